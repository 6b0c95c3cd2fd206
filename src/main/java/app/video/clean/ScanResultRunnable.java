/*
 * Runs after an empty scan result. It shows the clean-result state of the observer's fragment and
 * marks a clean time for the fragment's cleanType in the shared VideoCleanManager. It does nothing
 * when the fragment has no activity or the activity is finishing, either of which can happen
 * during the delay before it runs.
 */
package app.video.clean;

import android.app.Activity;

import java.util.Objects;

import app.video.clean2.VideoCleanState;
import app.video.clean.model.VideoCleanManager;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultRunnable implements Runnable {
    public final ScanResultObserver observer;

    @Override
    public final void run() {
        if (this.observer.fragment.getActivity() != null) {
            Activity activity = this.observer.fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            if (!activity.isFinishing()) {
                VideoCleanFragment.showCleanResult(this.observer.fragment, true);
                VideoCleanState viewModel = VideoCleanFragment.getViewModel(this.observer.fragment);
                int i = this.observer.fragment.cleanType;
                Objects.requireNonNull(viewModel);
                VideoCleanManager cleanManager = VideoCleanManager.instance;
                VideoCleanManager.instance.markCleanTime(i);
            }
        }
    }

    public ScanResultRunnable(ScanResultObserver scanResultObserver) {
        this.observer = scanResultObserver;
    }
}
