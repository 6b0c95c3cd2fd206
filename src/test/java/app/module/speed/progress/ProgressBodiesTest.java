/*
 * Sends real bytes through SpeedTestServer with OkHttp, wrapping the response body in
 * ProgressResponseBody and the request body in ProgressRequestBody. A Counter listener then checks
 * that the last count reported equals the full size.
 */
package app.module.speed.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;

import stub.speed.SpeedTestServer;

/** The progress wrappers count every byte of a download and an upload through the stub server. */
public class ProgressBodiesTest {
    private final SpeedTestServer server = new SpeedTestServer(0);
    private final OkHttpClient client = new OkHttpClient();

    /**
     * The server field initializer can throw IOException, so the constructor must declare it.
     */
    public ProgressBodiesTest() throws java.io.IOException {
    }

    /**
     * Keeps only the newest readByte and the number of updates received; totalBytes, read below,
     * is inherited from AbstractProgressListener.
     */
    static final class Counter extends AbstractProgressListener {
        long last;
        int updates;

        @Override
        public void onUpdate(long readByte, long totalBytes, float progress, float speed) {
            last = readByte;
            updates++;
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void downloadAndUploadAreCountedToTheLastByte() throws Exception {
        Counter down = new Counter();
        try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + "/download?size=3000000").build()).execute()) {
            // readByteArray drains the wrapped source to its end, and that is what makes every
            // byte pass through the counter.
            new ProgressResponseBody(response.body(), down).source().readByteArray();
        }
        assertEquals(3000000, down.totalBytes);
        assertEquals(3000000, down.last);

        Counter up = new Counter();
        // 1 << 20 is 1,048,576 zero bytes. The multipart boundary and part headers make the body's
        // contentLength larger, and that larger figure is what both the server echo and the
        // counter must match.
        RequestBody part = RequestBody.create(new byte[1 << 20], MediaType.parse("multipart/form-data"));
        MultipartBody multipart = new MultipartBody.Builder("b0undary").addFormDataPart("upload_file", "f", part).build();
        try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + "/upload")
                .post(new ProgressRequestBody(multipart, up)).build()).execute()) {
            assertEquals("{\"received\":" + multipart.contentLength() + "}", response.body().string());
        }
        assertEquals(multipart.contentLength(), up.last);
        assertTrue(up.updates >= 1);
    }
}
