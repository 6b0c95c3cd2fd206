/*
 * Shows the network held in DialogHolder.instance as a single TextView added to the layout's root,
 * with name, security and signal level in dBm on three lines.
 */
package com.seldavel.server.ctsnet.module.wifimanager;

import android.widget.TextView;

import com.jalritec.ui.base.BaseActivity;
import com.seldavel.server.ctsnet.R;

import app.base.ActivityViewModel;
import app.ui.binding.ActivityWifiInfoBinding;
import app.wifi.WifiNetwork;
import app.wifi.list.DialogHolder;

/** Details of the connected network handed over through DialogHolder. */
public class WifiInfoActivity extends BaseActivity<ActivityViewModel, ActivityWifiInfoBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_info;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initView() {
        // The holder and its info may each be null, and either case leaves the TextView blank
        // instead of failing.
        WifiNetwork info = DialogHolder.instance == null ? null : DialogHolder.instance.info;
        TextView text = new TextView(this);
        text.setId(R.id.wifi_info_text);
        if (info != null) {
            // The three values are joined with newlines, and " dBm" is appended after the signal
            // level.
            text.setText(info.name() + "\n" + info.getSecurity() + "\n" + info.getSignalLevel() + " dBm");
        }
        getBinding().rootLayout.addView(text);
    }
}
