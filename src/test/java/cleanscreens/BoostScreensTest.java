/*
 * Tests two boost screens under Robolectric. The deep boost test fakes five running processes,
 * checks that the screen lists each user app once, taps the last view in the app layout, and then
 * checks that each user app is stopped, the progress reaches 100, the finish page opens and the
 * boost count is stored. The one-key boost test taps the main screen's boost tile twice. The first
 * tap runs the animation screen to the finish page and stores a positive interval. The second tap
 * opens the finish page directly with the optimized text.
 */
package cleanscreens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;

import app.clean.data.CleanSpPrefs;
import app.policy.AppBase;
import com.seldavel.server.ctsnet.module.clean.accelerate.AccelerateActivity;
import com.seldavel.server.ctsnet.module.clean.accelerate.HighAccelerateActivity;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.torsavio.library.function.memory.MemoryAccelerateViewModel;
import com.airbnb.lottie.LottieTask;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.home.MainActivity;
import common.app.core.util.process.ProcessManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BoostScreensTest {
    /**
     * Taken once per test instance from Robolectric; AppBase.context and the shadows below all
     * refer to it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deepBoostStopsEachRunningAppAndOpensTheFinishPage() throws Exception {
        AppBase.context = app;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<ActivityManager.RunningAppProcessInfo> procs = new ArrayList<>();
        // a system app and a second process of one app: each running user app is listed once
        for (String name : new String[]{"android.sys", "com.a.one", "com.b.two", "com.b.two:remote", "com.c.three"}) {
            // The part before any colon is the package, so com.b.two:remote installs com.b.two
            // again and both of its processes belong to one app.
            String pkg = name.split(":")[0];
            PackageInfo pi = new PackageInfo();
            pi.packageName = pkg;
            pi.applicationInfo = new ApplicationInfo();
            pi.applicationInfo.packageName = pkg;
            // Only android.sys gets FLAG_SYSTEM, which marks it as the system app the screen
            // leaves out.
            pi.applicationInfo.flags = pkg.equals("android.sys") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(app.getPackageManager()).installPackage(pi);
            ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
            p.processName = name;
            procs.add(p);
        }
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(procs);
        HighAccelerateActivity page = Robolectric.buildActivity(HighAccelerateActivity.class).setup().get();
        MemoryAccelerateViewModel vm = page.getViewModel();
        while (vm.getMMemoryAppInfo().getValue() == null) shadowOf(Looper.getMainLooper()).idle();
        // Five processes give three items: android.sys is dropped and the two com.b.two processes
        // count once.
        assertEquals(3, page.iconAdapter.getItemCount());
        ViewGroup list = page.getBinding().displayAppLayout;
        // The last child of the app layout is the view whose click starts the boost.
        list.getChildAt(list.getChildCount() - 1).performClick();
        while (vm.getMCleanAppCompleteState().getValue() == null) shadowOf(Looper.getMainLooper()).idle();
        // One more second of looper time lets the progress text reach its end value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("100", page.getBinding().tvProgressValue.getText().toString());
        assertTrue(ProcessManager.INSTANCE.getLastKillTimes().keySet().containsAll(List.of("com.a.one", "com.b.two", "com.c.three")));
        // Robolectric records the last package passed to killBackgroundProcesses; com.c.three, the
        // last user app listed, shows the stopping reached the end of the list.
        assertEquals("com.c.three", shadowOf(am).getBackgroundPackage());
        Intent finish = shadowOf(app).getNextStartedActivity();
        assertEquals(CompleteRecommendType.HIGHLY_ACC.ordinal(), finish.getIntExtra("recommend_type", -1));
        // The stored count is 3, the number of user apps listed.
        assertEquals(3, CleanSpPrefs.prefs.getInt("pre_memory_accelerate_count", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void oneKeyBoostTileRunsTheAnimationToTheFinishPageThenWithinThirtySecondsGoesStraightThere() {
        // Lottie then loads its animation on the calling thread, so the animation is ready without
        // a background executor.
        LottieTask.EXECUTOR = Runnable::run;
        // Zeroing the stored interval makes the first tap run the full animation screen instead of
        // jumping to the finish page.
        CleanSpPrefs.putLong("onekey_boost_interval", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds let the main screen settle. The loop then drains every activity it started,
        // so the next recorded intent comes from the tile.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        main.findViewById(R.id.accelerate_button).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(AccelerateActivity.class.getName(), sent.getComponent().getClassName());
        AccelerateActivity page = Robolectric.buildActivity(AccelerateActivity.class, sent).setup().get();
        // The window manager tells the window it is shown; Robolectric's stand-in for it does not.
        ReflectionHelpers.callInstanceMethod(page.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Two seconds of looper time carry the animation through to the finish page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(CompleteRecommendType.ONE_KEY_BOOST.ordinal(), shadowOf(app).getNextStartedActivity().getIntExtra("recommend_type", -1));
        assertTrue(page.isFinishing());
        // The run has stored a positive interval, and that is what sends the second tap straight
        // to the finish page.
        assertTrue(CleanSpPrefs.getLong("onekey_boost_interval", 0) > 0);

        main.findViewById(R.id.accelerate_button).performClick();
        // Within the interval the tile opens the finish page directly, carrying the
        // already-optimized description.
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(CompleteRecommendType.ONE_KEY_BOOST.ordinal(), again.getIntExtra("recommend_type", -1));
        assertEquals(app.getString(R.string.phone_boost_optimized), again.getStringExtra("describe"));
    }
}
