/*
 * Exercises the nearby-device scan with a shadowed, enabled Bluetooth adapter. DefenseMainActivity
 * is fed ACTION_FOUND broadcasts as if discovery were running and shows addresses while it scans.
 * It then opens ScanResultActivity, whose list and title are checked with the camera-named device
 * first. Other tests cover pausing the scan across stop and resume, the no-network and back
 * dialogs, and the finish-page card that opens the scan only when Bluetooth is on. setUp resets
 * static state such as AppBase.context and the click debouncer, because that state outlives each
 * test.
 */
package com.seldavel.server.ctsnet.module.wifidefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.module_base.network.NetWorkState;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.clean.ui.ClickDebouncer;
import app.policy.AppBase;
import app.ui.adapter.CompleteRecommendInfo;
import app.ui.adapter.RecommendViewHolder;

@RunWith(RobolectricTestRunner.class)
public class DeviceScanScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        AppBase.context = app;
        // A zero last-click time keeps a test's first click from being taken as a repeat of an
        // earlier test's click.
        ClickDebouncer.lastClickTime = 0;
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Mimics the system reporting one discovered device. The name is set on the shadow before the
     * broadcast, and idle(0) runs the receiver without moving the clock.
     */
    private void found(String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        idle(0);
    }

    /**
     * The list must be measured and laid out first, otherwise no view holder exists for the
     * position.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.equip_name)).getText().toString();
    }

    @Test
    public void scanListsAddressesThenTheResultListShowsCameraFirstWithCounts() {
        // The timeline runs as follows. After 500 ms two devices are found, and 1200 ms later
        // (1700 ms in) an address is shown but no result page has opened. 3800 ms after that (5500
        // ms in) the result page has opened and the scan page is finishing.
        DefenseMainActivity page = Robolectric.buildActivity(DefenseMainActivity.class).setup().get();
        idle(500);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        found("00:11:22:33:44:01", "Phone");
        found("00:11:22:33:44:02", "Door Camera");
        idle(1200);
        assertTrue(page.getBinding().funcDesc.getText().toString().startsWith("00:11:22:33:44:0"));
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(3800);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());

        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        RecyclerView list = result.getBinding().scanList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Two devices give three adapter items. The camera, found second, is in row 0 and the
        // phone in row 1.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Door Camera", row(list, 0));
        assertEquals("Phone", row(list, 1));
        // For this scan, the title string is formatted with the arguments 2 and 1.
        assertEquals(app.getString(R.string.scan_result_count, 2, 1), result.getBinding().scanTitle.getText().toString());
        result.getBinding().courseButton.performClick();
        Intent tip = shadowOf(app).getNextStartedActivity();
        assertFalse(Robolectric.buildActivity(TipActivity.class, tip).setup().get().isFinishing());
        result.getBinding().refreshText.performClick();
        assertEquals(DefenseMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanResumesAfterLeavingAndBackAsksBeforeClosing() {
        ActivityController<DefenseMainActivity> controller = Robolectric.buildActivity(DefenseMainActivity.class).setup();
        idle(500);
        // Stopping at 500 ms and idling 6000 ms opens nothing, yet 5000 ms after resuming the
        // result does open, so the scan is expected to hold while the page is stopped.
        controller.pause().stop();
        idle(6000);
        assertNull(shadowOf(app).getNextStartedActivity());
        controller.start().resume();
        idle(5000);
        assertEquals(ScanResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        DefenseMainActivity page = Robolectric.buildActivity(DefenseMainActivity.class).setup().get();
        // A cellular connection raises no dialog; only NetWorkState.NONE does.
        page.onNetworkStateChanged(NetWorkState.CELLULAR);
        idle(0);
        assertNull(ShadowDialog.getLatestDialog());
        page.onNetworkStateChanged(NetWorkState.NONE);
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        page.onBackPressed();
        idle(0);
        assertFalse(page.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.action_continue).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Builds a finish page and creates a view holder of view type 1 straight from its adapter. It
     * then binds a WIFI_SQUATTER card to the holder and clicks it, returning whatever activity
     * that click started, or null.
     */
    private Intent clickDevicesCard() {
        Intent intent = new Intent(app, NewRecommandActivity.class).putExtra("recommend_type", CompleteRecommendType.GARBAGE_CLEAN.ordinal());
        NewRecommandActivity finish = Robolectric.buildActivity(NewRecommandActivity.class, intent).setup().get();
        RecommendViewHolder holder = (RecommendViewHolder) finish.adapter.onCreateViewHolder(finish.getBinding().recyclerView, 1);
        holder.item = new CompleteRecommendInfo(0, "t", "c", "go", CompleteRecommendType.WIFI_SQUATTER, false, null, 0);
        holder.binding.container.performClick();
        idle(0);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void finishPageDevicesCardGoesThroughTheBluetoothGate() {
        shadowOf(adapter).setEnabled(false);
        assertNull(clickDevicesCard());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(adapter.isDiscovering());

        shadowOf(adapter).setEnabled(true);
        // Reset again so that this second click, made right after the first, is not dropped by the
        // debouncer.
        ClickDebouncer.lastClickTime = 0;
        assertEquals(DefenseMainActivity.class.getName(), clickDevicesCard().getComponent().getClassName());
    }
}
