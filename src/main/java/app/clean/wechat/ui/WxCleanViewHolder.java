/*
 * Holds a row view together with its data binding, so binders reach the row's views through the
 * typed binding field.
 */
package app.clean.wechat.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class WxCleanViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public WxCleanViewHolder(View view, T t) {
        super(view);
        this.binding = t;
    }
}
