package patternlock.anim;

import com.andrognito.patternlockview.PatternLockView;

/**
 * Calls the view's startSizeAnimation with its own fields, the given listener and null.
 */
public class PatternRedrawTask implements Runnable {
    public final PatternLockView view;
    public final PatternLockView.DotState listener;

    public PatternRedrawTask(PatternLockView view, PatternLockView.DotState listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void run() {
        view.startSizeAnimation(view.mDotSelectedSize, view.mDotNormalSize, view.mDotAnimationDuration,
                view.mFastOutSlowInInterpolator, listener, null
        );
    }
}
