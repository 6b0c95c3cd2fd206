/*
 * Robolectric tests of the media index behind FileDataProvider. They cover scanning and listing
 * APKs, saving media through MediumSaveTask and FileDataLoadTask and reading them back through the
 * provider's load methods, and the home screen totals after a deletion. Each test starts with
 * storage permissions granted, an empty media database and the shared provider bound to the
 * application. Database work runs on a worker thread through onWorker, and await from
 * FileManagerScreensTest waits for LiveData values to arrive.
 */
package filemanager;

import static filemanager.FileManagerScreensTest.await;
import static filemanager.FileManagerScreensTest.write;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import app.database.MediaDatabase;
import app.filemanager.task.FileDataLoadTask;
import app.filemanager.task.MediumSaveTask;
import app.lib.base.feature.files.data.MediaRepository;
import app.models.ApkInfo;
import app.models.Directory;
import app.shared.core.ui.click.PermissionHelper;
import app.duplicate.model.FileMainItem;
import com.seldavel.server.ctsnet.module.filemanager.FileManagerActivity;
import com.seldavel.server.ctsnet.module.filemanager.PhoneLighteningActivity;
import com.torsavio.library.function.filemanager.control.FileDataProvider;
import com.torsavio.library.function.filemanager.models.Medium;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaIndexTest {
    Application app = RuntimeEnvironment.getApplication();
    FileDataProvider provider;
    File dir;

    /**
     * Runs the job on a new single-thread executor and blocks for its result; a failure in the job
     * comes back as an ExecutionException.
     */
    static <T> T onWorker(Callable<T> job) throws Exception {
        return Executors.newSingleThreadExecutor().submit(job).get();
    }

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dir = new File(Environment.getExternalStorageDirectory(), "Android/data/index");
        dir.mkdirs();
        // Clears rows left by an earlier test before this one scans or saves.
        clearDb();
        PermissionHelper.instance = null;
        provider = FileDataProvider.Companion.getInstance();
        provider.setContext(app);
    }

    @After
    public void clearDb() throws Exception {
        // Room refuses table clearing on the main thread, so the clear goes through onWorker;
        // returning null makes the lambda a Callable.
        onWorker(() -> { MediaDatabase.getInstance(app).clearAllTables(); return null; });
    }

    @Test
    public void apkLoadListsAnApkFoundByTheScan() throws Exception {
        File apk = write(dir, "tool.apk", "archive bytes");
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.tool";
        info.versionName = "1.2";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The shadow package manager returns this info for the APK's path, so the scan can read a
        // package name although the file holds only plain text.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), info);
        FileDataProvider.Companion.scanAndroidPath(provider, new AtomicInteger(0));
        // getMediaGroups stays null until the provider publishes it. Each group is cast to
        // ApkInfo, so a group of another type would throw.
        await(() -> provider.getMediaGroups().getValue() != null && provider.getMediaGroups().getValue().stream()
                .anyMatch(g -> ((ApkInfo) g).path.equals(apk.getAbsolutePath())));
        ApkInfo found = (ApkInfo) provider.getMediaGroups().getValue().get(0);
        assertEquals("com.example.tool", found.packageName);
        // 13 is the byte length of "archive bytes".
        assertEquals(13, found.size);
        // No package named com.example.tool is installed, and the APK must be reported as not
        // installed.
        assertFalse(found.installed);
    }

    @Test
    public void saveTasksStoreMediaThatTheLoadsReturn() throws Exception {
        Medium doc = new Medium(null, "a.pdf", "/s/Docs/a.pdf", "/s/Docs", 1000, 1000, 5, 16, 0, false, 0, "");
        Medium song = new Medium(null, "b.mp3", "/s/Docs/b.mp3", "/s/Docs", 1000, 1000, 7, 8, 0, false, 0, "");
        Medium binned = new Medium(null, "c.pdf", "/s/bin/c.pdf", "/s/bin", 1000, 1000, 9, 16, 0, false, 0, "");
        // The four task runs below are expected to take this count from 4 to 0.
        provider.getDirScanCount().set(4);
        onWorker(() -> {
            // the folder saved twice, as a rescan does: its file is stored once
            new MediumSaveTask(provider, new Directory(null, "/s/Docs", "Docs", 1, 5, 1000), "Docs", new ArrayList<>(Arrays.asList(doc))).run();
            new MediumSaveTask(provider, new Directory(null, "/s/Docs", "Docs", 1, 5, 1000), "Docs", new ArrayList<>(Arrays.asList(doc))).run();
            new MediumSaveTask(provider, new Directory(null, "/s/bin", "recycle_bin", 1, 9, 1000), "recycle_bin", new ArrayList<>(Arrays.asList(binned))).run();
            // song is stored through FileDataLoadTask, not a save task, and must still come back
            // from loadAudioFile.
            new FileDataLoadTask(provider, new ArrayList<>(Arrays.asList(song))).run();
            return null;
        });
        assertEquals(0, provider.getDirScanCount().get());
        // After the same folder was saved twice with the same file, mediaCount is still 1.
        assertEquals(1, onWorker(() -> MediaDatabase.getInstance(app).directoryDao().getDirectory("/s/Docs").mediaCount).intValue());
        provider.loadDocumentFile();
        provider.loadAudioFile();
        // Both lists must be published and the audio list must hold the one song before the
        // documents are checked.
        await(() -> provider.getDocuments().getValue() != null && provider.getAudios().getValue() != null
                && provider.getAudios().getValue().size() == 1);
        List<Medium> docs = provider.getDocuments().getValue();
        assertEquals(1, docs.size());
        // Only a.pdf comes back; c.pdf, saved under /s/bin as recycle_bin, is not among the
        // documents.
        assertEquals("/s/Docs/a.pdf", docs.get(0).getPath());
    }

    @Test
    public void deletedFileLeavesTheHomeTotals() throws Exception {
        write(dir, "a.jpg", "image one");
        write(dir, "c.mp3", "some audio");
        // The scan runs after both files exist, so the audio list opens with one item.
        FileDataProvider.Companion.scanAndroidPath(provider, new AtomicInteger(0));
        Intent i = new Intent(app, FileManagerActivity.class).putExtra("type", "media_type_audio");
        FileManagerActivity list = Robolectric.buildActivity(FileManagerActivity.class, i).setup().get();
        await(() -> list.getItems().size() == 1);
        list.onItemSelected(list.getItems().get(0));
        FileManagerScreensTest.confirmDelete(list.getDeleteButton());
        // BooleanSupplier cannot throw checked exceptions, so the worker call is wrapped. The wait
        // ends when queryByType(8) returns no rows after the delete.
        await(() -> { try { return onWorker(() -> MediaRepository.get(app).queryByType(8).isEmpty()); } catch (Exception e) { throw new RuntimeException(e); } });
        // Clearing recents lets the await below tell when the home screen has loaded them again.
        provider.getRecents().setValue(null);
        PhoneLighteningActivity home = Robolectric.buildActivity(PhoneLighteningActivity.class).setup().get();
        await(() -> provider.getRecents().getValue() != null);
        // A single image card is left, so the deleted audio no longer adds a card.
        assertEquals(1, home.getAdapter().getItems().size());
        assertEquals("media_type_image", ((FileMainItem) home.getAdapter().getItems().get(0)).mediaType);
    }
}
