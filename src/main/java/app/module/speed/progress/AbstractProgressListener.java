/*
 * Turns raw byte-count callbacks into throttled onUpdate calls that carry a speed in bytes per ms,
 * and measures how long the whole transfer took. onProgress stamps the start time on its first
 * call and passes the all -1 unknown-length signal straight through. Otherwise it calls onUpdate
 * when 100 ms have passed or the transfer is complete, and records the end time on completion.
 * getElapsedTime falls back to the current time if no end time was recorded.
 */
package app.module.speed.progress;

public abstract class AbstractProgressListener implements ProgressListener {

    /**
     * 文件总字节数
     */

    public long totalBytes;
    /**
     * 开始读取文件时间（ms）
     */

    public long startTime;
    /**
     * 结束读取文件时间（ms）
     */

    public long endTime;
    /**
     * 读取文件耗时（ms）
     */

    public long elapsedTime;
    /**
     * 上次实时刷新读取文件时间（ms）
     */

    public long lastUpdateTime;
    /**
     * 上次实时刷新已读字节数
     */

    public long lastBytes;
    /**
     * 是否已开始读取
     */

    public boolean started;
    /**
     * 是否读取结束
     */

    public boolean hasStarted;

    public int updateInterval = 1;

    public AbstractProgressListener() {
        super();
    }

    @Override
    public void onProgress(long readByte, long totalBytes, float progress) {
        this.totalBytes = totalBytes;
        // The clock starts at the first callback, not when the object is built.
        if (!started) {
            startTime = System.currentTimeMillis();
            started = true;
        }
        // ProgressSink and ProgressSource send all three values as -1 when the content length is
        // negative, so no speed or timing can be worked out.
        if (readByte == -1L && totalBytes == -1L && progress == -1f) {
            onUpdate(-1L, -1L, -1.0f, -1.0f);
            return;
        }

        long currentTime = System.currentTimeMillis();
        // With the last update at 1000 ms, a call at 1050 is skipped and one at 1100 fires; a
        // completed transfer always fires, so the final count is reported.
        if (currentTime - lastUpdateTime >= 100
                || readByte == totalBytes
                || progress >= 1f) {
            long elapsedTime = currentTime - lastUpdateTime;
            // Two updates in the same millisecond would otherwise divide by zero.
            if (elapsedTime == 0) {
                elapsedTime = elapsedTime + 1;
            }
            // Bytes per ms, e.g. 1500 bytes over 1000 ms gives 1.5.
            float speed = (float) (readByte - lastBytes) / (elapsedTime);
            onUpdate(readByte, totalBytes, progress, speed);
            lastUpdateTime = System.currentTimeMillis();
            lastBytes = readByte;
        }

        // The end time is refreshed on each completing call, so elapsedTime runs from the first
        // callback to the last one.
        if (readByte == totalBytes || progress >= 1f || hasStarted) {
            endTime = System.currentTimeMillis();
            this.elapsedTime = endTime - startTime;
        }
    }

    /**
     * @param readByte    当前读取的字节数:bytes
     * @param totalBytes  总内容字节数
     * @param progress    当前进展百分比：0-1
     * @param speed       右读取字节数：bytes/ms
     */

    public abstract void onUpdate(long readByte, long totalBytes, float progress, float speed);


    /**
     * @return 返回毫秒数
     */

    public final long getElapsedTime() {
        // If no completing call was seen, the time so far is stored, so later calls return that
        // same value.
        if (elapsedTime == 0L) {
            endTime = System.currentTimeMillis();
            elapsedTime = endTime - startTime;
        }
        return elapsedTime;
    }
}
