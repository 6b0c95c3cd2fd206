/*
 * Tests BluetoothChecker.checkScanReady on a plain activity given an AppCompat theme. It must
 * return true only when the adapter is on and fine location is granted. With Bluetooth off it
 * shows a toast and a dialog and turns nothing on. With location denied it shows a dialog.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.clean.ui.ClickDebouncer;
import app.policy.AppBase;
import com.seldavel.server.ctsnet.R;

@RunWith(RobolectricTestRunner.class)
public class BluetoothGateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothAdapter adapter;
    private Activity activity;

    @Before
    public void setUp() {
        AppBase.context = app;
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AppCompat dialogs need an AppCompat theme on their context, so one is set before any
        // check can show a dialog.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // Resets the shared debounce time so each test's first tap is accepted, whatever earlier
        // tests did.
        ClickDebouncer.lastClickTime = 0;
    }

    @Test
    public void readyOnlyWithBluetoothOnAndLocationGranted() {
        shadowOf(adapter).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // When ready, no dialog and no toast may appear.
        assertTrue(BluetoothChecker.checkScanReady(activity));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ShadowToast.shownToastCount());
        // a second tap within 500 ms is ignored
        assertFalse(BluetoothChecker.checkScanReady(activity));
    }

    @Test
    public void bluetoothOffShowsTheToastAndTheTurnOnDialogAndStartsNothing() {
        shadowOf(adapter).setEnabled(false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertFalse(BluetoothChecker.checkScanReady(activity));
        // Runs posted main-thread work so the toast and the dialog exist before they are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.toast_scan_authorize), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The check must neither turn Bluetooth on nor start discovery itself.
        assertFalse(adapter.isEnabled());
        assertFalse(adapter.isDiscovering());
    }

    @Test
    public void locationDeniedAsksThroughThePermissionDialog() {
        shadowOf(adapter).setEnabled(true);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertFalse(BluetoothChecker.checkScanReady(activity));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
