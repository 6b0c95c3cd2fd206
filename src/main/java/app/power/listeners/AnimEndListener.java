/*
 * When an animation ends, marks the PowerSaveActivity's scan as done through its scanDoneData
 * value and starts the save animation from the activity's binding.
 */
package app.power.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.seldavel.server.ctsnet.module.power.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnimEndListener extends AnimatorListenerAdapter {
    public final PowerSaveActivity activity;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        // The done flag is set first, then the save animation is started.
        this.activity.scanDoneData.setValue(Boolean.TRUE);
        PowerSaveActivity.bindingOf(this.activity).saveAnimation.playAnimation();
    }

    public AnimEndListener(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }
}
