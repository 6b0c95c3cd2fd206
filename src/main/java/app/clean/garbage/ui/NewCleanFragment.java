/*
 * Drives the scanning screen. It first shows free storage space in GB, then registers observers on
 * the CleanViewModel and calls startLoading. While scanning, totalGarbageSize replaces the
 * displayed number and unit, and each currentPath value is shown as status text. When childItems
 * emits, the host GarbageCleanActivity switches to CleanDisplayFragment. loadGroups and
 * selectedSize get observers that ignore updates, so those LiveData stay observed for this
 * fragment's lifetime.
 */
package app.clean.garbage.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;
import android.os.StatFs;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity;
import com.torsavio.library.function.clean.CleanViewModel;

import java.text.DecimalFormat;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentNewCleanBinding;

import app.analytics.report.EventTracker;

import app.base.BaseBindingFragment;
import app.base.common.core.util.FileSizeFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewCleanFragment extends BaseBindingFragment<CleanViewModel, FragmentNewCleanBinding> {
    public static final Companion Companion = new Companion(null);

    public static final FragmentNewCleanBinding access$getBinding$p(NewCleanFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_clean;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void setupView() {
        TextView textView = getBinding().tvFileSize;
        // Free space in GB on external storage if mounted, otherwise on the data partition
        long availableBytes;
        if ("mounted".equals(Environment.getExternalStorageState())) {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Both int getters are widened to long before multiplying, so large storage does not
            // overflow int: 2,000,000 blocks of 4096 bytes give 8,192,000,000 bytes.
            availableBytes = ((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize());
        } else {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            availableBytes = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        }
        // Divides by 2^30 and keeps two decimals, so 32,212,254,720 bytes shows "30.00". The unit
        // view keeps its layout text until totalGarbageSize emits.
        textView.setText(new DecimalFormat("0.00").format(((double) availableBytes) / 1.073741824E9d));
        // Every emission creates and shows a new CleanDisplayFragment. Nothing happens if the host
        // is not a GarbageCleanActivity.
        getViewModel().childItems.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Activity activity = NewCleanFragment.this.getActivity();
                if (activity != null && (activity instanceof GarbageCleanActivity)) {
                    GarbageCleanActivity garbageCleanActivity = (GarbageCleanActivity) activity;
                    CleanDisplayFragment.Companion companion = CleanDisplayFragment.Companion;
                    Fragment newInstance = new CleanDisplayFragment();
                    newInstance.setArguments(null);
                    garbageCleanActivity.showFragment(newInstance);
                }
            }
        });
        getViewModel().loadGroups().observe(this, NoOpListObserver.INSTANCE);
        getViewModel().totalGarbageSize.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Long l = (Long) o;
                String[] formatSizeParts = FileSizeFormatter.formatSizeParts(l, true);
                TextView textView = NewCleanFragment.access$getBinding$p(NewCleanFragment.this).tvFileSize;
                textView.setText(formatSizeParts[0]);
                TextView textView2 = NewCleanFragment.access$getBinding$p(NewCleanFragment.this).tvFileSizeUnit;
                textView2.setText(formatSizeParts[1]);
            }
        });
        getViewModel().currentPath.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                String str = (String) o;
                TextView textView = NewCleanFragment.access$getBinding$p(NewCleanFragment.this).tvFileState;
                textView.setText(str);
            }
        });
        getViewModel().selectedSize.observe(this, NoOpLongObserver.INSTANCE);
        // Scanning starts only after all observers above are in place.
        getViewModel().startLoading();
        EventTracker.INSTANCE.trackEventWithProperty("event_trash_clean_scan", null, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
