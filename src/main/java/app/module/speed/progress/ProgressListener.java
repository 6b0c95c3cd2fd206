package app.module.speed.progress;

/**
 * All three arguments are -1 when the content length is unknown.
 */
public interface ProgressListener {

    /**
     * 内容执行中，读取内容时的实时回调
     *
     * @param readByte    当前读取的字节数:bytes
     * @param totalBytes  总内容字节数
     * @param progress    当前进展百分比：0-1
     */
    void onProgress(long readByte, long totalBytes, float progress);
}
