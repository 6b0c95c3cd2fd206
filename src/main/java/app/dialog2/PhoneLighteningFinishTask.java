/*
 * Runnable that calls finish on the PhoneLighteningActivity given to its constructor whenever it
 * runs.
 */
package app.dialog2;

import com.seldavel.server.ctsnet.module.filemanager.PhoneLighteningActivity;

public final class PhoneLighteningFinishTask implements Runnable {
    public final PhoneLighteningActivity activity;

    public PhoneLighteningFinishTask(PhoneLighteningActivity phoneLighteningActivity) {
        this.activity = phoneLighteningActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.finish();
    }
}
