/*
 * RecyclerView adapter for the grid inside an expanded garbage group. It binds each CleanChildBean
 * in items to an item_clean_expand_item_view layout. It picks the title from the bean's
 * AppGarbageNameType and shows the bean's size text, icon and checked state. The owner fills items
 * directly and must call notifyDataSetChanged afterwards. A tap on any row is passed with that
 * row's adapter position to itemClickListener when one is set.
 */
package app.clean.garbage.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;
import com.torsavio.library.function.clean.garbage.AppGarbageNameType;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import core.common.base.feature.clean.model.CleanChildBean;
import app.ui.binding.ItemCleanExpandItemViewBinding;

public final class GarbageItemAdapter extends RecyclerView.Adapter<GarbageItemAdapter.GarbageItemViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Filled from outside by clearing and adding; the adapter never changes it itself.
     */
    public final List<CleanChildBean> items = new ArrayList();
    /**
     * May stay null, in which case row taps are ignored.
     */
    public ItemBinder itemClickListener;

    public GarbageItemAdapter(Context cxt) {
        this.inflater = LayoutInflater.from(cxt);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public GarbageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, R.layout.item_clean_expand_item_view, parent, false);
        return new GarbageItemViewHolder((ItemCleanExpandItemViewBinding) binding);
    }

    @Override
    public void onBindViewHolder(GarbageItemViewHolder holder, int position) {
        // An out-of-range position binds nothing and leaves the holder's earlier content in place.
        if (position < this.items.size()) {
            CleanChildBean itemBean = this.items.get(position);
            int iconRes = itemBean.iconRes;
            // Only positive values are treated as resources. A drawable in icon, applied later,
            // overrides this resource when both are present.
            if (iconRes > 0) {
                holder.binding.ivIcon.setImageResource(iconRes);
            }
            Resources resources = holder.itemView.getResources();
            AppGarbageNameType type = itemBean.nameType;
            if (type != null) {
                String extName = null;
                // Title by ordinal: 0 system garbage, 1 other ads, 2 extra name plus an
                // advertising suffix, 3 package archive label, 4 the extra name alone, 5 system
                // cache, 6 memory cache. Other ordinals leave the title unchanged.
                switch (type.ordinal()) {
                    case 0: {
                        holder.binding.tvTitle.setText(resources.getString(R.string.system_garbage));
                        break;
                    }
                    case 1: {
                        holder.binding.tvTitle.setText(resources.getString(R.string.other_advertising_rubbish));
                        break;
                    }
                    case 2: {
                        TextView titleView = holder.binding.tvTitle;
                        StringBuilder builder = new StringBuilder();
                        GarbageInfoLevelOne garbageInfo = itemBean.garbageInfo;
                        titleView.setText(builder.append(garbageInfo != null ? garbageInfo.getExtName() : extName)
                                .append(resources.getString(R.string.advertising_for)).toString());
                        break;
                    }
                    case 3: {
                        // The extra name is the path of the package archive; show its application label.
                        PackageManager packageManager = holder.itemView.getContext().getPackageManager();
                        GarbageInfoLevelOne garbageInfo = itemBean.garbageInfo;
                        if (garbageInfo != null) {
                            extName = garbageInfo.getExtName();
                        }
                        // This requires garbage info with an archive path. A missing path throws
                        // NullPointerException here; an archive the package manager cannot parse
                        // shows the path as the title.
                        Objects.requireNonNull(extName);
                        // Returns null when the archive cannot be parsed, which the next lines
                        // fall back on.
                        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(extName, 1);
                        TextView titleView = holder.binding.tvTitle;
                        PackageManager labelPackageManager = holder.itemView.getContext().getPackageManager();
                        titleView.setText(packageArchiveInfo != null
                                ? labelPackageManager.getApplicationLabel(packageArchiveInfo.applicationInfo).toString()
                                : extName);
                        break;
                    }
                    case 4: {
                        GarbageInfoLevelOne garbageInfo = itemBean.garbageInfo;
                        holder.binding.tvTitle.setText(garbageInfo != null ? garbageInfo.getExtName() : extName);
                        break;
                    }
                    case 5: {
                        holder.binding.tvTitle.setText(resources.getString(R.string.system_cache));
                        break;
                    }
                    case 6: {
                        holder.binding.tvTitle.setText(resources.getString(R.string.memory_cache));
                        break;
                    }
                    default:
                        break;
                }
            }
            // Empty size text leaves whatever number a recycled holder already showed.
            if (!TextUtils.isEmpty(itemBean.getSizeText())) {
                holder.binding.tvNumber.setText(itemBean.getSizeText());
            }
            Drawable icon = itemBean.icon;
            if (icon != null) {
                holder.binding.ivIcon.setImageDrawable(icon);
            }
            // The checked state drives both the state icon and the size text color, black when
            // checked and gray otherwise.
            holder.binding.ivState.setImageResource(itemBean.checked ? R.drawable.ic_chosen : R.drawable.ic_choose_default);
            holder.binding.tvNumber.setTextColor(holder.itemView.getResources()
                    .getColor(itemBean.checked ? R.color.black : R.color.gray));
        }
    }

    /**
     * Inner, not static, so its click handler can read the adapter's current itemClickListener.
     */
    public final class GarbageItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemCleanExpandItemViewBinding binding;

        public GarbageItemViewHolder(ItemCleanExpandItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder. The listener is read at click time, so one assigned
            // after the holder was created is still used. The position is passed as
            // getAdapterPosition returns it, which can be NO_POSITION for a row being removed.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ItemBinder itemBinder = GarbageItemAdapter.this.itemClickListener;
                    if (itemBinder != null) {
                        itemBinder.bindViewHolder(GarbageItemViewHolder.this, GarbageItemViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }
}
