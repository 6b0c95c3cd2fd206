/*
 * Animator listener that shrinks a button and reports press progress while the animated fraction
 * runs from 0 to 1.
 */
package app.anim

import android.animation.ValueAnimator
import com.jalritec.ui.widget.CommonButton

class ScaleUpdateListener constructor(private val button: CommonButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // Maps 0 to scale 1.0 and 1 to 0.9, so 0.5 gives 0.95.
        val value1 = 1 - (1 - 0.9f) * value
        button.scaleX = (value1.toDouble()).toFloat()
        button.scaleY = (value1.toDouble()).toFloat()
        CommonButton.setPressProgress(button, value, false)
    }


}
