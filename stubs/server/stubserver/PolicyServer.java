package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import app.matrix.util.proto.ProtoRequest;
import app.matrix.util.proto.ProtoResponse;
import app.proto.model.Envelope;
import app.proto.model.PolicyRequest;

/**
 * Stand-in policy server on 127.0.0.1. POST /cm/set-policy with an Envelope keeps it as the
 * policy; POST /cm/get-policy with the app's ProtoRequest answers a ProtoResponse carrying it.
 * Run: java stubserver.PolicyServer [port]; the app then needs -Dapp.policy.url=<printed url>.
 */
public final class PolicyServer {
    private final HttpServer server;
    private volatile byte[] policy = MessageNano.toByteArray(new Envelope());
    public volatile ProtoRequest lastRequest;
    public volatile PolicyRequest lastPolicyRequest;

    public PolicyServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cm/set-policy", ex -> {
            byte[] body = read(ex);
            setPolicy(Envelope.parseFrom(body));
            reply(ex, 200, new byte[0]);
        });
        server.createContext("/cm/get-policy", ex -> {
            ProtoResponse response = new ProtoResponse();
            try {
                ProtoRequest request = new ProtoRequest();
                MessageNano.mergeFrom(request, read(ex));
                PolicyRequest policyRequest = new PolicyRequest();
                MessageNano.mergeFrom(policyRequest, request.payload);
                lastRequest = request;
                lastPolicyRequest = policyRequest;
                response.payload = policy;
            } catch (IOException e) {
                response.code = 1;
                response.message = "bad request: " + e.getMessage();
            }
            reply(ex, 200, MessageNano.toByteArray(response));
        });
        server.start();
    }

    public void setPolicy(Envelope envelope) {
        policy = MessageNano.toByteArray(envelope);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/cm/get-policy";
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] read(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PolicyServer s = new PolicyServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }
}
