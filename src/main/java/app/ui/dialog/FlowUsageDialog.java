/*
 * Shows the dialog_flow_usage layout, whose single action button dismisses the dialog by default.
 * The constructor clears the base content container's background. createContentView inflates the
 * layout, stores the binding, wires the default listener and returns the root view. After that,
 * setButtonListener can swap in a caller's listener. The default is replaced, not chained, so a
 * replacement that should close the dialog must call dismissDialog itself.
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

import app.ui.binding.ActionBinding;

import app.dialog3.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FlowUsageDialog extends BaseDialog {

    /**
     * Set in createContentView; setButtonListener reads it and throws if it is still unset.
     */
    public ActionBinding binding;

    public FlowUsageDialog(Context mContext) {
        super(mContext);
        FrameLayout mBinding2 = this.mBinding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(mBinding2, "mBinding.container");
        mBinding2.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Intrinsics.checkNotNull(parent);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_flow_usage, parent, false);
        String str = "DataBindingUtil.inflate(…low_usage, parent, false)";
        Intrinsics.checkNotNullExpressionValue(inflate, str);
        // The cast links this dialog to a layout whose binding class is ActionBinding; if the
        // layout produces another binding type, this line throws ClassCastException.
        ActionBinding actionBinding = (ActionBinding) inflate;
        this.binding = actionBinding;
        if (actionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        actionBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FlowUsageDialog.this.dismissDialog();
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

    /**
     * Throws UninitializedPropertyAccessException if called before createContentView has set
     * binding. The new listener fully replaces the dismiss-only default.
     */
    public final void setButtonListener(View.OnClickListener listener) {
        // A null listener is rejected before binding is read.
        Intrinsics.checkNotNullParameter(listener, "listener");
        ActionBinding actionBinding = this.binding;
        if (actionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        actionBinding.actionButton.setOnClickListener(listener);
    }
}
