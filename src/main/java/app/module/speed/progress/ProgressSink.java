/*
 * Forwards each write to a delegate sink and then reports the running total of bytes written to a
 * listener. If the content length is negative, it sends -1 for all three values instead.
 */
package app.module.speed.progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * @description 对称： ProgressSource
 */
public final class ProgressSink extends ForwardingSink {

    public final long contentLength;

    public long totalWritten;

    public final ProgressListener listener;

    public ProgressSink(long contentLen, ProgressListener progressListener, Sink delegate)  {
        super((Sink) delegate);
        contentLength = contentLen;
        listener = progressListener;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {

        // Bytes are passed on before they are counted, so the reported total never runs ahead of
        // the delegate.
        super.write(source, byteCount);
        long contentLength = this.contentLength;
        if (contentLength < 0L) {
            listener.onProgress(-1, -1, -1.0F);
        } else {
            long count = byteCount == -1L ? 0L : byteCount;
            totalWritten += count;
            long l = totalWritten;
            // For example, 2048 of 8192 bytes gives 0.25.
            listener.onProgress(l, contentLength, l * 1.0F / contentLength);
        }
    }
}
