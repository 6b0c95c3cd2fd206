/*
 * Gives dialog_policy_guide_agree its two entry points and no view fields: inflate builds the tree
 * and the binding together, and bind wraps a tree that has already been inflated.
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
 * Views of dialog_policy_guide_agree; DialogPolicyGuideAgreeBinding looks them up and passes them in.
 */
public abstract class DialogPolicyGuideAgreeBaseBinding extends ViewDataBinding {

  protected DialogPolicyGuideAgreeBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPolicyGuideAgreeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the parent supply layout params; true also
    // adds the new view to root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_policy_guide_agree, root, attachToRoot);
  }

  @NonNull
  public static DialogPolicyGuideAgreeBaseBinding bind(@NonNull View view) {
    return (DialogPolicyGuideAgreeBaseBinding) bind(null, view, R.layout.dialog_policy_guide_agree);
  }
}
