/*
 * Runs the cleanup. It shows the size selected on entry, updates the displayed number from
 * cleanedSize as cleaning proceeds, and calls cleanAllSelected on the CleanViewModel after both
 * observers are registered. When cleanFinished emits, it opens the completion page with the
 * formatted starting size, stores the time and that size in CleanSpPrefs, then finishes the
 * activity.
 */
package app.clean.garbage.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;
import com.torsavio.library.function.clean.CleanViewModel;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentNewCleanUpBinding;


import app.base.BaseBindingFragment;
import app.clean.data.CleanSpPrefs;
import app.base.common.core.util.FileSizeFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.GlobalScope;

public final class CleanUpFragment extends BaseBindingFragment<CleanViewModel, FragmentNewCleanUpBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Fixed at setup from selectedSize, so the completion page and the stored count report the
     * amount selected at the start, not cleanedSize.
     */
    public long totalSize;

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_clean_up;
    }

    /**
     * Puts the number part from formatSizeParts in tvFileSize and the unit part in tvFileSizeUnit.
     */
    public final void showFileSize(long j) {
        String[] formatSizeParts = FileSizeFormatter.formatSizeParts(j, true);
        TextView textView = getBinding().tvFileSize;
        textView.setText(formatSizeParts[0]);
        TextView textView2 = getBinding().tvFileSizeUnit;
        textView2.setText(formatSizeParts[1]);
    }

    @Override
    public void setupView() {
        // selectedSize must hold a value here, because unboxing a null throws.
        // CleanDisplayFragment opens this screen only after checking that the value is non-zero.
        Long valueOf = getViewModel().selectedSize.getValue();
        this.totalSize = valueOf.longValue();
        showFileSize(valueOf.longValue());
        getViewModel().cleanedSize.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Long l = (Long) o;
                CleanUpFragment cleanUpFragment = CleanUpFragment.this;
                cleanUpFragment.showFileSize(l.longValue());
            }
        });
        getViewModel().cleanFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                long j;
                String formatSize = FileSizeFormatter.formatSize(Long.valueOf(CleanUpFragment.this.totalSize), false);
                Context context = CleanUpFragment.this.getContext();
                // Without a context nothing is launched, stored or finished.
                if (context != null) {
                    NewRecommandActivity.RecommendLauncher recommendLauncher = NewRecommandActivity.Companion;
                    NewRecommandActivity.RecommendLauncher.launchRecommendPage$default(recommendLauncher, context, context.getResources().getString(R.string.garbage_clean), context.getResources().getString(R.string.this_clean_up_garbage), formatSize, CompleteRecommendType.GARBAGE_CLEAN, null, "event_finish_page_show", "trash_clean_page", "event_trash_clean_finish_page_close", null, 544);
                    CleanSpPrefs.AccelerateStorage accelerateStorage = CleanSpPrefs.instance;
                    j = CleanUpFragment.this.totalSize;
                    // Time and count are written only after the completion page has been launched.
                    accelerateStorage.putLong("pre_garbage_clean_time", System.currentTimeMillis());
                    accelerateStorage.putLong("pre_garbage_clean_count", j);
                    Activity activity = CleanUpFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
        // Starts cleaning all selected items in the background
        CleanViewModel model = getViewModel();
        model.cleanAllSelected();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
