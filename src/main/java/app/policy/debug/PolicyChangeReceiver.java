/*
 * Receiver that answers any broadcast it gets by sending "action_policy_change", restricted to the
 * app's own package. The constructor takes an activity but keeps no reference to it.
 */
package app.policy.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenralix.policy.debug.AdConfigurationActivity;

public class PolicyChangeReceiver extends BroadcastReceiver {
    public PolicyChangeReceiver(final AdConfigurationActivity activity) {
        super();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Intent changeIntent = new Intent();
        changeIntent.setAction("action_policy_change");
        changeIntent.setPackage(context.getPackageName());
        context.sendBroadcast(changeIntent);
    }
}
