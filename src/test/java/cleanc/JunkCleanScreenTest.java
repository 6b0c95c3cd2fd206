package cleanc;

import static cleanc.WxCleanManagerTest.put;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.clean.garbage.ui.CleanDisplayFragment;
import app.policy.AppBase;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.torsavio.library.function.clean.garbage.GarbagePathDB;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanScreenTest {
    @Test
    public void scanThenChooseThenCleanDeletesTheChosenFilesAndOpensTheFinishPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.context = app;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(JunkCleanFlowTest.FakeMediaStore.class, "media");
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.app.inst";
        shadowOf(app.getPackageManager()).installPackage(pi);
        File cache = put("Android/data/com.app.inst/cache/c1", 100);
        File ad = put("Android/data/com.app.inst/files/ad/a1", 50);
        File apk = put("Download/old.apk", 30);
        File thumb = put("DCIM/.thumbnails/t1", 20);
        GarbagePathDB db = GarbagePathDB.getInstance(app);
        db.addApp(db.getWritableDatabase(), "com.app.inst", "Inst");

        GarbageCleanActivity.start(app, "home");
        Intent sent = shadowOf(app).getNextStartedActivity();
        GarbageCleanActivity page = Robolectric.buildActivity(GarbageCleanActivity.class, sent).setup().get();
        Fragment shown = null;
        for (int i = 0; i < 2000 && !(shown instanceof CleanDisplayFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            shown = page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        CleanDisplayFragment choose = (CleanDisplayFragment) shown;
        for (int g = 0; g < 5; g++) choose.onGroupCheckChanged(g);
        choose.getBinding().tvActionBut.performClick();
        assertEquals(app.getString(R.string.no_selected_garbage_hint), ShadowToast.getTextOfLatestToast());

        choose.onGroupCheckChanged(0);
        choose.onGroupCheckChanged(3);
        choose.getBinding().tvActionBut.performClick();
        Intent finish = null;
        for (int i = 0; i < 2000 && finish == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            finish = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CompleteRecommendType.GARBAGE_CLEAN.ordinal(), finish.getIntExtra("recommend_type", -1));
        assertFalse(cache.exists() || apk.exists());
        assertTrue(ad.exists() && thumb.exists());
        assertTrue(page.isFinishing());
    }
}
