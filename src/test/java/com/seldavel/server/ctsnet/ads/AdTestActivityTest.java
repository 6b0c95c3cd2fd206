/*
 * Tests the ad test screen. After a local ad config file is loaded, a server fetch must send the
 * test entries in its policy request to the stub server. After a config is loaded, export must
 * write one policy dump under Download and toast its path. The first test sets and later clears
 * the app.policy.url property. The second test builds its own PolicyManagerImpl and installs it as
 * PolicyManager.instance.
 */
package com.seldavel.server.ctsnet.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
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
    public void fetchAfterALocalAdConfigSendsTheTestEntriesToThePolicyServer() throws Exception {
        PolicyServer server = new PolicyServer(0);
        // The property is cleared in finally, so later tests don't inherit this server's address.
        System.setProperty("app.policy.url", server.url());
        try {
            // The same two bytes are passed to loadAdConfig directly in the export test.
            Files.write(new File(Environment.getExternalStorageDirectory(), "ad.pb").toPath(), new byte[]{8, 1});
            AdTestActivity activity = Robolectric.setupActivity(AdTestActivity.class);
            activity.findViewById(com.seldavel.server.ctsnet.R.id.load_ad_pb).performClick();
            // Idling the policy manager's io looper runs whatever the load posted there before the
            // fetch button is tapped.
            shadowOf(((PolicyManagerImpl) PolicyManager.getInstance()).ioHandler.getLooper()).idle();
            activity.findViewById(com.seldavel.server.ctsnet.R.id.load_server_ad_pb).performClick();

            Map<String, String> entries = new HashMap<>();
            long end = System.nanoTime() + 20_000_000_000L;
            // Polls for up to 20 seconds of real time, merging the entries of the last request the
            // server received, until media_source appears. assertTrue fails the test on timeout.
            while (!entries.containsKey("media_source")) {
                assertTrue("timed out", System.nanoTime() < end);
                shadowOf(Looper.getMainLooper()).idle();
                PolicyRequest request = server.lastPolicyRequest;
                if (request != null) for (PolicyRequest.PolicyEntry e : request.entries) entries.put(e.key, e.value);
                Thread.yield();
            }
            assertEquals("bytedance_int", entries.get("media_source"));
            assertEquals("false", entries.get("strict_verify_mode"));
            assertEquals("false", entries.get("disable_android_id"));
        } finally {
            System.clearProperty("app.policy.url");
            server.stop();
        }
    }

    @Test
    public void exportWritesTheStoredAdConfigUnderDownload() throws Exception {
        PolicyConfig.PolicyConfigBuilder builder = new PolicyConfig.PolicyConfigBuilder();
        builder.policyUrl = "http://127.0.0.1:9/cm/get-policy";
        PolicyManagerImpl manager = new PolicyManagerImpl(RuntimeEnvironment.getApplication(), new PolicyConfig(builder));
        // Installed as the singleton so the screen works with this manager and its io handler.
        PolicyManager.instance = manager;
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        AdTestActivity activity = Robolectric.setupActivity(AdTestActivity.class);
        activity.loadAdConfig(new byte[]{8, 1});
        // The load is run on the manager's io looper before export, so there is a stored config to
        // dump.
        shadowOf(manager.ioHandler.getLooper()).idle();

        activity.findViewById(com.seldavel.server.ctsnet.R.id.export_ad_pb).performClick();

        // Exactly one file named policy_, then digits, then .proto must exist under Download.
        File[] dumps = download.listFiles((d, name) -> name.matches("policy_\\d+\\.proto"));
        assertEquals(1, dumps.length);
        // The dump text for this config is two newlines, the ad configuration label and a closing
        // newline.
        assertEquals("\n\nad configuration: \n", new String(Files.readAllBytes(dumps[0].toPath())));
        assertEquals("policy dumped: " + dumps[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }
}
