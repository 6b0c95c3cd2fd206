package app.ads.policy;

import android.view.View;

import com.seldavel.server.ctsnet.ads.AdTestActivity;

/**
 * Starts the ad test task on a background thread.
 */
public final class AdTestClickListener implements View.OnClickListener {
    public final AdTestActivity activity;

    public AdTestClickListener(AdTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs AdTestTask off the UI thread; each click starts a new thread, so runs can overlap.
        new Thread(new PolicyFetchTask(activity)).start();
    }
}
