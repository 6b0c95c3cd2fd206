/*
 * Shifts a TextView vertically by the shared offset scaled by the animated fraction and fades it
 * out as that fraction nears one.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.TextView
import kotlin.jvm.internal.Ref

class OffsetAnimatorListener(@JvmField val view: TextView, @JvmField val offset: Ref.IntRef) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        view.translationY = (offset.element * fraction)
        // The absolute value fades the view the same way on either side of zero, so a fraction of
        // 0.5 or -0.5 both give alpha 0.5.
        view.alpha = (1.0f - Math.abs(fraction))
    }

}
