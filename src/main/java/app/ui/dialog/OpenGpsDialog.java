/*
 * Shows the dialog_open_gps layout inside the base dialog, with the container background cleared.
 * Unlike the other dialogs here, it wires no listeners and sets no text. Any button behavior must
 * come from the layout itself or from code that uses the public binding field after
 * createContentView has run.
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

import app.ui.binding.DialogOpenGpsBinding;

import app.dialog3.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OpenGpsDialog extends BaseDialog {

    /**
     * Public so that outside code can reach the layout's views; it is null before
     * createContentView.
     */
    public DialogOpenGpsBinding binding;

    public OpenGpsDialog(Context mContext) {
        super(mContext);
        FrameLayout mBinding2 = this.mBinding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(mBinding2, "mBinding.container");
        mBinding2.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Intrinsics.checkNotNull(parent);
        // attachToRoot is false, so the view is returned rather than added to parent here.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_open_gps, parent, false);
        String str = "DataBindingUtil.inflate(…_open_gps, parent, false)";
        Intrinsics.checkNotNullExpressionValue(inflate, str);
        DialogOpenGpsBinding openGpsBinding = (DialogOpenGpsBinding) inflate;
        this.binding = openGpsBinding;
        if (openGpsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = openGpsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
