/*
 * Shows app icons in a RecyclerView, one row per entry in mData. Each row is inflated from the
 * item_highly_accelerate layout through data binding. Binding sets only the icon drawable of the
 * AppInfo at that position. The list is filled from outside: ScanResultObserver clears it, adds
 * the new apps and then notifies the adapter.
 */
package app.accelerate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.app.core.util.process.AppInfo;
import app.ui.binding.ItemHighlyAccelerateBinding;

import com.seldavel.server.ctsnet.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Item count and binding read this list directly, so callers that change it must notify the
     * adapter afterwards, or rows and count disagree.
     */
    public final List<AppInfo> mData = new ArrayList<>();

    public AppIconAdapter(Context cxt) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        this.context = cxt;
        // The inflater is built once from the constructor context and reused for every row.
        this.inflater = LayoutInflater.from(cxt);
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, R.layout.item_highly_accelerate, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…ccelerate, parent, false)");
        // The cast requires this layout to bind to ItemHighlyAccelerateBinding, or it throws
        // ClassCastException.
        return new IconViewHolder((ItemHighlyAccelerateBinding) binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder iconHolder = (IconViewHolder) holder;
        Intrinsics.checkNotNullParameter(iconHolder, "holder");
        // Skips positions past the end of the list, for example after mData was cleared without a
        // notify; such a recycled row keeps the icon it showed before.
        if (!this.mData.isEmpty() && position < this.mData.size()) {
            AppInfo app = this.mData.get(position);
            Intrinsics.checkNotNullParameter(app, "app");
            iconHolder.binding.ivAppIcon.setImageDrawable(app.icon);
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches ivAppIcon without view lookups.
     */
    public final class IconViewHolder extends RecyclerView.ViewHolder {
        public final ItemHighlyAccelerateBinding binding;

        public IconViewHolder(ItemHighlyAccelerateBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
