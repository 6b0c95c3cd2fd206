/*
 * Base binding for fragment_flow_usage, exposing five labels: the network type, plus the day and
 * month usage for mobile and for Wi-Fi. inflate builds the layout anew, and bind wraps a view
 * already inflated from it and casts it to this type.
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
 * Views of fragment_flow_usage; FragmentFlowUsageBinding2 looks them up and passes them in.
 */
public abstract class FragmentFlowUsageBaseBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView mobileDayUsage;

  @NonNull
  public final TextView mobileMonthUsage;

  @NonNull
  public final TextView netType;

  @NonNull
  public final TextView wifiDayUsage;

  @NonNull
  public final TextView wifiMonthUsage;

  /**
   * Labels are stored in the order given, which is alphabetical by field name. Since all five are
   * TextViews, swapping two arguments would, for example, show a day figure in a month label
   * without any error.
   */
  protected FragmentFlowUsageBaseBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mobileDayUsage, TextView mobileMonthUsage, TextView netType,
      TextView wifiDayUsage, TextView wifiMonthUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileDayUsage = mobileDayUsage;
    this.mobileMonthUsage = mobileMonthUsage;
    this.netType = netType;
    this.wifiDayUsage = wifiDayUsage;
    this.wifiMonthUsage = wifiMonthUsage;
  }

  @NonNull
  public static FragmentFlowUsageBaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_flow_usage, root, attachToRoot);
  }

  @NonNull
  public static FragmentFlowUsageBaseBinding2 bind(@NonNull View view) {
    return (FragmentFlowUsageBaseBinding2) bind(null, view, R.layout.fragment_flow_usage);
  }
}
