/*
 * Shows the result of a Bluetooth scan. setupContent reads the device list from the intent's
 * "data" extra, fills ScanAdapter with it, and puts the total count and the count of camera-named
 * devices in the title. The back and close buttons and the back key share one 500 ms debounce
 * before the page finishes. Refresh reopens DefenseMainActivity, and each show, close and click is
 * sent to EventTracker.
 */
package com.seldavel.server.ctsnet.module.wifidefense

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import app.policy.AppBase
import app.analytics.report.EventTracker
import app.clean.ui.ClickDebouncer
import app.device.DeviceInfo
import app.base.ActivityViewModel
import app.ui.binding.ActivityScanResultBinding
import app.bluetooth.scan.ScanAdapter
import app.bluetooth.TouchAreaExpander
import com.seldavel.server.ctsnet.R
import com.jalritec.ui.base.BaseActivity

class ScanResultActivity : BaseActivity<ActivityViewModel, ActivityScanResultBinding>(), View.OnClickListener {
    private var devices: ArrayList<BluetoothDevice> = ArrayList()
    private val adapter = ScanAdapter()

    override fun onBackPressed() {
        // Ignore repeated presses within 500 ms.
        val now = System.currentTimeMillis()
        // The timestamp in ClickDebouncer is shared, so a recent click elsewhere also blocks this.
        // With a press at 1000 ms and another at 1400 ms, the difference is 400, so the second
        // press is ignored. abs also ignores a clock that moved back.
        if (Math.abs(now - ClickDebouncer.lastClickTime) <= 500L) {
            return
        }
        ClickDebouncer.lastClickTime = now
        EventTracker.trackEventWithProperty("event_network_devices_finish_page_close")
        finish()
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.ic_refresh || view?.id == R.id.refresh_text) {
            EventTracker.trackEventWithProperty("event_network_devices_refresh_click")
            // The refresh replaces this page rather than stacking on top of it.
            AppBase.requestPermissionBroadcast()
            startActivity(Intent(this, DefenseMainActivity::class.java))
            finish()
        }
    }

    override fun setupContent() {
        // This check makes the later !! safe. Without the extra, the list and title keep their
        // layout defaults.
        if (intent.hasExtra("data") && intent.getParcelableArrayListExtra<BluetoothDevice>("data") != null) {
            devices = intent.getParcelableArrayListExtra("data")!!

            binding.scanList.adapter = adapter
            adapter.items.clear()
            adapter.items.addAll(devices)
            // A fixed string item is added after the devices, so the adapter holds one more item
            // than devices.size.
            adapter.items.add("底部显示tip")
            adapter.notifyDataSetChanged()

            // The match ignores case, so "ipCamera-2" becomes "IPCAMERA-2" and counts. Devices
            // with a null or empty name never count.
            binding.scanTitle.text = resources.getString(R.string.scan_result_count, devices.size, devices.count { device ->
                val name = device.name
                !name.isNullOrEmpty() && name.uppercase().contains("CAMERA")
            })
        }

        binding.courseButton.setOnClickListener {
            EventTracker.trackEventWithProperty("event_network_devices_course_click", null, null)
            startActivity(Intent(this, TipActivity::class.java))
        }

        val refreshIcon = binding.icRefresh
        val extraPx = DeviceInfo.dpToPx(refreshIcon.context, 20)
        val parentView = refreshIcon.parent as View
        // Posting to the parent delays this until after the pending layout, so the views have
        // their sizes when it runs.
        parentView.post(TouchAreaExpander(refreshIcon, extraPx, parentView))
        binding.icRefresh.setOnClickListener(this)
        binding.refreshText.setOnClickListener(this)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.closeButton.setOnClickListener { onBackPressed() }

        EventTracker.trackEventWithProperty("event_network_devices_finish_page_show", null, null)
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_result
    }

}
