/*
 * Reads device and process facts from Android system services, settings and hidden APIs. Most
 * reads sit in try/catch fallback chains that return a default instead of throwing. Device
 * identity flows from readAndroidId into getDeviceId, and getRandomBucket hashes that value into a
 * bucket. The overlay check tries two manufacturer content providers in turn, then falls back to
 * Settings.canDrawOverlays. Several methods read the process-wide AppBase.context, so it must be
 * set before they run.
 */
package app.device

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.policy.AppBase
import java.lang.reflect.Field
import java.math.BigInteger
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

object DeviceInfo {

    /**
     * Gives each thread its own DecimalFormat, created lazily on its first get(), because the
     * format object holds mutable state and must not be shared across threads.
     */
    val decimalFormat: ThreadLocal<DecimalFormat> =
        object : ThreadLocal<DecimalFormat>() {
            override fun initialValue(): DecimalFormat {
                return  NumberFormat.getInstance() as DecimalFormat
            }
        }

    /**
     * From API 28 the name comes straight from Application and the context is not needed. Older
     * releases match this pid in the running process list, which gives null if the context is null
     * or no entry matches.
     */
    fun getProcessName(context: Context?): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        if (context == null) {
            return null
        }

        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos: List<ActivityManager.RunningAppProcessInfo>? =
            am.runningAppProcesses
        if (processInfos != null && processInfos.size > 0) {
            for (info in processInfos) {
                if (info.pid == Process.myPid()) {
                    return info.processName
                }
            }
        }
        return null
    }

    // 1: 手机
    // 2. pad
    fun getPhoneType(): Int {
        var result: Int = 1
        try {
            // A device without the telephony feature counts as a pad (2). If the check throws,
            // result keeps its default of 1.
            val hasTelephony = AppBase.context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            Log.i("SystemInfo","hadTel:$hasTelephony")
            result = if (hasTelephony) {
                1
            } else {
                2
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val tm = AppBase.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }
        return result
    }

    // 1: 有sim卡
    // 2. 无sim
    fun getSimStatus(): Int {
        val telephonyManager = AppBase.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val status: Int = telephonyManager.getSimState()
        Log.i("SystemInfo", "simStatus:$status")
        // Only an absent SIM maps to 2; every other state, including unknown or locked, reports 1.
        return if (status == TelephonyManager.SIM_STATE_ABSENT) {
            2
        } else {
            1
        }
    }

    /**
     * A manufacturer provider decides only when it yields a mode of 0 or more, where 0 means
     * allowed and any positive mode means denied. The -1 sentinel, which is also kept when context
     * is null, falls through to the platform check.
     */
    fun hasOverlayPermission(context: Context?): Boolean {
        // Android 6.0 以下默认授予
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true

        // vivo 专项检测
        if (Build.MANUFACTURER.lowercase(Locale.getDefault()) == "vivo") {
            var vivoCheck = -1
            if (context != null) {
                val packageName = context.packageName
                val uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp")
                val selection = "pkgname = ?"
                val selectionArgs = arrayOf(packageName)
                var cursor: Cursor? = null
                try {
                    cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)
                    if (cursor != null) {
                        val cols: Array<String> = cursor.columnNames
                        if (cursor.moveToFirst()) {
                            // “允许方式”字段：0 为允许，非 0 为拒绝
                            val index = cursor.getColumnIndex("currentlmode")
                            // If the column is missing, getColumnIndex gives -1 and getInt throws,
                            // and the catch block then sends the lookup to the second provider.
                            vivoCheck = cursor.getInt(index)
                        } else {
                            vivoCheck = getVivoFloatWindowMode(context)
                        }
                    } else {
                        vivoCheck = getVivoFloatWindowMode(context)
                    }
                } catch (e: Exception) {
                    vivoCheck = getVivoFloatWindowMode(context)
                } finally {
                    if (cursor != null && !cursor.isClosed) {
                        cursor.close()
                    }
                }
            }
            if (vivoCheck >= 0) {
                return vivoCheck == 0
            }
        }

        // 标准系统检测： Settings.canDrawOverlays
        return try {
            val clazz = android.provider.Settings::class.java
            val canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context::class.java)
            // The method is reached by reflection, so a missing method or a failed call is caught
            // and treated as permitted (true).
            canDrawOverlays.invoke(null, context) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Reads a hidden system property through reflection; if loading the class or calling get
     * fails, defaultValue is returned.
     */
    fun getSystemProperty(key: String, defaultValue: String): String {
        var value = defaultValue
        try {
            val clz = Class.forName("android.os.SystemProperties")
            val get = clz.getMethod("get", String::class.java, String::class.java)
            value = get.invoke(clz, key, defaultValue) as String
        } catch (e: Exception) {

        }
        return value
    }

    /**
     * Looks up the same package in a second provider. It returns -1 when there is no row, the
     * column is missing or the query throws, and the caller reads -1 as no answer.
     */
    private fun getVivoFloatWindowMode(context: Context): Int {
        val packageName = context.packageName
        val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps")
        val selection = "pkgname = ?"
        val selectionArgs = arrayOf(packageName)
        var cursor: Cursor? = null
        var result = -1
        try {
            cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndex("currentmode")
                result = cursor.getInt(index)
            }
        } catch (e: Exception) {
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        return result
    }

    @JvmStatic

    fun isActivityAlive(activity: Activity?): Boolean {
        // False for null, finishing or already destroyed activities, so callers can skip UI work
        // on them.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 25 dp at density 2.75 gives
        // 68.75 + 0.5 = 69.25, so 69.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * The view must already carry MarginLayoutParams, otherwise the cast throws
     * ClassCastException. Reassigning layoutParams requests a new layout with the status-bar top
     * margin.
     */
    fun applyStatusBarMargin(view: View) {
        val context = view.context ?: app.policy.AppBase.context
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        
        // 如果获取失败，fallback 到 25dp
        val margin = if (statusBarHeight == 0) dpToPx(context, 25) else statusBarHeight
        
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = margin
        view.layoutParams = lp
    }

    @JvmStatic
    fun getRandomBucket(context: Context): Int {
        var id = getDeviceId(context)
        // 兼容性：如果 ID 持续获取不到（值为空），则生成一个持久化的随机 ID 存入 Settings
        if (TextUtils.isEmpty(id)) {
            id = Settings.System.getString(context.contentResolver, AppBase.context.packageName + ".random_id")
            if (TextUtils.isEmpty(id)) {
                 // 生成一个简单的随机数作为备份 ID
                 id = BigInteger(130, SecureRandom()).toString(32)
                 Settings.System.putString(context.contentResolver, AppBase.context.packageName + ".random_id", id)
            }
        }
        // 使用 hashCode 获取稳定的桶位
        return Math.abs(id.hashCode()) % 100
    }

    @JvmStatic
    fun readAndroidId(context: Context): String? {
        var androidId: String? = ""
        try {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ignored: Exception) {}
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (ignored: Exception) {}
        }
        if (androidId.isNullOrEmpty()) {
            try {
                val serialField: Field = Build::class.java.getDeclaredField("SERIAL")
                serialField.setAccessible(true)
                androidId = serialField.get(null) as String
            } catch (ignored: Exception) {
            }
        }
        Log.v("systemInfo", "get android id is $androidId")
        return androidId
    }

    @JvmStatic
    fun getDeviceId(context: Context?): String {
        // Both !! operators throw NullPointerException when context is null or readAndroidId
        // returns null.
        var deviceId: String = readAndroidId(context!!)!!
        if (TextUtils.isEmpty(deviceId)) {
            // 如果获取不到设备ID, 随机生成一个
            deviceId = UUID.randomUUID().toString()
        }
        Log.d("alex", "  android id : $deviceId ")

        return deviceId
    }

    @JvmStatic
    fun isMainProcess(application: Application): Boolean {
        val appCtx: Context = application.baseContext
        val curProcessName = getProcessName(application)
        return appCtx.packageName == curProcessName
    }
}
