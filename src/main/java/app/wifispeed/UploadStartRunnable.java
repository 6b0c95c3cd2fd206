package app.wifispeed;

import android.animation.Animator;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Resets the upload cell and starts the upload test.
 */
public final class UploadStartRunnable implements Runnable {
    public final NetSpeedActivity activity;

    public UploadStartRunnable(NetSpeedActivity netSpeedActivity) {
        this.activity = netSpeedActivity;
    }

    @Override
    public final void run() {
        TextView textView = NetSpeedActivity.bindingOf(this.activity).uploadVal;
        u9a2.ল(textView, "binding.uploadVal");
        textView.setText("");
        ImageView imageView = NetSpeedActivity.bindingOf(this.activity).loadingUpload;
        u9a2.ল(imageView, "binding.loadingUpload");
        imageView.setVisibility(0);
        Animator uploadAnimator = this.activity.uploadAnimator;
        if (uploadAnimator != null) {
            uploadAnimator.start();
        }
        // The cell is cleared before the test starts, so a result delivered during this call is
        // not wiped by the empty text.
        this.activity.getViewModel().startUpload();
    }
}
