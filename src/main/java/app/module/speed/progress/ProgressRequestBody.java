package app.module.speed.progress;

import java.io.IOException;

import u99b.u99d;
import u99b.u9b0_2;

import u9a1.u99b_2;
import u9a1.u99e;

public final class ProgressRequestBody extends u99e {

    public final u99e requestBody;

    public final ProgressListener listener;

    public ProgressRequestBody(u99e mRequestBody, ProgressListener progressListener)  {
        super();
        requestBody = mRequestBody;
        listener = progressListener;
    }

    @Override
    public long ঙ() throws IOException {

        return requestBody.ঙ();
    }

    @Override
    public u99b_2 ভ() {

        return requestBody.ভ();
    }

    @Override
    public void হ(u99d sink) throws IOException {
        // wrap the sink so that written bytes are reported to the listener
        u99d progressSink = u9a6.u9ad.u999.u999.u9b9.u9b2.u99d.গ(new ProgressSink(ঙ(), listener, sink));
        // The buffered wrapper holds bytes until it is flushed. Without the flush below, the tail
        // of the body would never pass through ProgressSink or reach the real sink.
        requestBody.হ(progressSink);
        ((u9b0_2) progressSink).flush();
    }
}
