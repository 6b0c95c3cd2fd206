/*
 * Ends the upload stage, the last of the three, and stops the upload spinner. Unless cancelFlag is
 * 4, it shows the speed, stores it in lastUploadSpeed and calls showResult with false and a
 * ReturnResultRunnable. With cancelFlag 4, the upload field is filled with the formatted empty
 * value and nothing else happens.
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

public final class UploadResultObserver<T> implements Observer {
    public final NetSpeedActivity activity;

    public UploadResultObserver(NetSpeedActivity netSpeedActivity) {
        this.activity = netSpeedActivity;
    }

    @Override
    public void onChanged(Object o) {
        SpeedBean it = (SpeedBean) o;
        Animator uploadAnimator = this.activity.uploadAnimator;
        // The animator is cancelled only while it is running; a null field is skipped.
        if (uploadAnimator != null && uploadAnimator.isStarted()) {
            Animator uploadAnimator2 = this.activity.uploadAnimator;
            if (uploadAnimator2 != null) {
                uploadAnimator2.cancel();
            }
        }
        ImageView imageView = NetSpeedActivity.bindingOf(this.activity).loadingUpload;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.loadingUpload");
        imageView.setVisibility(View.INVISIBLE);
        // Any cancelFlag other than 4 takes the result path; exactly 4 falls through to the branch
        // at the end.
        if (it.cancelFlag != 4) {
            TextView textView = NetSpeedActivity.bindingOf(this.activity).uploadVal;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.uploadVal");
            textView.setText(this.activity.formatSpeed(it.speed));
            NetSpeedActivity netSpeedActivity = this.activity;
            netSpeedActivity.lastUploadSpeed = it.speed;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // resultJson() is called after lastUploadSpeed is set, so it is built once this upload
            // speed is already stored.
            NetSpeedActivity.showResult(netSpeedActivity, it, false, new ReturnResultRunnable(netSpeedActivity, netSpeedActivity.resultJson()));
            return;
        }
        TextView textView2 = NetSpeedActivity.bindingOf(this.activity).uploadVal;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.uploadVal");
        // formatSpeed gets an empty string rather than the bean's speed.
        textView2.setText(this.activity.formatSpeed(""));
    }
}
