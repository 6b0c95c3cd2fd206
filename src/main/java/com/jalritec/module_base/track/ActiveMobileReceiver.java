package com.jalritec.module_base.track;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.report.EventTracker;

/**
 * Receives EventTracker's repeating alarm and reports the active event (at most every 2 h).
 */
public class ActiveMobileReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventTracker.reportActiveEvent();
    }
}
