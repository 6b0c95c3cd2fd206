package app.power.listeners;

import com.seldavel.server.ctsnet.module.power.PowerSaveActivity;

import u9a3.u998.u9aa_2;

/**
 * Runnable that finishes a PowerSaveActivity, gated by a check on that activity.
 */
public final class FinishActivityTask implements Runnable {
    public final PowerSaveActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        PowerSaveActivity powerSaveActivity = this.activity;
        // The activity is finished only when u9aa_2.খঞ returns true for it.
        if (u9aa_2.খঞ(powerSaveActivity)) {
            powerSaveActivity.finish();
        }
    }

    public FinishActivityTask(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }
}
