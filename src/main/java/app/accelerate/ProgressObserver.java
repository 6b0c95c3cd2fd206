/*
 * Copies each emitted progress value into the activity's progress field, then passes it to
 * updateProgress. The field is set first, so it already holds the new value when updateProgress
 * runs; StartAccelerateClickListener reads it to size its animator.
 */
package app.accelerate;

import androidx.lifecycle.Observer;

import com.seldavel.server.ctsnet.module.clean.accelerate.HighAccelerateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver<T> implements Observer<Integer> {
    public final HighAccelerateActivity activity;

    public ProgressObserver(HighAccelerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer it) {
        HighAccelerateActivity highAccelerateActivity = this.activity;
        // A null emission throws here, before either update happens.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        highAccelerateActivity.progress = it.intValue();
        this.activity.updateProgress(it.intValue());
    }
}
