package com.seldavel.server.ctsnet.module.antivirus

import android.util.Log
import app.antivirus.ui.AntiVirusFragment
import app.antivirus.ui.VirusCheckRequester

/**
 * Any exception from the installed-app check is printed and swallowed, never rethrown.
 */
internal fun AntiVirusFragment.checkVirusData() {
    try {
        val virusData = VirusCheckRequester.checkInstalledApps()
        Log.i(tag, "virusData:$virusData")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
