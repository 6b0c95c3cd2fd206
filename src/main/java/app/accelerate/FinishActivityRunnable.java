/*
 * Finishes an AccelerateActivity when run, but only while DeviceInfo reports it alive, so running
 * it after the activity is gone does nothing.
 */
package app.accelerate;

import app.device.DeviceInfo;

import com.seldavel.server.ctsnet.module.clean.accelerate.AccelerateActivity;

public final class FinishActivityRunnable implements Runnable {
    public final AccelerateActivity activity;

    public FinishActivityRunnable(AccelerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        if (DeviceInfo.isActivityAlive(this.activity)) {
            this.activity.finish();
        }
    }
}
