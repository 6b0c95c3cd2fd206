/*
 * Sends analytics events and user properties through the ThinkingAnalytics SDK, adding device,
 * network and policy fields to each event. Loading the object starts a worker thread whose Handler
 * is driven by ReportScheduler, and it registers a repeating alarm that broadcasts reportAction to
 * ActiveMobileReceiver. trackEvent and trackEventWithProperty fill in the same common fields
 * before calling track. reportActiveEvent throttles an "event_active" event to once per two hours
 * using a stored timestamp. reportUserProperties gathers device facts and sends only the values
 * that changed since the last call, as worked out by buildUserProperties against a
 * SharedPreferences file.
 */
package app.analytics.report

import android.Manifest
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import app.policy2.PolicyManager
import app.policy2.PolicyPreferences
import app.policy.AppBase
import app.policy.PolicyConfig
import app.device.DeviceInfo
import app.common.prefs.PreferenceStore
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.appsflyer.AppsFlyerLib
import com.jalritec.module_base.network.WifiInfoManager
import com.jalritec.module_base.track.ActiveMobileReceiver
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject

object EventTracker {

    /**
     * Points at the object itself, so Java callers can write EventTracker.instance instead of
     * EventTracker.INSTANCE.
     */
    @JvmField
    val instance: EventTracker = this

    /**
     * Built from the app id plus ".action.report". The alarm intent reads it once in init, so a
     * later assignment does not change the broadcast already registered.
     */
    @JvmField
    var reportAction = AppBase.initConfig.appId + ".action.report"

    @JvmField
    val workerThread = HandlerThread("tracker")

    @JvmStatic
    lateinit var handler: Handler

