/*
 * Checks that the dialog of a BackKeyDialog, once shown, is dismissed both by its secondary button
 * and by a back key press, using a fresh dialog for each path.
 */
package app.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The new-user guide closes on one of its buttons, and back acts as its confirm button. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyDialogTest {
    @Test
    public void closesOnAButtonAndOnBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        BackKeyDialog byButton = new BackKeyDialog(activity);
        byButton.dialog.show();
        assertTrue(byButton.dialog.isShowing());
        byButton.binding1.secondaryButton.performClick();
        // Dismissal may be posted to the main looper, so the looper is drained before isShowing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(byButton.dialog.isShowing());

        BackKeyDialog byBack = new BackKeyDialog(activity);
        byBack.dialog.show();
        // Only ACTION_DOWN is sent, so the dialog has to close on the down event alone.
        byBack.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(byBack.dialog.isShowing());
    }
}
