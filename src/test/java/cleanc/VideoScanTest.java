package cleanc;

import static cleanc.WxCleanManagerTest.put;
import static org.junit.Assert.*;

import app.video.clean.model.MobileShortVideoInfo;
import app.video.clean.model.VideoCleanBean;
import app.video.clean.model.VideoCleanManager;
import base.core.common.util.tools.FileCleaner;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoScanTest {
    @Test
    public void scanListsEachAppsCachedVideosByType() throws Exception {
        for (int i = 0; i < 3; i++) put("Android/data/com.ss.android.ugc.aweme/cache/video/v" + i, 100);
        put("Android/data/com.smile.gifmaker/cache/.media_cache/k0", 500);
        VideoCleanManager manager = new VideoCleanManager();
        VideoCleanBean dy = manager.getCleanBean(17);
        assertEquals(3, dy.videoNum);
        assertEquals(300, dy.totalSize);
        assertNull(dy.videoInfoMap.get("com.smile.gifmaker"));
        VideoCleanBean both = manager.getCleanBean(0);
        assertEquals(4, both.videoNum);

        List<MobileShortVideoInfo> videos = dy.videoInfoMap.get("com.ss.android.ugc.aweme");
        assertTrue(FileCleaner.deleteFile(RuntimeEnvironment.getApplication(), new File(videos.get(0).url)));
        assertFalse(new File(videos.get(0).url).exists());
        assertTrue(new File(videos.get(1).url).exists());
    }
}
