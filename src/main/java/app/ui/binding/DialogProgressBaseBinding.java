/*
 * Gives dialog_progress its inflate and bind entry points without any view fields; the concrete
 * subclass exposes the root ProgressBar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of dialog_progress; DialogProgressBinding looks them up and passes them in.
 */
public abstract class DialogProgressBaseBinding extends ViewDataBinding {

  protected DialogProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogProgressBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is also added to root; with false, a non-null root only
    // supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_progress, root, attachToRoot);
  }

  @NonNull
  public static DialogProgressBaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_progress rather than inflating a new one.
    return (DialogProgressBaseBinding) bind(null, view, R.layout.dialog_progress);
  }
}
