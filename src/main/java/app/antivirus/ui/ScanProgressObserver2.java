/*
 * Observer that mirrors each scan percent on the fragment's progress ring and percentage label.
 * When 100 arrives, it schedules an AntiVirusScanRunnable on the ring's view.
 */
package app.antivirus.ui;

import android.widget.TextView;

import com.torsavio.library.function.antivirus.AntiVirusManager;

import java.util.Arrays;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ScanProgressObserver2<T> implements Observer {
    public final AntiVirusFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        if (num != null) {
            int intValue = num.intValue();
            AntiVirusFragment.bindingOf(this.fragment).progressBar.setProgress(intValue);
            TextView textView = AntiVirusFragment.bindingOf(this.fragment).tvProgressValue;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProgressValue");
            // The format gives the number followed by a percent sign; for example, 42 becomes 42%.
            String format = String.format("%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
            if (num.intValue() == 100) {
                // The delay is 0 ms on the restored-result path, where mCleaning is true, and 200
                // ms after a fresh scan, so the ring shows 100 for that long before the runnable
                // runs.
                AntiVirusFragment.bindingOf(this.fragment).progressBar.postDelayed(new AntiVirusScanRunnable(this, num), AntiVirusManager.Companion.getInstance().mCleaning ? 0L : 200L);
            }
        }
    }

    public ScanProgressObserver2(AntiVirusFragment antiVirusFragment) {
        this.fragment = antiVirusFragment;
    }
}
