/*
 * Closes the wifi channel optimize activity when run. WifiOptimizeClickListener hands it to the ad
 * gate as the action to run.
 */
package app.wifichannel;

import com.seldavel.server.ctsnet.module.wifichannel.WifiChannelOptimizeActivity;

public final class ActivityFinisher implements Runnable {
    public final WifiChannelOptimizeActivity activity;

    public ActivityFinisher(WifiChannelOptimizeActivity wifiChannelOptimizeActivity) {
        this.activity = wifiChannelOptimizeActivity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
