/*
 * Robolectric test of the virus-scan screen against a VirusCheckServer stub that flags one
 * package. It installs three packages and opens the activity. It then waits for the result page
 * and checks the risk count and which packages were sent to the stub. Next it rescans into the
 * clean page until the activity finishes, which must launch the next screen and record a scan
 * time. A second open must show the flagged app again.
 */
package app.antivirus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.antivirus.ui.AntiVirusCleanFragment;
import app.antivirus.ui.AntiVirusResultFragment;
import app.antivirus.ui.VirusCheckRequester;
import app.clean.data.CleanSpPrefs;
import app.ui.binding.FragmentVirusResultLayoutBinding;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.antivirus.AntiVirusActivity;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.VirusCheckServer;

@RunWith(RobolectricTestRunner.class)
public class AntiVirusScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 300 times; each pass advances the main looper by 50 ms of fake time and sleeps
     * 20 ms of real time so background threads can progress, and the final assert fails if the
     * condition is still false.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * setup() runs the activity through create, start and resume, so its first fragment is in
     * place when this returns.
     */
    private AntiVirusActivity open() {
        return Robolectric.buildActivity(AntiVirusActivity.class,
                new Intent(app, AntiVirusActivity.class).putExtra("source", "test")).setup().get();
    }

    private static Fragment shown(AntiVirusActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void scanChecksAppsShowsRisksCleansAndRescanRestores() throws Exception {
        for (String pkg : new String[]{"com.good.app", "com.bad.app", "com.android.sys"}) {
            PackageInfo pi = new PackageInfo();
            pi.packageName = pkg;
            pi.versionName = "1.0";
            pi.applicationInfo = new ApplicationInfo();
            pi.applicationInfo.packageName = pkg;
            // Only com.android.sys gets FLAG_SYSTEM, which the scan must leave out of its
            // requests.
            pi.applicationInfo.flags = pkg.startsWith("com.android") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(app.getPackageManager()).installPackage(pi);
        }
        // The stub reports com.bad.app as risky; checkUrl points at it before the activity opens,
        // so the scan talks to the stub.
        VirusCheckServer server = new VirusCheckServer(0, "com.bad.app");
        try {
            VirusCheckRequester.checkUrl = server.url();
            AntiVirusActivity a = open();
            await(() -> shown(a) instanceof AntiVirusResultFragment);
            FragmentVirusResultLayoutBinding result = ((AntiVirusResultFragment) shown(a)).binding;
            assertEquals("1", result.tvAntiVirusCount.getText().toString());
            // Each non-system package must reach the stub exactly once, and the system package
            // never.
            assertEquals(1, Collections.frequency(server.received, "com.good.app"));
            assertEquals(1, Collections.frequency(server.received, "com.bad.app"));
            assertFalse(server.received.contains("com.android.sys"));

            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            result.btnRescan.performClick();
            // Runs queued main-thread work so the fragment swap is visible to the next assertion.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(a) instanceof AntiVirusCleanFragment);
            await(a::isFinishing);
            // The next started activity must have a class in NewRecommandActivity's package.
            assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().startsWith(NewRecommandActivity.class.getPackage().getName()));
            assertTrue(CleanSpPrefs.getLong("pre_anti_virus_time", 0) > 0);

            AntiVirusActivity again = open();
            await(() -> shown(again) instanceof AntiVirusResultFragment);
            assertEquals("1", ((AntiVirusResultFragment) shown(again)).binding.tvAntiVirusCount.getText().toString());
        } finally {
            // Stopped in finally so a failed assertion does not leave the stub running.
            server.stop();
        }
    }
}
