/*
 * Inserts one batch of items through the provider and swallows any exception. It then always
 * decrements the provider's directory-scan counter, so the count drops even when the insert fails.
 */
package app.filemanager.task;

import com.torsavio.library.function.filemanager.control.FileDataProvider;

import java.util.ArrayList;

public final class FileDataLoadTask implements Runnable {
    public final FileDataProvider provider;
    public final ArrayList items;

    @Override
    public final void run() {
        try {
            provider.insertMedia(items);
        } catch (Exception e) {
        }
        timber.log.Timber.d("atomicInteger decrement:%s", provider.getDirScanCount().decrementAndGet());
    }

    public FileDataLoadTask(FileDataProvider filesList, final ArrayList items) {
        this.provider = filesList;
        this.items = items;
    }
}
