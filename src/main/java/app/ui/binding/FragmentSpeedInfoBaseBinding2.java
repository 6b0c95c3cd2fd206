/*
 * Holds the delay, download and upload value text views of the speed info layout. It provides
 * static factories that inflate that layout or wrap an already inflated view. The subclass finds
 * the three views, and the protected constructor stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of fragment_speed_info; FragmentSpeedInfoBinding2 looks them up and passes them in.
 */
public abstract class FragmentSpeedInfoBaseBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView delayVal;

  @NonNull
  public final TextView downloadVal;

  @NonNull
  public final TextView uploadVal;

  /**
   * Views must be passed in delay, download, upload order; swapping two TextView arguments would
   * compile yet bind the wrong field.
   */
  protected FragmentSpeedInfoBaseBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delayVal, TextView downloadVal, TextView uploadVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayVal = delayVal;
    this.downloadVal = downloadVal;
    this.uploadVal = uploadVal;
  }

  @NonNull
  public static FragmentSpeedInfoBaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the view comes back unattached, with root only supplying layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_speed_info, root, attachToRoot);
  }

  @NonNull
  public static FragmentSpeedInfoBaseBinding2 bind(@NonNull View view) {
    // The cast assumes the view was inflated from the speed info layout.
    return (FragmentSpeedInfoBaseBinding2) bind(null, view, R.layout.fragment_speed_info);
  }
}
