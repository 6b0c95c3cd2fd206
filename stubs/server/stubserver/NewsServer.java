// Stand-in for the app's news server, on 127.0.0.1. POST /news/get_news with the app's ProtoRequest
// (a Size payload: rows = page from 1, columns = page size) answers that page of the items it holds
// as a Bookshelf (count = all items). The app reaches it through -Dapp.news.host=host() (or
// NewsDataApiManager.host set to host()).
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.matrix.util.proto.ProtoRequest;
import app.matrix.util.proto.ProtoResponse;
import app.proto.Book;
import app.proto.Bookshelf;
import app.proto.Size;

public final class NewsServer {
    private final HttpServer server;
    public final List<Book> items = new CopyOnWriteArrayList<>();

    public NewsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/news/get_news", ProtoEndpoint.of(this::handle));
        server.start();
    }

    private void handle(ProtoRequest request, ProtoResponse response) throws IOException {
        Size size = new Size();
        MessageNano.mergeFrom(size, request.payload);
        int from = Math.max(0, (size.rows - 1) * size.columns);
        int to = Math.max(from, Math.min(items.size(), from + size.columns));
        Bookshelf shelf = new Bookshelf();
        shelf.pages = from < to ? items.subList(from, to).toArray(new Book[0]) : new Book[0];
        shelf.count = items.size();
        response.payload = MessageNano.toByteArray(shelf);
    }

    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
