/*
 * Abstract data-binding base that exposes nine views of a selectable layout as public final
 * fields, each set once in the constructor, plus a public chosen flag. Subclasses supply
 * setChosen, which is where a change of that flag becomes a view update.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChoosableBase extends ViewDataBinding {
  /**
   * Plain public field: writing it directly skips setChosen, so no redraw is scheduled by the
   * write itself.
   */
  public boolean chosen;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  public ChoosableBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, LinearLayout layoutTop, LinearLayout layoutMiddle,
      LinearLayout layoutContent, LinearLayout layoutBottom, RecyclerView recyclerView,
      TextView labelText, TextView nameText, TextView statusText, TextView countText,
      ConstraintLayout rootLayout, View chooseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.statusText = statusText;
    this.countText = countText;
  }

  /**
   * This class never calls it; keeping chosen and the views in step is left to implementations.
   */
  public abstract void setChosen(boolean chosen);
}
