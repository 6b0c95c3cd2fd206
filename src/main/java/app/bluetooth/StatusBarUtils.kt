/*
 * Sets how a screen's status bar looks. When asked, it makes the bar transparent and lays the
 * content out beneath it; then, in every case, it picks dark or light icons.
 */
package app.bluetooth

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat

/** Status bar look of a screen: transparent (content drawn beneath it) and dark or light icons. */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBar(activity: Activity, transparent: Boolean, darkIcons: Boolean) {
        val window = activity.window
        if (transparent) {
            window.statusBarColor = Color.TRANSPARENT
            // These flags let the content draw under the status bar while the inset stays stable.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Light status bar appearance gives dark icons. It is applied even when the bar is not
        // transparent.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }

    @JvmStatic
    fun setup(activity: Activity, transparent: Boolean, darkIcons: Boolean) = setStatusBar(activity, transparent, darkIcons)
}
