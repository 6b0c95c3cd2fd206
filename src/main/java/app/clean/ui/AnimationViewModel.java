package app.clean.ui;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationViewModel extends ViewModel {
    /**
     * The callback returns false, so messages still reach the handler's own handleMessage.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), NoopHandlerCallback.INSTANCE);
    public final MutableLiveData<Integer> speedLevel = new MutableLiveData<>();
    public final MutableLiveData<UpdateResult> resultLiveData = new MutableLiveData<>();

    public final ValueAnimator createValueAnimator(int startValue, int endValue, ValueAnimator.AnimatorUpdateListener updateListener) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
        valueAnimator.addUpdateListener(updateListener);
        Intrinsics.checkNotNullExpressionValue(valueAnimator, "valueAnimator");
        // Each animator made here runs for 500 ms and loses all its listeners when it ends.
        valueAnimator.setDuration(500);
        valueAnimator.addListener(new AnimatorCleanupListener(valueAnimator));
        return valueAnimator;
    }

    public static final class UpdateResult {
        public String title;
        public String message;
    }
}
