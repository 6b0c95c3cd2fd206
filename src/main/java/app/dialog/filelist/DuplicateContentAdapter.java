/*
 * Binds one file of a duplicate group into a row of a multitype RecyclerView list.
 * onCreateViewHolder inflates item_duplicate_content and wraps it in a holder that keeps its data
 * binding, and onBindViewHolder fills that binding from a FileItem. Binding picks a thumbnail by
 * file kind and shows the selection tick, the path and the last-modified time, filling in a low
 * stored timestamp from disk first. It shows a keep-this-file prompt only on the row at adapter
 * position 1. A row tap is handed to PositionClickListener together with this adapter, the item
 * and the position from bind time.
 */
package app.dialog.filelist;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.data.media.model.FileItem;
import app.core.file.util.format.CoroutineLauncher;
import app.dialog2.ItemActionCallback;
import app.glide.StringBuilderUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.seldavel.server.ctsnet.R;
import app.ui.binding.ItemDuplicateContentBinding;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 *重复文件列表子类
 */
public final class DuplicateContentAdapter extends ItemViewBinder {

    /**
     * Callback for the rows. It is final and checked non-null in the constructor, so it is set for
     * every bind.
     */
    public final ItemActionCallback<FileItem> listener;

    public DuplicateContentAdapter(ItemActionCallback<FileItem> listener) {
        Intrinsics.checkNotNullParameter(listener, "onclickListener");
        this.listener = listener;
    }

    /**
     * Holder that caches the binding, so a recycled row does not look its views up again. It is
     * built only from views inflated in onCreateViewHolder.
     */
    public static final class DuplicateContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemDuplicateContentBinding binding;

        public DuplicateContentViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.binding = (ItemDuplicateContentBinding) DataBindingUtil.bind(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        DuplicateContentViewHolder duplicateContentViewHolder = (DuplicateContentViewHolder) viewHolder;
        FileItem item = (FileItem) obj;
        Intrinsics.checkNotNullParameter(duplicateContentViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemDuplicateContentBinding duplicateContentBinding = duplicateContentViewHolder.binding;
        // getPosition gives the holder's position in the whole adapter list, not its place within
        // one group. The value feeds both the prompt check and the click listener.
        int position = getPosition(viewHolder);
        // Images and videos load the file itself as the thumbnail and audio gets the music
        // drawable. Every other kind gets the document drawable, whether isDoc is true or not.
        if (item.getFile().isVideo() || item.getFile().isImage()) {
            StringBuilderUtils.glideWith(duplicateContentViewHolder.itemView, "holder.itemView").load(new File(item.getFile().getPath())).into(duplicateContentBinding.ivThumb);
        }else if(item.getFile().isAudio()){
            StringBuilderUtils.glideWith(duplicateContentViewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_music_small).into(duplicateContentBinding.ivThumb);
        } else {
            if(item.getFile().isDoc()){
                StringBuilderUtils.glideWith(duplicateContentViewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_document_small).into(duplicateContentBinding.ivThumb);
            }else {
                StringBuilderUtils.glideWith(duplicateContentViewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_document_small).into(duplicateContentBinding.ivThumb);
            }
        }

        // The tick icon is set on both branches because holders are recycled and may still show
        // another item's state.
        if (item.selected) {
            duplicateContentBinding.ivChoose.setImageResource(R.drawable.ic_choose_chosen);
        } else {
            duplicateContentBinding.ivChoose.setImageResource(R.drawable.ic_choose_default);
        }

        TextView textView = duplicateContentBinding.tvContent;
        Intrinsics.checkNotNullExpressionValue(textView, "itemBinding.tvContent");
        textView.setText(item.getFile().getPath());


        // A stored modified time at or below this threshold is replaced by the file's lastModified
        // from disk. The new value is written back into the item, so once a larger time is stored,
        // later binds skip the disk read. File.lastModified returns 0 for a missing file, which
        // stays under the threshold, so such a file is read again on every bind. On an exception
        // the old value is kept and the trace is printed.
        if (item.getFile().getModified() <= 315504000000L) {
            try {
                item.getFile().setModified(new File(item.getFile().getPath()).lastModified());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TextView textView2 = duplicateContentBinding.tvLastTime;
        Intrinsics.checkNotNullExpressionValue(textView2, "itemBinding.tvLastTime");
        // The date shown is the value after the possible fill-in above, formatted by
        // CoroutineLauncher.formatDate.
        textView2.setText("上次修改时间:" + CoroutineLauncher.formatDate(item.getFile().getModified()));

        // Only the row at adapter position 1 shows the prompt; rows at position 0 or 2 hide it.
        // The text and colour then follow the selection. A selected item gets the keep-this-file
        // warning in the colour int -65536 (0xFFFF0000 as a signed ARGB value). An unselected item
        // gets the recommendation in the parsed #FF1FD600 colour.
        if (position == 1) {
            TextView textView3 = duplicateContentBinding.tvPrompt;
            Intrinsics.checkNotNullExpressionValue(textView3, "itemBinding.tvPrompt");
            textView3.setVisibility(View.VISIBLE);
            if (item.selected) {
                TextView textView4 = duplicateContentBinding.tvPrompt;
                Intrinsics.checkNotNullExpressionValue(textView4, "itemBinding.tvPrompt");
                textView4.setText("建议您保留此文件");
                duplicateContentBinding.tvPrompt.setTextColor(-65536);

            } else {
                TextView textView5 = duplicateContentBinding.tvPrompt;
                Intrinsics.checkNotNullExpressionValue(textView5, "itemBinding.tvPrompt");
                textView5.setText("推荐保留");
                duplicateContentBinding.tvPrompt.setTextColor(Color.parseColor("#FF1FD600"));
            }
        } else {
            // GONE is set explicitly because a recycled holder last bound at position 1 would
            // otherwise keep its prompt visible.
            TextView textView6 = duplicateContentBinding.tvPrompt;
            Intrinsics.checkNotNullExpressionValue(textView6, "itemBinding.tvPrompt");
            textView6.setVisibility(View.GONE);
        }
        // The listener captures the position at bind time, so a tap reports the position from the
        // row's last bind.
        duplicateContentViewHolder.itemView.setOnClickListener(new PositionClickListener(this, item, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so that the RecyclerView attaches the row itself.
        View inflate = layoutInflater.inflate(R.layout.item_duplicate_content, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…e_content, parent, false)");
        DuplicateContentViewHolder duplicateContentViewHolder = new DuplicateContentViewHolder(inflate);
        return duplicateContentViewHolder;
    }
}
