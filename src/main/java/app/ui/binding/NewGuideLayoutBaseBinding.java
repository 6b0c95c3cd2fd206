/*
 * Abstract binding type for the new_guide_layout resource, with no view fields of its own. The
 * static inflate and bind methods hand the work to the data-binding library and return its result
 * typed as this class. Subclasses pass the root view up through the protected constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of new_guide_layout; NewGuideLayoutBinding looks them up and passes them in.
 */
public abstract class NewGuideLayoutBaseBinding extends ViewDataBinding {

  protected NewGuideLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewGuideLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.new_guide_layout, root, attachToRoot);
  }

  @NonNull
  public static NewGuideLayoutBaseBinding bind(@NonNull View view) {
    // The view must be the root of a new_guide_layout hierarchy; the cast fails if the library
    // returns a binding of another type.
    return (NewGuideLayoutBaseBinding) bind(null, view, R.layout.new_guide_layout);
  }
}
