package app.clean.ui;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

import u9a3.u9a3.u99e;
import u9a3.u9a3.u9aa_2;

import u9aa.u9aa.u9ad.u9a2;

public final class AnimationViewModel extends u99e {
    /**
     * The callback returns false, so messages still reach the handler's own handleMessage.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), NoopHandlerCallback.INSTANCE);
    public final u9aa_2<Integer> speedLevel = new u9aa_2<>();
    public final u9aa_2<UpdateResult> resultLiveData = new u9aa_2<>();

    public final ValueAnimator createValueAnimator(int startValue, int endValue, ValueAnimator.AnimatorUpdateListener updateListener) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
        valueAnimator.addUpdateListener(updateListener);
        u9a2.ল(valueAnimator, "valueAnimator");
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
