/*
 * Runnable that finishes the duplicate-file manager activity. It does so only if
 * DeviceInfo.isActivityAlive reports the activity as still alive, so a late run after the activity
 * is gone does nothing.
 */
package app.dialog2;

import com.seldavel.server.ctsnet.module.filemanager.FileManagerDuplicateFileActivity;

import app.device.DeviceInfo;

public final class FileManagerDuplicateFinishTask implements Runnable {
    public final FileManagerDuplicateFileActivity activity;

    public FileManagerDuplicateFinishTask(FileManagerDuplicateFileActivity fileManagerDuplicateFileActivity) {
        this.activity = fileManagerDuplicateFileActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        if (DeviceInfo.isActivityAlive(this.activity)) {
            this.activity.finish();
        }
    }
}
