/*
 * Starts the high-accelerate run when the start control is clicked. After the permission check and
 * the activity's canStartScan check, it hides the app display layout, shows the cleaning layout
 * and starts the scan animation. It then launches the view model's speed-up coroutine on the IO
 * dispatcher. When the memory app list is non-empty, it runs a 0 to 100 progress animator followed
 * by AccelerateProgressListener. The animator is stored on the activity, so later clicks reuse it
 * instead of building a new one.
 */
package app.accelerate;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.Dispatchers;
import app.analytics.report.EventTracker;
import kotlinx.coroutines.BuildersKt;
import app.clean.data.CleanPermissionChecker;
import app.device.DeviceInfo;
import app.ui.binding.ActivityHighAccelerateBinding;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.clean.accelerate.HighAccelerateActivity;
import com.torsavio.library.function.memory.MemoryAccelerateViewModel;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.GlobalScope;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class StartAccelerateClickListener implements View.OnClickListener {
    public final HighAccelerateActivity activity;

    public StartAccelerateClickListener(HighAccelerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        // Without permission the click does nothing, not even the click event.
        if (CleanPermissionChecker.checkPermission()) {
            EventTracker.INSTANCE.trackEventWithProperty("event_power_accelerate_scan_click", null, null);
            if (this.activity.canStartScan()) {
                ViewGroup viewGroup = ((ActivityHighAccelerateBinding) this.activity.getBinding()).displayAppLayout;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.displayAppLayout");
                // INVISIBLE keeps the layout's space.
                viewGroup.setVisibility(View.INVISIBLE);
                ViewGroup viewGroup2 = ((ActivityHighAccelerateBinding) this.activity.getBinding()).cleanAppLayout;
                Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.cleanAppLayout");
                viewGroup2.setVisibility(View.VISIBLE);
                ((ActivityHighAccelerateBinding) this.activity.getBinding()).scanView.start();
                MemoryAccelerateViewModel viewModel = (MemoryAccelerateViewModel) this.activity.getViewModel();
                Objects.requireNonNull(viewModel);
                GlobalScope scope = GlobalScope.INSTANCE;
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                // Start the speed-up work on the background dispatcher
                viewModel.speedUpJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> viewModel.startSpeedUp(continuation));
                // The list is read once, at click time; if the scan has not yet delivered one, or
                // it is empty, no progress animator runs.
                List appList = (List) ((MemoryAccelerateViewModel) this.activity.getViewModel()).getMMemoryAppInfo().getValue();
                Random random = new Random();
                if (appList != null && !appList.isEmpty()) {
                    // Built only on the first click that reaches here with apps, so its duration
                    // and listener reflect the progress and app list of that moment.
                    if (this.activity.progressAnimator == null) {
                        this.activity.progressAnimator = ObjectAnimator.ofInt(new int[]{0, 100});
                        ValueAnimator valueAnimator = this.activity.progressAnimator;
                        if (valueAnimator != null) {
                            // Duration grows with current progress: progress times 360 ms plus
                            // progress times a random 0 to 199. For example, progress 10 gives
                            // 3600 ms plus 0 to 1990 ms; progress 0 gives 0 ms, so the animator
                            // jumps straight to 100.
                            valueAnimator.setDuration(this.activity.progress * 360L + random.nextInt(200) * this.activity.progress);
                        }
                        ValueAnimator valueAnimator2 = this.activity.progressAnimator;
                        if (valueAnimator2 != null) {
                            valueAnimator2.addUpdateListener(new AccelerateProgressListener(this.activity, appList));
                        }
                    }
                    DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
                    // Started only while the activity is alive and the animator is not already
                    // running, so a repeated click does not restart it.
                    if (DeviceInfo.isActivityAlive(this.activity)) {
                        ValueAnimator valueAnimator = this.activity.progressAnimator;
                        if (valueAnimator != null && !valueAnimator.isRunning()) {
                            valueAnimator.start();
                        }
                    }
                }
                ((ActivityHighAccelerateBinding) this.activity.getBinding()).scanBackground.setBackgroundResource(R.drawable.bg_memory_accelerate_clean);
            }
        }
    }
}
