/*
 * Exposes the dialog_base views: a root FrameLayout, a mask view and a content FrameLayout. The
 * subclass passes the three views to the constructor, which stores them and points container at
 * the same view as contentContainer, so the two fields can be used interchangeably. inflate and
 * bind create or attach the binding for this layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of dialog_base; DialogBaseBindingImpl looks them up and passes them in.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final FrameLayout rootLayout;

  protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, View maskView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.maskView = maskView;
    this.rootLayout = rootLayout;
    // container is a second name for contentContainer and is not looked up on its own.
    this.container = contentContainer;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_base, root, attachToRoot);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View view) {
    return (DialogBaseBinding) bind(null, view, R.layout.dialog_base);
  }
}
