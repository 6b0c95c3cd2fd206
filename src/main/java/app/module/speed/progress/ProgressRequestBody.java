/*
 * Wraps an OkHttp request body so that the bytes it uploads are reported to a ProgressListener.
 * The length and media type come from the wrapped body. writeTo sends the body's output through a
 * buffered ProgressSink placed over the real sink, and that sink counts the bytes as they pass.
 */
package app.module.speed.progress;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ProgressRequestBody extends RequestBody {

    public final RequestBody requestBody;

    public final ProgressListener listener;

    public ProgressRequestBody(RequestBody mRequestBody, ProgressListener progressListener)  {
        super();
        requestBody = mRequestBody;
        listener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {

        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {

        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // wrap the sink so that written bytes are reported to the listener
        BufferedSink progressSink = Okio.buffer(new ProgressSink(contentLength(), listener, sink));
        requestBody.writeTo(progressSink);
        // The flush pushes what the Okio buffer still holds through ProgressSink before writeTo
        // returns, so the last bytes are written and counted.
        progressSink.flush();
    }
}
