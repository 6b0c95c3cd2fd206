/*
 * Copies each frame of an Int-valued animator onto the power-save activity's progress indicator
 * and percent label.
 */
package app.power.listeners

import android.animation.ValueAnimator
import com.seldavel.server.ctsnet.module.power.PowerSaveActivity

/**
 * 电池进度动画监听器，值类型为 Int
 */
class PowerSaveProgressListener(
    private val activity: PowerSaveActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        // If the animator emits non-Int values, for example from ofFloat, this cast throws.
        val progress = anim.animatedValue as Int
        PowerSaveActivity.bindingOf(activity).progressIndicator.progress = progress
        PowerSaveActivity.bindingOf(activity).progressPercent.text = "$progress%"

    }
}
