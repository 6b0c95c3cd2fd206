package app.main.image.loader

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object ImageLoaders {
    @JvmStatic
    fun with(view: View, name: String): RequestManager = Glide.with(view)
}
