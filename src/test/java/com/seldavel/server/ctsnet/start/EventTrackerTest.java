/*
 * Robolectric test of EventTracker that tracks events and then reads what reached the analytics
 * SDK held in AnalyticsManager.sdk. It first checks the properties added to an event the caller
 * did not pass. It then checks that a name put on the blacklist in the page_default policy
 * preferences is not recorded while another name is. The helper names copies the recorded event
 * names for those checks.
 */
package com.seldavel.server.ctsnet.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.report.AnalyticsManager;
import app.analytics.report.EventTracker;
import app.policy.client.PolicyPreferences;
import app.policy2.PolicyManager;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    /**
     * Copies the names while holding the sdk's monitor, the same lock the test takes when it scans
     * events, so the result is a copy taken under that lock.
     */
    static List<String> names(ThinkingAnalyticsSDK sdk) {
        List<String> names = new ArrayList<>();
        synchronized (sdk) {
            for (ThinkingAnalyticsSDK.Event e : sdk.events) names.add(e.name);
        }
        return names;
    }

    @Test
    public void eventGetsCommonPropertiesAndBlacklistedOneIsDropped() throws Exception {
        EventTracker.trackEventWithProperty("event_splash", "source", "test");
        ThinkingAnalyticsSDK sdk = AnalyticsManager.sdk;
        JSONObject props = null;
        synchronized (sdk) {
            // The loop keeps the last matching event; if none matched, props stays null and the
            // next line throws NullPointerException.
            for (ThinkingAnalyticsSDK.Event e : sdk.events) if (e.name.equals("event_splash")) props = e.properties;
        }
        assertEquals("test", props.getString("source"));
        // pid must equal this process's id even though the caller passed only source, so the
        // tracker adds it.
        assertEquals(android.os.Process.myPid(), props.getInt("pid"));
        assertTrue(props.has("strict_verify_mode"));
        assertTrue(props.has("user_allowed"));

        PolicyPreferences page = (PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default");
        // commit writes synchronously, so loadBlackList below reads the new set, which holds only
        // event_blocked.
        page.edit().putStringSet("key_event_black_list", Collections.singleton("event_blocked")).commit();
        EventTracker.loadBlackList();
        EventTracker.trackEvent("event_blocked", new JSONObject());
        EventTracker.trackEvent("event_allowed", new JSONObject());
        assertFalse(names(sdk).contains("event_blocked"));
        assertTrue(names(sdk).contains("event_allowed"));
    }
}
