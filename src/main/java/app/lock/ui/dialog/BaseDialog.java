/*
 * Abstract base that builds an AlertDialog around a data-bound frame layout and fills the frame's
 * container with a guide layout. The constructor creates the dialog, dims its backdrop, inflates
 * the frame with a close button wired to dismiss, then casts itself to BackKeyDialog. It inflates
 * the guide layout into that subclass's binding1 field and wires four buttons through
 * GuideClickListener with codes 0, 1 and 2. The guide root goes into the container and the frame
 * root becomes the dialog view. dismiss closes a showing dialog through DialogUtils.
 */
package app.lock.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import app.binding.BaseDialogBinding;

import app.dialog.BackKeyDialog;

import app.ui.binding.NewGuideDialogLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GuideClickListener;

/**
 * Base dialog class for handling dialog creation and configuration
 */
public abstract class BaseDialog {
    @NonNull
    public Context context;

    @Nullable
    public AlertDialog dialog;

    @NonNull
    public BaseDialogBinding binding;

    /**
     * This runs before any subclass field initializers, so binding1 is assigned here ahead of the
     * subclass's own constructor body.
     */
    public BaseDialog(@NonNull final Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.dialog = new AlertDialog.Builder(mContext).create();
        final Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog);
        // The dim amount 0.85 darkens what lies behind the dialog. It is applied only when the
        // dialog already has a window.
        if (dialog.getWindow() != null) {
            final Dialog dialog2 = this.dialog;
            Intrinsics.checkNotNull(dialog2);
            final Window window = dialog2.getWindow();
            Intrinsics.checkNotNull(window);
            window.setDimAmount(0.85f);
        }
        final Dialog dialog3 = this.dialog;
        Intrinsics.checkNotNull(dialog3);
        dialog3.setOnShowListener(new DialogInterface.OnShowListener() {
            public final void onShow(DialogInterface dialogInterface) {
            }
        });
        final Dialog dialog4 = this.dialog;
        Intrinsics.checkNotNull(dialog4);
        dialog4.setCanceledOnTouchOutside(true);
        // Inflated without a parent or attachment; its root is installed later through setView.
        ViewDataBinding baseBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), com.seldavel.server.ctsnet.R.layout.c_dialog_base, null, false);
        final String s = "DataBindingUtil.inflate(…dialog_base, null, false)";
        Intrinsics.checkNotNullExpressionValue(baseBinding, s);
        this.binding = (BaseDialogBinding) baseBinding;
        // The close button goes through dismiss, which does nothing when the dialog is absent or
        // not showing.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                BaseDialog.this.dismiss();
            }
        });
        // Setting a listener makes the container clickable, so taps on it are consumed there
        // without any action.
        binding.container.setOnClickListener(NoOpClickListener.instance);
        final BaseDialog baseDialog = this;
        final ViewGroup viewGroup = binding.container;
        // This self-cast ties the base to BackKeyDialog: constructing any other subclass throws
        // ClassCastException at this point.
        BackKeyDialog backKeyDialog = (BackKeyDialog) baseDialog;
        Intrinsics.checkNotNull(viewGroup);
        // Inflated against the container for layout params but not attached; it is added
        // explicitly further down.
        final ViewDataBinding guideBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.new_guide_dialog_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(guideBinding, "DataBindingUtil.inflate(…og_layout, parent, false)");
        backKeyDialog.binding1 = (NewGuideDialogLayoutBinding) guideBinding;
        NewGuideDialogLayoutBinding dialogBinding = backKeyDialog.binding1;
        final String s2 = "binding";
        // Each nested check re-reads binding1. A null at any step falls through to the
        // uninitialized-property exception at the end.
        if (dialogBinding != null) {
            // Each GuideClickListener gets a code and this dialog: 0 for the primary button, 1 for
            // the secondary, and 2 shared by the tertiary and confirm buttons.
            dialogBinding.primaryButton.setOnClickListener(new GuideClickListener(0, backKeyDialog));
            final NewGuideDialogLayoutBinding dialogBinding2 = backKeyDialog.binding1;
            if (dialogBinding2 != null) {
                dialogBinding2.secondaryButton.setOnClickListener(new GuideClickListener(1, backKeyDialog));
                final NewGuideDialogLayoutBinding dialogBinding3 = backKeyDialog.binding1;
                if (dialogBinding3 != null) {
                    dialogBinding3.tertiaryButton.setOnClickListener(new GuideClickListener(2, backKeyDialog));
                    dialogBinding3.confirmButton.setOnClickListener(new GuideClickListener(2, backKeyDialog));
                    final NewGuideDialogLayoutBinding dialogBinding4 = backKeyDialog.binding1;
                    if (dialogBinding4 != null) {
                        final ConstraintLayout rootLayout = dialogBinding4.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                        // Guide content goes inside the frame's container, and the frame's root
                        // becomes the dialog's view.
                        viewGroup.addView(rootLayout);
                        final AlertDialog dialog5 = this.dialog;
                        Intrinsics.checkNotNull(dialog5);
                        dialog5.setView(binding.rootView);
                        final AlertDialog dialog6 = this.dialog;
                        Intrinsics.checkNotNull(dialog6);
                        // Replaces the earlier true setting, so once construction completes a
                        // touch outside does not cancel the dialog.
                        dialog6.setCanceledOnTouchOutside(false);
                        return;
                    }
                }
            }
        }
        // Reached only when a binding1 read returned null; it throws, naming the property binding.
        Intrinsics.throwUninitializedPropertyAccessException(s2);
        throw null;
    }

    /**
     * Does nothing when there is no dialog or it is not showing. Argument and state exceptions
     * raised while dismissing are caught and dropped.
     */
    public final void dismiss() {
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                try {
                    DialogUtils.dismissSafely(this.dialog);
                }
                catch (IllegalArgumentException ex) {}
                catch (IllegalStateException ex2) {}
            }
        }
    }
}
