/*
 * Keeps the progress display in step with a running integer animation and, as progress moves,
 * shows the icon of the app whose share of the list it has reached. Each update writes the value
 * to the bar and its label, picks a list position from the percentage, and loads that app's icon
 * circle-cropped.
 */
package app.accelerate

import android.animation.ValueAnimator
import app.device.DeviceInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.seldavel.server.ctsnet.module.clean.accelerate.HighAccelerateActivity
import common.app.core.util.process.AppInfo

class AccelerateProgressListener(
    private val activity: HighAccelerateActivity,
    private val appList: List<AppInfo>
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation == null) {
            return
        }
        // The animator must produce Int values, as from ValueAnimator.ofInt; any other value type
        // makes this cast throw.
        val progress = animation.animatedValue as Int

        activity.binding.progressBar.progress = progress
        activity.binding.tvProgressValue.text = progress.toString()

        // Scales the 0–100 percentage onto list positions and clamps it into range: with 8 apps,
        // 50 gives 4, and 100 gives 8, which is clamped to 7.
        val index = (appList.size * progress / 100.0f).toInt().let {
            if (it >= appList.size) {
                appList.size - 1
            } else {
                it
            }
        }.let {
            if (it < 0) {
                0
            } else {
                it
            }
        }

        // The bar and label are written first, and only the icon load waits for a live activity,
        // since Glide is started with the activity.
        if (!DeviceInfo.isActivityAlive(activity)) {
            return
        }

        val appInfo = appList[index]
        Glide.with(activity)
            .load(appInfo.icon)
            .apply(RequestOptions().transform(CircleCrop()))
            .into(activity.binding.tvCleaningAppIcon)
    }
}
