package app.wifispeed;

import android.animation.Animator;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

import app.ui.binding.ActivityNetSpeedBinding;

import u9a3.u9a3.u9ae_2;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Shows the delay result and moves the test on to the download step.
 */
public final class DelayResultObserver<T> implements u9ae_2 {
    public final NetSpeedActivity activity;

    public DelayResultObserver(NetSpeedActivity netSpeedActivity) {
        this.activity = netSpeedActivity;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        Animator delayAnimator = this.activity.delayAnimator;
        if (delayAnimator != null && delayAnimator.isStarted()) {
            Animator delayAnimator2 = this.activity.delayAnimator;
            if (delayAnimator2 != null) {
                delayAnimator2.cancel();
            }
        }
        ImageView loadingDelay = NetSpeedActivity.bindingOf(this.activity).loadingDelay;
        u9a2.ল(loadingDelay, "binding.loadingDelay");
        loadingDelay.setVisibility(4);
        TextView delayVal = NetSpeedActivity.bindingOf(this.activity).delayVal;
        u9a2.ল(delayVal, "binding.delayVal");
        NetSpeedActivity netSpeedActivity = this.activity;
        u9a2.ল(str, "it");
        delayVal.setText(netSpeedActivity.formatDelay(str));
        NetSpeedActivity netSpeedActivity2 = this.activity;
        // lastDelay is updated on every delay result. Unlike the speed observers, there is no
        // flagged path that skips it.
        netSpeedActivity2.lastDelay = str;
        // Each delay result starts a new download run. The download cell and its animation are
        // reset after this call, not before it.
        netSpeedActivity2.getViewModel().startDownload();
        TextView downloadVal = ((ActivityNetSpeedBinding) netSpeedActivity2.getBinding()).downloadVal;
        u9a2.ল(downloadVal, "binding.downloadVal");
        downloadVal.setText("");
        ImageView loadingDownload = ((ActivityNetSpeedBinding) netSpeedActivity2.getBinding()).loadingDownload;
        u9a2.ল(loadingDownload, "binding.loadingDownload");
        loadingDownload.setVisibility(0);
        Animator downloadAnimator = netSpeedActivity2.downloadAnimator;
        if (downloadAnimator != null) {
            downloadAnimator.start();
        }
    }
}
