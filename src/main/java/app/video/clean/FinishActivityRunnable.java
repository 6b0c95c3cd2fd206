/*
 * Closes the activity hosting the given VideoCleanFragment when run. It does nothing if the
 * fragment has no activity at that moment.
 */
package app.video.clean;

import android.app.Activity;

public final class FinishActivityRunnable implements Runnable {
    public final VideoCleanFragment fragment;

    public FinishActivityRunnable(VideoCleanFragment videoCleanFragment) {
        this.fragment = videoCleanFragment;
    }

    @Override
    public void run() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
