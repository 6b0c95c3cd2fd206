/*
 * Runs the WxCleanActivity screen end to end on Robolectric's external storage. Each test lays out
 * files with put, opens the activity through open, and waits on the fragment's view model. It then
 * drives clicks and checks which files survive, which page opens next, and that the last clean
 * time is written to CleanSpPrefs.
 */
package app.clean.wechat;

import static app.antivirus.AntiVirusScreenTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import app.clean.data.CleanSpPrefs;
import app.clean.wechat.ui.WxCleanFragment;
import com.seldavel.server.ctsnet.module.clean.wechat.WxCleanActivity;
import com.torsavio.library.function.clean.wechat.CleanItem;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WxCleanScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates a zero-filled file of size bytes at path under external storage, making the parent
     * folders first so nested category paths can be written. Being public and static, it needs no
     * test instance.
     */
    public static File put(String path, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[size]); }
        return f;
    }

    private WxCleanActivity open() {
        // setup() takes the activity through create, start, resume and visible, so its fragment is
        // attached before the caller looks it up.
        return Robolectric.buildActivity(WxCleanActivity.class,
                new Intent(app, WxCleanActivity.class).putExtra("source", "test")).setup().get();
    }

    @Test
    public void scanShowsCategoriesAndCleaningOneDeletesOnlyItsFiles() throws Exception {
        File junk = put("tencent/MicroMsg/xlog/a.log", 100);
        File emoji = put("tencent/MicroMsg/0a1b2c/emoji/e1", 200);
        File sns = put("Android/data/com.tencent.mm/MicroMsg/0a1b2c/sns/s1", 300);
        File mini = put("tencent/MicroMsg/appbrand/p1", 400);
        // Fifty bytes in an image folder that no category counts; it must survive the clean.
        File photo = put("tencent/MicroMsg/0a1b2c/image2/keep.jpg", 50);
        WxCleanActivity a = open();
        WxCleanFragment f = (WxCleanFragment) a.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Waits until the label holds a value, which the test takes as the end of the scan.
        await(() -> f.viewModel.getLabel().getValue() != null);
        long[] sizes = f.viewModel.getItemList().getValue().stream().mapToLong(i -> i.size).toArray();
        // One size per category, in the order the files above were laid out; the photo adds
        // nothing to any of them.
        assertArrayEquals(new long[]{100, 200, 300, 400}, sizes);
        // Clicking toggles every category except the one of type 263 out of the selection, so only
        // that item's 200 bytes stay selected.
        for (CleanItem item : f.viewModel.getItemList().getValue()) if (item.type != 263) f.onItemClick(item);
        // Runs posted main-thread work so the selected-size LiveData reflects the clicks before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200L, (long) f.viewModel.getSelectedSize().getValue());
        // Once results are shown, clicking the scan button cleans the selection, and the activity
        // finishes when that is done.
        f.binding.scanButton.performClick();
        await(a::isFinishing);
        assertFalse(emoji.exists());
        assertTrue(junk.exists() && sns.exists() && mini.exists() && photo.exists());
        assertTrue(CleanSpPrefs.getLong("wx_last_clean_time", 0) > 0);
    }

    @Test
    public void nothingFoundOpensTheFinishPage() throws Exception {
        // With no files on storage, the scan finds nothing, and the activity finishes on its own
        // and starts the finish page.
        WxCleanActivity a = open();
        await(a::isFinishing);
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().contains(".module.complete."));
        assertTrue(CleanSpPrefs.getLong("wx_last_clean_time", 0) > 0);
    }
}
