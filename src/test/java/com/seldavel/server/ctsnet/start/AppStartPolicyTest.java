/*
 * Starts the real App under Robolectric against a stub policy server and checks that policies
 * arrive on launch and on an explicit update. The server URL goes into a system property before
 * any test runs. The first policy (version 7) is read once it lands in "page_default", and a
 * second (version 8) is fetched after updatePolicies. Each time, the test checks the request the
 * server received. await polls a condition while idling the main looper.
 */
package com.seldavel.server.ctsnet.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldavel.server.ctsnet.App;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.policy2.PolicyManager;
import app.policy2.PolicyPreferences;
import app.proto.model.Envelope;
import app.proto.model.Value;
import stubserver.PolicyServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartPolicyTest {
    static PolicyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new PolicyServer(0);
        server.setPolicy(policy(7, new Value().setInt(3), "key_hybrid_popup_mask"));
        // This is set in @BeforeClass, so the property is in place before Robolectric creates the
        // application for the test.
        System.setProperty("app.policy.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.policy.url");
        server.stop();
    }

    /**
     * The envelope timestamp is what getVersion later reports: 7 and then 8 here.
     */
    static Envelope policy(long version, Value value, String name) {
        value.name = name;
        value.pageType = "page_default";
        Envelope envelope = new Envelope();
        envelope.timestamp = version;
        envelope.items = new Value[]{value};
        return envelope;
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 20_000_000_000 ns is a 20-second deadline. Each failed check idles the main looper and
        // yields before checking again.
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void appStartsAndThePolicyArrivesFromTheServer() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        PolicyPreferences page = PolicyManager.getInstance().getPreferences("page_default");
        await(() -> page.getInt("key_hybrid_popup_mask", 0) == 3);
        assertEquals(7, PolicyManager.getInstance().getVersion());
        assertEquals("com.seldavel.server.ctsnet", server.lastRequest.clientInfo.packageName);

        server.setPolicy(policy(8, new Value().setBool(true), "key_is_verify"));
        // The server already holds version 8, and this call sends media_source as the first entry
        // of the request.
        PolicyManager.getInstance().updatePolicies(Collections.singletonMap("media_source", "organic"));
        await(() -> page.getBoolean("key_is_verify", false));
        assertEquals(8, PolicyManager.getInstance().getVersion());
        assertEquals("media_source", server.lastPolicyRequest.entries[0].key);
    }
}
