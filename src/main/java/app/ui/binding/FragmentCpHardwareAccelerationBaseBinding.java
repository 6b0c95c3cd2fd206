/*
 * Base binding for fragment_cp_hardware_acceleration, whose only exposed child is the descText
 * label. inflate builds the layout, and bind wraps a view that already came from it.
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
 * Views of fragment_cp_hardware_acceleration; FragmentCpHardwareAccelerationBinding looks them up and passes them in.
 */
public abstract class FragmentCpHardwareAccelerationBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView descText;

  /**
   * Holds the label it is given; the subclass passes slot 1 of its mapped array here.
   */
  protected FragmentCpHardwareAccelerationBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
  }

  @NonNull
  public static FragmentCpHardwareAccelerationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_cp_hardware_acceleration, root, attachToRoot);
  }

  /**
   * The returned binding is cast to this type, so the view passed in must come from
   * fragment_cp_hardware_acceleration.
   */
  @NonNull
  public static FragmentCpHardwareAccelerationBaseBinding bind(@NonNull View view) {
    return (FragmentCpHardwareAccelerationBaseBinding) bind(null, view, R.layout.fragment_cp_hardware_acceleration);
  }
}
