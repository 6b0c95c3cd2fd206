/*
 * Holds the views of the new_guide_dialog_layout layout: a close image, four buttons and the
 * ConstraintLayout root. Unlike the other base classes here, the root is a field of this class, so
 * the subclass passes it in with the other views. The static inflate and bind methods return the
 * registered binding for the layout as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of new_guide_dialog_layout; NewGuideDialogLayoutBinding looks them up and passes them in.
 */
public abstract class NewGuideDialogLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button primaryButton;

  /**
   * Set from slot 0, which holds the root. The subclass relies on this field when it clears the
   * root's plain tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  protected NewGuideDialogLayoutBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, Button confirmButton, Button primaryButton,
      ConstraintLayout rootLayout, Button secondaryButton, Button tertiaryButton) {
    // The super call comes first, as Java requires, and the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.primaryButton = primaryButton;
    this.rootLayout = rootLayout;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  @NonNull
  public static NewGuideDialogLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding the library maps to this layout id must extend this class, or the inferred
    // return cast fails.
    return DataBindingUtil.inflate(inflater, R.layout.new_guide_dialog_layout, root, attachToRoot);
  }

  @NonNull
  public static NewGuideDialogLayoutBaseBinding bind(@NonNull View view) {
    return (NewGuideDialogLayoutBaseBinding) bind(null, view, R.layout.new_guide_dialog_layout);
  }
}
