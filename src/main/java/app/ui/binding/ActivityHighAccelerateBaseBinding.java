/*
 * Holds the ten named views of activity_high_accelerate: a scan background FrameLayout and a
 * ScanImageView, three LinearLayouts (content, display app and clean app), an ImageView named
 * adContainer, a cleaning-app icon, a progress bar with its value text, and a title. Each is a
 * final field set once in the constructor from views the subclass finds. inflate and bind are the
 * two ways to obtain an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.widget.ScanImageView;
import com.seldavel.server.ctsnet.R;

/**
 * Views of activity_high_accelerate; ActivityHighAccelerateBinding looks them up and passes them in.
 */
public abstract class ActivityHighAccelerateBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView adContainer;

  @NonNull
  public final LinearLayout cleanAppLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout displayAppLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout scanBackground;

  /**
   * ScanImageView is a custom widget from another package; the subclass's cast fails if the layout
   * uses a different view class at scan_view.
   */
  @NonNull
  public final ScanImageView scanView;

  @NonNull
  public final ImageView tvCleaningAppIcon;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in alphabetical field-name order, adContainer first and tvTitle last, which
   * does not match their lookup indices. The subclass call must therefore list its casts in this
   * same order.
   */
  protected ActivityHighAccelerateBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adContainer, LinearLayout cleanAppLayout,
      LinearLayout contentView, LinearLayout displayAppLayout, ProgressBar progressBar,
      FrameLayout scanBackground, ScanImageView scanView, ImageView tvCleaningAppIcon,
      TextView tvProgressValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cleanAppLayout = cleanAppLayout;
    this.contentView = contentView;
    this.displayAppLayout = displayAppLayout;
    this.progressBar = progressBar;
    this.scanBackground = scanBackground;
    this.scanView = scanView;
    this.tvCleaningAppIcon = tvCleaningAppIcon;
    this.tvProgressValue = tvProgressValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHighAccelerateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_high_accelerate, root, attachToRoot);
  }

  @NonNull
  public static ActivityHighAccelerateBaseBinding bind(@NonNull View view) {
    return (ActivityHighAccelerateBaseBinding) bind(null, view, R.layout.activity_high_accelerate);
  }
}
