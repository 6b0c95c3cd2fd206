/*
 * Loads news from a local stub server through NewsDataApiManager, copies the loaded list into the
 * floating news view's adapter, then checks that a row shows its title and that tapping it opens
 * the web page with the item's summary as the url extra. The server is stopped in finally, so a
 * failed assertion does not leave it running.
 */
package com.seldavel.server.ctsnet.module.outside;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.clean.ui.ClickDebouncer;
import app.clean.ui.NewsAdapter;
import app.proto.Book;
import app.proto.Size;
import stubserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
    @Test
    public void listShowsStubItemsAndTapOpensItsPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsServer server = new NewsServer(0);
        try {
            for (int i = 1; i <= 3; i++) {
                Book book = new Book();
                book.title = "News " + i;
                book.publisher = "Daily";
                // The summary holds the address the tap must pass on as the url extra.
                book.summary = "http://news.test/" + i;
                server.items.add(book);
            }
            // Points the manager at the stub server before any load starts.
            NewsDataApiManager.host = server.host();
            Size size = new Size();
            size.rows = 1;
            size.columns = 10;
            Job job = NewsDataApiManager.preloadNewsData(activity, size);
            // Polls for up to 20 s of wall time, idling the main looper on each pass so the job's
            // main-thread work can run; the loop stops early once the job completes.
            for (long end = System.nanoTime() + 20_000_000_000L; !job.isCompleted() && System.nanoTime() < end; Thread.yield()) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            FloatingNewsExpansionView view = new FloatingNewsExpansionView(activity);
            activity.setContentView(view);
            RecyclerView list = view.binding.recyclerView;
            ((NewsAdapter) list.getAdapter()).items.addAll(NewsDataApiManager.newsList);
            list.getAdapter().notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals("News 2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
            ClickDebouncer.lastClickTime = 0; // another test's click may have just set it
            // Row 1 is the second item, whose address ends in /2.
            list.getChildAt(1).performClick();
            Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(NewsWebActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("http://news.test/2", started.getStringExtra("url"));
        } finally {
            server.stop();
        }
    }
}
