package app.video.clean

import app.video.clean.model.VideoCleanManager
import app.video.clean2.VideoCleanState
import base.core.common.util.tools.CleanResultCallback
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.torsavio.library.function.video.cleanSelectedVideo as cleanVideos
import com.torsavio.library.function.video.startLoadVideoInfo as loadVideoInfo

/** The list adapter; takes [VideoCleanAdapter], whose raw binder type the generic register refuses. */
class CleanItemAdapter : MultiTypeAdapter() {
    @Suppress("UNCHECKED_CAST") @JvmName("registerRaw")
    fun register(clazz: Class<*>, binder: ItemViewBinder<*, *>) =
        register(clazz as Class<Any>, binder as ItemViewBinder<Any, *>)
}

interface SelectionListener<T> {
    fun toggleSelection(item: T)
}

interface CleanCallback {
    fun onCleaned(count: Any)
}

class ScanResult<T>(val isFinal: Boolean, val success: Boolean, val data: T)

/** Scans off the main thread; the result arrives in [VideoCleanState.cleanBeans]. */
fun VideoCleanState.startLoadVideoInfo(type: Int) {
    GlobalScope.launch(Dispatchers.IO) { loadVideoInfo(type) }
}

/** Deletes the checked videos of [type] off the main thread; [callback] gets the file count on main. */
fun VideoCleanState.cleanSelectedVideo(type: Int, callback: CleanCallback) {
    GlobalScope.launch(Dispatchers.IO) {
        cleanVideos(type, null, object : CleanResultCallback {
            override fun onResult(count: Int) = callback.onCleaned(count)
        })
    }
}

fun VideoCleanState.canCheckedVideo(type: Int): Boolean =
    (VideoCleanManager.instance.beanCache[type]?.videoNum ?: 0) > 0
