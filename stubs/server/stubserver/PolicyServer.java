// Stand-in for the app's policy server, on 127.0.0.1. POST /cm/set-policy with an Envelope keeps it
// as the policy; POST /cm/get-policy with the app's ProtoRequest answers a ProtoResponse carrying it.
// The app reaches it through -Dapp.policy.url=url().
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import app.matrix.util.proto.ProtoRequest;
import app.proto.model.Envelope;
import app.proto.model.PolicyRequest;

public final class PolicyServer {
    private final HttpServer server;
    private volatile byte[] policy = MessageNano.toByteArray(new Envelope());
    public volatile ProtoRequest lastRequest;
    public volatile PolicyRequest lastPolicyRequest;

    public PolicyServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cm/set-policy", ex -> {
            setPolicy(Envelope.parseFrom(ProtoEndpoint.read(ex)));
            ProtoEndpoint.reply(ex, new byte[0]);
        });
        server.createContext("/cm/get-policy", ProtoEndpoint.of((request, response) -> {
            PolicyRequest policyRequest = new PolicyRequest();
            MessageNano.mergeFrom(policyRequest, request.payload);
            lastRequest = request;
            lastPolicyRequest = policyRequest;
            response.payload = policy;
        }));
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
}
