package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.matrix.util.proto.ProtoRequest;
import app.matrix.util.proto.ProtoResponse;
import app.proto.GeoPoint;
import app.proto.WeatherResponse;

/**
 * Stand-in weather server on 127.0.0.1. POST /weather/get_weather with the app's ProtoRequest
 * (a GeoPoint payload) answers the weather of the nearest place it was given.
 * Run: java stubserver.WeatherServer [port]; the app then needs -Dapp.weather.host=<printed host>
 * (or WeatherCache.host set to host()).
 */
public final class WeatherServer {
    private final HttpServer server;
    private final List<float[]> points = new CopyOnWriteArrayList<>();
    private final List<WeatherResponse> weathers = new CopyOnWriteArrayList<>();

    public WeatherServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/weather/get_weather", ProtoEndpoint.of(this::handle));
        server.start();
    }

    /** Gives the weather at a place. */
    public void put(float latitude, float longitude, WeatherResponse weather) {
        points.add(new float[]{latitude, longitude});
        weathers.add(weather);
    }

    private void handle(ProtoRequest request, ProtoResponse response) throws IOException {
        GeoPoint at = new GeoPoint();
        MessageNano.mergeFrom(at, request.payload);
        int best = -1;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            double dLat = points.get(i)[0] - at.latitude, dLon = points.get(i)[1] - at.longitude;
            if (dLat * dLat + dLon * dLon < bestDistance) {
                bestDistance = dLat * dLat + dLon * dLon;
                best = i;
            }
        }
        if (best < 0) {
            response.code = 404;
            response.message = "no weather known";
        } else {
            response.payload = MessageNano.toByteArray(weathers.get(best));
        }
    }

    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WeatherServer server = new WeatherServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        WeatherResponse sample = new WeatherResponse();
        sample.city = "Sample City";
        sample.code = "1";
        sample.temperature = "21";
        sample.text = "cloudy";
        server.put(0f, 0f, sample);
        System.out.println(server.host());
    }
}
