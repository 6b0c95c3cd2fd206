/*
 * Ends the download stage when a SpeedBean arrives and stops the download spinner. Unless
 * cancelFlag is 4, it shows the speed, stores it in lastDownloadSpeed and calls showResult with
 * UploadStartRunnable as the next step. With cancelFlag 4, the field is filled with the formatted
 * empty value and no upload runnable is passed on.
 */
package app.wifispeed;

import android.view.View;
import android.animation.Animator;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

import app.speed.upload.SpeedBean;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadResultObserver<T> implements Observer {
    public final NetSpeedActivity activity;

    public DownloadResultObserver(NetSpeedActivity netSpeedActivity) {
        this.activity = netSpeedActivity;
    }

    @Override
    public void onChanged(Object o) {
        SpeedBean it = (SpeedBean) o;
        Animator downloadAnimator = this.activity.downloadAnimator;
        // The animator is cancelled only while it is running; a null field is skipped.
        if (downloadAnimator != null && downloadAnimator.isStarted()) {
            Animator downloadAnimator2 = this.activity.downloadAnimator;
            if (downloadAnimator2 != null) {
                downloadAnimator2.cancel();
            }
        }
        ImageView imageView = NetSpeedActivity.bindingOf(this.activity).loadingDownload;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.loadingDownload");
        imageView.setVisibility(View.INVISIBLE);
        // Any cancelFlag other than 4 takes the result path; exactly 4 falls through to the branch
        // at the end.
        if (it.cancelFlag != 4) {
            TextView textView = NetSpeedActivity.bindingOf(this.activity).downloadVal;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.downloadVal");
            textView.setText(this.activity.formatSpeed(it.speed));
            NetSpeedActivity netSpeedActivity = this.activity;
            netSpeedActivity.lastDownloadSpeed = it.speed;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // showResult gets the bean, true here (UploadResultObserver passes false), and the
            // runnable that starts the upload stage.
            NetSpeedActivity.showResult(netSpeedActivity, it, true, new UploadStartRunnable(netSpeedActivity));
            return;
        }
        TextView textView2 = NetSpeedActivity.bindingOf(this.activity).downloadVal;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.downloadVal");
        // formatSpeed gets an empty string rather than the bean's speed, so no measured value is
        // shown.
        textView2.setText(this.activity.formatSpeed(""));
    }
}
