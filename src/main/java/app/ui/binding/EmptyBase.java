/*
 * Abstract data-binding base for an empty-state layout with an icon and a title; only the
 * component, root and field count reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBase extends ViewDataBinding {
  public EmptyBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
