/*
 * Collects feedback in a dialog. initView shows an EditText dialog whose confirm button is created
 * with no listener and given one after show(), so a tap does not dismiss the dialog on its own.
 * Confirming with text posts FeedbackConfirmTask. Any dismissal ends the activity.
 */
package com.seldavel.server.ctsnet.module.settings;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalritec.ui.base.BaseActivity;
import com.seldavel.server.ctsnet.R;

import app.base.ActivityViewModel;
import app.ui.binding.ActivityFeedbackBinding;
import app.ui.settings.FeedbackConfirmTask;

/** Feedback screen: a dialog to write in; confirming runs FeedbackConfirmTask, and closing the dialog closes the screen. */
public final class FeedbackActivity extends BaseActivity<ActivityViewModel, ActivityFeedbackBinding> {
    public AlertDialog dialog;
    public EditText input;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initView() {
        input = new EditText(this);
        input.setHint(R.string.feedback_hint);
        // The listener is null here because one passed to the builder would dismiss the dialog on
        // every tap. The real handler is set after show().
        dialog = new AlertDialog.Builder(this).setView(input).setPositiveButton(R.string.feedback_confirm, null).create();
        // Back, a tap outside and dismiss() all finish the activity.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
        // getButton only returns the button once the dialog has been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Empty input is ignored. Otherwise, the task is posted to the root view's message
            // queue.
            if (input.length() > 0) getBinding().getRoot().post(new FeedbackConfirmTask(this));
        });
    }
}
