/*
 * Binds an image or video file as a grid cell in a multitype RecyclerView list. The cell shows a
 * thumbnail, the file name, a selection tick with an overlay, and a video badge set by the
 * mediaType string given at construction. Two listeners split the input. A tap on the tick goes
 * through MediaItemSelectListener to onItemSelected. A tap on the rest of the cell goes through
 * MediaItemClickListener to onItemClick with the position from bind time. Both read the listener
 * field when clicked, so replacing the field changes what cells bound earlier call.
 */
package app.dialog.filelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;
import com.seldavel.server.ctsnet.R;
import app.ui.binding.ItemFmImageVideoBinding;

import java.io.File;

import app.core.common.data.media.model.FileItem;
import app.dialog2.ItemActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemAdapter extends ItemViewBinder {

    /**
     * onBindViewHolder compares this against "media_type_video" and "media_type_image"; null is
     * allowed.
     */
    public String mediaType;


    /**
     * This field is not final and the click listeners read it when a click arrives. It is checked
     * non-null only in the constructor.
     */
    public ItemActionCallback<FileItem> listener;


    public MediaItemAdapter(ItemActionCallback<FileItem> itemClickListener, String str) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.listener = itemClickListener;
        this.mediaType = str;
    }

    public static final class MediaItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemFmImageVideoBinding binding;

        public MediaItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.binding = (ItemFmImageVideoBinding) DataBindingUtil.bind(view);

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) viewHolder;
        FileItem fileItem = (FileItem) obj;
        Intrinsics.checkNotNullParameter(mediaItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(fileItem, "item");
        ItemFmImageVideoBinding fmVideoBinding = mediaItemViewHolder.binding;
        Intrinsics.checkNotNull(fmVideoBinding);
        TextView textView = fmVideoBinding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "itemFmVideoBinding!!.tvTitle");
        textView.setText(fileItem.getFile().getName());


        File file = new File(fileItem.getFile().getPath());
        int position = getPosition(viewHolder);
        View itemView;

        itemView = mediaItemViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Glide loads the file itself into the thumbnail, whatever its kind, using the context of
        // the row view.
        Glide.with(itemView.getContext()).load(file).into(fmVideoBinding.ivThumb);

        // Selection drives both the tick icon and the ivShape overlay. Both are set on each branch
        // so that recycled cells do not keep stale state.
        if (fileItem.selected) {
            fmVideoBinding.ivChoose.setImageResource(R.drawable.ic_choose_chosen);
            View view2 = fmVideoBinding.ivShape;
            Intrinsics.checkNotNullExpressionValue(view2, "itemFmVideoBinding!!.ivShape");
            view2.setVisibility(View.VISIBLE);
        } else {
            fmVideoBinding.ivChoose.setImageResource(R.drawable.ic_choose_default);
            View view3 = fmVideoBinding.ivShape;
            Intrinsics.checkNotNullExpressionValue(view3, "itemFmVideoBinding!!.ivShape");
            view3.setVisibility(View.GONE);
        }


        // The badge is shown for video and hidden for image. For any other mediaType, null
        // included, its visibility stays as the recycled cell last had it.
        if (Intrinsics.areEqual(mediaType, "media_type_video")) {
            ImageView imageView = fmVideoBinding.ivVideo;
            Intrinsics.checkNotNullExpressionValue(imageView, "itemFmVideoBinding.ivVideo");
            imageView.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(mediaType, "media_type_image")) {
            ImageView imageView = fmVideoBinding.ivVideo;
            Intrinsics.checkNotNullExpressionValue(imageView, "itemFmVideoBinding.ivVideo");
            imageView.setVisibility(View.GONE);
        }

        // The tick and the cell get separate listeners: the tick's listener reports only a
        // selection, and the cell's listener reports a click with a position.
        fmVideoBinding.ivChoose.setOnClickListener(new MediaItemSelectListener(this, fileItem));

        mediaItemViewHolder.itemView.setOnClickListener(new MediaItemClickListener(this, fileItem, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_fm_image_video, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…age_video, parent, false)");
        MediaItemViewHolder mediaItemViewHolder = new MediaItemViewHolder(inflate);
        return mediaItemViewHolder;

    }
}
