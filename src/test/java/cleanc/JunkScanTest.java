package cleanc;

import static cleanc.WxCleanManagerTest.put;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.torsavio.library.function.clean.garbage.AppGarbageNameType;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;
import com.torsavio.library.function.clean.garbage.GarbagePathDB;
import com.torsavio.library.function.clean.scan.AppCleanInfo;
import com.torsavio.library.function.clean.scan.GarbageScanCallback;
import com.torsavio.library.function.clean.scan.GarbageScanUtils;
import core.common.base.feature.clean.model.CleanChildBean;
import core.common.base.feature.clean.model.CoroutineLauncher;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {
    long added;

    @Test
    public void appJunkAndApkLandInTheirGroupsAndOnlyChosenAreDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.app.inst";
        shadowOf(app.getPackageManager()).installPackage(pi);
        File cache = put("Android/data/com.app.inst/cache/c1", 100);
        File ad = put("Android/data/com.app.inst/files/ad/a1", 50);
        File left = put("Android/data/com.gone.app/files/x", 70);
        File apk = put("Download/old.apk", 30);

        SQLiteDatabase db = GarbagePathDB.getInstance(app).getWritableDatabase();
        GarbagePathDB.getInstance(app).addApp(db, "com.app.inst", "Inst");
        GarbagePathDB.getInstance(app).addApp(db, "com.gone.app", "Gone");
        List<AppCleanInfo> apps = new ArrayList<>();
        try (Cursor c = db.query("app_info_clean", null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                AppCleanInfo info = new AppCleanInfo();
                info.setPackageName(c.getString(c.getColumnIndex("packageName")));
                info.setAppName(c.getString(c.getColumnIndex("appName")));
                apps.add(info);
            }
        }
        GarbageScanCallback cb = new GarbageScanCallback() {
            public void onScanPath(String path) {}
            public void onSizeAdded(long size) { added += size; }
            public boolean isCancelled() { return false; }
        };
        List<GarbageInfoLevelOne> ads = new ArrayList<>(), caches = new ArrayList<>(), leftovers = new ArrayList<>();
        GarbageScanUtils.scanAppGarbage(app, apps, ads, caches, leftovers, cb);
        GarbageInfoLevelOne apkInfo = GarbageScanUtils.getApkGarbage(app, apk.getPath(), apk.length(), cb);

        assertEquals(1, caches.size());
        assertEquals(100, caches.get(0).getTotalSize());
        assertEquals(1, ads.size());
        assertEquals(AppGarbageNameType.AD_GARBAGE, ads.get(0).getAppGarbageName());
        assertEquals(1, leftovers.size());
        assertEquals("Gone", leftovers.get(0).getExtName());
        assertEquals(AppGarbageNameType.APK_FILE, apkInfo.getAppGarbageName());
        assertEquals(250, added);

        for (GarbageInfoLevelOne chosen : List.of(caches.get(0), apkInfo)) {
            CoroutineLauncher.deleteFile(app, new CleanChildBean(0, null, true, null, chosen).getPath());
        }
        assertFalse(cache.exists() || apk.exists());
        assertTrue(ad.exists() && left.exists());
        assertEquals("70B", new CleanChildBean(0, null, true, null, leftovers.get(0)).getSizeText());
    }
}
