/*
 * Turns each frame of an integer ValueAnimator into text on a shared UpdateResult and republishes
 * it through the view model's resultLiveData. Kind 0 writes the title and kind 1 the message; any
 * other kind does nothing.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.Resources
import app.clean.ui.AnimationViewModel
import com.seldavel.server.ctsnet.R

class UsageTextAnimatorListener(val kind: Int, val owner: Any, val item: Any, val resources: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // The animator must produce Int values, or this cast throws.
                val intValue: Int = animation.getAnimatedValue() as Int
                val updateResult = item as AnimationViewModel.UpdateResult
                // The percent sign is passed as a format argument after the animated number.
                val string = (resources as Resources).getString(R.string.memory_usage, intValue, "%")
                updateResult.title = string
                (owner as AnimationViewModel).resultLiveData.setValue(item as AnimationViewModel.UpdateResult)
            }

            1 -> {
                val intValue2: Int = animation.getAnimatedValue() as Int
                val string2 = (resources as Resources).getString(R.string.cleaning_remain, intValue2, "%")
                (item as AnimationViewModel.UpdateResult).message = string2
                (owner as AnimationViewModel).resultLiveData.setValue(item as AnimationViewModel.UpdateResult)
            }
        }
    }
}
