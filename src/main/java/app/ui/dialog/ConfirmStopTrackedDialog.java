/*
 * Shows the same confirm-stop layout as ConfirmStopDialog, but reports analytics events. Each show
 * logs event_return_break_show with the current source, and every dismissDialog call logs
 * event_return_break_close_click before the base dismissal. The confirm button logs
 * event_return_break_continue_click and then dismisses, so one confirm click records both events.
 * Call setSource before showing so that the show event carries the value. setContinueListener
 * needs createContentView to have run first.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import app.ui.binding.DialogConfirmStopBinding;

import app.analytics.report.EventTracker;

import app.dialog3.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmStopTrackedDialog extends BaseDialog {
    public DialogConfirmStopBinding binding;
    /**
     * Starts as an empty string, so a show without setSource sends "" as the source property.
     */
    public String source;

    public ConfirmStopTrackedDialog(Context mContext) {
        super(mContext);
        FrameLayout mBinding2 = this.mBinding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(mBinding2, "mBinding.container");
        mBinding2.setBackground(null);
        this.source = "";
    }

    @Override
    public void onDialogShow(DialogInterface dialog) {
        // Reads source at show time, so a setSource call made after showing does not change an
        // event that was already sent.
        EventTracker.INSTANCE.trackEventWithProperty("event_return_break_show", "source", this.source);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Intrinsics.checkNotNull(parent);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_confirm_stop, parent, false);
        String str = "DataBindingUtil.inflate(…firm_stop, parent, false)";
        Intrinsics.checkNotNullExpressionValue(inflate, str);
        DialogConfirmStopBinding confirmStopBinding = (DialogConfirmStopBinding) inflate;
        this.binding = confirmStopBinding;
        if (confirmStopBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        confirmStopBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.INSTANCE.trackEventWithProperty("event_return_break_continue_click", null, null);
                // Goes through the overridden dismissDialog, which adds the close_click event
                // right after continue_click.
                ConfirmStopTrackedDialog.this.dismissDialog();
            }
        });
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void dismissDialog() {
        // Logged for every caller of dismissDialog, including the confirm button's listener, and
        // always before the base class dismisses.
        EventTracker.INSTANCE.trackEventWithProperty("event_return_break_close_click", null, null);
        super.dismissDialog();
    }

    public final void setSource(String source) {
        // A null argument is rejected with an exception, so source never holds null.
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before createContentView has set
     * binding. The listener replaces the button's previous one, and this class sets no other
     * listener on continueButton.
     */
    public final void setContinueListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        DialogConfirmStopBinding confirmStopBinding = this.binding;
        if (confirmStopBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        confirmStopBinding.continueButton.setOnClickListener(listener);
    }
}
