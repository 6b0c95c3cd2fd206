package app.module.speed.progress;

import u99b.u9a6_2;

import u9a1.u99b_2;
import u9a1.u99c;

import u9a6.u9ad.u999.u999.u9b9.u9b2.u99d;

public final class ProgressResponseBody extends u99c {

    public final u99c responseBody;

    public final ProgressListener listener;

    public ProgressResponseBody(u99c responseBody, ProgressListener progressListener)  {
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
    public u99b_2 contentType() {

        return responseBody.contentType();
    }

    @Override
    public u9a6_2 source() {
        // wrap the source so that read bytes are reported to the listener
        u9a6_2 bufferedSource =
            u99d.থ(new ProgressSource(contentLength(), listener,
                responseBody.source()));
        // Each call builds a fresh wrapper whose byte count starts at zero; only the latest one is
        // kept here.
        progressSource = bufferedSource;
        return bufferedSource;
    }

    public u9a6_2 progressSource;
}
