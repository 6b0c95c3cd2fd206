/*
 * Generic RecyclerView holder that keeps the data binding made for its row, so adapters can reach
 * the row's views on every rebind without looking them up. Both the view and the binding are
 * checked for null.
 */
package app.video.clean;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(View view, T t) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(t, "e");
        this.binding = t;
    }
}
