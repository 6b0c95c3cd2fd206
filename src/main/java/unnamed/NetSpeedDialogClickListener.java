/*
 * Handles the two FlowUsageDialog choices for NetSpeedActivity: tag 0 starts the speed test and
 * then dismisses the dialog, and tag 1 dismisses it and finishes the activity. Any other tag
 * reaches throw null, which raises NullPointerException.
 */
package unnamed;

import android.view.View;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

import app.ui.dialog.FlowUsageDialog;

public final class NetSpeedDialogClickListener implements View.OnClickListener {
    public final Object activity;
    public final int tag;
    /**
     * The FlowUsageDialog that both tags dismiss.
     */
    public final Object helper;

    @Override
    public final void onClick(View v) {
        while (true) {
            switch (this.tag) {
                case 0: {
                    NetSpeedActivity.startTest((NetSpeedActivity)this.activity);
                    ((FlowUsageDialog)this.helper).dismissDialog();
                    return;
                }
                // The dialog is dismissed before finish, so it is closed before the activity goes
                // away.
                case 1: {
                    ((FlowUsageDialog)this.helper).dismissDialog();
                    ((NetSpeedActivity)this.activity).finish();
                    return;
                }
            }
            break;
        }
        throw null;
    }

    public NetSpeedDialogClickListener(int tag, Object activity, Object helper) {
        this.tag = tag;
        this.activity = activity;
        this.helper = helper;
    }
}
