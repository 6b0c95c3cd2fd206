/*
 * Binds FileItem entries into rows of a multitype list, showing a thumbnail or placeholder icon,
 * the file name, a time and size line, and a selection mark. The view holder keeps a data binding
 * for the inflated row, and each bind fills it from the item. Clicks on the mark and on the whole
 * row go to listener objects built from this adapter and the item; the row listener also gets the
 * position read at bind time.
 */
package app.dialog.filelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.ItemActionCallback
import com.drakeet.multitype.ItemViewBinder
import app.main.image.loader.ImageLoaders
import app.ui.binding.ItemFmOtherFileBinding
import app.core.common.data.media.model.FileItem
import app.shared.core.file.util.format.formatSize
import app.shared.core.file.util.format.formatTime
import com.seldavel.server.ctsnet.R
import java.io.File

class OtherFileAdapter(@JvmField val onclickListener: ItemActionCallback<FileItem>) : ItemViewBinder<Any, OtherFileAdapter.OtherFileViewHolder>() {
    class OtherFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind can return null, but onBindViewHolder asserts it is present, so the
         * row layout must be a data-binding layout.
         */
        @JvmField
        val binding: ItemFmOtherFileBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onBindViewHolder(holder: OtherFileViewHolder, item: Any) {
        (item as FileItem).apply {
            holder.binding!!.apply {
                // The position is captured when the row is bound and handed to the row click
                // listener below.
                val position = getPosition(holder)
                // Videos and images load from their path so the loader can draw a preview; every
                // other type gets a fixed drawable.
                if (file.isVideo || file.isImage) {
                    // The file itself is used as the image model
                    val requestBuilder = ImageLoaders.with(holder.itemView, "holder.itemView").asDrawable()
                    requestBuilder.load(File(file.path)).into(defaultIcon)
                } else {
                    if (file.isAudio) {
                        ImageLoaders.with(holder.itemView, "holder.itemView").load(R.drawable.placeholder_voicefiles).into(defaultIcon)
                    } else if (file.isDoc) {
                        ImageLoaders.with(holder.itemView, "holder.itemView").load(R.drawable.placeholder_files).into(defaultIcon)
                    } else {
                        ImageLoaders.with(holder.itemView, "holder.itemView").load(R.drawable.placeholder_files).into(defaultIcon)
                    }
                }
                // Shows only the part after the last slash; a path with no slash gives index -1 +
                // 1 = 0, so the whole path is shown.
                tvName.text = file.path.substring(file.path.lastIndexOf("/") + 1)
                // A missing or non-positive time is read from disk and written back into the item,
                // so later binds reuse it. If the file does not exist, lastModified returns 0 and
                // the check repeats on the next bind.
                if (file.modified <= 0L) {
                    try {
                        file.modified = File(file.path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Time and size are joined with one space into a single label.
                val size = formatTime(file.modified) + " " + formatSize(file.size)
                tvTimeSize.text = size
                // The icon reflects the item's selected flag on every bind, because recycled
                // holders keep whatever the previous item set.
                if (selected) {
                    chooseIcon.setImageResource(R.drawable.ic_choose_chosen)
                } else {
                    chooseIcon.setImageResource(R.drawable.ic_choose_default)
                }
                chooseIcon.setOnClickListener(ItemOnlyClickListener(this@OtherFileAdapter, item))
                holder.itemView.setOnClickListener(GuardedPositionClickListener(this@OtherFileAdapter, item, position))
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OtherFileViewHolder {
        val view = inflater.inflate(R.layout.item_fm_other_file, parent, false)
        return OtherFileViewHolder(view)
    }
}
