/*
 * Moves a label along Y and fades it as the animated value moves away from zero.
 */
package app.bluetooth.scan

import android.animation.ValueAnimator
import android.widget.TextView

import kotlin.jvm.internal.Ref

class TextTranslateUpdater(private val label: TextView, private val offset: Ref.IntRef) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.getAnimatedValue() as Float
        // For example, with offset 40 and value -0.5, translationY is -20 and alpha is 0.5.
        label.setTranslationY(offset.element * animatedValue)
        label.setAlpha(1.0f - Math.abs(animatedValue))
    }
}
