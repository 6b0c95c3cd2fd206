/*
 * Base binding for fragment_mine. Its final fields expose two rows as LinearLayouts, five text
 * labels (about, feedback, privacy policy, service policy, version) and one plain View. inflate
 * creates the layout, and bind wraps a view already inflated from it and casts it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_mine; FragmentMineBinding looks them up and passes them in.
 */
public abstract class FragmentMineBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llUseSetting;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServicePolicy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewLine4;

  /**
   * Eight views are taken in alphabetical order of their field names and stored unchanged, with
   * none checked. Argument order alone decides which view each field names.
   */
  protected FragmentMineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUseSetting, LinearLayout llVersion, TextView tvAbout, TextView tvFeedback,
      TextView tvPrivacyPolicy, TextView tvServicePolicy, TextView tvVersion, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUseSetting = llUseSetting;
    this.llVersion = llVersion;
    this.tvAbout = tvAbout;
    this.tvFeedback = tvFeedback;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServicePolicy = tvServicePolicy;
    this.tvVersion = tvVersion;
    this.viewLine4 = viewLine4;
  }

  @NonNull
  public static FragmentMineBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
  }

  @NonNull
  public static FragmentMineBaseBinding bind(@NonNull View view) {
    return (FragmentMineBaseBinding) bind(null, view, R.layout.fragment_mine);
  }
}
