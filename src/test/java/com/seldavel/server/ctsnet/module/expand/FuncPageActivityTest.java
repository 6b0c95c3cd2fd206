/*
 * Opens the animated feature page through its companion start method, checks the launched intent
 * and builds the activity from it, with the choreographer paused so time moves only when the test
 * idles the main looper. A completed run starts a finish page whose class is NewRecommandActivity
 * or a subclass, stamps a time for the feature in the shared preference store and finishes itself.
 * With a timestamp saved just before start, start goes straight to the finish page instead.
 */
package com.seldavel.server.ctsnet.module.expand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.common.prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class FuncPageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private FuncPageActivity open(int type) {
        ShadowChoreographer.setPaused(true); // frames only as the test moves the clock
        PreferenceStore.getPreferences().edit().clear().commit(); // it outlives each test's Application
        FuncPageActivity.Companion.start(app, type, "home");
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(FuncPageActivity.class.getName(), sent.getComponent().getClassName());
        // Building from the sent intent keeps the type and source extras that start put on it.
        FuncPageActivity page = Robolectric.buildActivity(FuncPageActivity.class, sent).setup().get();
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); // first frame starts the animator
        return page;
    }

    private Intent nextFinishPage() throws Exception {
        Intent page = shadowOf(app).getNextStartedActivity();
        // isAssignableFrom accepts NewRecommandActivity or any subclass as the finish page.
        assertTrue(NewRecommandActivity.class.isAssignableFrom(Class.forName(page.getComponent().getClassName())));
        return page;
    }

    @Test
    public void showsEachLineThenOpensTheFinishPage() throws Exception {
        // Type 3 is the one whose lines come from net_opts and whose finish description is
        // net_opt_desc, as the assertions below require.
        FuncPageActivity page = open(3);
        TextView desc = page.getBinding().funcDesc;
        for (String line : app.getResources().getStringArray(R.array.net_opts)) {
            assertEquals(line, desc.getText().toString());
            // 2100 ms takes the clock just past one line's display time, so the next loop pass
            // expects the following line.
            ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // A further 3000 ms lets the animation end and the page start the finish page.
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent finish = nextFinishPage();
        assertEquals(app.getString(R.string.net_opt_desc), finish.getStringExtra("describe"));
        assertEquals("need", finish.getStringExtra("status"));
        // A positive stamp under this type's key is what a later start of the same type reads.
        assertTrue(PreferenceStore.getTime("config_network_optimize", 0) > 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void withinThirtyMinutesGoesStraightToTheFinishPage() throws Exception {
        // A stamp of now for type 2's key makes start skip the animated page; no activity is
        // built, only the intent start sent is read.
        PreferenceStore.saveTime("config_security_check", System.currentTimeMillis());
        FuncPageActivity.Companion.start(app, 2, "home");
        Intent finish = nextFinishPage();
        assertEquals(app.getString(R.string.testing_ok), finish.getStringExtra("title"));
        assertEquals("finished", finish.getStringExtra("status"));
    }

    @Test
    public void backAsksAndContinueClosesWithoutFinishPage() {
        FuncPageActivity page = open(1);
        // Back asks for confirmation in a dialog instead of leaving at once.
        page.onBackPressed();
        assertTrue(page.getDialog().isDialogShowing());
        page.getDialog().binding.continueButton.performClick();
        // Idling runs work the click posted before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        // Abandoning the run starts no finish page.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
