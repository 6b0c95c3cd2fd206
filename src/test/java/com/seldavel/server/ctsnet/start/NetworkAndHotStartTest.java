/*
 * Robolectric tests of two start-up behaviours. The first is that network changes reported through
 * ConnectivityManager callbacks reach listeners registered in NetworkMonitor.listeners. The others
 * are that a splash screen is started when an activity comes back from the background. The
 * hot-start tests drive an activity through stop and restart while advancing the main looper's
 * clock, then read the next started activity. InAppPage and LaunchPage are launched only by these
 * tests, and only LaunchPage is a LaunchDelegateActivity.
 */
package com.seldavel.server.ctsnet.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.jalritec.module_base.launch.LaunchDelegateActivity;
import com.jalritec.module_base.network.NetWorkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.broadcast.SplashActions;
import app.network.NetworkMonitor;
import app.network.NetworkStateListener;

@RunWith(RobolectricTestRunner.class)
public class NetworkAndHotStartTest {
    @Test
    public void networkChangeReachesListener() {
        List<NetWorkState> seen = new ArrayList<>();
        NetworkStateListener listener = seen::add;
        // NetworkMonitor.listeners is static and shared with other tests, so the listener is
        // removed again before the assertion and the list is restored even when the assertion
        // fails.
        NetworkMonitor.listeners.add(listener);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network a Wi-Fi transport so that onAvailable below is reported as
        // WIFI.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Each registered callback gets one onAvailable and one onLost. The expected two-entry
        // list holds only if exactly one callback is registered; two would add four entries.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
            callback.onLost(cm.getActiveNetwork());
        }
        NetworkMonitor.listeners.remove(listener);
        assertEquals(List.of(NetWorkState.WIFI, NetWorkState.NONE), seen);
    }

    @Test
    @Config(instrumentedPackages = "app.init")
    public void splashOpensOnlyAfterThirtySecondsInBackground() {
        ActivityController<InAppPage> controller = Robolectric.buildActivity(InAppPage.class).setup();
        controller.pause().stop();
        // 29 seconds in the background is below the threshold, so this restart must start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        controller.restart();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        controller.stop();
        // 31 seconds is past the threshold; together with the 29-second case this puts the cut-off
        // between 29 and 31 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        controller.restart();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActions.SPLASH_BACK_ACTION, splash.getAction());
        // The default passed is true, so this passes only if the intent sets EXTRA_GOTO_MAIN to
        // false explicitly.
        assertFalse(splash.getBooleanExtra("EXTRA_GOTO_MAIN", true));
    }

    @Test
    @Config(instrumentedPackages = "app.init")
    public void stackFilterSkipsTheSplashWhileTheLaunchPageIsOpen() {
        ActivityController<LaunchPage> controller = Robolectric.buildActivity(LaunchPage.class).setup();
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        controller.restart();
        // This is the same 31 seconds that starts the splash for InAppPage, yet nothing may start
        // here because this page is a LaunchDelegateActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Pages named as in-app by the hot-start stack filter (their names start with the app's package). */
    public static class InAppPage extends Activity {
    }

    public static class LaunchPage extends LaunchDelegateActivity {
    }
}
