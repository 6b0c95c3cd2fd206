/*
 * Forwards any click to the activity's onActionClick, ignoring which view was clicked.
 */
package app.accelerate;

import android.view.View;

import com.seldavel.server.ctsnet.module.clean.accelerate.HighAccelerateActivity;

public final class StartClickListener implements View.OnClickListener {
    public final HighAccelerateActivity activity;

    public StartClickListener(HighAccelerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onActionClick();
    }
}
