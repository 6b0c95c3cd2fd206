/*
 * Clears the dot state's mLineAnimator reference when the animation ends, so a finished animator
 * is no longer kept; the view argument is accepted but not stored.
 */
package patternlock.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.andrognito.patternlockview.PatternLockView;

public class PatternAnimatorEndListener extends AnimatorListenerAdapter {
    public final PatternLockView.DotState pattern;
    public PatternAnimatorEndListener(PatternLockView view, PatternLockView.DotState pattern) {
        this.pattern=pattern;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        this.pattern.mLineAnimator = null;
    }
}
