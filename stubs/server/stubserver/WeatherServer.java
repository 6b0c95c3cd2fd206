// Stand-in for the app's weather server, on 127.0.0.1. POST /weather/get_weather with the app's
// ProtoRequest answers the weather it holds. The app reaches it through -Dapp.weather.host=host()
// (or WeatherCache.host set to host()).
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import app.matrix.util.proto.ProtoRequest;
import app.matrix.util.proto.ProtoResponse;
import app.proto.WeatherResponse;

public final class WeatherServer {
    private final HttpServer server;
    public volatile WeatherResponse weather;

    public WeatherServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/weather/get_weather", ProtoEndpoint.of(this::handle));
        server.start();
    }

    private void handle(ProtoRequest request, ProtoResponse response) {
        if (weather == null) {
            response.code = 404;
            response.message = "no weather known";
        } else {
            response.payload = MessageNano.toByteArray(weather);
        }
    }

    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
