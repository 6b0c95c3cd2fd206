/*
 * Handles a tap on a video row. It asks the adapter's SelectionListener to toggle the item, then
 * redraws only the captured holder's choose mark from the item's hasChecked flag. The order
 * matters: reading the flag before toggleSelection would show the previous state. No list refresh
 * is triggered, so other rows are not redrawn by this click.
 */
package app.video.clean;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import java.util.Objects;

import app.video.clean.model.MobileShortVideoInfo;
import app.ui.binding.ImageChoiceBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoCleanAdapter adapter;
    public final MobileShortVideoInfo item;
    public final BindingViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.adapter.listener.toggleSelection(this.item);
        VideoCleanAdapter videoCleanAdapter = this.adapter;
        ViewDataBinding viewDataBinding = this.holder.binding;
        ImageView imageView = ((ImageChoiceBinding) viewDataBinding).ivChoose;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.e.ivChoose");
        MobileShortVideoInfo mobileShortVideoInfo = this.item;
        Objects.requireNonNull(videoCleanAdapter);
        if (mobileShortVideoInfo.hasChecked) {
            imageView.setImageResource(R.drawable.ic_choose_chosen);
        } else {
            imageView.setImageResource(R.drawable.ic_choose_default);
        }
    }

    public VideoItemClickListener(VideoCleanAdapter adapter, MobileShortVideoInfo item, BindingViewHolder bindingViewHolder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = bindingViewHolder;
    }
}
