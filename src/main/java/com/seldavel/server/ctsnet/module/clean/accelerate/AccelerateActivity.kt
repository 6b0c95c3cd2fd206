/*
 * Runs the one-key boost screen. A Lottie animation plays, and its end posts true to
 * finishLiveData. The observer then opens the recommend page, stores the completion time under
 * "onekey_boost_interval" and finishes the activity. Back presses and title clicks open a
 * confirmation dialog, whose continue action shows the "accelerate_after_standalone" ad or runs
 * FinishActivityRunnable. start() gates entry: within 30 seconds of the last stored boost it skips
 * this screen and opens the recommend page directly.
 */
package com.seldavel.server.ctsnet.module.clean.accelerate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.accelerate.FinishActivityRunnable
import app.analytics.report.EventTracker
import app.clean.data.CleanSpPrefs
import app.device.DeviceInfo
import app.ui.binding.ActivityAccelerateLayoutBinding
import app.ui.dialog.ConfirmStopTrackedDialog
import app.base.ActivityViewModel
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity
import com.jalritec.ui.base.BaseActivity
import app.ads.policy.PageAdGate

class AccelerateActivity : BaseActivity<ActivityViewModel, ActivityAccelerateLayoutBinding>() {

    var stopDialog: ConfirmStopTrackedDialog? = null
    /**
     * finishLiveData starts false, and the observer acts only on true, so nothing happens until
     * the animation ends.
     */
    var finishLiveData = MutableLiveData(false)
    /**
     * source falls back to "" when the extra is missing, so the tracked property is never null.
     */
    var source = ""

    override fun getViewModelClass(): Class<ActivityViewModel> = ActivityViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_accelerate_layout

    /**
     * super is not called, so leaving the screen requires confirming the dialog.
     */
    override fun onBackPressed() {
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopDialog?.dismissDialog()
        // This detaches the observer registered in initView.
        finishLiveData.removeObservers(this)
    }

    fun showStopDialog() {
        val dialog = ConfirmStopTrackedDialog(this)
        stopDialog = dialog
        dialog.setSource("accelerate_page")
        dialog.setContinueListener {
            dialog.dismissDialog()
            PageAdGate.showAdOrRun(
                this, "accelerate_after_standalone", FinishActivityRunnable(this)
            )
        }

        // When the activity is no longer alive, the dialog is still created and stored but its
        // window is never set up, so it is not shown.
        if (DeviceInfo.isActivityAlive(this)) {
            dialog.setupWindow()
        }
    }

    override fun initView() {
        PageAdGate.loadAd(this, "accelerate_after_standalone")
        DeviceInfo.applyStatusBarMargin(binding.layoutTitle)
        source = intent.getStringExtra("source") ?: ""
        binding.layoutTitle.setOnClickListener { showStopDialog() }
        binding.lottieView.playAnimation()
        // The observer is bound to this activity's lifecycle, so the completion step runs only
        // while the activity is active.
        finishLiveData.observe(this,
            object : Observer<Boolean> {
                override fun onChanged(data: Boolean) {
                    if (data){
                        NewRecommandActivity.launchRecommendPageShort(
                            this@AccelerateActivity,
                            resources.getString(R.string.accelerate_ok),
                            resources.getString(R.string.finish_speed_up_desc),
                            "", CompleteRecommendType.ONE_KEY_BOOST,
                            "event_finish_page_show",
                            "accelerate_page")
                        // The timestamp is written at completion and read back by isEnoughTime to
                        // throttle repeat boosts.
                        CleanSpPrefs.putLong("onekey_boost_interval", System.currentTimeMillis())
                        finish()
                    }
                }
            })

        binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Listeners are removed before posting, so the completion value is posted at most
                // once even if the animation ends again.
                binding.lottieView.removeAllAnimatorListeners()
                finishLiveData.postValue(true)
            }
        })

        EventTracker.trackEventWithProperty("event_accelerate_page_show", "source", source)
    }

    companion object {

        fun isEnoughTime(): Boolean {
            val intervalTime = CleanSpPrefs.getLong("onekey_boost_interval", 0L)
            // A stored value of 0 (no boost yet) gives a huge difference and returns true. A value
            // stored at 1,000,000 ms, checked at 1,020,000 ms, gives 20,000, which is not greater
            // than 30,000, so it returns false. Exactly 30 seconds also returns false.
            return (System.currentTimeMillis() - intervalTime) > 30 * 1000
        }

        /**
         * A null source is stored as a null extra, which initView turns into "".
         */
        fun start(cxt: Context, source: String? = "") {
            if (isEnoughTime()) {
                val intent = Intent(cxt, AccelerateActivity::class.java).apply {
                    this.putExtra("source", source)
                    // Assigning flags replaces any others; FLAG_ACTIVITY_NEW_TASK lets cxt be a
                    // non-Activity context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                cxt.startActivity(intent)
            } else {
                // If the last boost was too recent, the user goes straight to the "already
                // optimized" recommend page without the animation.
                NewRecommandActivity.launchRecommendPageShort(
                    cxt,
                    cxt.resources.getString(R.string.clean_up),
                    cxt.resources.getString(R.string.phone_boost_optimized),
                    "",
                    CompleteRecommendType.ONE_KEY_BOOST,
                    "event_finish_page_show",
                    "accelerate_page")
            }
        }
    }
}
