package patternlock.anim;

import com.andrognito.patternlockview.PatternLockView;

/**
 * Calls the view's ব with its own fields, the given listener and null.
 */
public class PatternRedrawTask implements Runnable {
    public final PatternLockView view;
    public final PatternLockView.u9b2 listener;

    public PatternRedrawTask(PatternLockView view, PatternLockView.u9b2 listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void run() {
        view.ব(view.র, view.ক, view.ণ,
                view.রঝ, listener, null
        );
    }
}
