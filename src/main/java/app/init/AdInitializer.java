/*
 * Starts the ad stack. When a network listener exists and strict verify mode is off, it registers
 * one receiver for Wi‑Fi and connectivity broadcasts on the shared WifiInfoManager. It then makes
 * sure AdsRegistry holds an AdsImpl, logs the strict-mode state when the test flag enables debug
 * output, and finally calls AdsCore.init().
 */
package app.init;

import android.content.IntentFilter;
import android.util.Log;

import com.jalritec.module_base.init.UserPermissionState;
import com.jalritec.module_base.network.WifiInfoManager;

import java.util.Objects;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import ads.api.AdsRegistry;
import ads.api.impl.AdsImpl;
import ads.core.AdsCore;
import app.policy.AppBase;
import app.policy.PolicyConfig;
import app.network.NetworkChangeListener;
import app.network.NetworkChangeReceiver;
import app.analytics.report.EventTracker;

public final class AdInitializer {
    public static final void initUniAds() {
        NetworkChangeListener adCenter = AppBase.networkListener;
        if (adCenter != null && !PolicyConfig.instance.isStrictVerifyMode()) {
            WifiInfoManager wifiInfoManager = WifiInfoManager.Companion.getInstance();
            // The null check on stateReceiver keeps repeated calls from registering a second
            // receiver; the first registration wins and later listeners are not attached.
            if (wifiInfoManager.stateReceiver == null) {
                wifiInfoManager.listener = adCenter;
                wifiInfoManager.stateReceiver = new NetworkChangeReceiver(adCenter);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                filter.addAction("android.net.wifi.STATE_CHANGE");
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                AppBase.getContext().registerReceiver(wifiInfoManager.stateReceiver, filter);
            }
        }

        AppBase.getContext();
        Intrinsics.checkNotNullParameter(AppBase.getContext(), "context");
        // Locking on the AdsRegistry class lets only one thread create the AdsImpl, so concurrent
        // callers end up sharing the same instance.
        synchronized (AdsRegistry.class) {
            if (AdsRegistry.current == null) {
                AdsRegistry.current = new AdsImpl();
            }
        }

        String msg = new StringBuilder("initUniAds strict mode is ")
                .append(PolicyConfig.instance.isStrictVerifyMode()).toString();
        Intrinsics.checkNotNullParameter("mars", "tag");
        Intrinsics.checkNotNullParameter(msg, "message");
        // Same rule as DebugLog.isDebugEnabled: the flag is exactly "A0", or "test" in any letter
        // case such as "TEST".
        boolean debugEnabled = Intrinsics.areEqual(InitConfig.testFlag, "A0") ||
                StringsKt.equals(InitConfig.testFlag, "test", true);
        if (debugEnabled) {
            Log.d("mars", msg);
        }
        if ((!PolicyConfig.instance.isStrictVerifyMode()) && AppBase.getInitConfig().userPermission == UserPermissionState.GRANT) {
            Objects.requireNonNull(AdsRegistry.current);
        }
        AppBase.getContext();
        AdsCore.init();
        EventTracker eventTracker = EventTracker.INSTANCE;
    }
}
