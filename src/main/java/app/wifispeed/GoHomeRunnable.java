/*
 * Opens the home screen by class name and then finishes the speed test activity. A failure to
 * start the home screen is only printed, so the activity is finished either way.
 */
package app.wifispeed;

import android.app.Activity;
import android.content.Intent;

import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity;

import java.util.Objects;

public final class GoHomeRunnable implements Runnable {
    public final NetSpeedActivity activity;

    public GoHomeRunnable(NetSpeedActivity netSpeedActivity) {
        this.activity = netSpeedActivity;
    }

    @Override
    public final void run() {
        Activity netSpeedActivity = this.activity;
        int i = NetSpeedActivity.STATE_CODE;
        Objects.requireNonNull(netSpeedActivity);
        try {
            // The target activity is given as a string, so a wrong name surfaces only at run time,
            // as an exception caught below.
            Intent homeIntent = new Intent().setClassName(netSpeedActivity, "com.seldavel.server.ctsnet.module.home.MainActivity");
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            netSpeedActivity.startActivity(homeIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish runs after the try block, so the page closes even when the home screen could not
        // be opened.
        this.activity.finish();
    }
}
