/*
 * Shows the soft keyboard on the password dialog's window when a view it listens to changes focus.
 */
package app.wifi.list;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class FocusListener implements View.OnFocusChangeListener {

   public final WifiPasswordDialog dialog;

   public FocusListener(WifiPasswordDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onFocusChange(View view, boolean z) {
      Dialog dialog = this.dialog.getDialog();
      Intrinsics.checkNotNull(dialog);
      Window window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      // 5 equals SOFT_INPUT_STATE_ALWAYS_VISIBLE; it is applied whether focus was gained or lost,
      // since z is ignored.
      window.setSoftInputMode(5);
   }
}
