package app.module.speed.progress;

import java.io.IOException;

import u99b.u9a0_2;
import u99b.u9b7;

/**
 * @description 对称： ProgressSource
 */
public final class ProgressSink extends u9b7 {

    public final long contentLength;

    public long totalWritten;

    public final ProgressListener listener;

    public ProgressSink(long contentLen, ProgressListener progressListener, u9a0_2 delegate)  {
        super((u9a0_2) delegate);
        contentLength = contentLen;
        listener = progressListener;
    }

    @Override
    public void write(u99b.u9b2 source, long byteCount) throws IOException {

        // Progress is reported only after the delegate write returns; a failed write throws before
        // anything is counted.
        super.write(source, byteCount);
        long contentLength = this.contentLength;
        // With an unknown length, every write reports -1 for all values.
        if (contentLength < 0L) {
            listener.onProgress(-1, -1, -1.0F);
        } else {
            long count = byteCount == -1L ? 0L : byteCount;
            totalWritten += count;
            long l = totalWritten;
            listener.onProgress(l, contentLength, l * 1.0F / contentLength);
        }
    }
}
