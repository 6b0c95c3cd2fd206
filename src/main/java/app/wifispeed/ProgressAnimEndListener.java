/*
 * When the animation it listens to ends, switches the speed test page from testingAnim to
 * progressAnim. It fades progressAnim in and testingAnim out, sets both visibilities to match,
 * then starts playing progressAnim.
 */
package app.wifispeed;

import android.view.View;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;
import com.jalritec.ui.base.BaseActivity;

import app.ui.binding.ActivityNetSpeedBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimEndListener extends AnimatorListenerAdapter {
    public final NetSpeedActivity activity;

    public ProgressAnimEndListener(NetSpeedActivity netSpeedActivity) {
        this.activity = netSpeedActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // All four view changes go through this activity's binding, cast to
        // ActivityNetSpeedBinding.
        BaseActivity baseActivity = this.activity;
        int i = NetSpeedActivity.STATE_CODE;
        ((ActivityNetSpeedBinding) baseActivity.getBinding()).progressAnim.animate().alpha(1.0f).start();
        ((ActivityNetSpeedBinding) baseActivity.getBinding()).testingAnim.animate().alpha(0.0f).start();
        // The alpha animations above run asynchronously, while these visibility changes take
        // effect at once. testingAnim is therefore hidden immediately rather than seen fading.
        ImageView imageView = ((ActivityNetSpeedBinding) baseActivity.getBinding()).progressAnim;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.progressAnim");
        imageView.setVisibility(View.VISIBLE);
        ImageView imageView2 = ((ActivityNetSpeedBinding) baseActivity.getBinding()).testingAnim;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.testingAnim");
        imageView2.setVisibility(View.INVISIBLE);
        ((ActivityNetSpeedBinding) baseActivity.getBinding()).progressAnim.playAnimation();
    }
}
