package app.lock.core.common.state

import android.widget.Toast

/** Process-wide UI state: the one Toast that Toaster reuses. */
object LocalPrefs {
    var toast: Toast? = null
}
