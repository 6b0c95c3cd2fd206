/*
 * Abstract data-binding base for a choosable item that keeps two icons and its title and size
 * labels as public final fields, set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChooseItemBase extends ViewDataBinding {
  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final ImageView defaultIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  /**
   * Parameter order decides the fields, so subclasses must pass the choose icon before the default
   * icon.
   */
  public ChooseItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseIcon, ImageView defaultIcon, TextView titleText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = chooseIcon;
    this.defaultIcon = defaultIcon;
    this.titleText = titleText;
    this.sizeText = sizeText;
  }
}
