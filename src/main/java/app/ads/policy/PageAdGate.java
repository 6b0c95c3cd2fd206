/*
 * Decides per page whether an ad may show, from the global init config, the page's "key_enable"
 * flag and an interval rule, and records when a page's ad was shown. A page's policy preferences
 * hold both the interval rule, as a long-pair Value under "key_interval", and the last show time,
 * as a long under the same key in the backing shared preferences. saveIntervalTime writes the time
 * that isAdAllowed later reads, and isPending and clearPending are built on these two.
 */
package app.ads.policy;

import android.app.Activity;

import java.util.Objects;

import app.policy.AppBase;
import ads.api.AdsRegistry;
import app.policy2.PolicyManager;
import app.policy.client.PolicyPreferences;
import app.proto.model.Value;

@SuppressWarnings("WeakerAccess")
public final class PageAdGate {

    public static final void loadAd(Activity activity, String pageName) {
        if (isAdAllowed(pageName)) {
            Objects.requireNonNull(AdsRegistry.INSTANCE);
        }
    }

    public static final void showAd(Activity activity, String pageName) {
        if (isAdAllowed(pageName)) {
            Objects.requireNonNull(AdsRegistry.INSTANCE);
        }
    }

    /**
     * Runs the Runnable whether or not the page ad is allowed.
     */
    public static final void showAdOrRun(Activity activity, String pageName, Runnable run) {
        if (isAdAllowed(pageName)) {
            Objects.requireNonNull(AdsRegistry.INSTANCE);
            run.run();
        } else {
            run.run();
        }
    }

    /**
     * Stores the current time as the interval timestamp of the page.
     */
    public static final void saveIntervalTime(String pageName) {
        app.policy2.PolicyPreferences preferences = PolicyManager.getInstance().getPreferences(pageName);
        PolicyPreferences.Editor editor = (PolicyPreferences.Editor) ((PolicyPreferences) preferences).edit();
        editor.delegate.putLong("key_interval", System.currentTimeMillis());
        editor.delegate.apply();
    }

    /**
     * Check whether the specific page ad should be loaded.
     */
    public static final boolean isAdAllowed(String pageName) {
        if (!AppBase.getInitConfig().enabled) {
            return false;
        }
        app.policy2.PolicyPreferences preferences = PolicyManager.getInstance().getPreferences(pageName);
        PolicyPreferences policyPreferences = (PolicyPreferences) preferences;
        // ad must be enabled
        boolean enable = policyPreferences.getBoolean("key_enable", false);

        // check interval
        Value intervalValue = (Value) policyPreferences.getValues().get("key_interval");
        PolicyPreferences.Snapshot interval;
        // Value case 31 is the long pair that PageBuilder stores for type 31; any other case, or
        // no value at all, means no interval rule applies.
        if (intervalValue != null && intervalValue.valueCase == 31 && intervalValue.getLongPair() != null) {
            long timestamp = policyPreferences.sharedPreferences.getLong("key_interval", 0L);
            interval = new PolicyPreferences.Snapshot(policyPreferences.source,
                    intervalValue.getLongPair(), timestamp);
        } else {
            interval = null;
        }
        if (enable && interval != null) {
            // A saved show time starts a cooldown of interval.start ms: saved 1000, start 500 and
            // now 1400 give 1500 >= 1400, so the ad stays blocked until the clock passes 1500.
            if (interval.timestamp > 0) {
                if (interval.timestamp + interval.interval.start >= System.currentTimeMillis()) {
                    return false;
                }
            } else {
                // With no saved show time, the cooldown instead runs interval.end ms from the last
                // policy update, which is read from the source's storage and taken as 0 when
                // absent.
                long policyUpdateTime = interval.source.storage
                        .getSharedPreferences().getLong("key_policy_update_time", 0);
                if (policyUpdateTime + interval.interval.end >= System.currentTimeMillis()) {
                    return false;
                }
            }
        }
        // Reached when no cooldown blocks, so a page without an interval rule gets its enable flag
        // as it is.
        return enable;
    }

    /** A page ad is pending while the page policy allows it. */
    public static boolean isPending(String pageName) {
        return isAdAllowed(pageName);
    }

    /** Starts the page's interval, so the pending ad shows once. */
    public static void clearPending(String pageName) {
        saveIntervalTime(pageName);
    }
}
