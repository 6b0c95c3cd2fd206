/*
 * Slides a dot state's line end from a start point to an end point as the animator's value
 * advances, redrawing the view each frame.
 */
package patternlock.anim;

import android.animation.ValueAnimator;

import com.andrognito.patternlockview.PatternLockView;

public class PatternDotAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PatternLockView view;
    public final PatternLockView.DotState listener;
    public final float startX, startY, endX, endY;
    /**
     * Arguments come as startX, endX, startY, endY, unlike the field order, so callers pass both x
     * bounds first.
     */
    public PatternDotAnimator(PatternLockView view, PatternLockView.DotState listener, float startX, float endX, float startY, float endY) {
        this.view = view;
        this.listener = listener;
        this.startX=startX;
        this.startY=startY;
        this.endX=endX;
        this.endY=endY;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float or the cast throws; e.g. f 0.25 with startX 0 and
        // endX 100 puts mLineEndX at 25.
        float f = (float) ((ValueAnimator) animation).getAnimatedValue();
        // Interpolate linearly between the start and end points
        this.listener.mLineEndX = f * this.endX + (1.0F - f) * this.startX;
        this.listener.mLineEndY = f * this.endY + (1.0F - f) * this.startY;
        this.view.invalidate();
    }
}
