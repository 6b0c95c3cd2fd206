/*
 * Application entry that wires global services in onCreate, in an order that matters. It records
 * the instance, builds InitConfig from the stored consent and the package version, creates a
 * four-thread dispatcher and installs the policy manager. Only after that does it register
 * receivers, the network callback, the activity tracker with its observer, and the ad setup.
 */
package com.seldavel.server.ctsnet;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

import com.jalritec.module_base.init.UserPermissionState;
import com.jalritec.module_base.network.WifiInfoManager;
import com.jalritec.module_base.process.HotStartAdManager;

import java.util.concurrent.Executors;

import ads.core.AdsCore;
import app.clean.ui.HybridPopupRotator;
import app.receiver.PackageReceiver;
import app.wifi.ui.dialog.WifiActivityFilter;
import app.wifi.ui.dialog.WifiShowAction;
import app.analytics.report.EventTracker;
import app.init.AdInitializer;
import app.init.AttributionReporter;
import app.init.HotStartListener;
import app.init.InitConfig;
import app.network.NetworkMonitor;
import app.policy.AppBase;
import app.policy.EventReporter;
import app.policy.PolicyConfig;
import app.policy.client.PolicyManagerImpl;
import app.policy.client.PolicyPreferences;
import app.policy2.PolicyManager;
import app.proto.model.Envelope;
import async.core.ExecutorDispatcher;

/**
 * The application: sets up the start-up config, the remote policy and the services that hang
 * on it.
 */
public class App extends AppBase {
    private static App app;
    public static HybridPopupRotator popupRotator;

    public App() {
        super(false, false);
    }

    public static App getApp() {
        return app;
    }

    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        context = this;
        // Consent counts as given once the splash preference has_shown_policy is true. On a first
        // run it is false, which gives UserPermissionState.INIT.
        boolean consent = getSharedPreferences("splash", Context.MODE_PRIVATE).getBoolean("has_shown_policy", false);
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, an empty PackageInfo is used instead: its null
            // versionName becomes "" below and its versionCode is 0.
            info = new PackageInfo();
        }
        initConfig = new InitConfig(getApplicationInfo().targetSdkVersion, "", "", getPackageName(), new String[0],
                info.versionName == null ? "" : info.versionName, info.versionCode, consent ? UserPermissionState.GRANT : UserPermissionState.INIT,
                new Envelope(), true, true, true, false);
        // Coroutines dispatched to commonThreads run their blocks on this pool of four fixed
        // threads.
        commonThreads = new ExecutorDispatcher(Executors.newFixedThreadPool(4));

        app.policy2.PolicyConfig.PolicyConfigBuilder builder = new app.policy2.PolicyConfig.PolicyConfigBuilder();
        builder.store = initConfig.updatePolicy;
        builder.callback = EventReporter.instance;
        // The policy store is read from initConfig, so initConfig must be built first. The manager
        // is installed before the preference lookup below goes through PolicyManager.getInstance.
        PolicyManager.instance = new PolicyManagerImpl(this, new app.policy2.PolicyConfig(builder));

        register(policyReceiver, new IntentFilter("action_policy_change"));
        ((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).localPrefs
                .registerOnSharedPreferenceChangeListener(PolicyConfig.preferenceListener);
        EventTracker.INSTANCE.loadBlackList();

        NetworkMonitor.application = this;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), NetworkMonitor.networkCallback);

        // register resets the tracker, so it runs here before activities exist; otherwise an early
        // start would be missed.
        HotStartAdManager.INSTANCE.getInstance().register(this);
        HotStartAdManager.INSTANCE.getInstance().stackFilter = new WifiActivityFilter();
        // observeForever has no lifecycle owner, so HotStartListener stays subscribed for the
        // process's life.
        HotStartAdManager.INSTANCE.getInstance().events.observeForever(HotStartListener.INSTANCE);

        // Java evaluates arguments left to right, so PackageReceiver.instance is assigned before
        // its intentFilter is read.
        register(PackageReceiver.instance = new PackageReceiver(), PackageReceiver.instance.intentFilter);
        networkListener = new WifiShowAction(this);
        WifiInfoManager.getInstance().listener = networkListener;
        popupRotator = new HybridPopupRotator(this);
        AdInitializer.initUniAds();
        AdsCore.setAttributionListener(new AttributionReporter());
        initBugly();
    }

    private void register(android.content.BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps other apps' broadcasts out. Older
        // versions register without a flag.
        if (Build.VERSION.SDK_INT >= 33)
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(receiver, filter);
    }
}
