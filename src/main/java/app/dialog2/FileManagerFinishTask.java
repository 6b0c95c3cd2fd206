/*
 * Runnable that finishes the file manager activity when it runs. It skips the call unless
 * DeviceInfo.isActivityAlive reports the activity as still alive.
 */
package app.dialog2;

import com.seldavel.server.ctsnet.module.filemanager.FileManagerActivity;

import app.device.DeviceInfo;

public final class FileManagerFinishTask implements Runnable {
    public final FileManagerActivity activity;

    public FileManagerFinishTask(FileManagerActivity fileManagerActivity) {
        this.activity = fileManagerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        if (DeviceInfo.isActivityAlive(this.activity)) {
            this.activity.finish();
        }
    }
}
