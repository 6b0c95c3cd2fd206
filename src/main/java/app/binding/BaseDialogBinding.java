/*
 * Binding base for the c_dialog_base layout. It holds the close button, the content container and
 * the root frame, and it inflates or binds that layout through DataBindingUtil, so the concrete
 * binding class comes from the data binding mapper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of c_dialog_base; BaseDialogBindingImpl looks them up and passes them in.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout container;

  /**
   * The outer frame of the layout, which is slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Subclasses call this once they have looked up the three views.
   */
  protected BaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, FrameLayout container, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.rootView = rootView;
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.c_dialog_base, root, attachToRoot);
  }

  @NonNull
  public static BaseDialogBinding bind(@NonNull View view) {
    // Binds with no binding component and ties the view to c_dialog_base.
    return (BaseDialogBinding) bind(null, view, R.layout.c_dialog_base);
  }
}
