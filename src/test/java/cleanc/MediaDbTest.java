package cleanc;

import static org.junit.Assert.*;

import android.content.Context;
import app.database.MediaDatabase;
import app.extensions.ContextExtensions;
import app.lib.base.feature.files.data.MediaRepository;
import com.torsavio.library.function.filemanager.models.Medium;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaDbTest {
    static Medium m(String path, long size, int type) {
        String parent = path.substring(0, path.lastIndexOf('/'));
        return new Medium(null, path.substring(path.lastIndexOf('/') + 1), path, parent, 1000, 1000, size, type, 0, false, 0, "");
    }

    @Test
    public void storesAndReadsBackByCategory() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Executors.newSingleThreadExecutor().submit(() -> {
            MediaRepository repo = MediaRepository.get(ctx);
            repo.insertAll(Arrays.asList(m("/s/Pictures/a.jpg", 10, 1), m("/s/Pictures/b.png", 20, 1),
                    m("/s/Music/c.mp3", 30, 8), m("/s/Download/big.bin", 11L << 20, 32)));
            repo.insert(m("/s/Pictures/a.jpg", 15, 1));
            List<Medium> photos = repo.queryByType(1);
            assertEquals(2, photos.size());
            assertEquals(15, photos.stream().filter(p -> p.getName().equals("a.jpg")).findFirst().get().getSize());
            assertEquals("c.mp3", repo.queryByType(8).get(0).getName());
            assertEquals(1, repo.queryBigFiles().size());
            assertEquals("big.bin", repo.queryOther().get(0).getName());
            ContextExtensions.updateFolder(ctx, "/s/Pictures");
            assertEquals(2, MediaDatabase.getInstance(ctx).directoryDao().getDirectory("/s/Pictures").mediaCount);
            assertEquals(35, MediaDatabase.getInstance(ctx).directoryDao().getDirectory("/s/Pictures").size);
            return null;
        }).get();
    }
}
