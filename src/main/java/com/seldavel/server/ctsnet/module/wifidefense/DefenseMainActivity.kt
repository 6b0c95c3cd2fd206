/*
 * Runs a nearby Bluetooth device scan behind an animated screen and hands the found devices to
 * ScanResultActivity. The ScanSession view model holds the scan callback, the BluetoothDiscovery
 * task and a stopped flag shared by the lifecycle methods. setupContent installs the callback and,
 * 500 ms later, creates and starts discovery; onStop stops it and sets stopped, and onStart
 * restarts it only when that flag is set. Found addresses are kept in addresses and shown one at a
 * time in a sliding description line driven by descAnimator, while a NONE network state from
 * NetworkMonitor halts the animations and shows a stop dialog.
 */
package com.seldavel.server.ctsnet.module.wifidefense

import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.LinearInterpolator
import app.network.NetworkMonitor
import app.network.NetworkStateListener
import app.analytics.report.EventTracker
import app.device.DeviceInfo
import app.bluetooth.scan.BluetoothDiscovery
import app.bluetooth.scan.DefenseMainClickListener
import app.bluetooth.scan.DefenseStopClickListener
import app.bluetooth.scan.DefenseTextAnimListener
import app.bluetooth.scan.ScanSession
import app.bluetooth.scan.TextTranslateUpdater
import app.ui.dialog.ConfirmStopTrackedDialog
import app.ui.dialog.DefenseStopDialog
import app.ui.binding.ActivityDefenseMainBinding
import com.seldavel.server.ctsnet.R
import com.jalritec.module_base.network.NetWorkState
import com.jalritec.ui.base.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class DefenseMainActivity : BaseActivity<ScanSession, ActivityDefenseMainBinding>(), NetworkStateListener {
    private var descAnimator: ValueAnimator? = null
    /**
     * Last confirmation dialog from onBackPressed; closed when the scan finishes or the screen
     * stops.
     */
    private var tracker: ConfirmStopTrackedDialog? = null
    /**
     * Filled by onDeviceFound in arrival order with no duplicate check, and read only for the
     * description text.
     */
    private var addresses: ArrayList<String> = ArrayList()
    /**
     * Public, so code outside this class can change which address showNextDesc displays; nothing
     * in this class advances it.
     */
    @JvmField var descIndex = DEFAULT_INDEX

    override fun getViewModelClass(): Class<ScanSession> {
        return ScanSession::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_defense_main
    }

    override fun onBackPressed() {
        val dialog = ConfirmStopTrackedDialog(this)
        tracker = dialog
        dialog.setSource("network_devices_page")
        dialog.setContinueListener(DefenseStopClickListener(dialog, this))
        if (DeviceInfo.isActivityAlive(this)) {
            dialog.setupWindow()
        }
    }

    override fun setupContent() {
        viewModel.callback = object : ScanSession.ScanCallback {
            override fun onScanStarted() {
                val descTv = binding.funcDesc
                // A previous run's animator is cancelled and dropped so two animators never drive
                // the same TextView.
                val animator = descAnimator
                if (animator != null) {
                    if (animator.isStarted) {
                        animator.cancel()
                        animator.removeAllListeners()
                        animator.removeAllUpdateListeners()
                        descAnimator = null
                    }
                }
                val translationY = Ref.IntRef()
                // The height is 0 before layout, so the 30 dp fallback gives the slide a distance;
                // the IntRef lets the updater read the value chosen here.
                translationY.element = descTv.height
                if (translationY.element == DEFAULT_INDEX) {
                    translationY.element = DeviceInfo.dpToPx(this@DefenseMainActivity, 30)
                }
                showNextDesc()
                // Runs from 1 to 0 to -1 every 1200 ms with no end; it stops only through
                // stopDescAnimation or a later onScanStarted.
                descAnimator = ValueAnimator.ofFloat(1.0f, 0.0f, -1.0f).apply {
                    addUpdateListener(TextTranslateUpdater(descTv, translationY))
                    repeatCount = -1
                    repeatMode = ValueAnimator.RESTART
                    interpolator = LinearInterpolator()
                    duration = 1200
                    addListener(DefenseTextAnimListener(this@DefenseMainActivity))
                }
                descAnimator?.start()
            }

            override fun onScanFinished() {
                this@DefenseMainActivity.dismissTracker()
                this@DefenseMainActivity.stopDescAnimation()
                binding.defenceAnim.cancelAnimation()
                // The view model's device list travels under the "data" extra, and the screen then
                // finishes so back does not return to the scan.
                val devices = viewModel.devices
                val intent = Intent(this@DefenseMainActivity, ScanResultActivity::class.java)
                intent.putParcelableArrayListExtra("data", devices)
                this@DefenseMainActivity.startActivity(intent)
                this@DefenseMainActivity.finish()
            }

            override fun onDeviceFound(address: String) {
                addresses.add(address)
            }
        }
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.stopButton.setOnClickListener { onBackPressed() }
        // Posting delays the scan start by 500 ms; until it runs, viewModel.discovery is null, so
        // an onStart in that window restarts nothing.
        binding.funcDesc.postDelayed({
            binding.defenceAnim.setAnimation("anim/defence_anim.json")
            binding.defenceAnim.setRepeatCount(ValueAnimator.INFINITE)
            binding.defenceAnim.setRepeatMode(ValueAnimator.RESTART)
            binding.defenceAnim.playAnimation()
            val session = viewModel
            session.stopped = false
            val task = BluetoothDiscovery(this, session.listener)
            session.discovery = task
            // Stops any discovery already running on this task before a new one is launched.
            task.stopDiscovery()
            // Discovery starts in a coroutine; a delayed handler message follows after 5 s
            task.scanJob = GlobalScope.launch(Dispatchers.Default) {
                if (task.bluetoothAdapter.isEnabled) {
                    task.bluetoothAdapter.startDiscovery()
                }
            }
            task.handler.sendEmptyMessageDelayed(0, 5000)
        }, 500)
        EventTracker.trackEventWithProperty("event_network_devices_page_show", null, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopDescAnimation()
        // The receiver is unregistered only when a discovery task was created.
        viewModel.discovery?.receiver?.let { unregisterReceiver(it) }
        if (binding.defenceAnim.isAnimating) {
            binding.defenceAnim.cancelAnimation()
        }
    }

    private fun stopDescAnimation() {
        val animator = descAnimator
        if (animator != null && animator.isStarted) {
            animator.removeAllListeners()
            animator.removeAllUpdateListeners()
            animator.cancel()
        }
        // The text is cleared even when the animator was never started.
        binding.funcDesc.text = ""
    }

    /**
     * Wraps descIndex to 0 once it reaches the list size. Example: with three addresses and
     * descIndex 3, the index resets to 0 and addresses[0] is shown; with no addresses, the text is
     * left unchanged.
     */
    fun showNextDesc() {
        if (addresses.isEmpty()) {
            descIndex = DEFAULT_INDEX
        } else {
            if (descIndex >= addresses.size) {
                descIndex = DEFAULT_INDEX
            }
            binding.funcDesc.text = addresses[descIndex]
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the contains check keeps this
        // listener registered only once.
        NetworkMonitor.listeners.let {
            if (!it.contains(this)) {
                it.add(this)
            }
        }
        val task = viewModel.discovery
        // Resumes only a scan paused by onStop, and posts the same 5 s message that setupContent
        // posts.
        if (viewModel.stopped && task != null) {
            viewModel.stopped = false
            if (task.bluetoothAdapter.isEnabled) task.bluetoothAdapter.startDiscovery()
            task.handler.sendEmptyMessageDelayed(0, 5000)
        }
    }

    override fun onStop() {
        super.onStop()
        NetworkMonitor.listeners.remove(this)
        dismissTracker()
        // Leaving the foreground stops the scan; onStart starts it again.
        viewModel.stopped = true
        viewModel.discovery?.stopDiscovery()
    }

    /**
     * Updates may come off the main thread, hence runOnUiThread. Losing the network stops the scan.
     */
    override fun onNetworkStateChanged(state: NetWorkState) {
        runOnUiThread {
            // Every other state is ignored, and each further NONE shows another dialog.
            if (state == NetWorkState.NONE) {
                stopDescAnimation()
                if (binding.defenceAnim.isAnimating) {
                    binding.defenceAnim.cancelAnimation()
                }
                val dialog = DefenseStopDialog(this)
                dialog.setStopClickListener(DefenseMainClickListener(this, dialog))
                dialog.setupWindow()
            }
        }
    }

    /**
     * Does nothing when back was never pressed, since tracker is then null.
     */
    private fun dismissTracker() {
        val dialog = tracker
        if (null != dialog) {
            if (dialog.isDialogShowing()) {
                dialog.dismissDialog()
            }
        }
    }

    companion object {
        /**
         * Serves both as the first description index and as the zero height that triggers the dp
         * fallback.
         */
        private const val DEFAULT_INDEX = 0
    }
}
