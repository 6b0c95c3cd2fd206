package app.clean.ui;

import android.view.ViewGroup;

import com.seldavel.server.ctsnet.module.outside.FloatingNewsExpansionView;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Copies the root's laid-out width onto the recycler view's layout params.
 */
public final class WidthSyncRunnable implements Runnable {
    public final FloatingNewsExpansionView view;

    public WidthSyncRunnable(FloatingNewsExpansionView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        u9a2.ল(view.binding.root, "mBinding.root");
        // The width is zero before layout. Skipping that case avoids giving the recycler view zero
        // width.
        if (view.binding.root.getWidth() <= 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.binding.recyclerView.getLayoutParams();
        u9a2.ল(view.binding.root, "mBinding.root");
        layoutParams.width = view.binding.root.getWidth();
        u9a2.ল(view.binding.recyclerView, "mBinding.recyclerView");
        view.binding.recyclerView.setLayoutParams(layoutParams);
    }
}
