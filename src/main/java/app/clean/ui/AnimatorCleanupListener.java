package app.clean.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Once the animator ends, this strips all its update and lifecycle listeners, itself included. A
 * restart would run without them.
 */
public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final ValueAnimator animator;

    public AnimatorCleanupListener(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        this.animator.removeAllUpdateListeners();
        this.animator.removeAllListeners();
    }
}
