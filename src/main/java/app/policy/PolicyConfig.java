/*
 * Decides whether strict verify mode and android-id disabling are in force, with defaults computed
 * once at class load and live values read from the page_default policy preferences. Class loading
 * needs AppBase's context and init config set, since the static initializer calls getters that
 * throw otherwise. preferenceListener watches those preferences: strict_verify_mode turning false
 * switches on analytics-dependent features once and calls initAnalytics, and disable_android_id
 * turning false calls initAnalytics alone. initAnalytics does its identification work at most once
 * under the instance lock.
 */
package app.policy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.analytics.report.AnalyticsManager;
import app.analytics.report.EventTracker;
import app.init.InitConfig;
import app.log.DebugLog;
import kotlin.text.CharsKt;
import app.sdk.ads.UniAdsSdk;
import app.sdk.core.HandlerHolder;
import app.policy2.PolicyManager;
import app.policy.client.PolicyPreferences;
import app.matrix.util.GlobalParams;
import app.matrix.util.MatrixPreferences;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import java.util.Map;
import java.util.Objects;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import core.device.DeviceIds;

import com.jalritec.module_base.network.WifiInfoManager;

public final class PolicyConfig {
    public static final PolicyConfig instance = new PolicyConfig();
    public static final boolean strictInit;
    public static boolean strictVerifyMode;
    public static boolean androidIdDisabled;
    public static boolean verifyInitialized;
    public static boolean analyticsEnabled;
    static {
        Context applicationContext = AppBase.getContext();
        // True when has_shown_policy is already set or the target SDK is below 23; then both
        // is-methods return false whatever is stored. E.g. has_shown_policy true gives strictInit
        // true.
        strictInit = !(
                !applicationContext.getSharedPreferences("splash", 0).getBoolean("has_shown_policy", false) && applicationContext.getApplicationInfo().targetSdkVersion >= 23
        );
        // Default only, used when page_default holds no strict_verify_mode: true on API 26 and
        // above with autoInit set.
        strictVerifyMode = (
                Build.VERSION.SDK_INT >= 26 && AppBase.getInitConfig() != null && AppBase.getInitConfig().autoInit
        );
        // Default for disable_android_id; it can be true only when the strict default is true and
        // debugMode is set.
        androidIdDisabled = (
                Build.VERSION.SDK_INT >= 26 && strictVerifyMode && AppBase.getInitConfig() != null && AppBase.getInitConfig().debugMode
        );
    }
    public final static SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
            DebugLog.INSTANCE.debug("mars", "receive sp changed key is " + str);
            if (str != null) {
                // The hashCode switch only narrows the key; equals confirms it before acting. A
                // null key skips the switch and goes straight to the strict check below.
                switch (str.hashCode()) {
                    case -896744798:
                        // Acts only on an explicit false; a missing key reads as true and changes
                        // nothing.
                        if (str.equals("disable_android_id") && !sharedPreferences.getBoolean("disable_android_id", true)) {
                            PolicyConfig policyConfig = PolicyConfig.instance;
                            DebugLog.INSTANCE.debug("mars", "receive disable android id changed " + policyConfig.isAndroidIdDisabled());
                            initAnalytics(policyConfig);
                        }
                        // The android-id case always returns here and never reaches the strict
                        // check.
                        return;
                    case -77486797:
                        if (!str.equals("strict_verify_mode")) {
                            return;
                        }
                        break;
                    default:
                        return;
                }
            }
            if (!sharedPreferences.getBoolean("strict_verify_mode", true)) {
                DebugLog.INSTANCE.debug("mars", "receive strict changed " + PolicyConfig.instance.isStrictVerifyMode());
                PolicyConfig policyConfig = PolicyConfig.instance;
                // Uses the same lock as initAnalytics, so the feature start runs at most once even
                // if changes arrive on several threads.
                synchronized (policyConfig) {
                    if (!PolicyConfig.analyticsEnabled) {
                        PolicyConfig.analyticsEnabled = true;
                        WifiInfoManager.Companion manager = WifiInfoManager.Companion;
                        WifiInfoManager.Companion.getInstance().registerReceiver2();
                        Objects.requireNonNull(UniAdsSdk.instance);
                        MatrixPreferences.setPermissionGranted(AppBase.getContext(), true);
                        AppBase.initBugly();
                    }
                }
                // Called on every false strict value; verifyInitialized keeps the identification
                // work to one run.
                initAnalytics(policyConfig);
            }
        }
    };
    public static final void initAnalytics(PolicyConfig policyConfig) {
        synchronized (policyConfig) {
            boolean z = true;
            if (!verifyInitialized) {
                verifyInitialized = true;
                // Flags ending in '5' log in with the device id, all others only identify
                String testFlag = InitConfig.testFlag;
                // Case-sensitive test of the last character: "A5" logs in, while "A0" or an empty
                // flag only identifies. A null testFlag throws here.
                if (testFlag.length() <= 0
                        || !CharsKt.equals(testFlag.charAt(StringsKt.getLastIndex(testFlag)), '5', false)) {
                    z = false;
                }
                if (z) {
                    AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                    ThinkingAnalyticsSDK instance2 = AnalyticsManager.sdk;
                    if (instance2 != null) {
                        instance2.login(DeviceIds.getIds(AppBase.getContext()));
                    }
                } else {
                    AnalyticsManager analyticsManager2 = AnalyticsManager.INSTANCE;
                    ThinkingAnalyticsSDK instance3 = AnalyticsManager.sdk;
                    if (instance3 != null) {
                        instance3.identify(DeviceIds.getIds(AppBase.getContext()));
                    }
                    Map<String, Object> map = GlobalParams.params;
                    ThinkingAnalyticsSDK sdk = AnalyticsManager.sdk;
                    // Stores the analytics distinct id in the global params, or null when the SDK
                    // is not set.
                    map.put("key_distinct_id", sdk != null ? sdk.getDistinctId() : null);
                }
                EventTracker.reportUserProperties();
                HandlerHolder instance = HandlerHolder.instance;
                if (instance != null) {
                    instance.handler.sendEmptyMessage(7);
                }
                PolicyManager.getInstance().updatePolicies(null);
            }
            // The listener stays registered while analyticsEnabled is false, e.g. when only the
            // android-id path has called this, so a later strict change still arrives.
            if (analyticsEnabled && verifyInitialized) {
                ((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default"))
                        .localPrefs.unregisterOnSharedPreferenceChangeListener(preferenceListener);
            }
        }
    }
    /**
     * False whenever strictInit is true or strict mode is off; otherwise the stored
     * disable_android_id, defaulting to the computed androidIdDisabled.
     */
    public final boolean isAndroidIdDisabled() {
        return (
                !strictInit && isStrictVerifyMode() &&
                        ((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getBoolean(
                                "disable_android_id", androidIdDisabled)
        );
    }
    /**
     * False whenever strictInit is true; otherwise the stored strict_verify_mode, defaulting to
     * the computed strictVerifyMode.
     */
    public final boolean isStrictVerifyMode() {
        return (
                !strictInit && ((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default"))
                        .getBoolean("strict_verify_mode", strictVerifyMode)
        );
    }
}