    /**
     * Object init runs once per process, the first time any member is used. The thread must be
     * started before its looper is read, or the Handler has no looper to bind to.
     */
    init {
        workerThread.start()
        handler = Handler(workerThread.looper, ReportScheduler())
        // Message 0 is sent at once, so ReportScheduler gets its first message as soon as the
        // object loads.
        handler.sendEmptyMessage(0)

        // Repeating alarm that fires the report broadcast
        val context = AppBase.context
        // Thirty minutes is 1,800,000 ms, the interval between alarm broadcasts.
        val repeatTime = TimeUnit.MINUTES.toMillis(30)
        val action = reportAction
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ActiveMobileReceiver::class.java)
        intent.action = action
        // Request code 1 with FLAG_UPDATE_CURRENT means a later call with the same intent replaces
        // the extras of the existing PendingIntent rather than adding a second one.
        val broadcast = PendingIntent.getBroadcast(context, 0x01, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The elapsed-realtime wakeup clock has its first trigger at the current elapsed time, so
        // the first broadcast fires almost at once and can wake the device.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(),
                repeatTime, broadcast)
    }

    /**
     * Event names that trackEvent drops. The set is refilled by loadBlackList and is compared by
     * exact name.
     */
    @JvmField
    val blackList: MutableSet<String> = HashSet()

    /**
     * Runs AnalyticsManager.init when the SDK is not yet there, so the first reader sets it up. It
     * can still return null if init leaves the SDK unset.
     */
    val sdk: ThinkingAnalyticsSDK?
        get() {
            if(AnalyticsManager.sdk == null) {
            // 这里先初始化一遍，防止sdk为null
                AnalyticsManager.init(AppBase.context)
            }
            return AnalyticsManager.sdk
        }

    /** Time the user first opened the app, stored on first call */
    @JvmStatic
    val firstOpenTime: Long
        get() {
            // A stored value of zero or less counts as unset, so the first read saves the current
            // time. Later reads return that saved time, which means reading this getter has a side
            // effect.
            if(PreferenceStore.getLong("user_first_open_time", 0L) <= 0L) {
                PreferenceStore.putLong("user_first_open_time", System.currentTimeMillis())
            }
            return PreferenceStore.getLong("user_first_open_time", 0L)
        }

    @JvmStatic
    fun trackEvent(eventName: String, obj: JSONObject) {
        // Reporting is skipped for debug builds
        if("debug" == "release") {
            return
        }

        // Blacklisted events return before any fields are added to obj.
        if(blackList.contains(eventName)) {
            return
        }

        // Fields are written into the caller's JSONObject in place, overwriting any keys with the
        // same names. If any step throws, the fields added so far stay, and the event is still
        // tracked below.
        try {
            obj.put("is_verify", AppBase.verifyEnabled)
            obj.put("pid", android.os.Process.myPid())
            val policy = PolicyConfig.instance
            obj.put("strict_verify_mode", policy.isStrictVerifyMode)

            // Policy consent; apps targeting below M count as allowed
            val context = AppBase.context
            context.getSharedPreferences("splash", Context.MODE_PRIVATE).apply {
                getBoolean("has_shown_policy", false).run {
                    // True when the policy has been shown or the app targets below API 23. For
                    // example, has_shown_policy false with targetSdkVersion 30 gives !(true &&
                    // true), which is false.
                    val hasAgreePolicy = !(!this && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M)
                    obj.put("user_allowed", hasAgreePolicy)
                }
            }
            obj.put("disable_androidid", policy.isAndroidIdDisabled)
            // In strict verify mode the Wi-Fi, cell, phone-type and SIM fields are left out
            // entirely.
            if(!policy.isStrictVerifyMode) {
                val wifiManager = WifiInfoManager.getInstance()
                obj.put("bssid", wifiManager.getBssid())
                obj.put("ssid", wifiManager.getSsid())
                obj.put("station_id", wifiManager.getCellInfo())
                obj.put("telphone_status", DeviceInfo.getPhoneType())
                obj.put("sim_status", DeviceInfo.getSimStatus())
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }

        // Each read of sdk goes through the getter, which may call AnalyticsManager.init again
        // while the SDK is still null.
        if(sdk != null) {
            sdk!!.track(eventName, obj)
        }
    }

    @JvmStatic
    fun reportActiveEvent() {
        if(AppBase.context == null)
            return

        // abs() makes a clock set back by more than two hours trigger a report as well. For
        // example, with the last report at 10:00 and now 11:30, the diff is 5,400,000 ms, under
        // 7,200,000, so nothing is sent.
        val now = System.currentTimeMillis()
        val diff = now - PreferenceStore.getLong("latest_report_build_config_time", 0)
        if(abs(diff) > TimeUnit.HOURS.toMillis(2)) {
            JSONObject().apply {
                // Milliseconds since the first open. On the very first call firstOpenTime is saved
                // just before this line, so the value is close to 0.
                val lifetime = System.currentTimeMillis() - firstOpenTime
                try {
                    putOpt("keep_alive_time", lifetime)
                } catch(e: JSONException) {
                    e.printStackTrace()
                }
                trackEvent("event_active", this)
            }
            // The timestamp is saved after trackEvent returns, whether or not the event reached
            // the SDK.
            PreferenceStore.putLong("latest_report_build_config_time", now)
        }
    }

    /**
     * Compares each map value against the copy stored in "sp_user_properties_<extraTag>" and
     * returns only the new or changed entries, saving each one as it goes. For example, if
     * apiLevel 30 is stored, 30 is left out and 31 is returned and saved. A key that has never
     * been stored reads as null, so it always counts as changed.
     */
    fun buildUserProperties(map: Map<String, Any>, extraTag: String): JSONObject {
        val context = AppBase.context
        val preferences = context.getSharedPreferences("sp_user_properties_$extraTag", Context.MODE_PRIVATE)

        val json = JSONObject()

        try {
            for(key in map.keys) {
                val oldValue = map[key]
                if(oldValue == null) {
                    continue
                }

                // The runtime type of the map value picks which SharedPreferences getter and
                // putter are used for that key.
                when (oldValue) {
                    is Int -> {
                        val oldInt = preferences.run {
                            if(contains(key)) {
                                getInt(key, 0)
                            } else null
                        }
                        if(oldInt != oldValue) {
                            json.putOpt(key, oldValue)
                            preferences.edit().putInt(key, oldValue).apply()
                        }
                    }
                    is Boolean -> {
                        val oldBool = preferences.run {

                            if(contains(key)) {
                                getBoolean(key, false)
                            } else null
                        }
                        if(oldBool != oldValue) {
                            json.putOpt(key, oldValue)
                            preferences.edit().putBoolean(key, oldValue).apply()
                        }
                    }
                    is Long    -> {
                        val oldLong = preferences.run {

                            if(contains(key)) {
                                getLong(key, 0L)
                            } else null
                        }
                        if(oldLong != oldValue) {
                            json.putOpt(key, oldValue)
                            preferences.edit().putLong(key, oldValue).apply()
                        }
                    }
                    is String  -> {
                        val oldString = preferences.run {

                            if(contains(key)) {
                                getString(key, "")
                            } else null
                        }
                        // TextUtils.equals treats two nulls as equal and otherwise compares
                        // content, so a stored empty string differs from a missing key.
                        if(!TextUtils.equals(oldString, oldValue)) {
                            json.putOpt(key, oldValue)
                            preferences.edit().putString(key, oldValue).apply()
                        }
                    }
                    is Float   -> {
                        val oldFloat = preferences.run {

                            if(contains(key)) {
                                getFloat(key, 0f)
                            } else null
                        }
                        if(oldFloat != oldValue) {
                            json.putOpt(key, oldValue)
                            preferences.edit().putFloat(key, oldValue).apply()
                        }
                    }
                    is Date    -> {
                        // A Date is stored as epoch milliseconds, while the Date object itself
                        // goes into the JSON.
                        val oldValueLong = oldValue.time
                        val oldDate = preferences.run {

                            if(contains(key)) {
                                getLong(key, 0L)
                            } else null
                        }
                        if(oldDate != oldValueLong) {
                            json.putOpt(key, oldValue)
                            preferences.edit().putLong(key, oldValueLong).apply()
                        }
                    }
                    else -> Log.e("TDTrackHelper", "invalid user property type $key $oldValue")
                }
            }
        } catch(e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    @JvmStatic
    fun reportUserProperties() {
        val map = HashMap<String, Any>()
        val policy = PolicyConfig.instance
        // The Android ID and the random bucket are added only when the policy allows the Android
        // ID.
        if(!policy.isAndroidIdDisabled) {
            map["android_id"] = DeviceInfo.getDeviceId(AppBase.context)
            map["user_group_id"] = DeviceInfo.getRandomBucket(AppBase.context)
        }
        if(!policy.isStrictVerifyMode) {
            val context = AppBase.context
            // IMEI, falling back to the device id of slot 0
            val imei: String = try {
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val sdkInt = Build.VERSION.SDK_INT
                // Above API 26, TelephonyManager.imei is used, and below that deviceId. If the
                // result is empty on API 23 or later, slot 0 is tried. Any exception gives an
                // empty string.
                var deviceImei: String = if(sdkInt > Build.VERSION_CODES.O) {
                    manager.imei
                } else manager.deviceId
                try {
                    if(TextUtils.isEmpty(deviceImei) && sdkInt >= Build.VERSION_CODES.M) {
                        deviceImei = manager.getDeviceId(0)
                    }
                } catch(e: Exception) {
                }
                deviceImei
            } catch(e: Exception) {
                ""
            }
            map["imei"] = imei
        }
        // The AppsFlyer UID is always added, falling back to an empty string, so the map is never
        // empty at the check below.
        map["af_user_id"] = AppsFlyerLib.getInstance().getAppsFlyerUID(AppBase.context) ?: ""

        val apiLevel = Build.VERSION.SDK_INT
        // SECURITY_PATCH exists from API 23. Older devices read the system property instead, with
        // "unknown" as the default.
        val patch = if(apiLevel >= Build.VERSION_CODES.M) {
            Build.VERSION.SECURITY_PATCH
        } else DeviceInfo.getSystemProperty("ro.build.version.security_patch", "unknown")
        map["security_patch"] = patch
        map["canDrawOverlays"] = DeviceInfo.hasOverlayPermission(AppBase.context)
        map["hasPIPFeature"] = if(apiLevel >= Build.VERSION_CODES.N) {
            AppBase.context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        } else false
        val sOps = AppBase.context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Picture-in-picture permission is read as the app-op mode for this uid on API 26 or
        // later. It counts as granted only when the mode is MODE_ALLOWED.
        map["hasPIPPermission"] = if(apiLevel >= Build.VERSION_CODES.O) {
            val mode = sOps.checkOpNoThrow("android:picture_in_picture", AppBase.context.applicationInfo.uid,
                    AppBase.context.packageName)
            mode == AppOpsManager.MODE_ALLOWED
        } else false
        map["apiLevel"] = apiLevel

        map["buildDisplayId"] = Build.DISPLAY
        map["buildProduct"] = Build.PRODUCT
        map["buildDevice"] = Build.DEVICE
        map["buildFingerprint"] = Build.FINGERPRINT

        val list = mutableListOf<String>()
        // Below API 23, hasPermission returns true, so each of these runtime permissions is listed
        // as granted there.
        if(hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            list += Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        if(hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            list += Manifest.permission.READ_PHONE_STATE
        }
        if(hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            list += Manifest.permission.ACCESS_FINE_LOCATION
        }
        if(DeviceInfo.hasOverlayPermission(AppBase.context)) {
            list += "floatWindowPermission"
        }
        // On API 23 or later, usage-stats access counts as granted when the app op is allowed, or
        // when the op is MODE_DEFAULT and the permission is granted. Below API 23, only the
        // permission check is used.
        if(if(apiLevel >= Build.VERSION_CODES.M) {
                val usageMode = sOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        AppBase.context.applicationInfo.uid, AppBase.context.packageName)
                usageMode == AppOpsManager.MODE_ALLOWED || (usageMode == AppOpsManager.MODE_DEFAULT &&
                        hasPermission(Manifest.permission.PACKAGE_USAGE_STATS))
            } else hasPermission(Manifest.permission.PACKAGE_USAGE_STATS)) {
            list += Manifest.permission.PACKAGE_USAGE_STATS
        }
        // Before API 26 there is no per-app install switch, so install permission is always
        // listed.
        if(if(apiLevel >= Build.VERSION_CODES.O) {
                AppBase.context.packageManager.canRequestPackageInstalls()
            } else true) {
            list += Manifest.permission.REQUEST_INSTALL_PACKAGES
        }
        var result = ""
        for(permission in list) {
            result += "$permission,"
        }
        // Removes the trailing comma, so two grants give "A,B". With no grants the result stays an
        // empty string.
        if(result.length > 1) {
            result = result.take(result.length - 1)
        }
        map["grantedPermissions"] = result

        val analytics = sdk
        if(map.size > 0 && analytics != null) {
            // user_set is called only when at least one property changed since the last stored
            // values. Unchanged properties are not sent again.
            buildUserProperties(map, "normal").also { properties ->
                if(properties.length() > 0) {
                    analytics.user_set(properties)
                }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun trackEventWithProperty(eventName: String, key: String? = null, value: String? = null) {
        // Reporting is skipped for debug builds
        if("debug" == "release") {
            return
        }

        val obj = JSONObject()
        try {
            obj.put("is_verify", AppBase.verifyEnabled)
            obj.put("pid", android.os.Process.myPid())
            val policy = PolicyConfig.instance
            obj.put("strict_verify_mode", policy.isStrictVerifyMode)
            // Policy consent; apps targeting below M count as allowed
            val context = AppBase.context
            context.getSharedPreferences("splash", Context.MODE_PRIVATE).apply {
                getBoolean("has_shown_policy", false).run {
                    val hasAgreePolicy = !(!this && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M)
                    obj.put("user_allowed", hasAgreePolicy)
                }
            }
            obj.put("disable_androidid", policy.isAndroidIdDisabled)
            if(!policy.isStrictVerifyMode) {
                val wifiManager = WifiInfoManager.getInstance()
                obj.put("bssid", wifiManager.getBssid())
                obj.put("ssid", wifiManager.getSsid())
                obj.put("station_id", wifiManager.getCellInfo())
                obj.put("telphone_status", DeviceInfo.getPhoneType())
                obj.put("sim_status", DeviceInfo.getSimStatus())
            }

            // The extra pair is added only when both key and value are non-null. It is written
            // last, so it overwrites a common field with the same name.
            if(key != null && value != null) {
                obj.put(key, value)
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }

        if(sdk != null) {
            sdk!!.track(eventName, obj)
        }
    }

    /**
     * Below API 23 this returns true without checking. On API 23 or later, a null permission
     * throws at the !! cast.
     */
    fun hasPermission(permission: String?) =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            ContextCompat.checkSelfPermission(AppBase.context, permission!!) == PackageManager.PERMISSION_GRANTED


    @JvmStatic
    fun loadBlackList() {
        // The list comes from the "page_default" policy preferences under "key_event_black_list".
        val preferences = PolicyManager.getInstance().getPreferences("page_default")
        try {
            blackList.run {
                // clear() runs before the stored set is read. If the cast or the !! throws, the
                // exception is caught and the black list stays empty.
                clear()
                addAll((preferences as PolicyPreferences).getStringSet("key_event_black_list", HashSet())!!)
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

}
