/*
 * Modal dialog on top of BaseDialog whose content is inflated from the defense-stop layout through
 * data binding. Outside taps do not cancel it, and the back key is disabled while the content is
 * built. Callers attach the stop action with setStopClickListener. That method reads the binding,
 * which is only assigned inside createContentView, so it must run after the content exists or it
 * throws a NullPointerException.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import androidx.databinding.DataBindingUtil;
import app.dialog3.BaseDialog;
import app.ui.binding.DialogDefenceStopBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DefenseStopDialog extends BaseDialog {
    public DialogDefenceStopBinding binding;

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    public DefenseStopDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Clears the base container's background, so only the inflated layout's own background is
        // drawn behind the content.
        FrameLayout camouflageFrame = mBinding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(camouflageFrame, "mBinding.container");
        camouflageFrame.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup container) {
        Intrinsics.checkNotNull(container);
        // attachToParent is false, so the returned root is not yet inside the container and the
        // base class is left to place it.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.dialog_defence_stop, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(…ence_stop, parent, false)");
        this.binding = (DialogDefenceStopBinding) viewDataBinding;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The whole content, buttons included, is drawn at 80% opacity.
        root.setAlpha(0.8f);
        disableBackKey();
        View root2 = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        return root2;
    }

    public final void setStopClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.stopButton.setOnClickListener(listener);
    }
}
