package app.clean.ui;

import android.view.ViewGroup;

import com.seldavel.server.ctsnet.module.outside.FloatingNewsExpansionView;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullExpressionValue(view.binding.root, "mBinding.root");
        // The width is zero before layout. Skipping that case avoids giving the recycler view zero
        // width.
        if (view.binding.root.getWidth() <= 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.binding.recyclerView.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(view.binding.root, "mBinding.root");
        layoutParams.width = view.binding.root.getWidth();
        Intrinsics.checkNotNullExpressionValue(view.binding.recyclerView, "mBinding.recyclerView");
        view.binding.recyclerView.setLayoutParams(layoutParams);
    }
}
