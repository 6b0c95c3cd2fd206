/*
 * Sums up each media category from FileDataProvider as one card. onCreate seeds the categories in
 * a fixed order and observes five per-type data sources plus the duplicate groups. Each of them
 * feeds update, which rebuilds every card. onResume asks the provider to reload everything, so the
 * cards refresh whenever the screen returns.
 */
package com.seldavel.server.ctsnet.module.filemanager

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.filelist.MediaCleanAdapter
import app.duplicate.model.FileMainItem
import app.ui.binding.ActivityPhoneLightenLayoutBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.seldavel.server.ctsnet.R
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.main.*

/** Phone-slimming home: one card per media category with its size; a card opens its list. */
class PhoneLighteningActivity : AppCompatActivity() {
    val adapter = MultiTypeAdapter()
    // The insertion order set in onCreate is the card order, whichever result arrives first.
    private val categories = LinkedHashMap<String, List<Medium>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPhoneLightenLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_lighten_layout)
        adapter.register(FileMainItem::class.java, MediaCleanAdapter())
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        (binding.root as ViewGroup).addView(list)
        // Seeded empty so the order is fixed before any data comes in. Empty categories show no
        // card.
        for (type in listOf("media_type_image", "media_type_video", "media_type_audio", "media_type_doc", "media_type_bigfile", "media_type_duplicate_file")) categories[type] = emptyList()
        val provider = FileDataProvider.instance
        show(PicFileLink(), "media_type_image")
        show(VideoFileLink(), "media_type_video")
        show(AudioFileLink(), "media_type_audio")
        show(DocumentFileLink(), "media_type_doc")
        show(BigFileLink(), "media_type_bigfile")
        // Only the copies after each group's first file count. A group of 3 files adds 2 media to
        // the duplicate card.
        provider.duplicates.observe(this) { groups -> update("media_type_duplicate_file", groups.flatMap { g -> g.children.drop(1).map { it.medium } }) }
    }

    override fun onResume() {
        super.onResume()
        FileDataProvider.instance.reloadAllData()
    }

    private fun show(data: LiveData<List<Medium>>, type: String) = data.observe(this) { update(type, it) }

    private fun update(type: String, media: List<Medium>) {
        categories[type] = media
        // A card previews its first two media and sums all sizes. With a single medium, the second
        // preview becomes type -1 and path "". For example, files of 2 MB and 3 MB make a 5 MB
        // card.
        adapter.items = categories.filter { it.value.isNotEmpty() }.map { (t, m) ->
            FileMainItem(t, m[0].path, m[0].type, m.getOrNull(1)?.type ?: -1, m.getOrNull(1)?.path ?: "", m.sumOf { it.size })
        }
        adapter.notifyDataSetChanged()
    }
}
