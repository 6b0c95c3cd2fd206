/*
 * Shows the dialog_request_openwifi layout, with tvDesc set to request_open_wifi formatted with
 * app_name. createContentView inflates and stores the binding, fills the text, calls
 * disableBackKey and returns the root view. The constructor clears the base content container's
 * background, as the other dialogs here do.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import app.ui.binding.DialogRequestOpenwifiBinding;

import app.dialog3.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWifiRequestDialog extends BaseDialog {
    public DialogRequestOpenwifiBinding binding;

    public OpenWifiRequestDialog(Context ctx) {
        super(ctx);
        FrameLayout mBinding2 = this.mBinding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(mBinding2, "mBinding.container");
        mBinding2.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Intrinsics.checkNotNull(parent);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_request_openwifi, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…_openwifi, parent, false)");
        this.binding = (DialogRequestOpenwifiBinding) inflate;
        // Resolved from parent's context, the same context the layout was inflated with.
        String string = parent.getContext().getString(com.seldavel.server.ctsnet.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "parent!!.context.getString(R.string.app_name)");
        DialogRequestOpenwifiBinding openWifiRequestBinding = this.binding;
        if (openWifiRequestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = openWifiRequestBinding.tvDesc;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDesc");
        // The app name fetched above is the format argument of request_open_wifi.
        textView.setText(parent.getContext().getString(R.string.request_open_wifi, string));
        disableBackKey();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Returns false on every call; this is the only dialog among these that overrides
     * isCancelableOutside.
     */
    @Override
    public boolean isCancelableOutside() {
        return false;
    }
}
