/*
 * Handles the two buttons of the usage-access prompt on TelmeLinActivity. Kind 0 logs a click
 * event, opens the system usage access settings screen and closes the activity's OpenPermDialog,
 * leaving the activity open. Kind 1 closes the dialog and finishes the activity. Any other kind
 * reaches throw null, which raises NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.seldavel.server.ctsnet.module.telmelin.TelmeLinActivity;

import app.analytics.report.EventTracker;
import app.ui.dialog.OpenPermDialog;

public final class TelmeLinClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        while (true) {
            switch (this.kind) {
                case 0: {
                    EventTracker.INSTANCE.trackEventWithProperty("event_network_monito_open_page_click", null, null);
                    TelmeLinActivity telmeLinActivity = (TelmeLinActivity)this.target;
                    // startActivity throws ActivityNotFoundException if nothing handles this
                    // action, and then the dismiss below is not reached.
                    telmeLinActivity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    OpenPermDialog dialog = ((TelmeLinActivity)this.target).openPermDialog;
                    // openPermDialog may be null, so both kinds check it before dismissing.
                    if (dialog != null) {
                        dialog.dismissDialog();
                        return;
                    }
                    return;
                }
                // finish runs whether or not a dialog was present.
                case 1: {
                    OpenPermDialog dialog = ((TelmeLinActivity)this.target).openPermDialog;
                    if (dialog != null) {
                        dialog.dismissDialog();
                    }
                    ((TelmeLinActivity)this.target).finish();
                    return;
                }
            }
            break;
        }
        throw null;
    }

    public TelmeLinClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
