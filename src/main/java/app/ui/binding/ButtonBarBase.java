/*
 * Abstract data-binding base for a layout with a CommonButton, an icon and two text views; its
 * constructor passes only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.widget.CommonButton;

public abstract class ButtonBarBase extends ViewDataBinding {
  public ButtonBarBase(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton topButton, ImageView topIcon, TextView topTitle, TextView topDesc) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
