/*
 * Abstract application base that keeps process-wide handles in static fields, supplies the
 * WorkManager configuration and reacts to policy changes. The context, init config and thread
 * dispatcher getters throw UninitializedPropertyAccessException until their fields are set, so
 * PolicyConfig's static initializer needs them assigned first. On a policy broadcast,
 * policyReceiver tracks the version as an event, logs the strict and android-id flags, logs the
 * ads configuration, reports the pause flag in the main process only and reloads the event
 * blacklist. Static helpers start crash reporting outside strict mode, broadcast a permission
 * request and lazily open the shared preferences.
 */
package app.policy;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Configuration;

import app.analytics.report.EventTracker;
import app.device.DeviceInfo;
import app.init.InitConfig;
import app.network.NetworkChangeListener;
import app.broadcast.PermissionActions;
import app.base.policy.state.PauseState;
import kotlinx.coroutines.BuildersKt;
import app.sdk.ads.UniAdsSdk;
import app.policy2.PolicyManager;
import app.policy2.PolicyPreferences;
import app.init2.AppInitApplication;
import app.wifi.common.WifiMarker;

import com.jalritec.module_base.ModuleBaseApp;
import com.jalritec.module_base.init.UserPermissionState;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.Dispatchers;
import async.core.ExecutorDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

