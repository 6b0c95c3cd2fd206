/*
 * Byte and date helpers: readAll drains an InputStream into memory in 16 KiB chunks and leaves the
 * stream open for its caller. DATE_FORMAT is one shared formatter with milliseconds and zone
 * offset.
 */
package app.util.io;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class IoUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US);

    static {
        // The zone is fixed at class load, so a later change of the default zone is not picked up.
        DATE_FORMAT.setTimeZone(TimeZone.getDefault());
    }

    // Reads the stream to its end; on a read error returns what was read so far.
    public static byte[] readAll(final InputStream in) {
        final byte[] buffer = new byte[16 * 1024];
        final ByteArrayOutputStream builder = new ByteArrayOutputStream();
        for (; ; ) {
            try {
                final int read = in.read(buffer);
                // Any result other than a positive count, which is -1 at end of stream, ends the
                // loop.
                if (read > 0) {
                    builder.write(buffer, 0, read);
                    continue;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return builder.toByteArray();
        }
    }
}
