/*
 * Builds a ConfirmStopTrackedDialog on a bare activity, wires in a counting continue listener, and
 * checks which of its two buttons calls that listener.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmStopTrackedDialogTest {
    @Test
    public void continueRunsTheCallersListenerAndCloseOnlyDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConfirmStopTrackedDialog dialog = new ConfirmStopTrackedDialog(activity);
        // A one-element array lets the lambda raise the count, since captured locals must be
        // effectively final.
        int[] continued = {0};
        dialog.setSource("speed_up_page");
        dialog.setContinueListener(v -> continued[0]++);
        dialog.setupWindow();

        dialog.binding.continueButton.performClick();
        assertEquals(1, continued[0]);

        // The confirm button only dismisses the dialog: the count stays at 1 and the dialog is no
        // longer showing.
        dialog.binding.confirmButton.performClick();
        assertFalse(dialog.isDialogShowing());
        assertEquals(1, continued[0]);
    }
}