public abstract class AppBase extends AppInitApplication implements Configuration.Provider {
    public static WifiMarker wifiMarker;
    public static NetworkChangeListener networkListener;
    public static ExecutorDispatcher commonThreads;
    public static InitConfig initConfig;
    @SuppressLint("StaticFieldLeak") public static Application context;
    /**
     * Refreshed by reportPauseLazarus from key_is_verify in page_default; a missing key reads as
     * true.
     */
    public static boolean verifyEnabled;
    /** Request code of the phone-state permission; the host activity's permission callback reads it. */
    public static final int PHONE_STATE_CODE = 258;
    public PauseState pauseState;
    public final BroadcastReceiver policyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PolicyManager instance = PolicyManager.getInstance();
            long version = instance.getVersion();
            StringBuilder sb = new StringBuilder();
            sb.append("Received Policy Change: ");
            sb.append(version);
            Log.d("PolicyManager", sb.toString());
            JSONObject jSONObject = new JSONObject();
            try {
                // The int cast keeps only the low 32 bits, so a version of (3L << 32) | 7 yields
                // policy_version 7 and policy_group 3. A failed put is only printed and the event
                // is still tracked.
                jSONObject.putOpt("policy_version", Integer.valueOf((int) version));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The upper 32 bits carry the policy group
            try {
                jSONObject.putOpt("policy_group", Integer.valueOf((int) (version >> 32)));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            EventTracker.trackEvent("event_policy_changed", jSONObject);
            PolicyConfig policyConfig = PolicyConfig.instance;
            boolean strictVerifyMode = policyConfig.isStrictVerifyMode();
            boolean androidIdDisabled = policyConfig.isAndroidIdDisabled();
            String message = "receiver policy changed strict mode is " + strictVerifyMode + " disable androidid is " + androidIdDisabled;
            // Logged only for the A0 flag, or when testFlag equals "test" ignoring case.
            if ("A0".equals(InitConfig.testFlag) || StringsKt.equals(InitConfig.testFlag, "test", true)) {
                Log.d("mars", message);
            }
            AppBase.this.logAdsConfiguration();
            DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
            // reportPauseLazarus runs only when DeviceInfo.isMainProcess is true for this
            // application, so other processes never refresh verifyEnabled through this receiver.
            if (DeviceInfo.isMainProcess(AppBase.this)) {
                AppBase.this.reportPauseLazarus();
            }
            EventTracker.INSTANCE.loadBlackList();
        }
    };
    public AppBase(boolean flag, boolean secondFlag) {}
    @Override
    public final Configuration getWorkManagerConfiguration() {
        // Level 4 equals Log.INFO, so WorkManager logs only info and above.
        Configuration build = new Configuration.Builder().setMinimumLoggingLevel(4).build();
        return build;
    }
    /**
     * Does nothing in strict verify mode; otherwise launches the crash-reporter setup on the IO
     * dispatcher in GlobalScope and returns without waiting, so the work is tied to no lifecycle.
     */
    public static final void initBugly() {
        if (!PolicyConfig.instance.isStrictVerifyMode()) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ModuleBaseApp.Companion.initBugly(continuation));
        }
    }
    public final void logAdsConfiguration() {
        PolicyPreferences preferences = PolicyManager.getInstance().getPreferences("page_ads_configuration");
        try {
            PolicyConfig policyConfig = PolicyConfig.instance;
            // Strict mode reads its own ads key, so each mode keeps a separate stored
            // configuration.
            String key_ads_configuration = policyConfig.isStrictVerifyMode()? "key_strict_ads_configuration": "key_ads_configuration";
            // The page preferences must be the client PolicyPreferences type or the cast throws
            // ClassCastException; a null byte value skips the SDK check.
            if (((app.policy.client.PolicyPreferences) preferences).getBytes(key_ads_configuration, null) != null) {
                // Throws NullPointerException when UniAdsSdk.instance is null, and the catch below
                // passes it on.
                Objects.requireNonNull(UniAdsSdk.instance);
            }
            Log.d("AdsTrace", "ad version : 0 verify mode : " + policyConfig.isStrictVerifyMode());
        } catch (Throwable th) {
            throw th;
        }
    }
    /**
     * Reads both page_default booleans with a default of true, stores the verify flag in
     * verifyEnabled and tracks the pause flag as an event.
     */
    public final void reportPauseLazarus() {
        verifyEnabled = (
                (app.policy.client.PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getBoolean("key_is_verify", true);
        boolean z = ((app.policy.client.PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getBoolean("key_pause_lazarus", true);
        JSONObject jSONObject = new JSONObject();
        // The flag travels as the string "true" or "false", not as a JSON boolean.
        String value = String.valueOf(z);
        try {
            jSONObject.putOpt("pauseLazarus", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("key_pause_lazarus", jSONObject);
    }
    /**
     * Only when userPermission is anything other than GRANT, sends the grant-action broadcast to
     * receivers holding MEET_LINK_GRANT_PERMISSION; initConfig and context must be set or the
     * getters throw.
     */
    public static final void requestPermissionBroadcast() {
        if (getInitConfig().userPermission != UserPermissionState.GRANT) {
            Intent intent = new Intent();
            PermissionActions permissionActions = PermissionActions.NONE;
            intent.setAction(PermissionActions.USER_PERMISSION_GRANT_ACTION);
            getContext().sendBroadcast(intent, PermissionActions.MEET_LINK_GRANT_PERMISSION);
        }
    }
    /**
     * Returns the field or throws while it is still null; getInitConfig and getContext follow the
     * same rule.
     */
    public static final ExecutorDispatcher getCommonThreads() {
        ExecutorDispatcher executorDispatcher = commonThreads;
        if (executorDispatcher != null) {
            return executorDispatcher;
        }
        throw new UninitializedPropertyAccessException("CommonThreads has not been initialized");
    }
    public static final InitConfig getInitConfig() {
        InitConfig initConfig = AppBase.initConfig;
        if (initConfig != null) {
            return initConfig;
        }
        throw new UninitializedPropertyAccessException("initConfig has not been initialized");
    }
    public static final Application getContext() {
        Application application = context;
        if (application != null) {
            return application;
        }
        throw new UninitializedPropertyAccessException("context has not been initialized");
    }
    private static app.policy2.MultiProcessPreferences preferences;
    /** The app-holder preferences (file "app_holder"), shared by the file manager and its dialogs. */
    public static synchronized app.policy2.MultiProcessPreferences getPreferences() {
        // The synchronized method keeps two threads from creating separate instances; the first
        // call needs context set, since getContext throws otherwise.
        if (preferences == null) preferences = new app.policy2.MultiProcessPreferences(getContext(), "app_holder");
        return preferences;
    }
}
