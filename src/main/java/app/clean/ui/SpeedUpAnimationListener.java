package app.clean.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;

import com.seldavel.server.ctsnet.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the animation ends, this fills the shared result with speed-up text and publishes it.
 */
public final class SpeedUpAnimationListener extends AnimatorListenerAdapter {
    public final AnimationViewModel viewModel;
    public final AnimationViewModel.UpdateResult result;
    public final Resources resources;
    public final int speedPercent;

    public SpeedUpAnimationListener(AnimationViewModel animationViewModel, AnimationViewModel.UpdateResult updateResult, Resources resources, int speedPercent) {
        this.viewModel = animationViewModel;
        this.result = updateResult;
        this.resources = resources;
        this.speedPercent = speedPercent;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        // The finish resource is posted before the result. The result object is filled in place.
        this.viewModel.speedLevel.setValue(R.raw.optimize_finish);
        // The percent sign is passed as its own format argument after speedPercent.
        result.title = resources.getString(R.string.speed_upped, speedPercent, "%");
        result.message = resources.getString(R.string.fast_as_lightning);
        viewModel.resultLiveData.setValue(result);
    }
}
