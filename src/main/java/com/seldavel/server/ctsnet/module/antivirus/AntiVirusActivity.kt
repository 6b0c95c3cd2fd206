/*
 * Hosts the antivirus scan screen. initView sets up a back-arrow title, attaches an
 * AntiVirusFragment through showFragment, reports a page-show event with the launching "source"
 * extra, and preloads the "antivirus_after_standalone" ad. The system back key never closes the
 * screen directly; it opens a confirmation dialog. Confirming that dialog sets stopConfirmed and
 * either shows that preloaded ad or runs ScanExitRunnable. onDestroy dismisses any open dialog and
 * resets the shared AntiVirusManager singleton.
 */
package com.seldavel.server.ctsnet.module.antivirus

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import app.ads.policy.PageAdGate
import app.analytics.report.EventTracker
import app.antivirus.ui.AntiVirusFragment
import app.antivirus.ui.BackClickListener
import app.antivirus.ui.ScanExitRunnable
import app.device.DeviceInfo
import app.wifi.ui.main.binding.ActivityAntiVirusBinding
import app.ui.dialog.ConfirmStopTrackedDialog
import app.base.ActivityViewModel
import com.seldavel.server.ctsnet.R
import com.jalritec.ui.base.BaseActivity
import com.torsavio.library.function.antivirus.AntiVirusManager
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class AntiVirusActivity : BaseActivity<ActivityViewModel, ActivityAntiVirusBinding>() {

    /**
     * checkIntervalMillis defaults to 6 hours (21,600,000 ms). As a companion var it is shared
     * process-wide and can be reassigned.
     */
    companion object {
        /** 杀毒间隔时长 */
        var checkIntervalMillis: Long = TimeUnit.HOURS.toMillis(6)
    }

    /**
     * Holds the most recently created dialog so onDestroy can dismiss it; each showStopDialog call
     * replaces this reference.
     */
    var stopDialog: ConfirmStopTrackedDialog? = null
    /** 用户已确认退出 */
    var stopConfirmed = false

    override fun getViewModelClass(): Class<ActivityViewModel> = ActivityViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_anti_virus

    /**
     * super is not called, so back never finishes the activity by itself; leaving goes through the
     * dialog.
     */
    override fun onBackPressed() {
        showStopDialog()
    }

    override fun initView() {
        // The dp_24 dimension is converted to pixels and truncated, then used as both width and
        // height of a square icon.
        val w = resources.getDimension(R.dimen.dp_24).toInt()
        val drawableLeft: Drawable? = AppCompatResources.getDrawable(this, R.drawable.white_back)
        if (drawableLeft != null) {
            // setCompoundDrawablesRelative uses the drawable's existing bounds, so without
            // setBounds the icon would have empty bounds and not appear.
            drawableLeft.setBounds(0, 0, w, w)
        }

        binding.tvTitle.setCompoundDrawablesRelative(drawableLeft, null, null, null)
        binding.tvTitle.setOnClickListener(BackClickListener(this))

        val fragment = AntiVirusFragment()
        // Arguments are cleared so that showFragment creates a fresh Bundle holding only "source".
        fragment.arguments = null
        showFragment(fragment)

        val jsonObject = JSONObject()
        val source = intent.getStringExtra("source")
        try {
            // When the extra is absent, source is null and putOpt adds nothing, so the event is
            // sent with an empty object.
            jsonObject.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.trackEvent("event_antivirus_page_show", jsonObject)

        // This preloads the same placement that the stop dialog later tries to show.
        PageAdGate.loadAd(this, "antivirus_after_standalone")
    }

    fun showFragment(fragment: Fragment) {
        // This avoids committing a fragment into an activity that is already closing.
        if(isFinishing){
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Existing arguments are kept; only "source" is added or overwritten.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        fragment.arguments?.putString(
            "source",
            intent.getStringExtra("source")
        )
        // replace removes whatever fragment currently occupies fl_container.
        transaction.replace(R.id.fl_container, fragment)
        transaction.commit()
    }
    fun showStopDialog() {
        val dialog = ConfirmStopTrackedDialog(this)
        stopDialog = dialog
        dialog.setSource("antivirus")
        dialog.setContinueListener {
            dialog.dismissDialog()
            stopConfirmed = true
            PageAdGate.showAdOrRun(
                this, "antivirus_after_standalone", ScanExitRunnable(this)
            )
        }
        if (DeviceInfo.isActivityAlive(this)) {
            dialog.setupWindow()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        stopDialog?.dismissDialog()
        AntiVirusManager.getInstance().mCheckCount = 0
        AntiVirusManager.getInstance().scanProgressListener = null
    }
}
