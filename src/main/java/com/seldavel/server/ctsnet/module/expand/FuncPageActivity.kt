/*
 * Runs a timed "function page" for one of three task types (1 hardware acceleration, 2 security
 * check, 3 network optimize) and then hands off to NewRecommandActivity. The companion's start
 * checks the saved timestamp for that type in PreferenceStore: if more than 30 minutes have passed
 * it opens this activity, otherwise it goes straight to the recommend page with "finished". In
 * initView the activity sets its texts, loads an ad and plays a ValueAnimator that steps through
 * descList via updateDescription. When resultLiveData turns true, the observer saves the type's
 * timestamp, launches the recommend page with "need" and finishes. The companion field
 * recommendType is shared by start, initView and that observer.
 */
package com.seldavel.server.ctsnet.module.expand

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.animation.LinearInterpolator
import app.base.ActivityViewModel
import app.analytics.report.EventTracker
import app.device.DeviceInfo
import app.common.prefs.PreferenceStore
import app.ads.policy.PageAdGate
import app.animation.FuncPageClickListener
import app.animation.FuncPageAnimatorListener
import app.animation.OffsetAnimatorListener
import app.ui.dialog.ConfirmStopTrackedDialog
import app.ui.binding.ActivityFuncPageBinding
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity
import com.jalritec.ui.base.BaseActivity
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData

class FuncPageActivity : BaseActivity<ActivityViewModel,ActivityFuncPageBinding>() {

    /**
     * Companion state is shared by every instance, so the last writer of recommendType wins for
     * whichever observer reads it next.
     */
    companion object {

        //30mins
         var EXPIRE_MILLIS = TimeUnit.MINUTES.toMillis(30)
         var recommendType: CompleteRecommendType = CompleteRecommendType.NONE

        /**
         * Example: type 2 with a saved time 10 minutes ago gives 600,000 ms, which is not over
         * 1,800,000 ms, so the page is skipped. A type with no saved time reads 0, so the gap is
         * the full epoch time and the page opens. A type other than 1–3 matches no branch and
         * launches the recommend page with empty texts and the previously stored recommendType.
         */
        fun start(cxt: Context, type: Int, source: String) {

            //距上次执行已超过30mins才打开功能页，否则直接进入结果页
            if ((type==1 && isHardwareExpired())
                || (type==2 && isSecurityExpired())
                || (type==3 && System.currentTimeMillis() - PreferenceStore.getTime("config_network_optimize", 0) > EXPIRE_MILLIS))
            {
                val intent=Intent(cxt, FuncPageActivity::class.java)
                intent.apply {
                    putExtra("type", type)
                    putExtra("source", source)
                    // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP brings an
                    // existing instance forward by clearing activities above it.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                cxt.startActivity(intent)
                return
            }

            var desc: String=""

            var okText: String= ""

            var recommandAction: String= ""

            // Reached only when the last run is still inside the window, so the recommend page is
            // shown as already done.
            if (type==1)
            {
                okText=cxt.resources.getString(R.string.accelerate_ok)
                recommendType = CompleteRecommendType.HARDWARE_ACCELERATED
                desc=cxt.resources.getString(R.string.hw_cd_text)
                recommandAction="speed_up_page"
            }else if (type==2)
            {
                okText=cxt.resources.getString(R.string.testing_ok)
                recommendType = CompleteRecommendType.SECURITY_CHECK
                desc=cxt.resources.getString(R.string.sec_cd_text)
                recommandAction="security_check_page"
            }else if (type==3)
            {
                okText=cxt.resources.getString(R.string.optimize_ok)
                recommendType = CompleteRecommendType.NETWORK_OPTIMIZE
                desc=cxt.resources.getString(R.string.net_cd_text)
                recommandAction="network_optimize_page"
            }

            NewRecommandActivity.launchRecommendPage(
                cxt, okText, desc, null, recommendType, null, "event_finish_page_show", recommandAction,
                null, "finished"
            )
        }

        fun isHardwareExpired(): Boolean {
            // This key, including its space, must match the one saved when a hardware run
            // completes, or the check always reads 0.
            val accTime = PreferenceStore.getTime("config_hardware acceleration", 0)
            val currentTime = System.currentTimeMillis()
            val isExpired = (currentTime - accTime >  EXPIRE_MILLIS)
            return isExpired
        }

        fun isSecurityExpired(): Boolean {
            val accTime = PreferenceStore.getTime("config_security_check", 0)
            val currentTime = System.currentTimeMillis()
            val isExpired = (currentTime - accTime >  EXPIRE_MILLIS)
            return isExpired
        }
    }

    /**
     * At most one animator is kept; initView cancels a running one before replacing it.
     */
    var animator: ValueAnimator? = null

    /**
     * Holds the most recent confirm dialog from onBackPressed, so the result observer can dismiss
     * it.
     */
    var dialog: ConfirmStopTrackedDialog?= null

    var okText = ""

    var source = "home"

    /**
     * Filled once in initView from a string array; its size sets the animator's repeat count.
     */
    var descList: ArrayList<String> = ArrayList(4 /* initial size */)

    /**
     * Position read by updateDescription, which resets it only when descList is empty and never
     * advances it.
     */
    @JvmField var index = 0
    @JvmField var afterEventName= ""
    var type: Int = 1
    @JvmField var recommendShown=false
    /**
     * Starts false; a true value triggers the save, launch and finish path in initView's observer.
     */
    @JvmField var resultLiveData : MutableLiveData<Boolean>  = MutableLiveData(false)

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_func_page
    }

