package cleanc;

import static cleanc.WxCleanManagerTest.put;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import app.policy.AppBase;
import com.torsavio.library.function.clean.CleanViewModel;
import com.torsavio.library.function.clean.garbage.GarbagePathDB;
import core.common.base.feature.clean.model.CleanChildBean;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanFlowTest {
    /** Stands in for MediaStore: the files on the external storage as rows (_data, _size). */
    public static class FakeMediaStore extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            SQLiteDatabase db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_data TEXT, _size INTEGER)");
            try {
                Files.walk(Environment.getExternalStorageDirectory().toPath()).map(java.nio.file.Path::toFile).filter(File::isFile)
                        .forEach(f -> db.execSQL("INSERT INTO files VALUES (?, ?)", new Object[]{f.getPath(), f.length()}));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return db.query("files", projection, selection, args, null, null, sort);
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static void await(Job job) {
        while (!job.isCompleted()) shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanGroupsJunkAndCleaningDeletesTheChosenFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.context = app;
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.app.inst";
        shadowOf(app.getPackageManager()).installPackage(pi);
        File cache = put("Android/data/com.app.inst/cache/c1", 100);
        File ad = put("Android/data/com.app.inst/files/ad/a1", 50);
        File left = put("Android/data/com.gone.app/files/x", 70);
        File apk = put("Download/old.apk", 30);
        File thumb = put("DCIM/.thumbnails/t1", 20);
        thumb.setExecutable(true);
        File photo = put("DCIM/keep.jpg", 40);
        GarbagePathDB db = GarbagePathDB.getInstance(app);
        db.addApp(db.getWritableDatabase(), "com.app.inst", "Inst");
        db.addApp(db.getWritableDatabase(), "com.gone.app", "Gone");

        CleanViewModel vm = new CleanViewModel();
        vm.loadGroups();
        vm.loadExpandData();
        await(vm.getLoadJob());
        List<List<CleanChildBean>> groups = vm.childItems.getValue();
        assertEquals(100, groups.get(0).get(0).getSize());
        assertEquals(50, groups.get(1).get(0).getSize());
        assertEquals(70, groups.get(2).get(0).getSize());
        assertEquals(List.of(apk.getPath()), groups.get(3).get(0).getPath());
        assertEquals(List.of(thumb.getPath()), groups.get(4).get(0).getPath());
        assertEquals(1, vm.loadGroups().getValue().get(1).state);

        vm.toggleItem(1, 0);
        vm.toggleItem(2, 0);
        vm.cleanAllSelected();
        while (vm.cleanFinished.getValue() == null) shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cache.exists() || apk.exists() || thumb.exists());
        assertTrue(ad.exists() && left.exists() && photo.exists());
        assertEquals(1, app.getSharedPreferences("garbage_clean_config", 0).getInt("today_clean_count", 0));
    }
}
