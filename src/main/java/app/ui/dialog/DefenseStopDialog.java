package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import u9a3.u997.u9a6_2;
import app.dialog3.BaseDialog;
import app.ui.binding.DialogDefenceStopBinding;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Stop confirmation over a cleared container. Touches outside and the back key do not close it.
 */
public final class DefenseStopDialog extends BaseDialog {
    public DialogDefenceStopBinding binding3;

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    public DefenseStopDialog(Context mContext) {
        super(mContext);
        u9a2.ঝ(mContext, "mContext");
        FrameLayout camouflageFrame = binding.container;
        u9a2.ল(camouflageFrame, "mBinding.container");
        camouflageFrame.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup container) {
        u9a2.হ(container);
        ViewDataBinding viewDataBinding = u9a6_2.ল(LayoutInflater.from(container.getContext()), R.layout.dialog_defence_stop, container, false);
        u9a2.ল(viewDataBinding, "DataBindingUtil.inflate(…ence_stop, parent, false)");
        this.binding3 = (DialogDefenceStopBinding) viewDataBinding;
        View root = binding3.getRoot();
        u9a2.ল(root, "binding.root");
        // Content is drawn at 80% opacity, so the screen behind shows through.
        root.setAlpha(0.8f);
        disableBackKey();
        View root2 = binding3.getRoot();
        u9a2.ল(root2, "binding.root");
        return root2;
    }

    /**
     * Setting a listener replaces any earlier one on the stop button.
     */
    public final void setStopClickListener(View.OnClickListener listener) {
        u9a2.ঝ(listener, "listener");
        binding3.stopButton.setOnClickListener(listener);
    }
}
