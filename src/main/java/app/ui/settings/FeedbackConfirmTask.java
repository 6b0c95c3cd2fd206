/*
 * Runnable that confirms a sent feedback form. Unless the activity is finishing, it logs the
 * confirm event, shows a long success toast and closes the activity's dialog.
 */
package app.ui.settings;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.settings.FeedbackActivity;

import app.analytics.report.EventTracker;
import me.drakeet.support.toast.ToastCompat;

public final class FeedbackConfirmTask implements Runnable {
    public final FeedbackActivity activity;

    public FeedbackConfirmTask(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public void run() {
        // Returning here avoids showing a toast or touching the dialog of an activity that is
        // closing.
        if (this.activity.isFinishing()) {
            return;
        }
        EventTracker.INSTANCE.trackEventWithProperty("event_setting_feedback_confirm_click", null, null);
        ((ToastCompat) ToastCompat.makeText(this.activity, R.string.feedback_result_success, 1)).getBaseToast().show();
        this.activity.dialog.dismiss();
    }
}
