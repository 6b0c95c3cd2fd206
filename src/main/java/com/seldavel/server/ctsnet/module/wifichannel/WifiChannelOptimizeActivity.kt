/*
 * Runs an eight-second WiFi channel scan screen, then opens the shared result page with a
 * suggested channel. setupContent starts a looping animation, registers an observer on the view
 * model's channelCount and starts scanAnimator. The animator's start callback reads the WiFi scan
 * results, gets per-channel counts from the ChannelCounter view model and writes one channel
 * number into channelCount, which the observer copies into channelResult. When the animator ends,
 * that string goes to NewRecommandActivity and the screen finishes, while back presses show a
 * confirmation dialog kept in tracker so the end callback can close it.
 */
package com.seldavel.server.ctsnet.module.wifichannel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.Observer
import app.analytics.report.EventTracker
import app.device.DeviceInfo
import app.wifi.manager2.ChannelCounter
import app.ads.policy.PageAdGate
import app.ui.dialog.ConfirmStopTrackedDialog
import app.wifichannel.WifiOptimizeClickListener
import app.ui.binding.SnowTitleBindingImpl
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity
import com.jalritec.module_wifi_manager.channel.WiFiBand
import com.jalritec.ui.base.BaseActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.Random

class WifiChannelOptimizeActivity : BaseActivity<ChannelCounter, SnowTitleBindingImpl>() {
    /**
     * Set only by the channelCount observer; if it is still null when the scan ends, no result
     * page is opened but the screen still finishes.
     */
    private var channelResult: String? = null
    /**
     * Built at construction, but its callbacks touch binding and viewModel, so it must not be
     * started before setupContent has run.
     */
    @JvmField val scanAnimator = ValueAnimator.ofInt(0, 100).apply {
        addUpdateListener {
            // Each frame writes the same scanning text; the 0..100 animated value is never read.
            binding.tvContent.text = getString(R.string.wifi_channel_scanning)
        }
        duration = 8000
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removing the listeners first means neither this callback nor the frame listener
                // fires again for this animator.
                removeAllUpdateListeners()
                removeAllListeners()
                binding.animationView.pauseAnimation()
                channelResult?.let {
                    NewRecommandActivity.launchRecommendPage(
                        this@WifiChannelOptimizeActivity,
                        "网络优化",
                        getString(R.string.wifi_channel_result) + channelResult,
                        getString(R.string.wifi_channel_result_ext),
                        CompleteRecommendType.NETWORK_OPTIMIZE, null,
                        "event_finish_page_show",
                        "network_optimize_page", null,
                        null
                    )
                }
                tracker?.dialog?.let { if (it.isShowing) it.dismiss() }
                finish()
            }

            override fun onAnimationStart(animator: Animator) {
                // Runs synchronously when the animator starts, so channelCount is set at the
                // beginning of the eight seconds and channelResult is ready well before
                // onAnimationEnd.
                val counter = viewModel
                val wifiManager =
                    this@WifiChannelOptimizeActivity.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiManager.startScan()
                // scanResults returns whatever results the system holds at this moment; the
                // startScan call above does not wait for a new scan to finish.
                val scanResults: List<ScanResult>? = wifiManager.scanResults
                // Used only for the random fallback, so the 5 GHz list must be non-empty, since
                // nextInt(0) throws.
                val channels = counter.getChannels(WiFiBand.GHZ5, null)
                if (scanResults != null && scanResults.size > 0) {
                    val counts2g = counter.countByChannel(scanResults, counter.getChannels(WiFiBand.GHZ2, null)).toList()
                    val counts5g = counter.countByChannel(scanResults, counter.getChannels(WiFiBand.GHZ5, null)).toList()
                    var total2g = 0
                    for (item in counts2g) {
                        total2g += item.count
                    }
                    // Takes the first entry only when the band saw any networks at all. Example:
                    // if the 5 GHz counts sum to 0, best5g is -1, and if the 2.4 GHz counts sum to
                    // 4 with channel 6 first, channelCount becomes 6.
                    val best2g = if (total2g != 0 && counts2g.isNotEmpty()) counts2g[0].channel.number else -1
                    var total5g = 0
                    for (item in counts5g) {
                        total5g += item.count
                    }
                    val best5g = if (total5g != 0 && counts5g.isNotEmpty()) counts5g[0].channel.number else -1
                    // Prefer the 5 GHz result, then 2.4 GHz, else a random 5 GHz channel
                    if (best5g != -1) {
                        counter.channelCount.value = best5g
                    } else if (best2g != -1) {
                        counter.channelCount.value = best2g
                    } else {
                        counter.channelCount.value = channels[Random().nextInt(channels.size)].number
                    }
                } else {
                    counter.channelCount.value = channels[Random().nextInt(channels.size)].number
                }
            }
        })
    }
    private var tracker: ConfirmStopTrackedDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_channel_optimizate
    }

    override fun getViewModelClass(): Class<ChannelCounter> {
        return ChannelCounter::class.java
    }

    override fun setupContent() {
        PageAdGate.loadAd(this, "network_optimize_after_standalone")
        binding.animationView.setAnimation("anim/wifi_optimize.json")
        binding.animationView.playAnimation()
        val props = JSONObject()
        val source = intent.getStringExtra("source")
        try {
            props.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.trackEvent("event_network_optimize_page_show", props)
        binding.backButton.setOnClickListener { onBackPressed() }
        // Registered before scanAnimator.start() so the value written in onAnimationStart reaches
        // channelResult; null values are ignored.
        viewModel.channelCount.observe(this, Observer {
            it?.let { channelResult = it.toString() }
        })
        scanAnimator.start()
    }

    /**
     * Does not call super, so back never closes the screen directly and the dialog's continue
     * listener takes over; the dialog window is set up only while the activity is alive.
     */
    override fun onBackPressed() {
        val dialog = ConfirmStopTrackedDialog(this)
        tracker = dialog
        dialog.setSource("network_optimize_page")
        dialog.setContinueListener(WifiOptimizeClickListener(dialog, this))
        if (DeviceInfo.isActivityAlive(this)) {
            dialog.setupWindow()
        }
    }

    override fun onDestroy() {
        // Stops a running scan so its end callback does not open the result page for a
        // destroyed screen.
        scanAnimator.removeAllListeners()
        scanAnimator.cancel()
        super.onDestroy()
    }
}
