/*
 * Binds MobileShortVideoInfo items into a multitype RecyclerView list as thumbnail rows with a
 * choose mark. onCreateViewHolder inflates video_clean_item_layout through data binding and wraps
 * it in a BindingViewHolder. onBindViewHolder sets the mark from hasChecked, loads the file at url
 * through Glide as the thumbnail, and attaches a VideoItemClickListener. Selection changes go
 * through listener.toggleSelection; the adapter itself only reads hasChecked.
 */
package app.video.clean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.seldavel.server.ctsnet.R;

import java.io.File;

import app.video.clean.model.MobileShortVideoInfo;
import app.ui.binding.ImageChoiceBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCleanAdapter extends ItemViewBinder {
    /**
     * Rows are inflated with a LayoutInflater built from this context rather than the inflater
     * passed to onCreateViewHolder.
     */
    public final Context context;
    /**
     * VideoItemClickListener calls toggleSelection on this and then redraws the mark from
     * hasChecked, so the mark changes only if this callback changes that flag.
     */
    public final SelectionListener<MobileShortVideoInfo> listener;

    public VideoCleanAdapter(Context context, SelectionListener<MobileShortVideoInfo> callback) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "itemClickListener");
        this.context = context;
        this.listener = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        MobileShortVideoInfo mobileShortVideoInfo = (MobileShortVideoInfo) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(mobileShortVideoInfo, "item");
        ViewDataBinding viewDataBinding = bindingViewHolder.binding;
        ImageView imageView = ((ImageChoiceBinding) viewDataBinding).ivChoose;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.e.ivChoose");
        // Both branches set the icon because holders are recycled and would otherwise keep a
        // previous item's mark.
        if (mobileShortVideoInfo.hasChecked) {
            imageView.setImageResource(R.drawable.ic_choose_chosen);
        } else {
            imageView.setImageResource(R.drawable.ic_choose_default);
        }
        // The request is tied to the thumbnail view through Glide.with, and url is opened as a
        // local file path and loaded as a Drawable.
        RequestManager with = Glide.with(((ImageChoiceBinding) viewDataBinding).ivThumbnail);
        File file = new File(mobileShortVideoInfo.url);
        RequestBuilder<Drawable> load = with.asDrawable().load(file);
        // The click listener also keeps this holder, so a tap can redraw just this row's mark
        // without refreshing the whole list.
        load.into(((ImageChoiceBinding) bindingViewHolder.binding).ivThumbnail);
        ((ImageChoiceBinding) bindingViewHolder.binding).getRoot().setOnClickListener(new VideoItemClickListener(this, mobileShortVideoInfo, bindingViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // The holder keeps this binding, which onBindViewHolder casts back to ImageChoiceBinding, so holders must
        // come from here.
        ImageChoiceBinding imageChoiceBinding = (ImageChoiceBinding) DataBindingUtil.inflate(from, R.layout.video_clean_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(imageChoiceBinding, "binding");
        View view = imageChoiceBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return new BindingViewHolder(view, imageChoiceBinding);
    }
}
