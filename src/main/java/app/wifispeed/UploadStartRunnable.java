/*
 * Starts the upload stage. It clears the previous upload value, shows the upload spinner and
 * starts the upload animator if one exists. Only then does it ask the view model to upload.
 * DownloadResultObserver passes it to showResult after a download result.
 */
package app.wifispeed;

import android.view.View;
import android.animation.Animator;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UploadStartRunnable implements Runnable {
    public final NetSpeedActivity activity;

    public UploadStartRunnable(NetSpeedActivity netSpeedActivity) {
        this.activity = netSpeedActivity;
    }

    @Override
    public final void run() {
        TextView textView = NetSpeedActivity.bindingOf(this.activity).uploadVal;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.uploadVal");
        textView.setText("");
        ImageView imageView = NetSpeedActivity.bindingOf(this.activity).loadingUpload;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.loadingUpload");
        imageView.setVisibility(View.VISIBLE);
        // A null uploadAnimator is skipped; the spinner is still shown.
        Animator uploadAnimator = this.activity.uploadAnimator;
        if (uploadAnimator != null) {
            uploadAnimator.start();
        }
        // The field is cleared and the spinner shown before the upload is requested. The UI is
        // reset on this call before UploadResultObserver can report the new value.
        this.activity.getViewModel().doUpload();
    }
}
