/*
 * Reacts to apps being installed or removed. The constructor builds an intent filter for the
 * package-added and package-removed broadcasts on the package data scheme, and onReceive routes
 * each broadcast by its action. For an install it pulls the package name out of the intent data.
 * For either action it opens OutsideDialogActivity, but only when the stored key_is_verify flag is
 * false; a null action or any other action is only logged.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.seldavel.server.ctsnet.module.outside.OutsideDialogActivity;

import java.util.Objects;

import kotlin.text.StringsKt;

import app.policy.AppBase;
import app.policy2.PolicyManager;
import app.policy.client.PolicyPreferences;

import app.init2.DialogManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PackageReceiver extends BroadcastReceiver {
    public static volatile PackageReceiver instance;
    /**
     * Filter to register this receiver with; its priority is the largest value an int can hold.
     */
    public IntentFilter intentFilter;

    public PackageReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addDataScheme("package");
        intentFilter.setPriority(Integer.MAX_VALUE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // 525384130 and 1544582882 are the hash codes of PACKAGE_REMOVED and PACKAGE_ADDED
                int hashCode = action.hashCode();
                // The hash only picks a candidate. equals still confirms the action, and a hash
                // match with a different string falls through to the final log.
                if (hashCode != 525384130) {
                    if (hashCode == 1544582882 && action.equals("android.intent.action.PACKAGE_ADDED")) {
                        String dataString = intent.getDataString();
                        if (!TextUtils.isEmpty(dataString)) {
                            // Data strings look like package:com.example.app, so keeping what
                            // follows the first colon gives com.example.app; with no colon,
                            // indexOf returns -1 and the whole string is kept.
                            String substring = dataString.substring(StringsKt.indexOf(dataString, ":", 0, false) + 1);
                            Log.d("PackageReceiver", "packageName " + substring);
                            // key_is_verify defaults to true, so the dialog appears only once that
                            // preference has been stored as false.
                            if (!((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getBoolean("key_is_verify", true)) {
                                DialogManager dialogManager = DialogManager.getInstance(AppBase.getContext());
                                // An install passes code 4 with the package name; the removal
                                // branch below passes 2 and an empty name.
                                OutsideDialogActivity.Companion.start(context, 4, substring);
                                Objects.requireNonNull(dialogManager);
                            }
                        } else {
                            Log.d("PackageReceiver", "intent data string is empty");
                        }
                        return;
                    }
                } else if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
                    Log.d("PackageReceiver", "remove package");
                    if (!((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getBoolean("key_is_verify", true)) {
                        DialogManager dialogManager = DialogManager.getInstance(AppBase.getContext());
                        OutsideDialogActivity.Companion.start(context, 2, "");
                        Objects.requireNonNull(dialogManager);
                    }
                    return;
                }
            }
            // Reached for a null action or any action other than the two handled above.
            Log.d("PackageReceiver", String.valueOf(intent.getAction()));
        }
    }

    /**
     * Same setup as the no-argument constructor; the marker argument is ignored.
     */
    public PackageReceiver(DefaultConstructorMarker marker) {
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addDataScheme("package");
        intentFilter.setPriority(Integer.MAX_VALUE);
    }
}
