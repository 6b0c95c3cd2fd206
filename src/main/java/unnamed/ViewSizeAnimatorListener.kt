/*
 * Applies each frame of a ValueAnimator to views in a WxCleanFragment's binding. Frames arriving
 * after the activity dies or the fragment is detached are dropped.
 */
package unnamed

import android.animation.ValueAnimator
import app.device.DeviceInfo
import app.clean.wechat.ui.WxCleanFragment

// kind 0 animates the size of the lottie view, kind 1 the text size of the percent label
class ViewSizeAnimatorListener(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                if (DeviceInfo.isActivityAlive((target as WxCleanFragment).getActivity()) &&
                    (target as WxCleanFragment).isAdded()) {
                    val layoutParams =
                        WxCleanFragment.getBinding(target as WxCleanFragment).lottieAnim.getLayoutParams()
                    val animatedValue = animation.getAnimatedValue()
                    // The same Int value feeds width and height, so the view stays square; the
                    // animator must produce Int values.
                    layoutParams.width = animatedValue as Int
                    val animatedValue2 = animation.getAnimatedValue()
                    layoutParams.height = animatedValue2 as Int
                    // Setting the changed params back on the view is what makes it lay out again
                    // at the new size.
                    WxCleanFragment.getBinding(target as WxCleanFragment).lottieAnim.setLayoutParams(layoutParams)
                }
            }

            1 -> {
                if (DeviceInfo.isActivityAlive((target as WxCleanFragment).getActivity()) &&
                    (target as WxCleanFragment).isAdded()) {
                    val percentText =
                        WxCleanFragment.getBinding(target as WxCleanFragment).percentText
                    val animatedValue3 = animation.getAnimatedValue()
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the value is read as scaled pixels;
                    // this animator must produce Float values.
                    percentText.setTextSize(2, animatedValue3 as Float)
                }
            }
        }
    }
}
