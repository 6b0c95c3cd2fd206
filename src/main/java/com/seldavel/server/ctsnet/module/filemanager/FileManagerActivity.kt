/*
 * Shows one media category from FileDataProvider, chosen by the "type" extra, as a selectable
 * list. onCreate picks the provider's LiveData for that type and registers a three-column grid
 * binder for images and videos or a one-column binder for the rest. It then builds the layout in
 * code, observes the LiveData through FileManagerListObserver, and asks the provider to load the
 * category. updateList turns a delivered list into FileItem rows and shares one list between items
 * and the adapter. confirmDelete removes the selected files and writes the survivors back into
 * data, so the observer sees the shorter list.
 */
package com.seldavel.server.ctsnet.module.filemanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.data.media.model.FileItem
import app.dialog.filelist.MediaItemAdapter
import app.dialog.filelist.OtherFileAdapter
import app.dialog2.DeleteConfirmDialog
import app.dialog2.FileManagerListObserver
import app.dialog2.ItemActionCallback
import base.core.common.util.tools.FileCleaner
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.seldavel.server.ctsnet.R
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import java.io.File

/** Files of one media type: tap a row to preview it, the tick to select, delete the selection after a confirm dialog. */
class FileManagerActivity : AppCompatActivity(), ItemActionCallback<FileItem> {
    class Launcher {
        /**
         * onCreate here reads the "type" extra; "index" and "source" travel with the intent as
         * well.
         */
        fun start(context: Context, type: String, index: Int, source: String) {
            context.startActivity(Intent(context, FileManagerActivity::class.java).putExtra("type", type)
                .putExtra("index", index).putExtra("source", source))
        }
    }

    companion object {
        @JvmField
        val launcher = Launcher()

        @JvmStatic
        fun updateList(activity: FileManagerActivity, list: List<*>) {
            // Each element is cast to Medium, so a list holding anything else throws
            // ClassCastException. New FileItem wrappers are made on every call, so selection flags
            // on the old wrappers are dropped with them.
            activity.items = list.map { FileItem(it as Medium) }
            // items and the adapter hold the same list, so the indexOf in onItemSelected finds the
            // row that is on screen.
            activity.adapter.items = activity.items
            activity.adapter.notifyDataSetChanged()
        }
    }

    val adapter = MultiTypeAdapter()
    var items: List<FileItem> = emptyList()
    /**
     * Set in onCreate from the provider. confirmDelete later assigns its value, which notifies the
     * same observer.
     */
    lateinit var data: MutableLiveData<List<Medium>>
    lateinit var deleteButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to images. An unknown value also ends in the else branches
        // below, so it shows photos too.
        val type = intent.getStringExtra("type") ?: "media_type_image"
        val provider = FileDataProvider.instance
        data = when (type) {
            "media_type_video" -> provider.videos
            "media_type_audio" -> provider.audios
            "media_type_doc" -> provider.documents
            "media_type_bigfile" -> provider.bigFiles
            else -> provider.photos
        }
        // Images and videos get the thumbnail binder and a three-column grid. Audio, documents and
        // big files get a single column.
        val media = type == "media_type_image" || type == "media_type_video"
        if (media) adapter.register(FileItem::class.java, MediaItemAdapter(this, type) as ItemViewBinder<FileItem, *>)
        else adapter.register(FileItem::class.java, OtherFileAdapter(this) as ItemViewBinder<FileItem, *>)
        val list = RecyclerView(this)
        list.layoutManager = GridLayoutManager(this, if (media) 3 else 1)
        list.adapter = adapter
        deleteButton = TextView(this)
        deleteButton.setText(R.string.delete)
        deleteButton.setOnClickListener { confirmDelete() }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(deleteButton)
        // Height 0 with weight 1 lets the list take all the height left below the delete button.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Registered before the load call below, so the loaded list reaches this observer.
        data.observe(this, FileManagerListObserver<Any>(this))
        // This must match the when that chose data: a new type needs a branch in both places, or
        // it loads one category and shows another.
        when (type) {
            "media_type_video" -> provider.loadVideoFile()
            "media_type_audio" -> provider.loadAudioFile()
            "media_type_doc" -> provider.loadDocumentFile()
            "media_type_bigfile" -> provider.loadBigDataFile()
            else -> provider.loadPhotoFile()
        }
    }

    private fun confirmDelete() {
        val chosen = items.filter { it.selected }
        // Nothing selected means no dialog at all.
        if (chosen.isEmpty()) return
        DeleteConfirmDialog.showDialog(this, getString(R.string.delete), chosen.size.toString(), {
            chosen.forEach { FileCleaner.deleteFile(this, File(it.file.path)) }
            // Rebuilds the category from the files still on disk. For example, 5 rows with 2
            // deleted leave 3, and a file whose deletion failed stays listed.
            data.value = items.map { it.file }.filter { File(it.path).exists() }
        }, null)
    }

    /**
     * The preview shows an image when the type extra is 1 and otherwise shows the file name.
     */
    override fun onItemClick(item: FileItem, position: Int) = startActivity(Intent(this, FileManagerPreviewActivity::class.java)
        .putExtra("path", item.file.path).putExtra("type", item.file.type))

    override fun onItemSelected(item: FileItem) {
        item.selected = !item.selected
        // indexOf relies on FileItem equality and redraws only the toggled row.
        adapter.notifyItemChanged(items.indexOf(item))
    }
}
