package app.policy.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.policy2.PolicyConfig;
import app.proto.model.Envelope;
import app.proto.model.Value;
import stubserver.PolicyServer;

@RunWith(RobolectricTestRunner.class)
public class PolicyServerFetchTest {
    static Envelope policy(long version, String name, Value value) {
        value.name = name;
        Envelope envelope = new Envelope();
        envelope.timestamp = version;
        envelope.items = new Value[]{value};
        return envelope;
    }

    static void await(PolicyPreferences page, String key) {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!page.contains(key)) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void policyFromServerReachesPageDefault() throws Exception {
        PolicyServer server = new PolicyServer(0);
        try {
            server.setPolicy(policy(7, "key_hybrid_popup_mask", new Value().setInt(3)));
            PolicyConfig.PolicyConfigBuilder builder = new PolicyConfig.PolicyConfigBuilder();
            builder.policyUrl = server.url();
            PolicyManagerImpl manager = new PolicyManagerImpl(RuntimeEnvironment.getApplication(), new PolicyConfig(builder));
            PolicyPreferences page = manager.getPreferences("page_default");
            await(page, "key_hybrid_popup_mask");
            assertEquals(3, page.getInt("key_hybrid_popup_mask", 0));
            assertEquals(7, manager.getVersion());
            assertEquals("com.seldavel.server.ctsnet", server.lastRequest.clientInfo.packageName);

            server.setPolicy(policy(8, "key_is_verify", new Value().setBool(false)));
            manager.updatePolicies(Collections.singletonMap("media_source", "organic"));
            await(page, "key_is_verify");
            assertEquals(8, manager.getVersion());
            assertEquals("media_source", server.lastPolicyRequest.entries[0].key);
        } finally {
            server.stop();
        }
    }
}
