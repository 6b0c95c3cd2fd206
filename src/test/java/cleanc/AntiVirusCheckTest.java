package cleanc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import app.antivirus.ui.VirusCheckRequester;
import app.lock.scan.AntiVirusItem;
import app.policy.AppBase;
import com.torsavio.library.function.antivirus.AntiVirusManager;
import java.util.List;
import java.util.concurrent.Executors;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.VirusCheckServer;

@RunWith(RobolectricTestRunner.class)
public class AntiVirusCheckTest {
    @Test
    public void serverFlaggedAppBecomesTheSavedRisk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.context = app;
        for (String pkg : new String[]{"com.good.app", "com.bad.app", "com.android.sys"}) {
            PackageInfo pi = new PackageInfo();
            pi.packageName = pkg;
            pi.versionName = "1.0";
            pi.applicationInfo = new ApplicationInfo();
            pi.applicationInfo.packageName = pkg;
            pi.applicationInfo.flags = pkg.startsWith("com.android") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(app.getPackageManager()).installPackage(pi);
        }
        VirusCheckServer server = new VirusCheckServer(0, "com.bad.app");
        try {
            VirusCheckRequester.checkUrl = server.url();
            AntiVirusManager manager = AntiVirusManager.Companion.getInstance();
            String[] risky = Executors.newSingleThreadExecutor().submit(() -> VirusCheckRequester.checkInstalledApps().riskPackages).get();
            manager.riskPackages.addAll(List.of(risky));
            BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (s, c) -> manager.scanEachItem(List.of(new AntiVirusItem("privacy", false, false, 6)), c));
            assertEquals(List.of("com.bad.app"), manager.getSelectedNameList());
            assertTrue(server.received.contains("com.good.app") && !server.received.contains("com.android.sys"));
            assertTrue(app.getSharedPreferences("anti_virus", 0).getString("key_anti_virus_result", "").contains("com.bad.app"));
        } finally {
            server.stop();
        }
    }
}
