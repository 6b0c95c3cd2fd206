/*
 * Dialog on BaseDialog that clears the container background and turns the back key into a press of
 * the confirm button instead of a dismissal. The back handler reads binding1, which the
 * constructor does not set. It must be assigned before back is pressed, or the handler throws an
 * uninitialized-property exception.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import app.lock.ui.dialog.BaseDialog;
import app.ui.binding.NewGuideDialogLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyDialog extends BaseDialog {
    public NewGuideDialogLayoutBinding binding1;

    public BackKeyDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        FrameLayout frameLayout = this.binding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.container");
        frameLayout.setBackground(null);
        Dialog keyDialog = this.dialog;
        if (keyDialog != null) {
            keyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // The back key acts like a click on the confirm button
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        NewGuideDialogLayoutBinding dialogBinding = BackKeyDialog.this.binding1;
                        if (dialogBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dialogBinding.confirmButton.performClick();
                    }
                    // Returning true only for back consumes that key so the dialog is not
                    // cancelled by it; other keys fall through to default handling.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // Touches outside the dialog still cancel it, unlike the back key.
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
