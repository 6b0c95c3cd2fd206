package com.seldavel.server.ctsnet.module.filemanager

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.data.media.model.FileItem
import app.dialog.filelist.OtherFileAdapter
import app.dialog2.DeleteConfirmDialog
import app.dialog2.ItemActionCallback
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.seldavel.server.ctsnet.R
import com.torsavio.library.function.filemanager.control.FileDataProvider
import java.io.File

/** Groups of identical files; all but the first (kept) copy of each group start selected. */
class FileManagerDuplicateFileActivity : AppCompatActivity(), ItemActionCallback<FileItem> {
    val adapter = MultiTypeAdapter()
    var items: List<FileItem> = emptyList()
    lateinit var deleteButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.register(FileItem::class.java, OtherFileAdapter(this) as ItemViewBinder<FileItem, *>)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        deleteButton = TextView(this)
        deleteButton.setText(R.string.delete)
        deleteButton.setOnClickListener { confirmDelete() }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(deleteButton)
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        val provider = FileDataProvider.instance
        provider.duplicates.observe(this) { groups ->
            items = groups.flatMap { g -> g.children.mapIndexed { i, c -> FileItem(c.medium).also { it.selected = i > 0 } } }
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        provider.loadDuplicateMd5Medias()
    }

    private fun confirmDelete() {
        val chosen = items.filter { it.selected }
        if (chosen.isEmpty()) return
        DeleteConfirmDialog.showDialog(this, getString(R.string.delete), chosen.size.toString(), {
            chosen.forEach { File(it.file.path).delete() }
            FileDataProvider.instance.loadDuplicateMd5Medias()
        }, null)
    }

    override fun onItemClick(item: FileItem, position: Int) = onItemSelected(item)

    override fun onItemSelected(item: FileItem) {
        item.selected = !item.selected
        adapter.notifyItemChanged(items.indexOf(item))
    }
}
