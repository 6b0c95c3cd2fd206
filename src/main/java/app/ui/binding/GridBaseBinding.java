/*
 * Base type for the clean_expand_item_layout binding, exposing its single RecyclerView. inflate
 * and bind hand creation to the data binding library, which picks the concrete subclass for that
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

/**
 * Holds the grid of an expanded clean item; GridBinding looks it up and passes it in.
 */
public abstract class GridBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView gridView;

  protected GridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }

  @NonNull
  public static GridBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns the binding the library maps to it. The generic result is
    // inferred as this base type.
    return DataBindingUtil.inflate(inflater, R.layout.clean_expand_item_layout, root, attachToRoot);
  }

  @NonNull
  public static GridBaseBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view must be the root of clean_expand_item_layout for
    // the cast to hold.
    return (GridBaseBinding) bind(null, view, R.layout.clean_expand_item_layout);
  }
}
