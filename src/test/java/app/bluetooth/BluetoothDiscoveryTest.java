/*
 * Drives BluetoothDiscovery with system Bluetooth broadcasts under Robolectric and records
 * ScanSession callbacks in events. After a started broadcast it sends three found broadcasts, one
 * a repeat, then a message 0 delayed by 5000 ms on the discovery handler and a finished broadcast.
 * It expects one started event, each address once, and one finished event. The camera-named device
 * must come first, and once the session is stopped no more devices are added.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.bluetooth.scan.BluetoothDiscovery;
import app.bluetooth.scan.ScanSession;

@RunWith(RobolectricTestRunner.class)
public class BluetoothDiscoveryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    /**
     * Broadcasts one ACTION_FOUND with the device, its name and an RSSI of -60, then runs the main
     * looper so the receivers handle it before the next step.
     */
    private void found(BluetoothAdapter adapter, String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -60));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dedupsDevicesPutsCamerasFirstAndFinishesOnceAfterFiveSeconds() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        ScanSession session = new ScanSession();
        session.callback = new ScanSession.ScanCallback() {
            @Override public void onScanStarted() { events.add("started"); }
            @Override public void onScanFinished() { events.add("finished"); }
            @Override public void onDeviceFound(String address) { events.add(address); }
        };
        // The discovery gets the session's listener and the session gets the discovery, so each
        // side can reach the other.
        BluetoothDiscovery discovery = new BluetoothDiscovery(app, session.getListener());
        session.setDiscovery(discovery);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        ShadowLooper.idleMainLooper();
        found(adapter, "00:11:22:33:44:01", "Phone");
        found(adapter, "00:11:22:33:44:02", "Hall Camera");
        // A repeat of the first address; it must add neither a second device nor a second event.
        found(adapter, "00:11:22:33:44:01", "Phone");
        discovery.getHandler().sendEmptyMessageDelayed(0, 5000);
        // Advancing 4999 ms leaves the 5000 ms message pending, so finished must not be recorded
        // yet; the next 1 ms delivers it.
        ShadowLooper.idleMainLooper(4999, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(events.contains("finished"));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        // A finished broadcast after the delayed message must not add a second finished event.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("started", "00:11:22:33:44:01", "00:11:22:33:44:02", "finished"), events);
        assertEquals("00:11:22:33:44:02", session.getDevices().get(0).getAddress());
        assertEquals(2, session.getDevices().size());
        // After stopping, a newly found device is ignored: both the device list and the address
        // set stay at two.
        session.setStopped(true);
        found(adapter, "00:11:22:33:44:03", "Other");
        assertEquals(2, session.getDevices().size());
        assertEquals(2, session.getAddresses().size());
    }
}
