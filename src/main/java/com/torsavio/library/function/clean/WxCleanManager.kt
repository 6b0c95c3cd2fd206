/*
 * Scans lists of folders under external storage, grouped by category, and deletes the files the
 * user selected. scanAllWxFiles walks every folder of each category on an IO coroutine, refills
 * that category's item list in CleanDataHolder, and reports each file path and the byte total for
 * each category. cleanAllSelected then deletes the selected items of every category that is not
 * marked unselected. Both methods store their coroutine in job, and a category counts as selected
 * until setTypeSelected(false) is called for it.
 */
package com.torsavio.library.function.clean

import android.os.Environment
import app.library.clean.wechat.CleanDataHolder
import app.library.clean.wechat.FileItem
import com.torsavio.library.common.util.ResultCallback
import com.torsavio.library.function.clean.wechat.CleanAllListener
import com.torsavio.library.function.clean.wechat.ScanResultCallback
import com.torsavio.library.function.clean.wechat.ScanSizeCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.os.Handler
import android.os.Looper
import java.io.File

/** Scans WeChat's folders on external storage by category and deletes the chosen categories. */
class WxCleanManager {
    companion object {
        @JvmStatic
        val instance by lazy { WxCleanManager() }

        /** Folders per category, relative to external storage; "*" stands for any account folder. */
        val WX_PATHS = mapOf(
            257 to listOf("tencent/MicroMsg/xlog", "tencent/MicroMsg/crash", "Android/data/com.tencent.mm/cache",
                "Android/data/com.tencent.mm/MicroMsg/xlog", "Android/data/com.tencent.mm/MicroMsg/crash"),
            263 to listOf("tencent/MicroMsg/*/emoji", "Android/data/com.tencent.mm/MicroMsg/*/emoji"),
            259 to listOf("tencent/MicroMsg/*/sns", "Android/data/com.tencent.mm/MicroMsg/*/sns"),
            258 to listOf("tencent/MicroMsg/appbrand", "Android/data/com.tencent.mm/MicroMsg/appbrand",
                "Android/data/com.tencent.mm/MicroMsg/*/appbrand")
        )
    }

    /**
     * Holds deselected categories rather than selected ones, so a category that was never touched
     * counts as selected.
     */
    private val unselected = HashSet<Int>()
    var job: Job? = null

    fun setTypeSelected(id: Int, selected: Boolean) {
        if (selected) unselected.remove(id) else unselected.add(id)
    }

    fun scanAllWxFiles(resultCallback: ScanResultCallback, sizeCallback: ScanSizeCallback) {
        job = GlobalScope.launch(Dispatchers.IO) {
            val sizes = HashMap<Int, Long>()
            for ((type, paths) in WX_PATHS) {
                val items = CleanDataHolder.getItemsByType(type)
                // Cleared before each scan so that a rescan replaces the items instead of
                // appending to them.
                items.clear()
                // Each pattern can expand to several directories through "*", or to none when a
                // folder is missing.
                paths.flatMap { resolve(it) }.forEach { dir ->
                    dir.walkTopDown().filter { it.isFile }.forEach {
                        resultCallback.onScanFile(it.path)
                        items.add(FileItem(it))
                    }
                }
                // For example, files of 100 and 250 bytes give 350 for that category, and a
                // category with no files gives 0.
                sizes[type] = items.sumOf { it.size }
            }
            sizeCallback.onScanFinished(sizes)
        }
    }

    fun cleanAllSelected(listener: CleanAllListener, callback: ResultCallback<Boolean>) {
        job = GlobalScope.launch(Dispatchers.IO) {
            for (type in WX_PATHS.keys) {
                if (type in unselected) continue
                val items = CleanDataHolder.getItemsByType(type)
                var size = 0L
                // delete() is called only for selected items, and an item is counted and removed
                // only if its deletion succeeded; filter builds a separate list, so removing from
                // items inside forEach does not disturb the loop.
                items.filter { it.selected && it.file.delete() }.forEach { size += it.size; items.remove(it) }
                listener.onCleaned(type, size)
            }
            // The callback always receives true on the main thread, however many deletions failed.
            Handler(Looper.getMainLooper()).post { callback.onResult(true) }
        }
    }

    private fun resolve(path: String): List<File> {
        var dirs = listOf(Environment.getExternalStorageDirectory())
        for (part in path.split("/")) {
            dirs = if (part == "*") dirs.flatMap { it.listFiles()?.filter { f -> f.isDirectory } ?: emptyList() }
            else dirs.map { File(it, part) }.filter { it.isDirectory }
        }
        return dirs
    }
}
