/*
 * Hosts WxCleanFragment in the content area and passes the launch source on as a fragment
 * argument. The after-page ad is loaded at creation so it can be ready when finishPage, which Back
 * also reaches, asks PageAdGate to show it or run WxCleanFinisher.
 */
package com.seldavel.server.ctsnet.module.clean.wechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.policy.PageAdGate
import app.clean.wechat.ui.WxCleanFinisher
import app.clean.wechat.ui.WxCleanFragment

/** WeChat clean: hosts [WxCleanFragment]; leaving runs the after-page ad gate. */
class WxCleanActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(ctx: Context, source: String?) {
            ctx.startActivity(Intent(ctx, WxCleanActivity::class.java).putExtra("source", source)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageAdGate.loadAd(this, "wechat_clean_after_standalone")
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            val fragment = WxCleanFragment()
            fragment.arguments = Bundle().apply { putString("source", intent.getStringExtra("source")) }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    fun finishPage() = PageAdGate.showAdOrRun(this, "wechat_clean_after_standalone", WxCleanFinisher(this))

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = finishPage()
}
