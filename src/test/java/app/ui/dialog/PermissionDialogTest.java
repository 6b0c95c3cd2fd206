/*
 * Shows a PermissionDialog for storage with a StoragePermissionClickListener. It checks the
 * description, the action label, the runtime permission request the action makes, and that the
 * dialog closes.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavel.server.ctsnet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.ui.adapter.StoragePermissionClickListener;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    @Test
    public void storageDialogNamesThePermissionAndItsActionRequestsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionDialog dialog = new PermissionDialog(activity);
        // The argument 2 yields a description naming the storage permission, as the first
        // assertion checks, and setActionLabel(false) yields the to_use label.
        dialog.showPermission(2);
        dialog.setActionLabel(false);
        // Request code 7 is passed straight through and comes back on the recorded permission
        // request.
        dialog.setConfirmClickListener(new StoragePermissionClickListener(false, activity, 7, dialog));
        dialog.show();

        assertTrue(dialog.binding.textDesc.getText().toString().contains(activity.getString(R.string.storage_permission)));
        assertEquals(activity.getString(R.string.to_use), dialog.binding.actionUse.getText().toString());
        // The click both requests WRITE_EXTERNAL_STORAGE and dismisses the dialog.
        dialog.binding.actionUse.performClick();

        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        assertFalse(dialog.isDialogShowing());
    }
}
