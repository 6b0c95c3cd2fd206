/*
 * Runnable that leaves the antivirus screen. It opens the home MainActivity by class name in a new
 * task if the activity is still alive, then finishes the activity.
 */
package app.antivirus.ui;

import android.content.Intent;

import app.device.DeviceInfo;
import com.seldavel.server.ctsnet.module.antivirus.AntiVirusActivity;

public final class ScanExitRunnable implements Runnable {
    public final AntiVirusActivity activity;

    public ScanExitRunnable(AntiVirusActivity antiVirusActivity) {
        this.activity = antiVirusActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        if (DeviceInfo.isActivityAlive(this.activity)) {
            Intent intent = new Intent().setClassName(this.activity, "com.seldavel.server.ctsnet.module.home.MainActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
        }
        // finish runs whether or not the activity was alive, so the screen always closes.
        this.activity.finish();
    }
}
