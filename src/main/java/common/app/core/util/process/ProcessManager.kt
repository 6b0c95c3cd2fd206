/*
 * Lists running third-party app packages. getRunningAppList collects package names from each
 * running process and dedupes them in first-seen order. It drops system apps and any package
 * PackageManager cannot resolve, then wraps each name in an AppInfo with no icon. lastKillTimes is
 * a shared map where callers record kill times.
 */
package common.app.core.util.process

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable

class AppInfo(var packageName: String?) {
    @JvmField var icon: Drawable? = null
}

object ProcessManager {
    /** Kill times by package name. */
    val lastKillTimes: MutableMap<String, Long> = HashMap()

    /** Installed non-system apps with a running process, one entry per package. */
    fun getRunningAppList(context: Context): MutableList<AppInfo> {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pm = context.packageManager
        val packages = LinkedHashSet<String>()
        am.runningAppProcesses?.forEach { process ->
            (process.pkgList ?: arrayOf(process.processName.substringBefore(':'))).forEach { packages.add(it) }
        }
        return packages.filter {
            try {
                pm.getApplicationInfo(it, 0).flags and ApplicationInfo.FLAG_SYSTEM == 0
            } catch (e: Exception) {
                false
            }
        }.mapTo(ArrayList()) { AppInfo(it) }
    }
}
