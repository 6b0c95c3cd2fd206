package app.shared.core.ui.click

import android.os.SystemClock
import android.view.View

/** Click guard: blocks a click that follows the last allowed one within 500 ms. */
class PermissionHelper {
    private var lastClickTime = 0L

    fun shouldBlock(view: View?): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < 500L) return true
        lastClickTime = now
        return false
    }

    companion object {
        @JvmField
        var instance: PermissionHelper? = null
    }
}
