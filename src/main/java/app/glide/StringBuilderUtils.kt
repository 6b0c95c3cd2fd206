/*
 * Each method returns Glide's request manager for the given view, tied to the lifecycle of the
 * screen that holds it.
 */
package app.glide

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object StringBuilderUtils {
    @JvmStatic
    fun with(view: View, name: String): RequestManager = Glide.with(view)

    @JvmStatic
    fun glideWith(view: View, name: String): RequestManager = Glide.with(view)

    @JvmStatic
    fun getRequestManager(view: View, name: String): RequestManager = Glide.with(view)
}
