/*
 * Runs the short-video cleaner screen on Robolectric's external storage. Files are laid out under
 * per-app video cache folders, VideoCleanActivity is opened, and each test waits until the adapter
 * lists the expected number of videos. The tests then click rows, select-all or back, and check
 * deletions, the finish page, the stored clean time and the stop dialog. h1000dp gives a tall
 * screen, so every row in these short lists is laid out and has a view holder.
 */
package app.video;

import static app.antivirus.AntiVirusScreenTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import app.clean.data.CleanSpPrefs;
import app.video.clean.VideoCleanFragment;
import app.video.clean.model.MobileShortVideoInfo;
import app.video.clean.model.VideoCleanManager;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.video.VideoCleanActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VideoCleanScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Relative to the external storage root; the files under it are told apart by the end of each
     * item's url.
     */
    private static final String DY = "Android/data/com.ss.android.ugc.aweme/cache/video/";

    private static File put(String path, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        // Files.write returns the path it wrote, so the created File comes straight back.
        return Files.write(f.toPath(), new byte[size]).toFile();
    }

    private VideoCleanFragment open(int videos) throws Exception {
        // instance is static, so its cache outlives a single test; clearing it keeps one test's
        // scan results from reaching the next.
        VideoCleanManager.instance.beanCache.clear();
        VideoCleanActivity a = Robolectric.buildActivity(VideoCleanActivity.class, new Intent(app, VideoCleanActivity.class)
                .putExtra("type", 16).putExtra("source", "test")).setup().get();
        VideoCleanFragment f = (VideoCleanFragment) a.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Returns once the scan has filled the adapter with exactly videos items.
        await(() -> VideoCleanFragment.getAdapter(f).getItems().size() == videos);
        return f;
    }

    @Test
    public void pickedVideosAreDeletedAndTheFinishPageOpens() throws Exception {
        File v0 = put(DY + "v0", 10), v1 = put(DY + "v1", 20), v2 = put(DY + "v2", 30);
        // A second app's cache folder, so the list mixes both sources: 4 items in all.
        File k0 = put("Android/data/com.smile.gifmaker/cache/video/k0", 40);
        VideoCleanFragment f = open(4);
        List<?> items = VideoCleanFragment.getAdapter(f).getItems();
        // Lets the RecyclerView lay out its rows so that findViewHolderForAdapterPosition returns
        // a holder.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < items.size(); i++) {
            String url = ((MobileShortVideoInfo) items.get(i)).url;
            // Rows are matched by url rather than by position, picking one file from each folder.
            if (url.endsWith("v0") || url.endsWith("k0")) f.binding.recycler.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        f.binding.btnScan.performClick();
        await(f.requireActivity()::isFinishing);
        assertFalse(v0.exists() || k0.exists());
        assertTrue(v1.exists() && v2.exists());
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().contains(".module.complete."));
    }

    @Test
    public void selectAllCleansEverythingAndStoresTheCleanTime() throws Exception {
        File v0 = put(DY + "v0", 10), v1 = put(DY + "v1", 20);
        VideoCleanFragment f = open(2);
        // Select-all marks both videos; the clean then removes them and records
        // last_clean_video_time.
        f.binding.tvAllSelected.performClick();
        f.binding.btnScan.performClick();
        await(f.requireActivity()::isFinishing);
        assertFalse(v0.exists() || v1.exists());
        assertTrue(CleanSpPrefs.getLong("last_clean_video_time", 0) > 0);
    }

    @Test
    public void backAsksThroughTheStopDialogBeforeLeaving() throws Exception {
        put(DY + "v0", 10);
        VideoCleanFragment f = open(1);
        // With a video listed, back opens a stop dialog instead of finishing.
        f.requireActivity().onBackPressed();
        assertFalse(f.requireActivity().isFinishing());
        // action_continue on that dialog is the button that leaves the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_continue).performClick();
        assertTrue(f.requireActivity().isFinishing());
    }
}
