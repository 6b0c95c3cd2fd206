/*
 * Abstract holder for a function panel's views: an action button, an icon, two side layouts and
 * several text views. A subclass supplies them through the constructor, and the constructor copies
 * eight of them into final fields after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.widget.CommonButton;

public abstract class FunctionPanelBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftSplit;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView textSplit;

  @NonNull
  public final TextView titleText;

  public FunctionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionButton, LinearLayout leftLayout, TextView subtitleText, View textLine,
      ImageView icon, ImageView textColon, ImageView textPercent, ImageView splitImage,
      LinearLayout rightLayout, TextView titleText, TextView stateText, TextView leftText,
      View splitLine, TextView rightText, TextView textSplit, TextView leftSplit) {
    // Base setup must come before any field assignment, as Java requires for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by parameter name, so a subclass must pass views in exactly this parameter
    // order. Otherwise, for example, titleText and stateText would hold each other's views.
    this.actionButton = actionButton;
    this.leftLayout = leftLayout;
    this.icon = icon;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.stateText = stateText;
    this.textSplit = textSplit;
    this.leftSplit = leftSplit;
  }
}
