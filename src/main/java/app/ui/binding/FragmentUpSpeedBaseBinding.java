/*
 * Exposes the speed-up layout's views: tvSum, the usage percent and size texts, a progress bar,
 * trash and battery content texts, and six buttons. Static factories inflate the layout or wrap a
 * view already inflated from it. The protected constructor stores whatever views the subclass
 * finds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_up_speed; FragmentUpSpeedBinding looks them up and passes them in.
 */
public abstract class FragmentUpSpeedBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button accelerateButton;

  @NonNull
  public final Button batteryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button trashButton;

  @NonNull
  public final TextView tvAlreadyUsePercent;

  @NonNull
  public final TextView tvAlreadyUseSize;

  @NonNull
  public final TextView tvBatteryContent;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTrashContent;

  @NonNull
  public final Button videoButton;

  @NonNull
  public final Button wechatButton;

  @NonNull
  public final Button fileButton;

  /**
   * Takes twelve views in a fixed order that is not the layout's mapping order: accelerate,
   * battery, progress bar, trash, percent, size, battery text, sum, trash text, video, wechat,
   * file. Several neighbours share a type, so a swap among the Buttons or among the TextViews
   * still compiles but binds the wrong field.
   */
  protected FragmentUpSpeedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accelerateButton, Button batteryButton, ProgressBar progressBar, Button trashButton,
      TextView tvAlreadyUsePercent, TextView tvAlreadyUseSize, TextView tvBatteryContent,
      TextView tvSum, TextView tvTrashContent, Button videoButton, Button wechatButton,
      Button fileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerateButton = accelerateButton;
    this.batteryButton = batteryButton;
    this.progressBar = progressBar;
    this.trashButton = trashButton;
    this.tvAlreadyUsePercent = tvAlreadyUsePercent;
    this.tvAlreadyUseSize = tvAlreadyUseSize;
    this.tvBatteryContent = tvBatteryContent;
    this.tvSum = tvSum;
    this.tvTrashContent = tvTrashContent;
    this.videoButton = videoButton;
    this.wechatButton = wechatButton;
    this.fileButton = fileButton;
  }

  @NonNull
  public static FragmentUpSpeedBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or only takes its layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_up_speed, root, attachToRoot);
  }

  @NonNull
  public static FragmentUpSpeedBaseBinding bind(@NonNull View view) {
    // The cast assumes a view from the speed-up layout.
    return (FragmentUpSpeedBaseBinding) bind(null, view, R.layout.fragment_up_speed);
  }
}
