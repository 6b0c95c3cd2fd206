/*
 * Tests the power-save screen. A save run hides the info panel, shows the progress panel, reaches
 * 100% within five seconds of looper time and opens the finish page. The cooldown then makes the
 * next start go straight to the finish page. A separate test checks that back shows the scanner's
 * dialog, whose continue button closes the screen without opening another.
 */
package cleanscreens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.clean.data.CleanSpPrefs;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.power.PowerSaveActivity;
import com.seldavel.server.ctsnet.module.power.PowerSaveItem;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PowerSaveActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void saveRunReachesTheFinishPageThenCooldownSkipsTheScreen() {
        // A zero cooldown stamp lets start open the screen instead of skipping to the finish page.
        CleanSpPrefs.putLong("power_save_cd", 0);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PowerSaveActivity.start(host, "home");
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(PowerSaveActivity.class.getName(), sent.getComponent().getClassName());
        PowerSaveActivity page = Robolectric.buildActivity(PowerSaveActivity.class, sent).setup().get();
        // Before the tap only the info panel is visible; the bottom progress layout is hidden.
        assertEquals(View.GONE, page.getBinding().bottomLayout.getVisibility());
        assertEquals("Wi-Fi", ((PowerSaveItem) page.findViewById(R.id.ps_wifi)).titleView.getText().toString());
        page.getBinding().toSaveButton.performClick();
        assertEquals(View.GONE, page.getBinding().powerInfoRoot.getVisibility());
        assertEquals(View.VISIBLE, page.getBinding().bottomLayout.getVisibility());
        // Five seconds of main looper time run the saving progress to its end and start the finish
        // page.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("100%", page.getBinding().progressPercent.getText().toString());
        Intent finish = shadowOf(app).getNextStartedActivity();
        assertEquals(CompleteRecommendType.POWER_SAVE.ordinal(), finish.getIntExtra("recommend_type", -1));
        assertEquals(app.getString(R.string.power_saved), finish.getStringExtra("describe"));
        assertTrue(page.isFinishing());
        // The finished run has just set a fresh cooldown, so it has not expired.
        assertFalse(PowerSaveActivity.isCooldownExpired());

        // Started this time from the application rather than an activity; within the cooldown the
        // recorded intent is already the finish page.
        PowerSaveActivity.start(app, "home");
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(CompleteRecommendType.POWER_SAVE.ordinal(), again.getIntExtra("recommend_type", -1));
    }

    @Test
    public void backAsksAndContinueClosesTheScreen() {
        PowerSaveActivity page = Robolectric.buildActivity(PowerSaveActivity.class).setup().get();
        // Back does not close the screen at once; it opens the scanner's dialog first.
        page.onBackPressed();
        assertTrue(page.powerScanner.isDialogShowing());
        page.powerScanner.binding.continueButton.performClick();
        assertTrue(page.isFinishing());
        // Continue only finishes the screen; no finish page or other activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
