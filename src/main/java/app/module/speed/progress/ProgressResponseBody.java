package app.module.speed.progress;

import okio.BufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {

    public final ResponseBody responseBody;

    public final ProgressListener listener;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener)  {
        super();
        this.responseBody = responseBody;
        listener = progressListener;
    }

    @Override
    public long contentLength() {

        // A length of -1 here makes ProgressSource report only -1 values.
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {

        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (progressSource == null) {
            // wrap the source so that read bytes are reported to the listener
            progressSource =
                Okio.buffer(new ProgressSource(contentLength(), listener,
                    responseBody.source()));
        }
        // The wrapper is built once and reused on later calls, so its byte count keeps running.
        return progressSource;
    }

    public BufferedSource progressSource;
}
