/*
 * Robolectric test that AdConfigurationActivity loads policy values from a local .pb file. It
 * installs its own PolicyManagerImpl as PolicyManager.instance and writes an Envelope with one int
 * value to local.pb in external storage. It then clicks the load button and runs the manager's IO
 * looper. The value must then be readable from the page_default preferences.
 */
package com.zenralix.policy.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.google.protobuf.nano.MessageNano;
import com.seldavel.server.ctsnet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.policy.client.PolicyManagerImpl;
import app.policy2.PolicyConfig;
import app.policy2.PolicyManager;
import app.proto.model.Envelope;
import app.proto.model.Value;

@RunWith(RobolectricTestRunner.class)
public class AdConfigurationActivityTest {
    @Test
    public void localPbInModeZeroBecomesThePolicy() throws Exception {
        PolicyConfig.PolicyConfigBuilder builder = new PolicyConfig.PolicyConfigBuilder();
        builder.policyUrl = "http://127.0.0.1:9/cm/get-policy";
        PolicyManagerImpl manager = new PolicyManagerImpl(RuntimeEnvironment.getApplication(), new PolicyConfig(builder));
        // The swap happens before the activity is set up, so the activity works with this manager.
        PolicyManager.instance = manager;
        Value value = new Value().setInt(5);
        value.name = "key_local_test";
        Envelope envelope = new Envelope();
        envelope.items = new Value[]{value};
        File dir = Environment.getExternalStorageDirectory();
        // mkdirs makes sure the directory exists before local.pb is written into it.
        dir.mkdirs();
        Files.write(new File(dir, "local.pb").toPath(), MessageNano.toByteArray(envelope));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no file picker: the first *.pb is read
        AdConfigurationActivity activity = Robolectric.setupActivity(AdConfigurationActivity.class);
        activity.findViewById(R.id.load_local_server_ad_pb).performClick();
        // Loading is queued on the manager's IO handler; idling its looper runs that work before
        // the preference is read.
        shadowOf(manager.ioHandler.getLooper()).idle();

        // The default 0 differs from the stored 5, so a missing key fails the assertion.
        assertEquals(5, manager.getPreferences("page_default").getInt("key_local_test", 0));
    }
}
