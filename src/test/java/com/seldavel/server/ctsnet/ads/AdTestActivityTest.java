package com.seldavel.server.ctsnet.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.policy.client.PolicyManagerImpl;
import app.policy2.PolicyConfig;
import app.policy2.PolicyManager;
import app.proto.model.PolicyRequest;
import stubserver.PolicyServer;

@RunWith(RobolectricTestRunner.class)
public class AdTestActivityTest {
    @Test
    public void fetchSendsTheTestEntriesToThePolicyServer() throws Exception {
        PolicyServer server = new PolicyServer(0);
        try {
            PolicyConfig.PolicyConfigBuilder builder = new PolicyConfig.PolicyConfigBuilder();
            builder.policyUrl = server.url();
            PolicyManager.instance = new PolicyManagerImpl(RuntimeEnvironment.getApplication(), new PolicyConfig(builder));
            AdTestActivity activity = Robolectric.setupActivity(AdTestActivity.class);
            activity.findViewById(com.seldavel.server.ctsnet.R.id.load_server_ad_pb).performClick();

            Map<String, String> entries = new HashMap<>();
            long end = System.nanoTime() + 20_000_000_000L;
            while (!entries.containsKey("media_source")) {
                assertTrue("timed out", System.nanoTime() < end);
                shadowOf(Looper.getMainLooper()).idle();
                PolicyRequest request = server.lastPolicyRequest;
                if (request != null) for (PolicyRequest.PolicyEntry e : request.entries) entries.put(e.key, e.value);
                Thread.sleep(20);
            }
            assertEquals("bytedance_int", entries.get("media_source"));
            assertEquals("false", entries.get("strict_verify_mode"));
            assertEquals("false", entries.get("disable_android_id"));
        } finally {
            server.stop();
        }
    }
}
