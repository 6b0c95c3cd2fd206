/*
 * Abstract holder for a power-saving screen's views: two root sections, a progress indicator, an
 * animation, titles and a save button. A subclass passes every view. The constructor stores eleven
 * fields from them, some of which share a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldavel.server.ctsnet.module.power.PowerSaveItem;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalritec.ui.widget.CommonButton;

public abstract class PowerSaveBaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView optTexts;

  @NonNull
  public final ConstraintLayout powerInfoRoot;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final LottieAnimationView saveAnimation;

  @NonNull
  public final TextView saveTitle;

  @NonNull
  public final CommonButton toSaveButton;

  @NonNull
  public final ConstraintLayout topLayout;

  public PowerSaveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, View btmSpace, TextView firstText, ImageView imageView, ImageView imageView1,
      TextView saveSubtitle, ConstraintLayout powerInfoRoot, ConstraintLayout powerSavingRoot,
      LinearProgressIndicator progressIndicator, TextView progressPercent,
      PowerSaveItem psBluetooth, PowerSaveItem powerSaveItem, PowerSaveItem powerSaveItem1,
      PowerSaveItem powerSaveItem2, LottieAnimationView saveAnimation, ImageView imageView2,
      TextView savePrefixText, TextView saveSuffixText, TextView saveTitle, CommonButton toSaveButton) {
    // Java requires the base setup before fields are assigned. It also receives the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.imageView = imageView;
    // topLayout gets the same powerInfoRoot argument, so the two fields refer to one view.
    this.powerInfoRoot = powerInfoRoot;
    this.topLayout = powerInfoRoot;
    // bottomLayout is the powerSavingRoot argument.
    this.bottomLayout = powerSavingRoot;
    this.progressIndicator = progressIndicator;
    this.progressPercent = progressPercent;
    this.saveAnimation = saveAnimation;
    // optTexts is assigned the same saveTitle argument, so saveTitle and optTexts are one view.
    this.saveTitle = saveTitle;
    this.optTexts = saveTitle;
    this.toSaveButton = toSaveButton;
  }
}
