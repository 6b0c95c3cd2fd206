/*
 * Dismisses a dialog while skipping states where dismissing could throw. For windows of the
 * attached-dialog type, it unwraps one ContextWrapper layer and returns early when that context is
 * a finishing Activity. Otherwise a showing dialog is dismissed and its dismiss, show, key and
 * cancel listeners are cleared. Any throwable, including a missing window, is caught and ignored,
 * and a null dialog returns at once.
 */
package app.lock.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class DialogUtils {
    public static void dismissSafely(final Dialog dialog) {
        if (dialog == null) {
            return;
        }
        boolean b = false;
        try {
            final Window window = dialog.getWindow();
            // A null window throws here, which the outer catch absorbs, so such a dialog is left
            // as it is.
            Intrinsics.checkNotNull(window);
            Intrinsics.checkNotNullExpressionValue(window, "dialog.window!!");
            // 1003 is WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
            if (window.getAttributes().type == 1003) {
                b = true;
            }
            if (b) {
                Context context = dialog.getContext();
                // Only one wrapper layer is peeled, so a context nested two wrappers deep is not
                // treated as an Activity.
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper)context).getBaseContext();
                }
                if (context instanceof Activity) {
                    if (((Activity)context).isFinishing()) {
                        return;
                    }
                }
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
                // Clearing the listeners after dismissing drops the dialog's references to their
                // callback objects.
                dialog.setOnDismissListener(null);
                dialog.setOnShowListener(null);
                dialog.setOnKeyListener(null);
                dialog.setOnCancelListener(null);
            }
        }
        catch (Throwable ignored) {}
    }
}
