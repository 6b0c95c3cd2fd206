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

import kotlin.text.StringsKt__IndentKt;

import u9a3.u997.u9a6_2;
import app.context.AppHolder;
import app.dialog3.BaseDialog;
import app.ui.binding.DialogUsePermissionBinding;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Asks for location or storage permission. It names the phone permission in the same text while
 * that one is missing.
 */
public final class PermissionDialog extends BaseDialog {
    public DialogUsePermissionBinding binding2;

    public String permissionName = "";
    /**
     * These one-space defaults are passed as format arguments when the phone permission is held,
     * so the message then carries spaces in their place.
     */
    public String andText = " ";
    public String phoneText = " ";
    public boolean phonePermissionGranted;

    public PermissionDialog(Context mContext) {
        super(mContext);
        u9a2.ঝ(mContext, "mContext");
        // Clears the base container's background so only the inflated layout shows.
        FrameLayout camouflageFrame = binding.container;
        u9a2.ল(camouflageFrame, "mBinding.container");
        camouflageFrame.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup container) {
        u9a2.হ(container);
        ViewDataBinding viewDataBinding = u9a6_2.ল(LayoutInflater.from(container.getContext()), R.layout.dialog_use_permission, container, false);
        u9a2.ল(viewDataBinding, "DataBindingUtil.inflate(…ermission, parent, false)");
        this.binding2 = (DialogUsePermissionBinding) viewDataBinding;
        // The back key cannot close this dialog; the dismiss view wired below always can.
        disableBackKey();
        binding2.dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismissDialog();
            }
        });
        View root = binding2.getRoot();
        u9a2.ল(root, "binding.root");
        return root;
    }

    public final void setConfirmClickListener(View.OnClickListener listener) {
        u9a2.ঝ(listener, "listener");
        binding2.actionUse.setOnClickListener(listener);
    }

    public final void setCloseClickListener(View.OnClickListener listener) {
        u9a2.ঝ(listener, "listener");
        binding2.closeButton.setOnClickListener(listener);
    }

    public final void setActionLabel(boolean isClose) {
        if (isClose) {
            Button actionButton = binding2.actionUse;
            u9a2.ল(actionButton, "binding.actionUse");
            actionButton.setText(context.getResources().getString(R.string.to_settings));
        } else {
            Button actionButton2 = binding2.actionUse;
            u9a2.ল(actionButton2, "binding.actionUse");
            actionButton2.setText(context.getResources().getString(R.string.to_use));
        }
    }

    /**
     * Position 1 selects location and 2 selects storage. Any other value produces an empty
     * description with no spans.
     */
    public final void showPermission(int position) {

        boolean granted = true;
        // Below API 23 permissions are granted at install, so phone state counts as granted there.
        if (Build.VERSION.SDK_INT < 23) {
            phonePermissionGranted = true;
        } else {
            if (ContextCompat.checkSelfPermission(AppHolder.getContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
            phonePermissionGranted = granted;
        }

        // The connector and phone label replace their defaults only while the phone permission is
        // missing.
        if (!phonePermissionGranted) {
            String andStr = context.getResources().getString(R.string.and);
            u9a2.ল(andStr, "mContext.resources.getString(R.string.and)");
            this.andText = andStr;
            String phoneStr = context.getResources().getString(R.string.phone_permission);
            u9a2.ল(phoneStr, "mContext.resources.getSt….string.phone_permission)");
            this.phoneText = phoneStr;
        }
        if (position == 1) {
            String locationStr = context.getResources().getString(R.string.location_perm);
            u9a2.ল(locationStr, "mContext.resources.getSt…g(R.string.location_perm)");
            this.permissionName = locationStr;
        } else if (position == 2) {
            String storageStr = context.getResources().getString(R.string.storage_permission);
            u9a2.ল(storageStr, "mContext.resources.getSt…tring.storage_permission)");
            this.permissionName = storageStr;
        }
        TextView textDescView = binding2.textDesc;
        u9a2.ল(textDescView, "binding.textDesc");
        String appNameStr = context.getResources().getString(cn.thinkingdata.android.R.string.app_name);
        u9a2.ল(appNameStr, "mContext.resources.getString(R.string.app_name)");
        String messageText;
        if (position != 1) {
            if (position != 2) {
                messageText = "";
            } else {
                messageText = context.getResources().getString(R.string.storage_phone_perm_desc, appNameStr, this.permissionName, this.andText, this.phoneText);
            }
        } else {
            messageText = context.getResources().getString(R.string.location_phone_perm_desc, appNameStr, this.permissionName, this.andText, this.phoneText);
        }
        u9a2.ল(messageText, "when (permission) {\n    …\"\n            }\n        }");
        SpannableStringBuilder message = new SpannableStringBuilder(messageText);
        // Empty text gets no spans.
        if (messageText.length() > 0) {
            // If colouring throws, the exception is dropped and the message shows with any spans
            // already set.
            try {
                ForegroundColorSpan blue = new ForegroundColorSpan(context.getResources().getColor(R.color.color_217af4));
                int indexOf = StringsKt__IndentKt.ঢ(messageText, this.permissionName, 0, false, 6);
                // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of the
                // label takes the colour too.
                message.setSpan(blue, indexOf, indexOf + this.permissionName.length(), 18);
                if (!this.phonePermissionGranted) {
                    ForegroundColorSpan blue2 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_217af4));
                    int indexOf2 = StringsKt__IndentKt.ঢ(messageText, this.phoneText, 0, false, 6);
                    message.setSpan(blue2, indexOf2, indexOf2 + this.phoneText.length(), 18);
                }
            } catch (Exception e) {
            }
        }
        textDescView.setText(message);
    }
}
