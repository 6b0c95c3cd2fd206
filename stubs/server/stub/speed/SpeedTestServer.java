// Stand-in for the speed-test servers the policy names, on 127.0.0.1: GET /download?size=N sends N
// bytes (default 4 MiB), POST /upload reads the whole body and answers {"received":N}.
package stub.speed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * The constructor binds and starts serving at once, so stop must follow; port 0 lets the system
 * pick a free port, which baseUrl reads back. Downloads are zero bytes in 64 KiB writes.
 */
public final class SpeedTestServer {
    public final HttpServer server;

    public SpeedTestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/download", ex -> {
            String q = ex.getRequestURI().getQuery();
            long size = q != null && q.startsWith("size=") ? Long.parseLong(q.substring(5)) : 4L << 20;
            ex.sendResponseHeaders(200, size);
            byte[] chunk = new byte[64 * 1024];
            try (OutputStream out = ex.getResponseBody()) {
                for (long left = size; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, (int) Math.min(chunk.length, left));
                }
            }
        });
        server.createContext("/upload", ex -> {
            long received = 0;
            byte[] buf = new byte[64 * 1024];
            try (InputStream in = ex.getRequestBody()) {
                for (int n; (n = in.read(buf)) != -1; ) received += n;
            }
            byte[] body = ("{\"received\":" + received + "}").getBytes();
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
