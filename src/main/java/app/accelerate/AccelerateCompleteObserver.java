/*
 * Switches the high-accelerate screen into its finished state when the speed-up completes, and
 * records the run. Any emitted value triggers this, since the Boolean itself is never read. It
 * fills the progress bar and text to 100, shows the completion image and title, and hides the app
 * icon. It then schedules the recommendation page after 800 ms and stores the current time and the
 * view model's running app count.
 */
package app.accelerate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.clean.data.CleanSpPrefs;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.clean.accelerate.HighAccelerateActivity;
import com.torsavio.library.function.memory.MemoryAccelerateViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccelerateCompleteObserver<T> implements Observer<Boolean> {
    public final HighAccelerateActivity activity;

    public AccelerateCompleteObserver(HighAccelerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean it) {
        HighAccelerateActivity.bindingOf(this.activity).progressBar.setProgress(100);
        TextView textView = HighAccelerateActivity.bindingOf(this.activity).tvProgressValue;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProgressValue");
        textView.setText("100");
        HighAccelerateActivity.bindingOf(this.activity).scanView.setImageResource(R.drawable.img_bosstinternet_complete);
        HighAccelerateActivity.bindingOf(this.activity).tvTitle.setText(R.string.phone_optimized_successfully);
        ImageView imageView = HighAccelerateActivity.bindingOf(this.activity).tvCleaningAppIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.tvCleaningAppIcon");
        // GONE, so the icon gives up its space.
        imageView.setVisibility(View.GONE);
        // The 800 ms delay keeps the completed state on screen before OpenRecommendRunnable opens
        // the recommendation page and finishes this activity.
        HighAccelerateActivity.bindingOf(this.activity).contentView.postDelayed(new OpenRecommendRunnable(this), 800);
        CleanSpPrefs.AccelerateStorage storage = CleanSpPrefs.STORAGE;
        storage.put("pre_memory_accelerate_time", System.currentTimeMillis());
        // The stored count is the view model's value at the moment of completion, not the count
        // from the scan's start.
        storage.put("pre_memory_accelerate_count", ((MemoryAccelerateViewModel) this.activity.getViewModel()).runningAppCount);
    }
}
