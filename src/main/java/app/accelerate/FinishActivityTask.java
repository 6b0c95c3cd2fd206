/*
 * Finishes the given HighAccelerateActivity when run, with no liveness check, unlike
 * FinishActivityRunnable.
 */
package app.accelerate;

import com.seldavel.server.ctsnet.module.clean.accelerate.HighAccelerateActivity;

public final class FinishActivityTask implements Runnable {
    public final HighAccelerateActivity activity;

    public FinishActivityTask(HighAccelerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
