/*
 * Reads from a delegate source and adds each returned count to a running total, which it reports
 * to a listener. If the size is negative, it sends -1 for all three values.
 */
package app.module.speed.progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {

    public long totalRead;

    public final ProgressListener listener;
    public long totalSize = 0L;

    public ProgressSource(long contentLen, ProgressListener progressListener, Source delegate)  {
        super((Source) delegate);
        totalSize = contentLen;
        listener = progressListener;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {

        long count = super.read(sink, byteCount);
        long contentLength = totalSize;
        if (contentLength < 0L) {
            listener.onProgress(-1, -1, -1.0F);
        } else {
            // At end of stream read returns -1, which counts as zero, so the final call repeats
            // the full total.
            long read = count != -1L ? count : 0L;
            totalRead += read;
            long l = totalRead;
            listener.onProgress(l, contentLength, l * 1.0F / contentLength);
        }
        // The delegate's count is returned unchanged, so callers still see the end of the stream.
        return count;
    }
}
