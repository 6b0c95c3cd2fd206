/*
 * Runs the Wi-Fi channel optimiser against shadowed scan results with frames paused, stepping the
 * clock in 16 ms ticks as a device would. The first test checks that the page is still open just
 * before the scan ends. It then reads the recommended channel from the finish intent, once with
 * only 2.4 GHz networks and once with a 5 GHz network present. The other tests check that a
 * destroyed page opens nothing and that back asks before closing.
 */
package com.seldavel.server.ctsnet.module.wifichannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

@RunWith(RobolectricTestRunner.class)
public class ChannelOptimizeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void framesOnlyWhenTheClockMoves() {
        // With the choreographer paused, frames are produced only when the looper clock moves, so
        // advance alone controls the animation timing.
        ShadowChoreographer.setPaused(true);
    }

    private WifiChannelOptimizeActivity open(ScanResult... results) {
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setScanResults(Arrays.asList(results));
        return Robolectric.buildActivity(WifiChannelOptimizeActivity.class,
                new Intent(app, WifiChannelOptimizeActivity.class).putExtra("source", "finish_page")).setup().get();
    }

    /** Frame by frame, as the screen would see it. */
    private static void advance(long ms) {
        // The loop rounds up to whole ticks. advance(7900) runs 494 ticks, or 7904 ms, and
        // advance(200) adds 13 ticks for 8112 ms in all, so the scan is expected to end between
        // those two points.
        for (long t = 0; t < ms; t += 16) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    private static ScanResult ap(int freq) {
        // Only the frequency differs between access points. 2412 and 2437 MHz are channels 1 and
        // 6, and 5180 MHz is channel 36.
        return ShadowScanResult.newInstance("ap", "00:00:00:00:00:01", "[ESS]", -60, freq);
    }

    @Test
    public void picksTheLeastCrowdedChannelOfTheSeenBandAndOpensTheFinishPage() {
        WifiChannelOptimizeActivity page = open(ap(2412), ap(2412), ap(2437));
        advance(7900);
        assertFalse(page.isFinishing());
        advance(200);
        Intent finish = shadowOf(app).getNextStartedActivity();
        // no 5 GHz network: the least crowded 2.4 GHz channel, 2 (0 networks, lowest number)
        assertEquals(app.getString(R.string.wifi_channel_result) + "2", finish.getStringExtra("describe"));
        assertEquals(CompleteRecommendType.NETWORK_OPTIMIZE.ordinal(), finish.getIntExtra("recommend_type", -1));
        assertTrue(page.isFinishing());

        open(ap(2412), ap(5180));
        advance(8100);
        // With one network on 5 GHz channel 36, the expected answer is channel 40, so the result
        // is taken from the 5 GHz band.
        assertEquals(app.getString(R.string.wifi_channel_result) + "40", shadowOf(app).getNextStartedActivity().getStringExtra("describe"));
    }

    @Test
    public void aScreenDestroyedMidScanOpensNoFinishPage() {
        // This page has no "source" extra and is destroyed right after setup, so no finish page
        // may open even after the full 8112 ms.
        Robolectric.buildActivity(WifiChannelOptimizeActivity.class, new Intent(app, WifiChannelOptimizeActivity.class)).setup().destroy();
        advance(8100);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backAsksAndContinueCloses() {
        WifiChannelOptimizeActivity page = open();
        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.action_continue).performClick();
        assertTrue(page.isFinishing());
    }
}