    override  fun initView() {
        val intent = intent
        if (intent != null) {
            // A missing "type" extra falls back to 1.
            type = intent.getIntExtra("type", 1)
            // A missing "source" extra keeps the "home" default.
            source = intent.getStringExtra("source") ?: source
        }

        // For a type outside 1–3 the title stays unset and okText and afterEventName stay empty.
        when (type) {
            1 -> {
                binding.funcTitle.text = resources.getString(R.string.hw_accelerate)
                okText = resources.getString(R.string.accelerate_ok)

                recommendType = CompleteRecommendType.HARDWARE_ACCELERATED
                afterEventName="speed_up_after_standalone"
            }

            2 -> {
                binding.funcTitle.text = resources.getString(R.string.security_testing)
                okText = resources.getString(R.string.testing_ok)
                recommendType = CompleteRecommendType.SECURITY_CHECK
                afterEventName="security_check_after_standalone"

            }

            3 -> {
                binding.funcTitle.text = resources.getString(R.string.net_optimize)
                okText = resources.getString(R.string.optimize_ok)
                recommendType = CompleteRecommendType.NETWORK_OPTIMIZE
                afterEventName="network_optimize_after_standalone"

            }
        }

        // The else branch yields one empty string, so descList still holds one item.
        val ss: Array<String> = when (type) {
            1 -> {
                resources.getStringArray(R.array.hw_acc)
            }
            2 -> {
                resources.getStringArray(R.array.sec_checks)
            }
            3 -> {
                resources.getStringArray(R.array.net_opts)
            }
            else -> {
                arrayOf<String>("")
            }
        }

        for (s in ss) {
            descList.add(s)
        }


        // The ad request is keyed by afterEventName, which is empty for unknown types.
        PageAdGate.loadAd(this, afterEventName)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }


        resultLiveData.observe(this) {
            if (it) {
                dismissDialog()
                dismissDialog()
                // If recommendShown is already true, no page is launched and the activity still
                // finishes.
                if (!recommendShown) {
                    // This local shadows the source field; here it carries the description text
                    // passed to the recommend page.
                    var source: String =""
                    var recommandAction: String=""
                    if (recommendType == CompleteRecommendType.HARDWARE_ACCELERATED) {
                        PreferenceStore.saveTime("config_hardware acceleration", System.currentTimeMillis())
                        // The range is inclusive, so a roll of 27 gives "已加速27%".
                        val ran = (20..40).random()
                        source += "已加速$ran%"
                        recommandAction="speed_up_page"
                    } else if (recommendType == CompleteRecommendType.SECURITY_CHECK) {
                        PreferenceStore.saveTime("config_security_check", System.currentTimeMillis())
                        source = resources.getString(R.string.security_desc)
                        recommandAction="security_check_page"

                    } else if (recommendType == CompleteRecommendType.NETWORK_OPTIMIZE) {
                        PreferenceStore.saveTime("config_network_optimize", System.currentTimeMillis())
                        source = resources.getString(R.string.net_opt_desc)
                        recommandAction="network_optimize_page"
                    }


                    // "need" marks a freshly completed run, unlike "finished" in start.
                    NewRecommandActivity.launchRecommendPage(
                        this, okText, source, null, recommendType, null, "event_finish_page_show", recommandAction,
                        null, "need"
                    )
                }
                finish()
            }
        }


