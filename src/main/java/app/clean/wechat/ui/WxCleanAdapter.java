/*
 * Binds each cleanup item to a row: title, formatted size, a type icon and a choose icon. It also
 * wires a click listener that reports the item to the caller's ItemClickListener. Rows are
 * inflated from wx_clean_item_layout and held in WxCleanViewHolder, whose binding is cast to
 * FileItemBindingImpl throughout.
 */
package app.clean.wechat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

import app.ui.binding.FileItemBindingImpl;

import com.torsavio.library.function.clean.wechat.CleanItem;

import app.library.common.adapter.ItemClickListener;

import app.base.common.core.util.FileSizeFormatter;

public final class WxCleanAdapter extends com.drakeet.multitype.ItemViewBinder {
    public final Context context;
    public final ItemClickListener<CleanItem> clickListener;

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        WxCleanViewHolder holder = (WxCleanViewHolder) viewHolder;
        CleanItem cleanItem = (CleanItem) o;
        TextView tvTitle = ((FileItemBindingImpl) holder.binding).tvTitle;
        tvTitle.setText(cleanItem.title);
        long j = cleanItem.size;
        // Only a positive size is formatted; a zero or negative size shows the un_found text
        // instead.
        if (j > 0) {
            String formatSize = FileSizeFormatter.formatSize(j, false);
            TextView tvSize = ((FileItemBindingImpl) holder.binding).tvSize;
            tvSize.setText(context.getResources().getString(R.string.choose_size, formatSize));
        } else {
            TextView tvSize = ((FileItemBindingImpl) holder.binding).tvSize;
            tvSize.setText(context.getResources().getString(R.string.un_found));
        }
        ImageView imageView = ((FileItemBindingImpl) holder.binding).ivType;
        int i = cleanItem.type;
        // The nested test picks the icon by type: 258 gives ic_wechatrubbish, 259 gives
        // ic_moments, 263 gives ic_picture, and any other type gives ic_wx_document. For 259, the
        // first test passes and the second fails, which selects ic_moments.
        imageView.setImageResource(i != 258 ? i != 259 ? i != 263 ? R.drawable.ic_wx_document : R.drawable.ic_picture : R.drawable.ic_moments : R.drawable.ic_wechatrubbish);
        ImageView imageView2 = ((FileItemBindingImpl) holder.binding).ivChoose;
        CleanItem cleanItem2 = cleanItem;
        if (cleanItem2.chosen) {
            imageView2.setImageResource(R.drawable.ic_choose_chosen);
        } else {
            imageView2.setImageResource(R.drawable.ic_choose_default);
        }
        ((FileItemBindingImpl) holder.binding).getRoot().setOnClickListener(new ItemChooseClickListener(this, cleanItem, holder));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The row is inflated with the adapter's own context rather than the given inflater. It is
        // not attached to the parent, since RecyclerView attaches it itself.
        ViewDataBinding inflate = (FileItemBindingImpl) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wx_clean_item_layout, viewGroup, false);
        View view = inflate.getRoot();
        return new WxCleanViewHolder<>(view, inflate);
    }
    public WxCleanAdapter(Context context2, ItemClickListener<CleanItem> iVar) {
        super();
        this.context = context2;
        this.clickListener = iVar;
    }
}
