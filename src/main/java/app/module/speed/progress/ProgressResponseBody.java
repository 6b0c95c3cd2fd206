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
        // wrap the source so that read bytes are reported to the listener
        BufferedSource bufferedSource =
            Okio.buffer(new ProgressSource(contentLength(), listener,
                responseBody.source()));
        // Each call builds a fresh wrapper whose byte count starts at zero; only the latest one is
        // kept here.
        progressSource = bufferedSource;
        return bufferedSource;
    }

    public BufferedSource progressSource;
}
