package cleanc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import app.policy.AppBase;
import com.torsavio.library.function.memory.MemoryAccelerateViewModel;
import common.app.core.util.process.ProcessManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryBoostTest {
    static void run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) throws Exception {
        Future<?> f = Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block));
        while (!f.isDone()) shadowOf(Looper.getMainLooper()).idle();
        f.get();
    }

    @Test
    public void deepBoostKillsEachRunningAppAndCompletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.context = app;
        List<ActivityManager.RunningAppProcessInfo> procs = new ArrayList<>();
        for (String pkg : new String[]{"com.a.one", "com.b.two", "com.c.three", app.getPackageName()}) {
            PackageInfo pi = new PackageInfo();
            pi.packageName = pkg;
            pi.applicationInfo = new ApplicationInfo();
            pi.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(pi);
            ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
            p.processName = pkg;
            procs.add(p);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(procs);
        MemoryAccelerateViewModel vm = new MemoryAccelerateViewModel();
        run((s, c) -> vm.loadMemoryAppInfo(c));
        assertEquals(3, vm.runningAppCount);
        run((s, c) -> vm.startSpeedUp(c));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProcessManager.INSTANCE.getLastKillTimes().keySet().containsAll(List.of("com.a.one", "com.b.two", "com.c.three")));
        assertEquals(0, (int) vm.getMMemoryAppCount().getValue());
        assertTrue(vm.getMCleanAppCompleteState().getValue());
    }
}
