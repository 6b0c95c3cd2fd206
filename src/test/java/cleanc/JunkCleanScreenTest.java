/*
 * Drives the junk-clean screen end to end under Robolectric. Five files are placed on external
 * storage and the screen scans them. The test then ticks groups and items, taps the action button,
 * and checks which files are gone, the finish page extra, the daily clean count and a later
 * rescan. FakeMediaStore answers the "media" authority with one row per file on external storage,
 * so the scan sees exactly the files the test put there. The test waits for the scan and the clean
 * by alternately idling the main looper and sleeping 5 ms, for at most 2000 rounds.
 */
package cleanc;

import static app.clean.wechat.WxCleanScreenTest.put;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.clean.garbage.ui.CleanDisplayFragment;
import app.policy.AppBase;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.torsavio.library.function.clean.garbage.GarbagePathDB;
import com.torsavio.library.function.clean.garbage.AppGarbageNameType;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;
import core.common.base.feature.clean.model.CleanChildBean;
import java.io.File;
import java.util.List;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanScreenTest {
    /** Stands in for MediaStore: the files on the external storage as rows (_data, _size). */
    public static class FakeMediaStore extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Builds a fresh in-memory SQLite table on every query by walking the whole external
         * storage tree and inserting each regular file's path and length. SQLite then applies the
         * caller's projection, selection and sort order. A failure while walking is rethrown
         * unchecked, so the query fails instead of returning a partial table.
         */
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
        /**
         * Only query is backed; type lookup, insert, delete and update return null or zero.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Depth-first search for a TextView whose text has exactly the given characters; contentEquals
     * compares against the CharSequence, so spans on the text don't matter.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void scanThenChooseThenCleanDeletesTheChosenFilesAndOpensTheFinishPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBase.context = app;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers the fake provider under "media", the MediaStore authority, so media queries
        // during the scan reach it.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.app.junk";
        // Only com.app.junk is installed; com.gone.app is registered in GarbagePathDB below but
        // has no installed package.
        shadowOf(app.getPackageManager()).installPackage(pi);
        // put comes from WxCleanScreenTest. The second argument is the file size in bytes, as the
        // 70-byte file under com.gone.app is later shown as 70B.
        File cache = put("Android/data/com.app.junk/cache/c1", 100);
        File ad = put("Android/data/com.app.junk/files/ad/a1", 50);
        File left = put("Android/data/com.gone.app/files/x", 70);
        File apk = put("Download/old.apk", 30);
        File thumb = put("DCIM/.thumbnails/t1", 20);
        GarbagePathDB db = GarbagePathDB.getInstance(app);
        db.addApp(db.getWritableDatabase(), "com.app.junk", "Inst");
        db.addApp(db.getWritableDatabase(), "com.gone.app", "Gone");

        // Clearing the clean manager's preferences removes any stored scan time and clean count,
        // so this run scans afresh and the today_clean_count checked later starts from zero.
        com.torsavio.library.function.clean.garbage.GarbageCleanManager.Companion.getInstance().getPreferences().edit().clear().commit();
        GarbageCleanActivity.start(app, "home");
        // start only records the intent; Robolectric does not launch it, so the activity is built
        // from the recorded intent.
        Intent sent = shadowOf(app).getNextStartedActivity();
        GarbageCleanActivity page = Robolectric.buildActivity(GarbageCleanActivity.class, sent).setup().get();
        Fragment shown = null;
        // If the choice fragment never appears within the 2000 rounds, shown stays null and the
        // first call on choose fails.
        for (int i = 0; i < 2000 && !(shown instanceof CleanDisplayFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            shown = page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        CleanDisplayFragment choose = (CleanDisplayFragment) shown;
        // The 70B size matches the 70-byte file put under the uninstalled com.gone.app.
        assertEquals("70B", choose.getViewModel().childItems.getValue().get(2).get(0).getSizeText());
        // The grids are laid out: an installer package the package manager can't read shows its path.
        View root = choose.requireView();
        // Measuring and laying out at 1080 by 8000 pixels lets the grid rows bind their items, so
        // shows can find the package path as text.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(root, apk.getPath()));
        // Toggling each of the five groups once must leave nothing selected, which the
        // no-selection toast below asserts.
        for (int g = 0; g < 5; g++) choose.onGroupCheckChanged(g);
        choose.getBinding().tvActionBut.performClick();
        assertEquals(app.getString(R.string.no_selected_garbage_hint), ShadowToast.getTextOfLatestToast());
        // With a zero-byte entry ahead of it, a tap on the first shown installer package ticks that package.
        List<CleanChildBean> apks = choose.getViewModel().childItems.getValue().get(3);
        // The added entry has no path and a fresh GarbageInfoLevelOne. The call at position 0 must
        // still tick the real package, which now sits at index 1.
        apks.add(0, new CleanChildBean(R.drawable.ic_file, AppGarbageNameType.APK_FILE, false, null, new GarbageInfoLevelOne()));
        choose.onChildCheckChanged(3, 0);
        assertEquals(apk.getPath(), apks.get(1).getPath().get(0));
        assertTrue(apks.get(1).checked);

        // These three group toggles pick what the file checks below expect: the cache file, the
        // leftover and the installer package are deleted, while the ad file and the thumbnail are
        // kept.
        choose.onGroupCheckChanged(0);
        choose.onGroupCheckChanged(2);
        choose.onGroupCheckChanged(3);
        choose.getBinding().tvActionBut.performClick();
        Intent finish = null;
        // Polls the same way as the scan, this time until the clean has started another activity.
        for (int i = 0; i < 2000 && finish == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            finish = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CompleteRecommendType.GARBAGE_CLEAN.ordinal(), finish.getIntExtra("recommend_type", -1));
        assertFalse(cache.exists() || left.exists() || apk.exists());
        assertTrue(ad.exists() && thumb.exists());
        // The count is exactly 1 because the preferences were cleared before this single clean.
        assertEquals(1, com.torsavio.library.function.clean.garbage.GarbageCleanManager.Companion.getInstance().getPreferences().getInt("today_clean_count", 0));
        assertTrue(page.isFinishing());

        // Three minutes on, a new scan finds no installer package left, and the next start loads none.
        com.torsavio.library.function.clean.garbage.GarbageCleanManager.Companion.getInstance().getPreferences().edit().putLong("last_scan_time", 0).commit();
        // The rebuilt screen scans again. Once its choice fragment is shown, a fresh manager must
        // list no installer package, since old.apk was deleted.
        GarbageCleanActivity again = Robolectric.buildActivity(GarbageCleanActivity.class, sent).setup().get();
        shown = null;
        for (int i = 0; i < 2000 && !(shown instanceof CleanDisplayFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            shown = again.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        assertTrue(new com.torsavio.library.function.clean.garbage.GarbageCleanManager().getMAllApkFiles().isEmpty());
    }
}
