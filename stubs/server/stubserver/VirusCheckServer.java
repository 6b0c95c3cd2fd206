// Stand-in for the app's virus-check server, on 127.0.0.1. POST /cm/check-virus with the app's
// ProtoRequest carrying an AddressBook (package name, version, signature per entry) answers a
// VirusCheckResponse naming the packages that are flagged, by name or by signature.
// The app reaches it through VirusCheckRequester.checkUrl set to url().
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.proto.Address;
import app.proto.AddressBook;
import app.proto.VirusCheckResponse;

public final class VirusCheckServer {
    private final HttpServer server;
    public final Set<String> flagged = ConcurrentHashMap.newKeySet();
    public final List<String> received = new ArrayList<>();

    public VirusCheckServer(int port, String... flagged) throws IOException {
        this.flagged.addAll(Arrays.asList(flagged));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cm/check-virus", ProtoEndpoint.of((request, response) -> {
            AddressBook book = new AddressBook();
            MessageNano.mergeFrom(book, request.payload);
            List<String> risky = new ArrayList<>();
            for (Address app : book.addresses) {
                synchronized (received) {
                    received.add(app.line1);
                }
                if (this.flagged.contains(app.line1) || this.flagged.contains(app.city)) risky.add(app.line1);
            }
            VirusCheckResponse verdict = new VirusCheckResponse();
            verdict.riskPackages = risky.toArray(new String[0]);
            response.payload = MessageNano.toByteArray(verdict);
        }));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/cm/check-virus";
    }

    public void stop() {
        server.stop(0);
    }
}
