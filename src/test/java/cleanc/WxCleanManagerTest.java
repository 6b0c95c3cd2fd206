package cleanc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import com.torsavio.library.function.clean.WxCleanManager;
import com.torsavio.library.function.clean.wechat.*;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WxCleanManagerTest {
    static File put(String path, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[size]); }
        return f;
    }

    static void join(Job job) throws Exception {
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> job.join(c));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanSizesCategoriesAndCleanDeletesOnlyTheChosenOne() throws Exception {
        File junk = put("tencent/MicroMsg/xlog/a.log", 100);
        File emoji = put("tencent/MicroMsg/0a1b2c/emoji/e1", 200);
        File sns = put("Android/data/com.tencent.mm/MicroMsg/0a1b2c/sns/s1", 300);
        File app = put("tencent/MicroMsg/appbrand/p1", 400);
        File photo = put("tencent/MicroMsg/0a1b2c/image2/keep.jpg", 50);
        WxCleanViewModel vm = new WxCleanViewModel();
        CleanItem jItem = new CleanItem(257, "junk"), eItem = new CleanItem(263, "emoji"),
                sItem = new CleanItem(259, "sns"), aItem = new CleanItem(258, "app");
        vm.getItemList().setValue(Arrays.asList(jItem, eItem, sItem, aItem));
        WxCleanManager m = WxCleanManager.getInstance();
        m.scanAllWxFiles(new ScanResultCallback(vm), new ScanSizeCallback(vm));
        join(m.getJob());
        assertEquals(100, jItem.size);
        assertEquals(200, eItem.size);
        assertEquals(300, sItem.size);
        assertEquals(400, aItem.size);
        assertEquals(1000L, (long) vm.getLabel().getValue());
        assertEquals(1000L, (long) vm.getSelectedSize().getValue());

        m.setTypeSelected(257, false);
        m.setTypeSelected(259, false);
        m.setTypeSelected(258, false);
        AtomicBoolean done = new AtomicBoolean();
        m.cleanAllSelected(new CleanAllListener(vm), done::set);
        join(m.getJob());
        assertTrue(done.get());
        assertFalse(emoji.exists());
        assertTrue(junk.exists() && sns.exists() && app.exists() && photo.exists());
    }
}
