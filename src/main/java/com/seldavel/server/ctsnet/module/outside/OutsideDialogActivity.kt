/*
 * Hosts a popup fragment over whatever app is in front. start adds FLAG_ACTIVITY_NEW_TASK so it
 * can be called from a non-activity context. onCreate picks the fragment by the "module" extra and
 * passes the mode and package name on as arguments.
 */
package com.seldavel.server.ctsnet.module.outside

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.clean.ui.CleanResultDialog
import app.clean.ui.WifiStateDialog

/** Out-of-app popup host: mode 3 shows the Wi-Fi state popup, 2 and 4 the uninstall/install result. */
class OutsideDialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation, the fragment manager restores the fragment itself, and adding it
        // again would show a second copy.
        if (savedInstanceState != null) return
        val mode = intent.getIntExtra("module", 0)
        // Any mode other than 3, including a missing extra read as 0, gets CleanResultDialog.
        val fragment = if (mode == 3) WifiStateDialog() else CleanResultDialog()
        fragment.arguments = Bundle().apply { putInt("module", mode); putString("pkgname", intent.getStringExtra("pkgname")) }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    companion object {
        fun start(context: Context, mode: Int, pkg: String?) {
            context.startActivity(Intent(context, OutsideDialogActivity::class.java)
                .putExtra("module", mode).putExtra("pkgname", pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
