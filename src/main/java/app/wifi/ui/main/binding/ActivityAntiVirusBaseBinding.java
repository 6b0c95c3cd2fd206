/*
 * Base type for the activity_anti_virus binding, holding its back and title TextViews as final
 * fields. A subclass looks the two views up and passes them to the protected constructor. inflate
 * creates the layout through DataBindingUtil, and bind attaches to a view already inflated from
 * it.
 */
package app.wifi.ui.main.binding;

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
 * Views of activity_anti_virus; ActivityAntiVirusBinding looks them up and passes them in.
 */
public abstract class ActivityAntiVirusBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  protected ActivityAntiVirusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAntiVirusBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_anti_virus, root, attachToRoot);
  }

  @NonNull
  public static ActivityAntiVirusBaseBinding bind(@NonNull View view) {
    // The null argument means no DataBindingComponent is used.
    return (ActivityAntiVirusBaseBinding) bind(null, view, R.layout.activity_anti_virus);
  }
}
