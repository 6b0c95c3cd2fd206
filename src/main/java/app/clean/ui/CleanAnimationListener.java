package app.clean.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;

import com.seldavel.server.ctsnet.R;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the animation ends, this fills the shared result with clean-finished text and publishes it.
 */
public final class CleanAnimationListener extends AnimatorListenerAdapter {
    public final AnimationViewModel viewModel;
    public final AnimationViewModel.UpdateResult result;
    public final Resources resources;
    public final Random random;

    public CleanAnimationListener(AnimationViewModel animationViewModel, AnimationViewModel.UpdateResult updateResult, Resources resources, Random random) {
        this.viewModel = animationViewModel;
        this.result = updateResult;
        this.resources = resources;
        this.random = random;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        // The finish resource is posted before the filled result is published.
        this.viewModel.speedLevel.setValue(R.raw.optimize_finish);
        result.title = resources.getString(R.string.clean_finish);
        // nextInt(10) + 15 gives a count from 15 to 24 inclusive.
        result.message = resources.getString(R.string.count_files_deleted, random.nextInt(10) + 15);
        viewModel.resultLiveData.setValue(result);
    }
}
