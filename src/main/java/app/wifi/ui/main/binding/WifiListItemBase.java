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
 * Views of activity_anti_virus; WifiListItem looks them up and passes them in.
 */
public abstract class WifiListItemBase extends ViewDataBinding {

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  protected WifiListItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WifiListItemBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_anti_virus, root, attachToRoot);
  }

  @NonNull
  public static WifiListItemBase bind(@NonNull View view) {
    return (WifiListItemBase) bind(null, view, R.layout.activity_anti_virus);
  }
}
