// Part of the stand-in servers: the app's envelope on a stand-in server's endpoint. Reads the posted
// ProtoRequest, lets the server fill the ProtoResponse, and answers it; a request that does not parse
// gets code 1.
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.matrix.util.proto.ProtoRequest;
import app.matrix.util.proto.ProtoResponse;

final class ProtoEndpoint {
    interface Answer {
        void fill(ProtoRequest request, ProtoResponse response) throws IOException;
    }

    private ProtoEndpoint() {
    }

    static HttpHandler of(Answer answer) {
        return ex -> {
            ProtoResponse response = new ProtoResponse();
            try {
                ProtoRequest request = new ProtoRequest();
                MessageNano.mergeFrom(request, read(ex));
                answer.fill(request, response);
            } catch (IOException e) {
                response.code = 1;
                response.message = "bad request: " + e.getMessage();
            }
            reply(ex, MessageNano.toByteArray(response));
        };
    }

    static byte[] read(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    static void reply(HttpExchange ex, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
