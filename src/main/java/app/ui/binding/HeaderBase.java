/*
 * Abstract data-binding base for a header layout that exposes its title text and icon as public
 * final fields, copied from the constructor arguments once ViewDataBinding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  public HeaderBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, TextView signalText, TextView speedText,
      TextView availableText, TextView usageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
  }
}
