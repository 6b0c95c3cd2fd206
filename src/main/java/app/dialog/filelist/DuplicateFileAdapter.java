/*
 * Binds each DuplicateGroupItem into one row of a multitype RecyclerView list. onCreateViewHolder
 * inflates item_dupliate_file_layout and wraps it in ViewHolder. onBindViewHolder then fills that
 * holder's binding with a thumbnail, the selection mark, the size, the file count and the title.
 * Each bind attaches two fresh listeners, an ItemClickListener on the choose icon and a
 * DuplicateContentClickListener on the whole row, both built from this adapter. The adapter only
 * reads the item's isSelected flag and never changes it.
 */
package app.dialog.filelist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.seldavel.server.ctsnet.R;

import java.io.File;

import app.core.common.util.CoroutineLauncher;
import app.core.file.data.model.DuplicateGroupItem;
import app.dialog2.ItemActionCallback;
import app.ui.binding.ItemDupliateFileLayoutBinding;
import app.glide.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicateFileAdapter extends ItemViewBinder {
    /**
     * Set once by the constructor. ItemClickListener reads it at click time, so clicks use
     * whatever callback is stored here when they happen.
     */
    public ItemActionCallback<DuplicateGroupItem> itemClickListener;

    /**
     * Binds the row view once at construction, so every later rebind reuses the same binding
     * instead of looking its views up again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemDupliateFileLayoutBinding binding;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.binding = (ItemDupliateFileLayoutBinding) DataBindingUtil.bind(view);
        }
    }

    public DuplicateFileAdapter(ItemActionCallback<DuplicateGroupItem> onItemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DuplicateGroupItem duplicateGroupItem = (DuplicateGroupItem) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(duplicateGroupItem, "item");
        ItemDupliateFileLayoutBinding imageGridBinding = viewHolder.binding;
        // The position is captured by value in the row listener below; if items move without a
        // rebind, that listener keeps reporting the old position.
        int itemPosition = getPosition(viewHolder);
        int i = duplicateGroupItem.mediaType;
        // types 1 and 2 show the file itself, the others a placeholder image
        if (i != 2 && i != 1) {
            // Type 8 loads placeholder_voicefiles. Type 16 and every other type outside 1 and 2
            // load placeholder_files.
            if (i == 8) {
                StringBuilderUtils.getRequestManager(viewHolder.itemView, "holder.itemView").load(R.drawable.placeholder_voicefiles).into(imageGridBinding.ivThumbnail);
            } else if (i == 16) {
                StringBuilderUtils.getRequestManager(viewHolder.itemView, "holder.itemView").load(R.drawable.placeholder_files).into(imageGridBinding.ivThumbnail);
            } else {
                StringBuilderUtils.getRequestManager(viewHolder.itemView, "holder.itemView").load(R.drawable.placeholder_files).into(imageGridBinding.ivThumbnail);
            }
        } else {
            // Uses the file at path itself as the thumbnail, loaded into the builder.
            RequestManager requestManager = StringBuilderUtils.getRequestManager(viewHolder.itemView, "holder.itemView");
            File file = new File(duplicateGroupItem.filePath);
            RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
            requestBuilder = requestBuilder.load(file);
            requestBuilder.into(imageGridBinding.ivThumbnail);
        }
        // Both branches set the icon because holders are recycled; setting it only when selected
        // would leave a stale chosen mark on a reused row.
        if (duplicateGroupItem.isSelected) {
            imageGridBinding.ivChoose.setImageResource(R.drawable.ic_choose_chosen);
        } else {
            imageGridBinding.ivChoose.setImageResource(R.drawable.ic_choose_default);
        }
        TextView textView = imageGridBinding.tvSize;
        Intrinsics.checkNotNullExpressionValue(textView, "itemBinding!!.tvSize");
        textView.setText(CoroutineLauncher.formatSize(duplicateGroupItem.totalSize));
        TextView textView2 = imageGridBinding.tvCount;
        Intrinsics.checkNotNullExpressionValue(textView2, "itemBinding!!.tvCount");
        // Both count texts come from fileList.size(), so a group of 3 files shows 3 here and 3 in
        // the duplicate_file_count text below.
        textView2.setText(String.valueOf(duplicateGroupItem.fileList.size()));
        // A new listener is made on every bind so it captures this bind's item, replacing the
        // listener left on a recycled view.
        imageGridBinding.ivChoose.setOnClickListener(new ItemClickListener(this, duplicateGroupItem));
        TextView textView3 = imageGridBinding.tvDuplicate;
        Intrinsics.checkNotNullExpressionValue(textView3, "itemBinding!!.tvDuplicate");
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        textView3.setText(view.getContext().getString(R.string.duplicate_file_count, Integer.valueOf(duplicateGroupItem.fileList.size())));
        TextView textView4 = imageGridBinding.tvFileTitle;
        Intrinsics.checkNotNullExpressionValue(textView4, "itemBinding!!.tvFileTitle");
        textView4.setText(duplicateGroupItem.title);
        viewHolder.itemView.setOnClickListener(new DuplicateContentClickListener(this, duplicateGroupItem, itemPosition));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only so the row's layout params are resolved.
        View inflate = layoutInflater.inflate(R.layout.item_dupliate_file_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…le_layout, parent, false)");
        return new ViewHolder(inflate);
    }
}
