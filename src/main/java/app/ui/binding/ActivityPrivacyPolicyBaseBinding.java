/*
 * Declares the three activity_privacy_policy views that callers reach by name: a confirm button, a
 * deny button and a description text. The constructor only stores views that the subclass has
 * already found. The class offers two ways to get a binding: inflate builds the view tree and its
 * binding in one step, and bind attaches a binding to a view tree that was already inflated from
 * the same layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Views of activity_privacy_policy; ActivityPrivacyPolicyBinding looks them up and passes them in.
 */
public abstract class ActivityPrivacyPolicyBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDeny;

  @NonNull
  public final TextView tvDesc;

  protected ActivityPrivacyPolicyBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnDeny, TextView tvDesc) {
    // ViewDataBinding sizes its slots for observed fields from the local field count, and the
    // subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDeny = btnDeny;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ActivityPrivacyPolicyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_privacy_policy, root, attachToRoot);
  }

  @NonNull
  public static ActivityPrivacyPolicyBaseBinding bind(@NonNull View view) {
    // A null binding component means no DataBindingComponent is supplied. The cast throws
    // ClassCastException if the binding registered for this layout is not of this type.
    return (ActivityPrivacyPolicyBaseBinding) bind(null, view, R.layout.activity_privacy_policy);
  }
}
