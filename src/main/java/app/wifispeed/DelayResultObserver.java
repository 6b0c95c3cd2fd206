/*
 * Ends the latency stage of the speed test and starts the download stage. When a latency string
 * arrives, it stops the latency spinner, shows the formatted value and stores it in lastDelay. It
 * then asks the view model for the download and resets the download field, spinner and animator.
 * The observers share state on NetSpeedActivity: the animator fields, the last-result fields and
 * the binding.
 */
package app.wifispeed;

import android.view.View;
import android.animation.Animator;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

import app.ui.binding.ActivityNetSpeedBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DelayResultObserver<T> implements Observer {
    public final NetSpeedActivity activity;

    public DelayResultObserver(NetSpeedActivity netSpeedActivity) {
        this.activity = netSpeedActivity;
    }

    @Override
    public void onChanged(Object o) {
        // The observed LiveData must carry a String; any other value type throws
        // ClassCastException here.
        String str = (String) o;
        Animator delayAnimator = this.activity.delayAnimator;
        // The animator is cancelled only while it is started; a null animator is skipped, so a
        // result arriving before the animator exists does not fail.
        if (delayAnimator != null && delayAnimator.isStarted()) {
            Animator delayAnimator2 = this.activity.delayAnimator;
            if (delayAnimator2 != null) {
                delayAnimator2.cancel();
            }
        }
        ImageView loadingDelay = NetSpeedActivity.bindingOf(this.activity).loadingDelay;
        Intrinsics.checkNotNullExpressionValue(loadingDelay, "binding.loadingDelay");
        loadingDelay.setVisibility(View.INVISIBLE);
        TextView delayVal = NetSpeedActivity.bindingOf(this.activity).delayVal;
        Intrinsics.checkNotNullExpressionValue(delayVal, "binding.delayVal");
        NetSpeedActivity netSpeedActivity = this.activity;
        // A null latency throws here, so formatDelay and lastDelay never receive null.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        delayVal.setText(netSpeedActivity.formatDelay(str));
        NetSpeedActivity netSpeedActivity2 = this.activity;
        netSpeedActivity2.lastDelay = str;
        // Requesting the download from this callback chains the download stage after the latency
        // result.
        netSpeedActivity2.getViewModel().doDownload();
        TextView downloadVal = ((ActivityNetSpeedBinding) netSpeedActivity2.getBinding()).downloadVal;
        Intrinsics.checkNotNullExpressionValue(downloadVal, "binding.downloadVal");
        // The old download value is cleared and its spinner shown while the new measurement runs.
        downloadVal.setText("");
        ImageView loadingDownload = ((ActivityNetSpeedBinding) netSpeedActivity2.getBinding()).loadingDownload;
        Intrinsics.checkNotNullExpressionValue(loadingDownload, "binding.loadingDownload");
        loadingDownload.setVisibility(View.VISIBLE);
        // A null downloadAnimator is skipped; the spinner image is then shown without animation.
        Animator downloadAnimator = netSpeedActivity2.downloadAnimator;
        if (downloadAnimator != null) {
            downloadAnimator.start();
        }
    }
}
