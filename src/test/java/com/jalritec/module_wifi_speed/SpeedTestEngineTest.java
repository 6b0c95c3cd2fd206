package com.jalritec.module_wifi_speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.policy.AppBase;
import app.policy.client.PolicyManagerImpl;
import app.policy2.PolicyConfig;
import app.policy2.PolicyManager;
import app.proto.model.Envelope;
import app.proto.model.StringList;
import app.proto.model.Value;
import app.speed.upload.SpeedBean;
import app.speed.upload.SpeedModule;
import async.core.ExecutorDispatcher;
import stub.speed.SpeedTestServer;
import stubserver.PolicyServer;

/** Ping, download and upload against the stub speed server, the URLs coming from the stub policy. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestEngineTest {
    private SpeedTestServer speed;
    private PolicyServer policy;

    private static Value value(String name, Value v) {
        v.name = name;
        return v;
    }

    /** The ~8 s padding delay() runs on the delay kotlinx fixed at its first use in this JVM: real or looper time. */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 300 && data.getValue() == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return data.getValue();
    }

    @After
    public void stop() {
        speed.stop();
        policy.stop();
    }

    @Test
    public void reportsDelayDownloadAndUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        speed = new SpeedTestServer(0);
        policy = new PolicyServer(0);
        StringList list = new StringList();
        list.values = new String[]{speed.baseUrl() + "/download?size=4194304"};
        Envelope envelope = new Envelope();
        envelope.timestamp = 1;
        envelope.items = new Value[]{value("key_download_list", new Value().setStringList(list)),
                value("key_upload_url", new Value().setString(speed.baseUrl() + "/upload"))};
        policy.setPolicy(envelope);
        PolicyConfig.PolicyConfigBuilder builder = new PolicyConfig.PolicyConfigBuilder();
        builder.policyUrl = policy.url();
        PolicyManager.instance = new PolicyManagerImpl(app, new PolicyConfig(builder));
        while (!PolicyManager.getInstance().getPreferences("page_default").contains("key_upload_url")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        AppBase.context = app;
        Handler main = new Handler(Looper.getMainLooper());
        AppBase.commonThreads = new ExecutorDispatcher(main::post);
        SpeedModule.pingHost = "127.0.0.1";

        SpeedTestViewModel vm = new SpeedTestViewModel();
        vm.loadUrls();
        vm.pingNetDelay();
        ShadowLooper.idleMainLooper();
        assertNotNull(vm.getPingDelay().getValue());

        vm.doDownload();
        ShadowLooper.idleMainLooper();
        // a fast phase is padded to about 8 s before it reports
        assertNull(vm.getDownloadSpeed().getValue());
        SpeedBean down = await(vm.getDownloadSpeed());
        assertEquals(1, down.cancelFlag);
        assertTrue(Float.parseFloat(down.speed) > 0);

        vm.doUpload();
        SpeedBean up = await(vm.getUploadSpeed());
        assertEquals(1, up.cancelFlag);
        assertTrue(Float.parseFloat(up.speed) > 0);
    }
}
