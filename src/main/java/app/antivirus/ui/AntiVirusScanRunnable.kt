/*
 * Runnable that shows a new AntiVirusResultFragment in the host only when the owner's fragment has
 * an activity that is not finishing and is an AntiVirusActivity.
 */
package app.antivirus.ui

import androidx.fragment.app.Fragment
import com.seldavel.server.ctsnet.module.antivirus.AntiVirusActivity

class AntiVirusScanRunnable(
    val owner: ScanProgressObserver2<*>,
    integer: Int?
) : Runnable {
    override fun run() {
        if (owner.fragment.activity != null
            && !owner.fragment.activity!!.isFinishing
            && owner.fragment.activity is AntiVirusActivity) {

            val fragment: Fragment = AntiVirusResultFragment()
            fragment.arguments = null
            (owner.fragment.activity as AntiVirusActivity).showFragment(fragment)
        }
    }

}
