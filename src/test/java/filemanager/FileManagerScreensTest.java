/*
 * Robolectric tests of the file manager screens over a real scan of a test folder. Before each
 * test, files of known sizes are written under external storage, the media database is emptied and
 * FileDataProvider scans the folder; after each test the database is emptied again. The tests open
 * the home, duplicate and list activities and use await to wait for loading done off the main
 * thread. They delete through confirmDelete, which MediaIndexTest also uses. Expected sizes are
 * the byte lengths of the written texts.
 */
package filemanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.file.data.model.DuplicateGroupItem;
import app.core.common.data.media.model.FileItem;
import app.duplicate.model.FileMainItem;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.filemanager.FileManagerActivity;
import com.seldavel.server.ctsnet.module.filemanager.FileManagerDuplicateFileActivity;
import com.seldavel.server.ctsnet.module.filemanager.FileManagerPreviewActivity;
import com.seldavel.server.ctsnet.module.filemanager.PhoneLighteningActivity;
import com.torsavio.library.function.filemanager.control.FileDataProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import app.database.MediaDatabase;
import app.shared.core.ui.click.PermissionHelper;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FileManagerScreensTest {
    File dir;

    /**
     * Writes the text's bytes in the default charset and returns the file. For these ASCII texts
     * the file length equals the text length used in the size assertions.
     */
    static File write(File dir, String name, String text) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(text.getBytes()); }
        return f;
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms each time, which gives
     * about 10 seconds. Idling lets results that background work posts to the main thread take
     * effect. The final assertTrue fails the test if the condition never held.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void makeFilesAndScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted first so the scan and the screens can reach the files.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dir = new File(Environment.getExternalStorageDirectory(), "Android/data/test");
        dir.mkdirs();
        write(dir, "a.jpg", "image one");
        write(dir, "b.png", "image number two");
        write(dir, "c.mp3", "some audio");
        write(dir, "d1.txt", "same text");
        write(dir, "d2.txt", "same text");
        // big.bin is sized to 11 << 20 = 11534336 bytes without writing data; the home test
        // expects exactly this size on one card.
        try (RandomAccessFile big = new RandomAccessFile(new File(dir, "big.bin"), "rw")) { big.setLength(11L << 20); }
        // Emptying the database before the scan keeps rows from earlier tests out of the totals.
        clearDb();
        // Drops any PermissionHelper instance left by an earlier test so a new one is made.
        PermissionHelper.instance = null;
        FileDataProvider provider = FileDataProvider.Companion.getInstance();
        provider.setContext(app);
        FileDataProvider.Companion.scanAndroidPath(provider, new AtomicInteger(0));
    }

    @After
    public void clearDb() throws Exception {
        // Room refuses clearAllTables on the main thread, which is the test thread here, so it
        // runs on a worker; get() waits for it and rethrows its failure.
        Executors.newSingleThreadExecutor().submit(() -> MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()).get();
    }

    @Test
    public void homeShowsEachCategoryWithItsSize() throws Exception {
        PhoneLighteningActivity home = Robolectric.buildActivity(PhoneLighteningActivity.class).setup().get();
        // All five cards must be present before their contents are read.
        await(() -> home.getAdapter().getItems().size() == 5);
        List<?> cards = home.getAdapter().getItems();
        assertEquals("media_type_image", ((FileMainItem) cards.get(0)).mediaType);
        // Card sizes traced from setUp: 25 = 9 + 16 for the two images, 10 for "some audio", 18 =
        // 9 + 9 for the two text files, 11 << 20 for big.bin, and 9 on the duplicate card, the
        // size of one copy of "same text".
        assertEquals(25, ((FileMainItem) cards.get(0)).size);
        assertEquals(10, ((FileMainItem) cards.get(1)).size);
        assertEquals(18, ((FileMainItem) cards.get(2)).size);
        assertEquals(11L << 20, ((FileMainItem) cards.get(3)).size);
        assertEquals("media_type_duplicate_file", ((FileMainItem) cards.get(4)).mediaType);
        assertEquals(9, ((FileMainItem) cards.get(4)).size);
    }

    @Test
    public void duplicatesSuggestTheCopyAndDeletingItLeavesOne() throws Exception {
        FileManagerDuplicateFileActivity a = Robolectric.buildActivity(FileManagerDuplicateFileActivity.class).setup().get();
        // The two identical text files d1.txt and d2.txt make up the single group.
        await(() -> a.getGroups().size() == 1);
        DuplicateGroupItem group = a.getGroups().get(0);
        assertEquals(2, group.fileList.size());
        RecyclerView list = a.findViewById(R.id.rv_duplicate);
        // After this tap, the row at position 1 must show the prompt text, the group's first file
        // must be unselected and its second selected.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling runs the work posted by the click before the row is read again.
        shadowOf(Looper.getMainLooper()).idle();
        View kept = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("推荐保留", ((TextView) kept.findViewById(R.id.tv_prompt)).getText().toString());
        assertFalse(group.fileList.get(0).selected);
        assertTrue(group.fileList.get(1).selected);
        confirmDelete(a.getDeleteButton());
        await(() -> a.getGroups().isEmpty());
        // Only the selected second file is deleted, and the first copy stays on disk.
        assertTrue(new File(group.fileList.get(0).file.getPath()).exists());
        assertFalse(new File(group.fileList.get(1).file.getPath()).exists());
    }

    @Test
    public void listDeletesTheSelectedFileAfterConfirm() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FileManagerActivity.class).putExtra("type", "media_type_audio");
        FileManagerActivity a = Robolectric.buildActivity(FileManagerActivity.class, i).setup().get();
        await(() -> a.getItems().size() == 1);
        FileItem audio = a.getItems().get(0);
        a.onItemSelected(audio);
        confirmDelete(a.getDeleteButton());
        assertFalse(new File(dir, "c.mp3").exists());
        // The file is already gone once the confirm click's work has run, but the list empties
        // later, so that is awaited.
        await(() -> a.getItems().isEmpty());
    }

    @Test
    public void rowTapOpensThePreviewOfThatFile() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FileManagerActivity.class).putExtra("type", "media_type_audio");
        FileManagerActivity a = Robolectric.buildActivity(FileManagerActivity.class, i).setup().get();
        await(() -> a.getItems().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // In this layout the list is the second child of the delete button's parent.
        RecyclerView list = (RecyclerView) ((ViewGroup) a.getDeleteButton().getParent()).getChildAt(1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row tap's intent is taken from the shadow activity and used to build the preview
        // activity directly.
        Intent opened = shadowOf(a).getNextStartedActivity();
        FileManagerPreviewActivity p = Robolectric.buildActivity(FileManagerPreviewActivity.class, opened).setup().get();
        assertEquals("c.mp3", ((TextView) p.findViewById(R.id.tv_preview_name)).getText().toString());
    }

    static void confirmDelete(View deleteButton) throws Exception {
        deleteButton.performClick();
        // Advances main-looper time by 6 seconds so delayed work from the click runs before the
        // confirm button is checked for being enabled.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // Idling runs the work posted by the confirm click, so the deletion has taken effect when
        // this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
