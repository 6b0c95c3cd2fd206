/*
 * Runnable that calls finish on the function page activity. FuncPageClickListener hands it to
 * PageAdGate.showAdOrRun as the action to run.
 */
package app.animation;

import com.seldavel.server.ctsnet.module.expand.FuncPageActivity;

public final class FuncPageFinishTask implements Runnable {
    public final FuncPageActivity activity;

    public FuncPageFinishTask(FuncPageActivity funcPageActivity) {
        this.activity = funcPageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.finish();
    }
}
