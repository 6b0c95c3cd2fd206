/*
 * Binds the header row of one duplicate group in a multitype RecyclerView list. onCreateViewHolder
 * inflates item_duplicate_top_layout into a holder that keeps its data binding, and
 * onBindViewHolder fills that binding from a DuplicateGroupItem. The row shows a thumbnail chosen
 * by the group's numeric mediaType, plus the title, the total size and the number of files in
 * fileList. It also has a choose button whose text follows isSelected. Only that button is
 * clickable, and its taps go to CleanItemClickListener with this adapter, the group and the
 * position from bind time.
 */
package app.dialog.filelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.seldavel.server.ctsnet.R;
import app.ui.binding.ItemDuplicateTopLayoutBinding;

import java.io.File;
import java.util.ArrayList;

import app.core.file.data.model.DuplicateGroupItem;
import app.core.common.data.media.model.FileItem;
import app.core.file.util.format.CoroutineLauncher;
import app.dialog2.ItemActionCallback;
import app.glide.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

/*
重复文件列表主类
 */
public final class DuplicateTopAdapter extends ItemViewBinder {

    /**
     * Callback for header rows, checked non-null in the constructor.
     */
    public final ItemActionCallback<DuplicateGroupItem> listener;

    public DuplicateTopAdapter(ItemActionCallback<DuplicateGroupItem> itemActionCallback) {
        Intrinsics.checkNotNullParameter(itemActionCallback, "onclickListener");
        this.listener = itemActionCallback;
    }

    public static final class DuplicateTopViewHolder extends RecyclerView.ViewHolder {

        public final ItemDuplicateTopLayoutBinding binding;

        public DuplicateTopViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.binding = (ItemDuplicateTopLayoutBinding) DataBindingUtil.bind(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        DuplicateTopViewHolder duplicateContentViewHolder = (DuplicateTopViewHolder) viewHolder;
        DuplicateGroupItem item = (DuplicateGroupItem) obj;
        Intrinsics.checkNotNullParameter(duplicateContentViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemDuplicateTopLayoutBinding duplicateContentBinding = duplicateContentViewHolder.binding;
        // This is the position in the whole adapter list, captured here for the choose button's
        // listener.
        int position = getPosition(viewHolder);

        // mediaType codes 1 and 2 load the file at filePath as the thumbnail, and code 8 loads the
        // music drawable. Code 16 and every other value load the document drawable.
        if(item.mediaType == 2 || item.mediaType == 1) {
            StringBuilderUtils.glideWith(duplicateContentViewHolder.itemView, "holder.itemView").load(new File((item).filePath)).into(duplicateContentBinding.ivThumb);
        }else if(item.mediaType == 8){
            StringBuilderUtils.glideWith(duplicateContentViewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_music_small).into(duplicateContentBinding.ivThumb);
        } else {
            if(item.mediaType == 16){
                StringBuilderUtils.glideWith(duplicateContentViewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_document_small).into(duplicateContentBinding.ivThumb);
            }else {
                StringBuilderUtils.glideWith(duplicateContentViewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_document_small).into(duplicateContentBinding.ivThumb);
            }
        }

        // fileList must not be null, because its size is read below for the file count.
        ArrayList<FileItem> arrayList = item.fileList;

        // The button text mirrors the group's isSelected flag. It is set on both branches so that
        // a recycled row never keeps the previous group's label.
        if(!item.isSelected){
            TextView textView = duplicateContentBinding.tvChoose;
            Intrinsics.checkNotNullExpressionValue(textView, "itemBinding!!.tvChoose");
            textView.setText("自动选择");
        }else {
            TextView textView = duplicateContentBinding.tvChoose;
            Intrinsics.checkNotNullExpressionValue(textView, "itemBinding!!.tvChoose");
            textView.setText("取消选择");
        }

        TextView textView6 = duplicateContentBinding.tvSize;
        Intrinsics.checkNotNullExpressionValue(textView6, "itemBinding!!.tvSize");
        // The size shown is the stored totalSize formatted by CoroutineLauncher.formatSize; it is
        // not summed from fileList here.
        textView6.setText(CoroutineLauncher.formatSize(item.totalSize));

        TextView textView7 = duplicateContentBinding.tvFileCounts;
        Intrinsics.checkNotNullExpressionValue(textView7, "itemBinding!!.tvFileCounts");
        View itemView = duplicateContentViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");

        // The count is passed as the format argument of the duplicate_file_count string resource,
        // looked up through the row's context. For a group of three files the argument is 3.
        textView7.setText(itemView.getContext().getString(R.string.duplicate_file_count, Integer.valueOf(arrayList.size())));

        TextView textView88 = duplicateContentBinding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView88, "itemBinding!!.tvTitle");
        textView88.setText(item.title);

        // Only tvChoose gets a listener, so a tap elsewhere on the header does nothing in this
        // binder. The listener reports the position captured at bind time.
        duplicateContentViewHolder.binding.tvChoose.setOnClickListener(new CleanItemClickListener(this, item, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so that the RecyclerView adds the row itself.
        View inflate = layoutInflater.inflate(R.layout.item_duplicate_top_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…op_layout, parent, false)");
        DuplicateTopViewHolder duplicateContentViewHolder = new DuplicateTopViewHolder(inflate);
        return duplicateContentViewHolder;
    }


}
