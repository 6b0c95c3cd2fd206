/*
 * Abstract data-binding base for a layout with a root FrameLayout and a LinearLayout named navBar;
 * only the component, root and field count go upward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBase extends ViewDataBinding {
  public FrameBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, LinearLayout navBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
