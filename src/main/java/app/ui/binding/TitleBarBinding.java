/*
 * Abstract binding type for title_white_layout with a back icon and a title text. The static
 * inflate and bind methods obtain the binding for that layout from the data-binding library, and a
 * subclass supplies the two views through the protected constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Holds a back icon and a title; TitleBarBindingImpl looks them up and passes them in.
 */
public abstract class TitleBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    // backButton is set to the same ImageView as ivBack, so both fields name one view and a change
    // made through either shows on the other.
    this.backButton = ivBack;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.title_white_layout, root, attachToRoot);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View view) {
    return (TitleBarBinding) bind(null, view, R.layout.title_white_layout);
  }
}
