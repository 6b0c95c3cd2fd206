/*
 * Wraps an AlertDialog that shows the dialog_progress layout over an activity held through a
 * WeakReference. The constructor builds the dialog and its binding at once, so it must be called
 * while the activity is alive. show makes the dialog visible with the given cancelable flag, then
 * stretches its window to fill the screen. dismiss hides it only while the activity is still
 * usable.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import java.lang.ref.WeakReference;

import app.ui.binding.DialogProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogHelper {
    /**
     * Weak, so a helper kept longer than its activity does not keep the activity in memory.
     * dismiss checks for a null get() before acting.
     */
    public WeakReference<Activity> activityRef;
    public AlertDialog dialog;
    public DialogProgressBinding binding;

    public ProgressDialogHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityRef = new WeakReference<>(activity);
        Object ref = activityRef.get();
        Intrinsics.checkNotNull(ref);
        // The asserted get() cannot be null here, because the activity parameter still holds a
        // strong reference to the same object.
        dialog = new AlertDialog.Builder((Context) ref).create();
        // Inflated with a null parent and attachToRoot false, because the root view is handed to
        // the dialog through setView rather than added to a parent.
        binding = (DialogProgressBinding) DataBindingUtil.inflate(LayoutInflater.from(activityRef.get()), R.layout.dialog_progress, null, false);

        AlertDialog alertDialog = dialog;
        Intrinsics.checkNotNull(alertDialog);
        ViewDataBinding viewDataBinding = binding;
        Intrinsics.checkNotNull(viewDataBinding);
        alertDialog.setView(viewDataBinding.getRoot());
    }

    public final void dismiss() {
        Activity activity = activityRef.get();
        // Dismissing a dialog whose activity is finishing or destroyed can throw because its
        // window is already detached. Those cases are skipped, and the dialog is left as it is.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    AlertDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNull(alertDialog);
                    alertDialog.dismiss();
                }
            }
        }
    }

    /**
     * show calls this right after Dialog.show, so the attributes apply to the window that is
     * actually displayed.
     */
    public final void adjustWindow() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        Intrinsics.checkNotNullExpressionValue(window, "mDialog!!.window!!");
        // Copying the current attributes first keeps the window's other settings, and only the
        // width and height are overridden.
        layoutParams.copyFrom(window.getAttributes());
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        layoutParams.width = -1;
        layoutParams.height = -1;

        Dialog dialog1 = this.dialog;
        Intrinsics.checkNotNull(dialog1);
        Window window2 = dialog1.getWindow();
        Intrinsics.checkNotNull(window2);
        Intrinsics.checkNotNullExpressionValue(window2, "mDialog!!.window!!");
        window2.setAttributes(layoutParams);

        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        Window window3 = dialog2.getWindow();
        Intrinsics.checkNotNull(window3);
        Intrinsics.checkNotNullExpressionValue(window3, "mDialog!!.window!!");
        // Clearing the decor view's padding lets the inflated content reach the window edges
        // instead of being inset by the theme.
        window3.getDecorView().setPadding(0, 0, 0, 0);

        Dialog dialog3 = this.dialog;
        Intrinsics.checkNotNull(dialog3);
        Window window4 = dialog3.getWindow();
        Intrinsics.checkNotNull(window4);
        // A ColorDrawable built without a colour is fully transparent. It replaces the theme's
        // dialog background, so only the inflated layout is visible.
        window4.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * z becomes the cancelable flag. An already showing dialog is left alone, so repeated calls
     * neither reshow it nor readjust the window. Any exception from showing or from the window
     * changes is caught and ignored, so the caller gets no error.
     */
    public final void show(boolean z) {
        try {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                Intrinsics.checkNotNull(dialog2);
                if (!dialog2.isShowing()) {
                    Dialog dialog3 = this.dialog;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.setCancelable(z);
                    Dialog dialog4 = this.dialog;
                    Intrinsics.checkNotNull(dialog4);
                    dialog4.show();
                    adjustWindow();
                }
            }
        } catch (Exception e) {
        }
    }
}
