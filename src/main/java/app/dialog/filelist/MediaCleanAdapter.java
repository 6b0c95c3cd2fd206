/*
 * Binds FileMainItem entries to cards in a MultiType RecyclerView list. Each bind maps the item's
 * mediaType string to a title and icon and shows the formatted total size. It then fills up to two
 * preview slots from the file1 and file2 path and type fields. Types 1 and 2 load the file itself
 * through Glide, type 8 shows a music drawable and any other type a document drawable. A play
 * overlay appears only on type 2 slots. A click on the card goes to a MediaTypeClickListener built
 * with the item and holder.
 */
package app.dialog.filelist;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

import java.io.File;

import app.duplicate.model.FileMainItem;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.glide.StringBuilderUtils;
import com.drakeet.multitype.ItemViewBinder;
import app.ui.binding.CardBinding;
import app.util.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCleanAdapter extends ItemViewBinder<FileMainItem, RecyclerView.ViewHolder> {
    /**
     * Keeps the data binding of the inflated card, so views are looked up once per holder rather
     * than on every bind.
     */
    public static final class MediaCleanViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public MediaCleanViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // The binding is created once here, and onBindViewHolder asserts it is non-null before
            // use.
            binding = (CardBinding) DataBindingUtil.bind(view);
        }
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. The
        // parent is still passed so the card's layout params are resolved against it.
        View inflate = layoutInflater.inflate(R.layout.item_fm_clean_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n      …      false\n            )");
        return new MediaCleanViewHolder(inflate);
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, FileMainItem fileMainItem) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(fileMainItem, "item");
        // The cast holds because onCreateViewHolder is the only place this binder makes holders,
        // and it always returns a MediaCleanViewHolder.
        MediaCleanViewHolder mediaCleanViewHolder = (MediaCleanViewHolder) viewHolder;
        CardBinding binding2 = mediaCleanViewHolder.binding;
        Intrinsics.checkNotNull(binding2);
        // mediaType is matched by exact string equality. Intrinsics.areEqual accepts a null
        // mediaType, which simply matches none of the six branches.
        if (Intrinsics.areEqual(fileMainItem.mediaType, "media_type_image")) {
            binding2.tvTitle.setText(R.string.images);
            binding2.ivIcon.setImageResource(R.drawable.ic_clean_rubbish_picture);
        } else if (Intrinsics.areEqual(fileMainItem.mediaType, "media_type_video")) {
            binding2.tvTitle.setText(R.string.video_file);
            binding2.ivIcon.setImageResource(R.drawable.ic_clean_rubbish_video);
        } else if (Intrinsics.areEqual(fileMainItem.mediaType, "media_type_audio")) {
            binding2.tvTitle.setText(R.string.file_audio);
            binding2.ivIcon.setImageResource(R.drawable.ic_clean_rubbish_music);
        } else if (Intrinsics.areEqual(fileMainItem.mediaType, "media_type_doc")) {
            binding2.tvTitle.setText(R.string.file_document);
            binding2.ivIcon.setImageResource(R.drawable.ic_clean_rubbish_document);
        } else if (Intrinsics.areEqual(fileMainItem.mediaType, "media_type_bigfile")) {
            binding2.tvTitle.setText(R.string.file_big);
            binding2.ivIcon.setImageResource(R.drawable.ic_clean_rubbish_bigfiles);
        } else if (Intrinsics.areEqual(fileMainItem.mediaType, "media_type_duplicate_file")) {
            binding2.tvTitle.setText(R.string.duplicate_file);
            binding2.ivIcon.setImageResource(R.drawable.ic_clean_rubbish_file);
        }
        binding2.tvSize.setText(CoroutineLauncher.formatSize(fileMainItem.size));
        // Visibility is set in both branches, so a recycled card never keeps an overlay from an
        // earlier item. For example, file1Type 2 shows ivVideo1, while 1, 8 or -1 hide it with
        // GONE.
        if (fileMainItem.file1Type == 2) {
            ImageView imageView = binding2.ivVideo1;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivVideo1");
            imageView.setVisibility(View.VISIBLE);
        } else {
            binding2.ivVideo1.setVisibility(View.GONE);
        }
        if (fileMainItem.file2Type == 2) {
            ImageView imageView2 = binding2.ivVideo2;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivVideo2");
            imageView2.setVisibility(View.VISIBLE);
        } else {
            binding2.ivVideo2.setVisibility(View.GONE);
        }
        // The first slot is filled only when its type is not -1 and its path is non-empty.
        // TextUtils.isEmpty treats a null path the same as an empty one.
        if (fileMainItem.file1Type != -1 && !TextUtils.isEmpty(fileMainItem.file1Path)) {
            ViewGroup constraintLayout = binding2.cl1;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cl1");
            constraintLayout.setVisibility(View.VISIBLE);
            int file1Type = fileMainItem.file1Type;
            // Types 1 and 2 give Glide a File model, so it decodes the preview from the file on
            // disk. For example, type 2 with a path loads that file into ivPic1, and the check
            // above has also shown ivVideo1.
            if (file1Type == 2 || file1Type == 1) {
                RequestManager requestManager = StringBuilderUtils.with(viewHolder.itemView, "holder.itemView");
                File file = new File(fileMainItem.file1Path);
                RequestBuilder requestBuilder = requestManager.asDrawable();
                // use the file as the request's model
                Intrinsics.checkNotNull(binding2);
                requestBuilder.load(file).into(binding2.ivPic1);
            } else if (file1Type == 8) {
                RequestBuilder<Drawable> requestBuilder = StringBuilderUtils.with(viewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_music);
                Intrinsics.checkNotNull(binding2);
                requestBuilder.into(binding2.ivPic1);
            } else if (file1Type == 16) {
                RequestBuilder<Drawable> requestBuilder = StringBuilderUtils.with(viewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_document);
                Intrinsics.checkNotNull(binding2);
                requestBuilder.into(binding2.ivPic1);
            } else {
                RequestBuilder<Drawable> requestBuilder = StringBuilderUtils.with(viewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_document);
                Intrinsics.checkNotNull(binding2);
                requestBuilder.into(binding2.ivPic1);
            }
        }
        // The second slot is hidden whenever its type is -1 or its path is null or empty.
        // INVISIBLE keeps the slot's space in the layout.
        if (fileMainItem.file2Type == -1 || TextUtils.isEmpty(fileMainItem.file2Path)) {
            ViewGroup constraintLayout2 = binding2.cl2;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.cl2");
            constraintLayout2.setVisibility(View.INVISIBLE);
        } else {
            ViewGroup constraintLayout3 = binding2.cl2;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.cl2");
            constraintLayout3.setVisibility(View.VISIBLE);
            int file2Type = fileMainItem.file2Type;
            // Same type mapping as the first slot, targeting ivPic2. Types 1 and 2 load the file,
            // 8 loads the music drawable, and anything else loads the document drawable.
            if (file2Type == 2 || file2Type == 1) {
                RequestManager requestManager = StringBuilderUtils.with(viewHolder.itemView, "holder.itemView");
                File file = new File(fileMainItem.file2Path);
                RequestBuilder requestBuilder = requestManager.asDrawable();
                // use the file as the request's model
                Intrinsics.checkNotNull(binding2);
                requestBuilder.load(file).into(binding2.ivPic2);
            } else if (file2Type == 8) {
                RequestBuilder<Drawable> requestBuilder = StringBuilderUtils.with(viewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_music);
                Intrinsics.checkNotNull(binding2);
                requestBuilder.into(binding2.ivPic2);
            } else if (file2Type == 16) {
                RequestBuilder<Drawable> requestBuilder = StringBuilderUtils.with(viewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_document);
                Intrinsics.checkNotNull(binding2);
                requestBuilder.into(binding2.ivPic2);
            } else {
                RequestBuilder<Drawable> requestBuilder = StringBuilderUtils.with(viewHolder.itemView, "holder.itemView").load(R.drawable.ic_clean_document);
                Intrinsics.checkNotNull(binding2);
                requestBuilder.into(binding2.ivPic2);
            }
        }
        // A new listener is set on every bind, so a click always carries the item now bound to
        // this holder, not one from before recycling.
        binding2.itemLayout.setOnClickListener(new MediaTypeClickListener(fileMainItem, mediaCleanViewHolder));
    }
}
