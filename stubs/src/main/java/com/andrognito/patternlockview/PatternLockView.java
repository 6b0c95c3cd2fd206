// Stand-in for PatternLockView of the andrognito pattern-lock library (not on Maven Central): the members
// the first commit's pattern-lock pieces call, so they compile; nothing in the app shows it.
package com.andrognito.patternlockview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws no dots and handles no touches, unlike the library's view, so pattern changes only through
 * clearPattern; startSizeAnimation just animates a DotState's size and redraws.
 */
public class PatternLockView extends View {
    public float mDotNormalSize = 12f, mDotSelectedSize = 24f;
    public int mDotAnimationDuration = 190;
    public Interpolator mFastOutSlowInInterpolator = new DecelerateInterpolator();
    public final List<Dot> pattern = new ArrayList<>();

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearPattern() {
        pattern.clear();
        invalidate();
    }

    public void startSizeAnimation(float start, float end, long duration, Interpolator interpolator, final DotState state, final Runnable endRunnable) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(a -> {
            state.mSize = (float) a.getAnimatedValue();
            invalidate();
        });
        if (endRunnable != null) animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endRunnable.run();
            }
        });
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    public static class Dot {
        public final int row, column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    public static class DotState {
        public float mSize, mLineEndX = Float.MIN_VALUE, mLineEndY = Float.MIN_VALUE;
        public ValueAnimator mLineAnimator;
    }
}