        when (type) {
            2 -> {
                binding.funcIcon.setImageResource(R.drawable.img_shield)
            }

            1 -> {
                binding.funcIcon.setImageResource(R.drawable.img_rocket)
            }

            3 -> {
                binding.funcIcon.setImageResource(R.drawable.img_web)
            }
        }

        binding.funcAnim.playAnimation()
        val desc = binding.funcDesc
        if (animator != null) {
            if (animator!!.isStarted) {
                animator?.cancel()
                animator?.removeAllListeners()
                animator?.removeAllUpdateListeners()
                animator = null
            }
        }
        // Before layout the view height is 0, so it falls back to 30dp converted to pixels.
        var delta = desc.height
        if (delta==0)
        {
            delta=DeviceInfo.dpToPx(this, 30)
        }
       updateDescription()
        // Each cycle runs linearly from 1 through 0 to -1 over 2000 ms and restarts. With 4
        // descriptions, repeatCount 4 means 5 cycles, or 10 seconds.
        animator = ValueAnimator.ofFloat(1F,0F,-1F)
        animator?.apply {
            addUpdateListener(
                OffsetAnimatorListener(desc,Ref.IntRef().apply { element=delta })
            )
        }
        animator!!.repeatCount =descList.size
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.interpolator = LinearInterpolator()
        animator?.duration = 2000
        // The listener receives this activity so it can call back into it.
        animator?.addListener(FuncPageAnimatorListener(this))
        animator?.start()

        when (type) {
            2 -> {
                // The page-show event records where the page was opened from.
                EventTracker.trackEventWithProperty("event_security_check_page_show", "source", source)
            }
            1 -> {
                EventTracker.trackEventWithProperty("event_speed_up_page_show", "source", source)
            }
            3 -> {
                EventTracker.trackEventWithProperty("event_network_optimize_page_show", "source", source)
            }
        }

    }



     /**
      * Shows the description at index. An empty list resets index to 0. An index past the end
      * clears the text and cancels the animator; for example, index 4 with 4 items takes that
      * branch.
      */
     fun updateDescription() {
        if (descList.isEmpty()) {
            index = 0
            return
        }
        if (index >= descList.size) {
            //动画结束...
            val desc = binding.funcDesc
            desc.text = ""
            if (animator != null) {
                animator!!.cancel()
            }
            return
        }
        val desc = binding.funcDesc
        desc.text = descList[index]
    }


    /**
     * super is not called, so Back never closes the page directly; it only offers the confirm
     * dialog. Each press creates a new dialog and replaces the stored one.
     */
    override fun onBackPressed() {
        val confirmDialog = ConfirmStopTrackedDialog(this)
        dialog = confirmDialog
             // The dialog source name matches the recommandAction strings used for each type.
             val managerName = when (type) {
            1 -> {
                "speed_up_page"
            }
            2 -> {
                "security_check_page"
            }
            3 -> {
                "network_optimize_page"
            }
            else -> {   "" }

        }

        confirmDialog.setSource(managerName)
        // The continue listener gets both the dialog and this activity.
        confirmDialog.setContinueListener(FuncPageClickListener(confirmDialog, this))
        // BaseDialog 显示之前要检查 Activity 是否存活
        if (DeviceInfo.isActivityAlive(this)) confirmDialog.setupWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers are removed so the finish path cannot run on a destroyed activity.
        resultLiveData.removeObservers(this)

        releaseAnimation()
    }

    /**
     * Stops the icon animation and the description animator if either is still running; the
     * animator reference is kept.
     */
    fun releaseAnimation() {
        if (binding.funcAnim.isAnimating) {
            binding.funcAnim.cancelAnimation()
        }

        if (animator != null) {
            if (animator != null && animator!!.isStarted) {
                if (animator != null) {
                    animator!!.cancel()
                }
            }
        }
    }


    /**
     * Dismisses only if a dialog exists and is currently showing, so repeated calls do nothing.
     */
    fun dismissDialog() {
        if (dialog != null) {
            if (dialog!!.isDialogShowing()) {
                dialog!!.dismissDialog()
            }
        }
    }



}
