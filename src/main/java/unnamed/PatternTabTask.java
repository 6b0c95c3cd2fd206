package unnamed;

import com.andrognito.patternlockview.PatternLockView;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.PatternTab;

/**
 * Kind 0 hands hash and 0 to the hash listener; kind 1 runs the view step below. Other kinds throw
 * NullPointerException.
 */
public final class PatternTabTask implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        boolean drop;
        while (true) {
            switch (this.kind) {
                case 0: {
                    ((PatternTab)this.target).getHashListener().receivedHash(((PatternTab)this.target).hash, 0);
                    return;
                }
                case 1: {
                    ((PatternLockView)((PatternTab)this.target).findViewById(R.id.pattern_lock_view)).clearPattern();
                    drop = ((CharSequence)((PatternTab)this.target).requiredHash).length() == 0 ? true : false;
                    // hash is cleared and the title reset only when requiredHash is empty.
                    if (!drop) return;
                    ((PatternTab)this.target).hash = "";
                    ((MyTextView)((PatternTab)this.target).findViewById(R.id.pattern_lock_title)).setText(R.string.insert_pattern);
                    return;
                }
            }
            break;
        }
        throw null;
    }

    public PatternTabTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
