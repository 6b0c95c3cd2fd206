/*
 * Modal dialog that explains which permissions are needed and highlights the permission names in
 * blue. createContentView inflates the layout, disables the back key and makes the dismiss area
 * close the dialog. Callers must then use the setters to wire the action and close buttons and
 * call showPermission to fill in the text. Every setter and showPermission read the binding, so
 * createContentView must run before any of them.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import kotlin.text.StringsKt;

import androidx.databinding.DataBindingUtil;
import app.policy.AppBase;
import app.dialog3.BaseDialog;
import app.ui.binding.DialogUsePermissionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog extends BaseDialog {
    public DialogUsePermissionBinding binding;

    /**
     * Label of the requested permission. It keeps its last value when showPermission gets a
     * position other than 1 or 2.
     */
    public String permissionName = "";
    /**
     * andText and phoneText are single spaces when the phone permission is held, or when
     * showPermission has not yet run.
     */
    public String andText = " ";
    public String phoneText = " ";
    public boolean phonePermissionGranted;

    public PermissionDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        FrameLayout camouflageFrame = mBinding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(camouflageFrame, "mBinding.container");
        camouflageFrame.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup container) {
        Intrinsics.checkNotNull(container);
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.dialog_use_permission, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(…ermission, parent, false)");
        this.binding = (DialogUsePermissionBinding) viewDataBinding;
        disableBackKey();
        // Tapping the dismiss area closes the dialog directly, with no callback to the caller.
        binding.dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismissDialog();
            }
        });
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setConfirmClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.actionUse.setOnClickListener(listener);
    }

    /**
     * Alias for setConfirmClickListener; both drive the same action button.
     */
    public final void setActionClickListener(View.OnClickListener listener) {
        setConfirmClickListener(listener);
    }

    public final void setCloseClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.closeButton.setOnClickListener(listener);
    }

    /**
     * The true branch labels the button for going to settings, and false labels it for using the
     * feature.
     */
    public final void setActionLabel(boolean isClose) {
        if (isClose) {
            Button actionButton = binding.actionUse;
            Intrinsics.checkNotNullExpressionValue(actionButton, "binding.actionUse");
            actionButton.setText(context.getResources().getString(R.string.to_settings));
        } else {
            Button actionButton2 = binding.actionUse;
            Intrinsics.checkNotNullExpressionValue(actionButton2, "binding.actionUse");
            actionButton2.setText(context.getResources().getString(R.string.to_use));
        }
    }

    /**
     * Position 1 asks about location and position 2 about storage. Each message also mentions the
     * phone-state permission only when that permission is missing.
     */
    public final void showPermission(int position) {

        boolean granted = true;
        // Below API 23, permissions are granted at install time, so the phone permission counts as
        // held.
        if (Build.VERSION.SDK_INT < 23) {
            phonePermissionGranted = true;
        } else {
            if (ContextCompat.checkSelfPermission(AppBase.getContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
            phonePermissionGranted = granted;
        }

        // When the phone permission is missing, the "and" joiner and the phone permission label
        // are filled in. Otherwise both become spaces, so the template shows blanks in their
        // place.
        if (!phonePermissionGranted) {
            String andStr = context.getResources().getString(R.string.and);
            Intrinsics.checkNotNullExpressionValue(andStr, "mContext.resources.getString(R.string.and)");
            this.andText = andStr;
            String phoneStr = context.getResources().getString(R.string.phone_permission);
            Intrinsics.checkNotNullExpressionValue(phoneStr, "mContext.resources.getSt….string.phone_permission)");
            this.phoneText = phoneStr;
        } else {
            this.andText = " ";
            this.phoneText = " ";
        }
        if (position == 1) {
            String locationStr = context.getResources().getString(R.string.location_perm);
            Intrinsics.checkNotNullExpressionValue(locationStr, "mContext.resources.getSt…g(R.string.location_perm)");
            this.permissionName = locationStr;
        } else if (position == 2) {
            String storageStr = context.getResources().getString(R.string.storage_permission);
            Intrinsics.checkNotNullExpressionValue(storageStr, "mContext.resources.getSt…tring.storage_permission)");
            this.permissionName = storageStr;
        }
        TextView textDescView = binding.textDesc;
        Intrinsics.checkNotNullExpressionValue(textDescView, "binding.textDesc");
        String appNameStr = context.getResources().getString(com.seldavel.server.ctsnet.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appNameStr, "mContext.resources.getString(R.string.app_name)");
        String messageText;
        // Any other position gives an empty message, so the description is cleared and no
        // colouring is tried.
        if (position != 1) {
            if (position != 2) {
                messageText = "";
            } else {
                messageText = context.getResources().getString(R.string.storage_phone_perm_desc, appNameStr, this.permissionName, this.andText, this.phoneText);
            }
        } else {
            messageText = context.getResources().getString(R.string.location_phone_perm_desc, appNameStr, this.permissionName, this.andText, this.phoneText);
        }
        Intrinsics.checkNotNullExpressionValue(messageText, "when (permission) {\n    …\"\n            }\n        }");
        SpannableStringBuilder message = new SpannableStringBuilder(messageText);
        if (messageText.length() > 0) {
            try {
                ForegroundColorSpan blue = new ForegroundColorSpan(context.getResources().getColor(R.color.color_217af4));
                // Colours the first case-sensitive match of the permission label. For a label at
                // index 20 with length 8, the span covers 20 to 28. Flag 18 is
                // SPAN_INCLUSIVE_INCLUSIVE.
                int indexOf = StringsKt.indexOf(messageText, this.permissionName, 0, false);
                message.setSpan(blue, indexOf, indexOf + this.permissionName.length(), 18);
                // The phone label is only coloured when it was actually put in the text, meaning
                // the permission is missing.
                if (!this.phonePermissionGranted) {
                    ForegroundColorSpan blue2 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_217af4));
                    int indexOf2 = StringsKt.indexOf(messageText, this.phoneText, 0, false);
                    message.setSpan(blue2, indexOf2, indexOf2 + this.phoneText.length(), 18);
                }
            } catch (Exception e) {
            }
        }
        textDescView.setText(message);
    }
}
