/*
 * Click handler that records the "event_guide_click" event and then dismisses the BackKeyDialog
 * held in target. Kinds 0, 1 and 2 do the same thing. Any other kind reaches throw null, which
 * raises NullPointerException.
 */
package unnamed;

import android.view.View;

import app.analytics.report.EventTracker;
import app.dialog.BackKeyDialog;

public final class GuideClickListener implements View.OnClickListener {
    /**
     * Must be a BackKeyDialog for every valid kind, or the cast throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(View v) {
        while (true) {
            switch (this.kind) {
                case 0: {
                    // Tracking comes before the dismiss, so the event is recorded even if the
                    // dismiss fails.
                    EventTracker.INSTANCE.trackEventWithProperty("event_guide_click", null, null);
                    ((BackKeyDialog)this.target).dismiss();
                    return;
                }
                case 1: {
                    EventTracker.INSTANCE.trackEventWithProperty("event_guide_click", null, null);
                    ((BackKeyDialog)this.target).dismiss();
                    return;
                }
                case 2: {
                    EventTracker.INSTANCE.trackEventWithProperty("event_guide_click", null, null);
                    ((BackKeyDialog)this.target).dismiss();
                    return;
                }
            }
            break;
        }
        throw null;
    }

    public GuideClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
