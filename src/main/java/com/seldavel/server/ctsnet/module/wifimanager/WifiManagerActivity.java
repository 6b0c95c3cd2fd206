/*
 * Lists nearby Wi-Fi networks in a RecyclerView and reacts to the Wi-Fi controller's callbacks.
 * initView builds the list, adds this activity to the controller's three listener lists before
 * calling init(), and shows a GPS dialog when location is off. Network updates refill the adapter.
 * Connection and state callbacks act on passwordDialog, which is assigned from outside this class,
 * and onDestroy releases the controller.
 */
package com.seldavel.server.ctsnet.module.wifimanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.module_wifi_manager.State;
import com.jalritec.ui.base.BaseActivity;
import com.seldavel.server.ctsnet.R;

import java.util.Collections;
import java.util.List;

import app.base.ActivityViewModel;
import app.ui.binding.ActivityWifiManagerBinding;
import app.ui.dialog.OpenGpsDialog;
import app.wifi.NetworkListListener;
import app.wifi.WifiController;
import app.wifi.WifiNetwork;
import app.wifi.WifiStateListener;
import app.wifi.WifiToggleListener;
import app.wifi.list.LocationSettingsListener;
import app.wifi.list.WifiListAdapter;
import app.wifi.list.WifiListClickListener;
import app.wifi.list.WifiPasswordDialog;
import kotlin.jvm.internal.Ref;

/**
 * Wi-Fi manager: nearby networks from the WifiManager scan; a tap connects, forgets, asks a password or opens the details.
 * The open password dialog closes once its network is joined and shows the failure when the password is refused.
 */
public class WifiManagerActivity extends BaseActivity<ActivityViewModel, ActivityWifiManagerBinding>
        implements NetworkListListener, WifiToggleListener, WifiStateListener {
    /**
     * Declared with the app.wifi.WifiController type but holds the app.wifi.manager.WifiController
     * created in initView, and onEnabledChanged casts it back to reach wifiManager.
     */
    public WifiController wifiController;
    public WifiPasswordDialog passwordDialog;
    /**
     * Created with a null list, and its content arrives later through onNetworksUpdated.
     */
    public final WifiListAdapter adapter = new WifiListAdapter(null, true);

    public static void start(Activity activity, String source) {
        activity.startActivity(new Intent(activity, WifiManagerActivity.class).putExtra("source", source));
    }

    public WifiManagerActivity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_manager;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initView() {
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.wifi_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setListener(new WifiListClickListener(this));
        list.setAdapter(adapter);
        getBinding().rootLayout.addView(list);
        // The listeners are registered before init() runs, so any callback that init triggers
        // already reaches this activity.
        app.wifi.manager.WifiController controller = new app.wifi.manager.WifiController(this, null);
        controller.wifiChangeListeners.add(this);
        controller.wifiConnectListeners.add(this);
        controller.wifiStateListeners.add(this);
        wifiController = controller;
        controller.init();
        // When location services are off, a GPS dialog is shown, and a tap on its root is handed
        // to LocationSettingsListener.
        if (!((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled()) {
            // The dialog is wrapped in a Ref.ObjectRef so that the listener and this method share
            // the same reference.
            Ref.ObjectRef<OpenGpsDialog> gps = new Ref.ObjectRef<>();
            gps.element = new OpenGpsDialog(this);
            gps.element.setupWindow();
            gps.element.binding.getRoot().setOnClickListener(new LocationSettingsListener(this, 1, gps));
        }
    }

    @Override
    public void onNetworksUpdated(List<? extends WifiNetwork> networks) {
        // The unchecked cast only changes the static type, and the second argument is always an
        // empty list.
        adapter.updateWifiList((List<WifiNetwork>) networks, Collections.<String>emptyList());
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // getConnectionInfo is read each time Wi-Fi is toggled, and the result is checked for null
        // before it is used.
        WifiInfo info = ((app.wifi.manager.WifiController) wifiController).wifiManager.getConnectionInfo();
        // Acts only when Wi-Fi is on and a password dialog exists.
        if (enabled && passwordDialog != null && info != null && passwordDialog.wifiInfo.getCapabilities().equals(info.getSSID())) {
            passwordDialog.dismissDialog();
        }
    }

    @Override
    public void onStateChanged(State state) {
        // A drop to UNCONNECTED while the password dialog is still on screen is reported as a
        // failed join for that dialog's network.
        if (state == State.UNCONNECTED && passwordDialog != null && passwordDialog.getDialog().isShowing()) {
            passwordDialog.reportFailure(passwordDialog.wifiInfo.getSsid());
        }
    }

    @Override
    protected void onDestroy() {
        // wifiController is set in initView, and release() runs before super.onDestroy().
        wifiController.release();
        super.onDestroy();
    }
}
