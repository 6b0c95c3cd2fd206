/*
 * Runs the speed-test screen against local stub servers. setUp publishes a policy naming a
 * download URL and an upload URL on the stub speed server, then points a fresh PolicyManagerImpl
 * at the stub policy server. It waits until those keys land in the "page_default" preferences and
 * routes background work onto the main looper, so the tests advance that work by idling. The tests
 * cover a full run on Wi-Fi, the cellular confirmation dialog, and the no-network toast followed
 * by the back dialog. The @After method stops both servers.
 */
package com.seldavel.server.ctsnet.module.wifispeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.seldavel.server.ctsnet.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.clean.ui.ClickDebouncer;
import app.policy.AppBase;
import app.policy.client.PolicyManagerImpl;
import app.policy2.PolicyConfig;
import app.policy2.PolicyManager;
import app.proto.model.Envelope;
import app.proto.model.StringList;
import app.proto.model.Value;
import app.speed.upload.SpeedModule;
import async.core.ExecutorDispatcher;
import stub.speed.SpeedTestServer;
import stubserver.PolicyServer;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SpeedTestServer speed;
    private PolicyServer policy;

    @Before
    public void setUp() throws Exception {
        speed = new SpeedTestServer(0);
        policy = new PolicyServer(0);
        StringList list = new StringList();
        // 1048576 is 1024 × 1024.
        list.values = new String[]{speed.baseUrl() + "/download?size=1048576"};
        Value down = new Value().setStringList(list), up = new Value().setString(speed.baseUrl() + "/upload");
        down.name = "key_download_list";
        up.name = "key_upload_url";
        Envelope envelope = new Envelope();
        // Only the upload key is polled below, since both values arrive in the one envelope.
        envelope.timestamp = 1;
        envelope.items = new Value[]{down, up};
        policy.setPolicy(envelope);
        PolicyConfig.PolicyConfigBuilder builder = new PolicyConfig.PolicyConfigBuilder();
        builder.policyUrl = policy.url();
        PolicyManager.instance = new PolicyManagerImpl(app, new PolicyConfig(builder));
        // The loop alternates idling the main looper with yielding to other threads until the
        // upload key has been stored.
        while (!PolicyManager.getInstance().getPreferences("page_default").contains("key_upload_url")) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        AppBase.context = app;
        // Every commonThreads task is posted to the main looper, so it runs only when a test idles
        // that looper.
        AppBase.commonThreads = new ExecutorDispatcher(new Handler(Looper.getMainLooper())::post);
        // The ping goes to the loopback address, so the delay step needs no outside network.
        SpeedModule.pingHost = "127.0.0.1";
        ClickDebouncer.lastClickTime = 0;
    }

    @After
    public void stop() {
        speed.stop();
        policy.stop();
    }

    private void network(int transport) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        // Gives the active network the single transport a test chooses, which is how Wi-Fi and
        // cellular are told apart.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void fullRunOpensTheFinishPageAndReturnsTheResult() throws Exception {
        network(NetworkCapabilities.TRANSPORT_WIFI);
        // With forResult set, the test expects a result intent carrying the measured figures.
        NetSpeedActivity page = Robolectric.buildActivity(NetSpeedActivity.class, new Intent(app, NetSpeedActivity.class).putExtra("forResult", true)).setup().get();
        page.getBinding().startTesting.performClick();
        assertFalse(page.getBinding().startTesting.isEnabled());
        // The loop runs at most 600 rounds of 100 ms looper time (60 s simulated). Each round
        // includes a 50 ms real sleep so the stub servers' threads can progress, and the loop
        // stops as soon as the page finishes.
        for (int i = 0; i < 600 && !page.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(page.isFinishing());
        assertTrue(NetSpeedActivity.lastSpeedTestTime > 0);
        JSONObject result = new JSONObject(shadowOf(page).getResultIntent().getStringExtra("result"));
        assertTrue(Float.parseFloat(result.getString("download")) > 0);
        assertTrue(Float.parseFloat(result.getString("upload")) > 0);
        assertTrue(result.has("delay"));
        Intent finish = shadowOf(app).getNextStartedActivity();
        // The finish page receives the same JSON as the result, compared through
        // JSONObject.toString.
        assertEquals(result.toString(), new JSONObject(finish.getStringExtra("describe")).toString());
    }

    @Test
    public void mobileDataAsksFirst() {
        network(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetSpeedActivity page = Robolectric.buildActivity(NetSpeedActivity.class).setup().get();
        page.getBinding().startTesting.performClick();
        ShadowLooper.idleMainLooper();
        // On mobile data the dialog comes first and the button stays enabled, so no run has
        // started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(page.getBinding().startTesting.isEnabled());
    }

    @Test
    public void noNetworkToastsAndBackAsksThenGoesHome() {
        // Clearing both the default-network flag and the active network info leaves the page with
        // no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        NetSpeedActivity page = Robolectric.buildActivity(NetSpeedActivity.class).setup().get();
        page.getBinding().startTesting.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        assertTrue(page.getBinding().startTesting.isEnabled());
        // No ping delay has been recorded, so nothing was measured.
        assertNull(page.getViewModel().getPingDelay().getValue());

        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_continue).performClick();
        // Continue on the back dialog starts the home screen rather than only closing the page.
        assertEquals("com.seldavel.server.ctsnet.module.home.MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
