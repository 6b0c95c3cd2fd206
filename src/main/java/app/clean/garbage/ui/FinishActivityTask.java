/*
 * Lets finishing a GarbageCleanActivity be passed as a Runnable: run() calls finish() on the
 * activity given to the constructor.
 */
package app.clean.garbage.ui;

import com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity;

public final class FinishActivityTask implements Runnable {
    public final GarbageCleanActivity activity;

    @Override
    public final void run() {
        activity.finish();
    }

    public FinishActivityTask(GarbageCleanActivity activity) {
        this.activity = activity;
    }
}
