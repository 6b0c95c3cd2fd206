/*
 * Shows the dialog_confirm_stop layout, whose continue button only dismisses the dialog. The
 * constructor clears the base content container's background. createContentView inflates the
 * layout, keeps it in binding, wires the button and returns the root view for the base dialog to
 * show.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import app.ui.binding.DialogConfirmStopBinding;

import app.dialog3.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmStopDialog extends BaseDialog {

    /**
     * Null until createContentView runs.
     */
    public DialogConfirmStopBinding binding;

    public ConfirmStopDialog(Context mContext) {
        super(mContext);
        FrameLayout mBinding2 = this.mBinding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(mBinding2, "mBinding.container");
        mBinding2.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Intrinsics.checkNotNull(parent);
        // attachToRoot is false, so parent only supplies layout parameters and the root is
        // returned, not attached.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_confirm_stop, parent, false);
        String str = "DataBindingUtil.inflate(…firm_stop, parent, false)";
        Intrinsics.checkNotNullExpressionValue(inflate, str);
        DialogConfirmStopBinding confirmStopBinding = (DialogConfirmStopBinding) inflate;
        this.binding = confirmStopBinding;
        if (confirmStopBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Dismissal is the whole action here; DismissingClickListener pairs this dialog's
        // dismissal with a caller's own listener.
        confirmStopBinding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ConfirmStopDialog.this.dismissDialog();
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
}
