package patternlock.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.andrognito.patternlockview.PatternLockView;

public class PatternAnimatorEndListener extends AnimatorListenerAdapter {
    public final PatternLockView.u9b2 pattern;
    /**
     * The view argument is not kept. Only the pattern is stored.
     */
    public PatternAnimatorEndListener(PatternLockView view, PatternLockView.u9b2 pattern) {
        this.pattern=pattern;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        this.pattern.ল = null;
    }
}
