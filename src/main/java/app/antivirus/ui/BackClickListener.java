/*
 * Click handler that asks the given AntiVirusActivity to show its stop dialog.
 */
package app.antivirus.ui;

import android.view.View;

import com.seldavel.server.ctsnet.module.antivirus.AntiVirusActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AntiVirusActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The click only opens the dialog; the activity handles what follows.
        this.activity.showStopDialog();
    }

    public BackClickListener(AntiVirusActivity antiVirusActivity) {
        this.activity = antiVirusActivity;
    }
}
