package app.power.listeners;

import com.seldavel.server.ctsnet.module.power.PowerSaveActivity;

import app.device.DeviceInfo;

/**
 * Runnable that finishes a PowerSaveActivity, gated by a check on that activity.
 */
public final class FinishActivityTask implements Runnable {
    public final PowerSaveActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        PowerSaveActivity powerSaveActivity = this.activity;
        // The activity is finished only while it is alive (neither finishing nor destroyed).
        if (DeviceInfo.INSTANCE.isActivityAlive(powerSaveActivity)) {
            powerSaveActivity.finish();
        }
    }

    public FinishActivityTask(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }
}
