/*
 * Lists groups of duplicate files from FileDataProvider.duplicates and lets the user choose copies
 * to delete. Each time a scan result arrives, the observer wraps each group in a
 * DuplicateGroupItem with fresh FileItem children and preselects all but the first file. It then
 * builds the summary item all over every file and shows the overview. One adapter shows either the
 * overview (all, then the groups) or one opened group (the group, then its files). The linker
 * gives position 0 the top binder in both views. Deletion gathers selections from every group and
 * starts a new scan, which refills the screen through the same observer.
 */
package com.seldavel.server.ctsnet.module.filemanager

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.data.media.model.FileItem
import base.core.common.util.tools.FileCleaner
import app.core.file.data.model.DuplicateGroupItem
import app.dialog.filelist.DuplicateContentAdapter
import app.dialog.filelist.DuplicateFileAdapter
import app.dialog.filelist.DuplicateTopAdapter
import app.dialog2.DeleteConfirmDialog
import app.dialog2.ItemActionCallback
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.seldavel.server.ctsnet.R
import com.torsavio.library.function.filemanager.control.FileDataProvider
import java.io.File

/**
 * Duplicates: a top item for all groups, then one cell per group; a tapped group shows its top item
 * and its files, the first one suggested to keep. All copies but the first start selected.
 */
@Suppress("UNCHECKED_CAST")
class FileManagerDuplicateFileActivity : AppCompatActivity(), ItemActionCallback<FileItem> {
    val adapter = MultiTypeAdapter()
    var groups: List<DuplicateGroupItem> = emptyList()
    /**
     * Placeholder shown until the first scan result replaces it.
     */
    var all = DuplicateGroupItem("", 0, "", ArrayList(), 0)
    /**
     * Null while the overview is shown. Back and the group clicks switch it through show.
     */
    var opened: DuplicateGroupItem? = null
    lateinit var deleteButton: TextView

    val groupCallback = object : ItemActionCallback<DuplicateGroupItem> {
        // Position 0 is the top item's auto-select button; a group cell below it opens the group.
        override fun onItemClick(item: DuplicateGroupItem, position: Int) {
            // In the overview, rows below position 0 are groups, so tapping one opens it. File
            // rows use this activity's callback, not this one.
            if (position != 0) return show(item)
            // At position 0 of an opened group, the group itself is the top item, and its button
            // toggles just that group.
            if (item !== all) return autoSelect(item, !item.isSelected)
            all.isSelected = !all.isSelected
            // The summary item drives every group. Clearing it, for example, unselects every file
            // in every group.
            groups.forEach { autoSelect(it, all.isSelected) }
        }

        override fun onItemSelected(item: DuplicateGroupItem) = autoSelect(item, !item.isSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_duplicate_file)
        // The linker chooses by position only: index 0 picks DuplicateTopAdapter and any other
        // group row picks DuplicateFileAdapter. FileItem rows are registered apart below.
        adapter.register(DuplicateGroupItem::class.java).to(DuplicateTopAdapter(groupCallback) as ItemViewBinder<DuplicateGroupItem, *>,
            DuplicateFileAdapter(groupCallback) as ItemViewBinder<DuplicateGroupItem, *>).withLinker { position, _ -> if (position == 0) 0 else 1 }
        adapter.register(FileItem::class.java, DuplicateContentAdapter(this) as ItemViewBinder<FileItem, *>)
        val list: RecyclerView = findViewById(R.id.rv_duplicate)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        deleteButton = findViewById<TextView>(R.id.tv_duplicate_delete)!!
        deleteButton.setOnClickListener { confirmDelete() }
        val provider = FileDataProvider.instance
        provider.duplicates.observe(this) { found ->
            groups = found.map { g ->
                val files = ArrayList(g.children.map { FileItem(it.medium) })
                // Every rescan starts each group with all but its first copy selected, so earlier
                // manual choices are reset.
                DuplicateGroupItem(g.name, g.type, g.path, files, g.size).also { autoSelect(it, true) }
            }
            // The summary holds the same FileItem objects as the groups, so a selection made
            // anywhere shows in both. Its size is the sum of the groups' totalSize.
            all = DuplicateGroupItem(getString(R.string.duplicate_file), 0, "", ArrayList(groups.flatMap { it.fileList }), groups.sumOf { it.totalSize })
            all.isSelected = true
            // Returns to the overview on every new result, even if a group was open.
            show(null)
        }
        provider.loadDuplicateMd5Medias()
    }

    /** Selects every copy of the group but the first, or clears the group's selection. */
    fun autoSelect(group: DuplicateGroupItem, on: Boolean) {
        group.isSelected = on
        // For a group of 3 files with on = true, the flags become false, true, true. With on =
        // false, all three become false.
        group.fileList.forEachIndexed { i, f -> f.selected = on && i > 0 }
        // A full refresh, because the group row and its file rows may both be on screen.
        adapter.notifyDataSetChanged()
    }

    fun show(group: DuplicateGroupItem?) {
        opened = group
        // Putting the group at position 0 makes the linker draw it with the top binder above its
        // files.
        adapter.items = if (group == null) listOf(all) + groups else listOf(group) + group.fileList
        adapter.notifyDataSetChanged()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back from an opened group returns to the overview instead of closing the screen.
        if (opened != null) show(null) else super.onBackPressed()
    }

    private fun confirmDelete() {
        // Reads from groups rather than the rows on screen, so selections in groups that are not
        // open are deleted too.
        val chosen = groups.flatMap { it.fileList }.filter { it.selected }
        if (chosen.isEmpty()) return
        DeleteConfirmDialog.showDialog(this, getString(R.string.delete), chosen.size.toString(), {
            chosen.forEach { FileCleaner.deleteFile(this, File(it.file.path)) }
            // The new scan result comes back through the observer in onCreate, which rebuilds the
            // groups and the selections.
            FileDataProvider.instance.loadDuplicateMd5Medias()
        }, null)
    }

    /**
     * Tapping a file row toggles it, just like its tick.
     */
    override fun onItemClick(item: FileItem, position: Int) = onItemSelected(item)

    override fun onItemSelected(item: FileItem) {
        item.selected = !item.selected
        adapter.notifyDataSetChanged()
    }
}
