/*
 * Abstract binding type for view_floating_news_expansion_layout that keeps a RecyclerView and the
 * root view as final fields. A subclass passes the list to the protected constructor, which also
 * stores the root it received. The static inflate and bind methods let the data-binding library
 * create the binding for that layout and return it typed as this class.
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
 * Views of view_floating_news_expansion_layout; ViewFloatingNewsExpansionLayoutBinding looks them up and passes them in.
 */
public abstract class ViewFloatingNewsExpansionLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View root;

  protected ViewFloatingNewsExpansionLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // The root field is the same view handed to the base constructor two lines above.
    this.root = _root;
  }

  @NonNull
  public static ViewFloatingNewsExpansionLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_floating_news_expansion_layout, root, attachToRoot);
  }

  @NonNull
  public static ViewFloatingNewsExpansionLayoutBaseBinding bind(@NonNull View view) {
    return (ViewFloatingNewsExpansionLayoutBaseBinding) bind(null, view, R.layout.view_floating_news_expansion_layout);
  }
}
