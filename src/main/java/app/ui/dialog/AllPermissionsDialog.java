/*
 * Shows the dialog_permission_all layout inside the base dialog, with tvAppName set to the
 * welcome_use string formatted with app_name. The constructor clears the background of the base
 * dialog's content container. createContentView inflates the layout, keeps it in binding, calls
 * disableBackKey, fills the text and returns the root view. Each time the dialog is shown,
 * onDialogShow logs authority_dialog_show and stores true under first_perm_requested in
 * PreferenceStore.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import app.ui.binding.DialogPermissionAllBinding;

import app.analytics.report.EventTracker;

import app.dialog3.BaseDialog;

import app.common.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class AllPermissionsDialog extends BaseDialog {

    /**
     * Assigned only in createContentView, so it is null before that runs.
     */
    public DialogPermissionAllBinding binding;

    public AllPermissionsDialog(Context mContext) {
        super(mContext);
        FrameLayout mBinding2 = this.mBinding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(mBinding2, "mBinding.container");
        // With no background on the container, only the inflated layout's own background is drawn
        // around the content.
        mBinding2.setBackground(null);
    }

    @Override
    public void onDialogShow(DialogInterface dialog) {
        EventTracker.INSTANCE.trackEventWithProperty("authority_dialog_show", null, null);
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        // Written on every show, not only the first; nothing in this class ever sets it back to
        // false.
        PreferenceStore.putBoolean("first_perm_requested", true);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Intrinsics.checkNotNull(parent);
        // attachToRoot is false, so the view is returned to the caller rather than added to parent
        // here.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_permission_all, parent, false);
        String str = "DataBindingUtil.inflate(…ssion_all, parent, false)";
        Intrinsics.checkNotNullExpressionValue(inflate, str);
        this.binding = (DialogPermissionAllBinding) inflate;
        disableBackKey();
        DialogPermissionAllBinding allPermissionsBinding = this.binding;
        if (allPermissionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = allPermissionsBinding.tvAppName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAppName");
        // The app_name string is the format argument of welcome_use; for example, a format of
        // "Welcome to %s" would yield that text with the app name put in place of %s.
        textView.setText(this.context.getResources()
                .getString(R.string.welcome_use,
                this.context.getResources().getString(com.seldavel.server.ctsnet.R.string.app_name)));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
