/*
 * Network-change listener that reads the "key_is_verify" flag from the "page_default" policy
 * preferences on every change. Only when that flag is false does it start the outside dialog
 * activity with the application context. It logs which branch was taken under the "wifi_cb" tag.
 */
package app.wifi.ui.dialog;

import android.app.Application;
import android.util.Log;

import com.seldavel.server.ctsnet.App;
import com.seldavel.server.ctsnet.module.outside.OutsideDialogActivity;

import app.policy.AppBase;
import app.init2.DialogManager;
import app.network.NetworkChangeListener;
import app.policy.client.PolicyPreferences;
import app.policy2.PolicyManager;

public final class WifiShowAction implements NetworkChangeListener {
    public final App app;

    public WifiShowAction(App app) {
        this.app = app;
    }

    @Override
    public void onNetworkChanged() {
        Log.i("wifi_cb", "showWifiWindow()");
        // The outside dialog is only shown while the verify flag is off
        if (!((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getBoolean("key_is_verify", true)) {
            Log.i("wifi_cb", "is not verify");
            Application application = AppBase.context;
            // The returned instance is discarded; the call happens only for whatever getInstance
            // does with the application context before the activity starts.
            DialogManager.getInstance(application);
            Application dialogContext = AppBase.context;
            // Starts the outside dialog with the fixed arguments 3 and an empty string, using the
            // application context rather than an activity.
            OutsideDialogActivity.Companion.start(dialogContext, 3, "");
        } else {
            Log.i("wifi_cb", "is verify");
        }
    }
}
