/*
 * Refreshes AntiVirusManager's shared riskPackages from a synchronous check of installed apps,
 * logging the result and swallowing any exception.
 */
package com.seldavel.server.ctsnet.module.antivirus

import android.util.Log
import app.antivirus.ui.AntiVirusFragment
import app.antivirus.ui.VirusCheckRequester
import com.torsavio.library.function.antivirus.AntiVirusManager

internal fun AntiVirusFragment.checkVirusData() {
    try {
        val virusData = VirusCheckRequester.checkInstalledApps()
        Log.i(tag, "virusData:$virusData")
        // Clearing first means a null result leaves the list empty, not stale; if
        // checkInstalledApps throws, the old list stays.
        AntiVirusManager.getInstance().riskPackages.apply { clear(); virusData?.riskPackages?.let { addAll(it) } }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
