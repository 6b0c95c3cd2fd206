package cleanc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import common.app.core.util.process.AppInfo;
import common.app.core.util.process.ProcessManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessManagerTest {
    @Test
    public void listsRunningThirdPartyAppsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningAppProcessInfo> procs = new ArrayList<>();
        String[][] apps = {{"com.a.one", "0"}, {"com.b.two", "0"}, {"com.b.two:remote", "0"}, {"android.sys", "1"}};
        for (String[] a : apps) {
            String pkg = a[0].split(":")[0];
            PackageInfo pi = new PackageInfo();
            pi.packageName = pkg;
            pi.applicationInfo = new ApplicationInfo();
            pi.applicationInfo.packageName = pkg;
            pi.applicationInfo.flags = a[1].equals("1") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(app.getPackageManager()).installPackage(pi);
            ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
            p.processName = a[0];
            procs.add(p);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(procs);
        List<String> names = new ArrayList<>();
        for (AppInfo info : ProcessManager.INSTANCE.getRunningAppList(app)) names.add(info.getPackageName());
        assertEquals(List.of("com.a.one", "com.b.two"), names);
    }
}
