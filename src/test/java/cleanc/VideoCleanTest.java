package cleanc;

import static cleanc.WxCleanManagerTest.put;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.policy.AppBase;
import app.video.clean.model.MobileShortVideoInfo;
import app.video.clean.model.VideoCleanBean;
import app.video.clean.model.VideoCleanManager;
import app.video.clean2.VideoCleanState;
import com.torsavio.library.function.video.VideoCleanViewModelKt;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoCleanTest {
    static void run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) throws Exception {
        Future<?> f = Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block));
        while (!f.isDone()) shadowOf(Looper.getMainLooper()).idle();
        f.get();
    }

    @Test
    public void listsDyVideosAndCleaningTwoLeavesTheRest() throws Exception {
        AppBase.context = RuntimeEnvironment.getApplication();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < 4; i++) files.add(put("Android/data/com.ss.android.ugc.aweme/cache/video/v" + i, 100 + i));
        put("Android/data/com.smile.gifmaker/cache/video/k0", 500);
        VideoCleanState state = new VideoCleanState();
        run((s, c) -> VideoCleanViewModelKt.startLoadVideoInfo(state, 17, c));
        VideoCleanBean bean = state.cleanBeans.getValue();
        assertEquals(4, bean.videoNum);
        assertEquals(406, bean.totalSize);
        List<MobileShortVideoInfo> videos = bean.videoInfoMap.get("com.ss.android.ugc.aweme");
        videos.get(0).hasChecked = true;
        videos.get(1).hasChecked = true;
        AtomicInteger cleaned = new AtomicInteger();
        run((s, c) -> VideoCleanViewModelKt.cleanSelectedVideo(state, 17, null, cleaned::set, c));
        assertEquals(2, cleaned.get());
        assertEquals(2, state.cleanBeans.getValue().videoNum);
        assertEquals(2, files.stream().filter(File::exists).count());

        run((s, c) -> VideoCleanViewModelKt.startLoadVideoInfo(state, 0, c));
        VideoCleanBean both = state.cleanBeans.getValue();
        assertEquals(3, both.videoNum);
        both.videoInfoMap.values().forEach(list -> list.forEach(v -> v.hasChecked = true));
        run((s, c) -> VideoCleanViewModelKt.cleanSelectedVideo(state, 0, null, cleaned::set, c));
        assertEquals(3, cleaned.get());
        assertEquals(0, state.cleanBeans.getValue().videoNum);
    }
}
