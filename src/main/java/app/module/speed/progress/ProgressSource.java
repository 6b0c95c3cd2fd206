package app.module.speed.progress;

import java.io.IOException;

import u99b.u9a1_2;
import u99b.u9b8;

public final class ProgressSource extends u9b8 {

    public long totalRead;

    public final ProgressListener listener;
    public long totalSize = 0L;

    public ProgressSource(long contentLen, ProgressListener progressListener, u9a1_2 delegate)  {
        super((u9a1_2) delegate);
        totalSize = contentLen;
        listener = progressListener;
    }

    @Override
    public long read(u99b.u9b2 sink, long byteCount) throws IOException {

        long count = super.read(sink, byteCount);
        long contentLength = totalSize;
        // With an unknown length, every read reports -1 for all values.
        if (contentLength < 0L) {
            listener.onProgress(-1, -1, -1.0F);
        } else {
            // End of stream (-1) adds nothing, so the final report repeats the last total.
            long read = count != -1L ? count : 0L;
            totalRead += read;
            long l = totalRead;
            listener.onProgress(l, contentLength, l * 1.0F / contentLength);
        }
        return count;
    }
}
