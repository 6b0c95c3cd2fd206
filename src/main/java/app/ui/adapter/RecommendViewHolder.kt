/*
 * Turns a tap on a completion-page recommendation card into navigation. The click listener reads
 * the bound item's recommendType, logs an analytics event with location "finish_page", starts the
 * matching feature screen by class-name string, and then finishes the hosting Activity. Cards that
 * need storage or phone-state access check the runtime permission first. If it is missing, they
 * show a PermissionDialog that either requests the permission or opens the app's system settings
 * page, depending on a flag kept in the "permissions" SharedPreferences. The adapter must assign
 * item before taps have any effect, and finishActivity only acts when the view's context is an
 * Activity.
 */
package app.ui.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.OnClickListener
import android.widget.Toast
import java.util.concurrent.TimeUnit

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.analytics.report.EventTracker
import app.policy.AppBase
import app.bluetooth.BluetoothChecker
import app.clean.data.CleanSpPrefs
import app.ui.binding.ItemCompleteLayoutBinding
import app.ui.dialog.PermissionDialog

import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity
import com.seldavel.server.ctsnet.module.expand.FuncPageActivity

/**
 * The click listener is installed once, at construction, and stays for the holder's whole life.
 * Rebinding to another card only replaces item, and the listener reads item at tap time, so it
 * always acts on the current binding.
 */
class RecommendViewHolder(@JvmField val binding: ItemCompleteLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the adapter on each bind. While it is null, taps are ignored.
     */
    @JvmField var item: CompleteRecommendInfo? = null
        init {
            binding.container.setOnClickListener { view ->
                val item = this.item ?: return@setOnClickListener
                // Every branch uses this context to start screens and to finish the page. The
                // permission dialogs and finishActivity also require it to be an Activity; with
                // any other context they do nothing.
                val context = this.itemView.context

                // Types not listed here fall through to the empty else branch, so a tap on them
                // does nothing.
                when (item.recommendType) {
                    //立即消除
                    CompleteRecommendType.GARBAGE_CLEAN -> {
                        // Runtime permissions exist only from API 23. Below that the permission is
                        // granted at install time, so the else branch launches directly without a
                        // check.
                        if (Build.VERSION.SDK_INT >= 23) {
                            var hasStoragePermission = true

                            hasStoragePermission = ContextCompat.checkSelfPermission(
                                AppBase.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                            // Here the click event is logged only once the cleaner is actually
                            // launched. When the dialog is shown instead, nothing is tracked.
                            if (hasStoragePermission) {
                                EventTracker
                                    .trackEventWithProperty("event_trash_clean_click", "location", "finish_page")
                                // The target is named by a string, so a renamed or missing class
                                // is caught only at runtime, when startActivity throws
                                // ActivityNotFoundException.
                                context.startActivity(Intent().setClassName(context, "com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity").putExtra("source", "finish_page"))
                                // Finishing after starting the new screen removes the completion
                                // page from the back stack, so Back from the cleaner does not
                                // return here.
                                finishActivity(context)
                            } else {
                                // The dialog needs an Activity. In the permission path the page is
                                // not finished, so after granting, the user must tap the card
                                // again to launch the cleaner.
                                if (context is Activity) {
                                    showStoragePermissionDialog(context, CompleteRecommendType.GARBAGE_CLEAN)
                                }
                            }
                        } else {
                            // Pre-23 path, identical to the granted path above.
                            EventTracker
                                .trackEventWithProperty("event_trash_clean_click", "location", "finish_page")
                            context.startActivity(Intent().setClassName(context, "com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity").putExtra("source", "finish_page"))
                            finishActivity(context)
                        }
                    }
                    //视频深度清理
                    CompleteRecommendType.VIDEO_CLEAN -> {
                        // Unlike GARBAGE_CLEAN, the event is logged before the permission check,
                        // so it also fires when only the dialog appears.
                        EventTracker.trackEventWithProperty("event_video_clean_click", "location", "finish_page");
                        if (Build.VERSION.SDK_INT >= 23) {
                            var hasStoragePermission = true

                            hasStoragePermission = ContextCompat.checkSelfPermission(
                                AppBase.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                            if (hasStoragePermission) {
                                // Same launch pattern as the garbage cleaner, plus a "type" extra.
                                context.startActivity(Intent().setClassName(context, "com.seldavel.server.ctsnet.module.video.VideoCleanActivity").putExtra("type", 16).putExtra("source", "finish_page"))
                                finishActivity(context)
                            } else {
                                if (context is Activity) {
                                    showStoragePermissionDialog(context, CompleteRecommendType.VIDEO_CLEAN)
                                }
                            }
                        } else {
                            context.startActivity(Intent().setClassName(context, "com.seldavel.server.ctsnet.module.video.VideoCleanActivity").putExtra("type", 16).putExtra("source", "finish_page"))
                            finishActivity(context)
                        }
                    }
                    //安全检查
                    CompleteRecommendType.SECURITY_CHECK -> {
                        EventTracker
                            .trackEventWithProperty("event_security_check_click", "location", "finish_page")
                        // HARDWARE_ACCELERATED opens the same FuncPageActivity entry, but with 1
                        // instead of 2.
                        FuncPageActivity.start(view.context, 2, "finish_page")
                        finishActivity(context)
                    }
                    //无线速度优化
                    CompleteRecommendType.NETWORK_OPTIMIZE -> {
                        EventTracker
                            .trackEventWithProperty("event_network_optimize_click", "location", "finish_page")
                        val intentOpt = Intent().setClassName(view.context, "com.seldavel.server.ctsnet.module.wifichannel.WifiChannelOptimizeActivity")
                        intentOpt.putExtra("source", "finish_page")
                        view.context.startActivity(intentOpt)
                        // The activity is finished through the holder's context, while the intent
                        // was built from the clicked view's context.
                        finishActivity(context)

                    }
                    //流量监控
                    CompleteRecommendType.FLOW_MONITOR -> {
                        // Logged before any permission or version check, so every tap counts,
                        // whatever follows.
                        EventTracker
                            .trackEventWithProperty("event_network_monitor_click","location","finish_page")
                        // Unlike the storage branches, devices below M get no launch at all, only
                        // the toast in the else branch.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            var hasPermission = true

                            hasPermission = ContextCompat.checkSelfPermission(
                                AppBase.context,
                                Manifest.permission.READ_PHONE_STATE
                            ) == PackageManager.PERMISSION_GRANTED

                            // This dialog is built inline rather than through
                            // showStoragePermissionDialog because its description text is
                            // customised and highlighted.
                            if (!hasPermission) {
                                if (context is Activity) {
                                    // The flag becomes true only when the permission is denied, no
                                    // rationale is offered, and "has_phone_requested" was stored
                                    // earlier. shouldShowRequestPermissionRationale is false both
                                    // before the first request and after the user has blocked
                                    // further prompts. The stored flag tells these two cases
                                    // apart, and only the second leads to the settings screen.
                                    var verifyPermissionedBefore = false
                                    val dialog  = PermissionDialog(context)
                                    var hasPermission = true
                                        hasPermission = ContextCompat.checkSelfPermission(
                                            AppBase.context,
                                            Manifest.permission.READ_PHONE_STATE
                                        ) == PackageManager.PERMISSION_GRANTED
                                    if (!hasPermission && !ActivityCompat.shouldShowRequestPermissionRationale(
                                            context,
                                            Manifest.permission.READ_PHONE_STATE
                                        )
                                    ) {
                                        verifyPermissionedBefore = AppBase.context.getSharedPreferences(
                                                "permissions",
                                                Context.MODE_PRIVATE
                                            )
                                            .getBoolean("has_phone_requested", false)

                                    }
                                    // The same flag is captured by the confirm listener below and
                                    // decides which action confirm takes.
                                    dialog.setActionLabel(verifyPermissionedBefore)
                                    val textToView =
                                        dialog.context.resources.getString(R.string.app_name)

                                    // The description is formatted with the app name. The
                                    // substring equal to R.string.phone_permission is then
                                    // coloured.
                                    var textDescTxt = dialog.context.getString(R.string.flow_perm_desc, textToView)
                                    // Uses the themed getColor overload on M and above, and the
                                    // older overload otherwise.
                                    val colorUsed =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            dialog.context.resources.getColor(
                                                R.color.color_217af4, dialog.context.theme
                                            )
                                        } else {
                                            dialog.context.resources.getColor(
                                                R.color.color_217af4
                                            )
                                        }
                                    val colorBlue = ForegroundColorSpan(
                                        colorUsed
                                    )
                                    val findBlue =
                                        dialog.context.resources.getString(R.string.phone_permission)
                                    // indexOf is case-sensitive and returns -1 when the phrase is
                                    // absent.
                                    val blueStart = textDescTxt.indexOf(findBlue, 0, false)
                                    val style = SpannableStringBuilder(textDescTxt)
                                    // With blueStart at -1, setSpan throws. The empty catch then
                                    // leaves the text uncoloured instead of crashing. For example,
                                    // if the phrase has length 5 and is found at index 10, the
                                    // span covers 10 to 15.
                                    try {
                                        style.setSpan(
                                            colorBlue,
                                            blueStart,
                                            blueStart + findBlue.length,
                                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                        )
                                    } catch (e: Exception) {
                                    }
                                    // The styled text must be set before setupWindow, which is the
                                    // last call on the dialog.
                                    dialog.binding.textDesc.setText(style)
                                    // Close only dismisses the dialog. The page stays open and no
                                    // screen is launched.
                                    dialog.setCloseClickListener(object : OnClickListener {
                                        override fun onClick(view: View?) {
                                            dialog.dismissDialog()
                                        }
                                    })

                                    // The confirm listener either opens settings or requests the
                                    // permission. In neither case is the traffic screen launched
                                    // here; the permission result goes to the Activity's
                                    // onRequestPermissionsResult under AppBase.PHONE_STATE_CODE.
                                    dialog.setConfirmClickListener(object : OnClickListener {
                                        override fun onClick(view: View?) {
                                            // Holds the value computed when the dialog was built,
                                            // not a fresh check made at tap time.
                                            val toakeNever = verifyPermissionedBefore
                                            if (toakeNever) {
                                                val intent = Intent()
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                // A "package:<name>" URI is the form
                                                // ACTION_APPLICATION_DETAILS_SETTINGS expects in
                                                // order to open this app's own details page.
                                                val uri: Uri =
                                                    Uri.fromParts("package", dialog.context.packageName, null)
                                                intent.setData(uri)
                                                // In the settings branch the dialog is left open.
                                                dialog.context.startActivity(intent)

                                            } else {
                                                ActivityCompat.requestPermissions(
                                                    context, arrayOf(
                                                        Manifest.permission.READ_PHONE_STATE
                                                    ), AppBase.PHONE_STATE_CODE
                                                )

                                                // The flag is stored synchronously with commit,
                                                // right after the request. If the user then blocks
                                                // the prompt, the next tap sees no rationale plus
                                                // this flag and routes to settings.
                                                AppBase.context.getSharedPreferences(
                                                    "permissions",
                                                    Context.MODE_PRIVATE
                                                ).edit().putBoolean(
                                                    "has_phone_requested",
                                                    true
                                                ).commit()
                                                dialog.dismissDialog()
                                            }
                                        }
                                    })
                                    // Called only after the text and both listeners have been set.
                                    dialog.setupWindow()

                                }

                            } else {
                                //开始流量管理
                                val intentMon: Intent =
                                    Intent().setClassName(context, "com.seldavel.server.ctsnet.module.telmelin.TelmeLinActivity")
                                // With the permission already granted, the traffic screen opens
                                // and the page finishes.
                                context.startActivity(intentMon)
                                finishActivity(context)
                            }
                        } else {
                            // The message is a hard-coded English string rather than a resource,
                            // and the page stays open.
                            Toast.makeText(context, "Your Android System Version is not Supported", Toast.LENGTH_SHORT).show()

                        }

                    }
                    //WiFi防护
                    CompleteRecommendType.WIFI_SQUATTER -> {
                        EventTracker
                            .trackEventWithProperty("event_network_devices_click","location","finish_page")
                        // The cast requires this card to be shown inside NewRecommandActivity.
                        // When checkScanReady returns false, nothing is launched and the page
                        // stays open.
                        if (BluetoothChecker.checkScanReady(view.context as NewRecommandActivity)) {
                            // Called before the defense screen starts, and only when the scan
                            // check passed.
                            AppBase.requestPermissionBroadcast()
                            var intentWifi: Intent = Intent().setClassName(view.context, "com.seldavel.server.ctsnet.module.wifidefense.DefenseMainActivity")
                            intentWifi.putExtra("source", "finish_page")
                            view.context.startActivity(intentWifi)
                            finishActivity(context)
                        }
                    }
                    //网速检测结果页
                    CompleteRecommendType.SPEED_TEST -> {
                        EventTracker
                            .trackEventWithProperty("event_speed_test_click","location","finish_page")
                        // Reachability decides between launching the speed test and showing a "no
                        // network" toast.
                        val connManager: ConnectivityManager =
                            view.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        var connected = true
                        // On M and above, a missing active network gives null capabilities, which
                        // maps to false. Any one of Wi-Fi, cellular or Ethernet transport counts
                        // as connected. For example, a phone on Wi-Fi yields true even if that
                        // network has no working internet.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val network: Network? = connManager.activeNetwork

                            val capabilities: NetworkCapabilities? =
                                connManager.getNetworkCapabilities(network)


                            // The elvis operator turns a null capabilities object into false.
                            connected = capabilities?.let {
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||

                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||

                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

                            } ?: false


                        } else {

                            // Before M, only the deprecated NetworkInfo API is available. A null
                            // activeNetworkInfo also yields false.
                            @Suppress("DEPRECATION")
                            val networkInfo = connManager.activeNetworkInfo

                            connected = networkInfo?.isConnected ?: false
                        }
                        // When the device is offline, the toast is shown and the page is not
                        // finished, so the user can retry.
                        if (connected == true) {
                            val intentNet: Intent = Intent().setClassName(view.context, "com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity")
                            intentNet.putExtra("source", "finish_page")
                            view.context.startActivity(intentNet)
                            finishActivity(context)


                        } else {
                            Toast.makeText(
                                view.context,
                                view.context.resources.getString(R.string.no_network),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    //省电加速
                    CompleteRecommendType.HARDWARE_ACCELERATED -> {
                        EventTracker
                            .trackEventWithProperty("event_speed_up_click","location","finish_page")
                        // This is the same entry SECURITY_CHECK uses, but with 1 instead of 2.
                        FuncPageActivity.start(
                            view.context,
                            1,
                            "finish_page"
                        )
                        finishActivity(context)


                    }
                    //节电引导
                    CompleteRecommendType.POWER_SAVE -> {
                        EventTracker
                            .trackEventWithProperty("event_battery_saving_click","location","finish_page")
                        // Launches unconditionally, with no permission or connectivity check.
                        context.startActivity(Intent().setClassName(context, "com.seldavel.server.ctsnet.module.power.PowerSaveActivity").putExtra("source", "finish_page"))
                        finishActivity(context)
                    }
                    //微信专项清理
                    CompleteRecommendType.WX_CLEAN -> {
                        // Same permission flow as GARBAGE_CLEAN, including logging only when the
                        // cleaner is actually launched.
                        if (Build.VERSION.SDK_INT >= 23) {
                            var hasStoragePermission = true

                            hasStoragePermission = ContextCompat.checkSelfPermission(
                                AppBase.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                            if (hasStoragePermission) {
                                EventTracker.trackEventWithProperty("event_wechat_clean_click", "location", "finish_page")
                                context.startActivity(Intent().setClassName(context, "com.seldavel.server.ctsnet.module.clean.wechat.WxCleanActivity").putExtra("source", "finish_page"))
                                finishActivity(context)
                            } else {
                                if (context is Activity) {
                                    showStoragePermissionDialog(context, CompleteRecommendType.WX_CLEAN)
                                }
                            }
                        } else {
                            EventTracker.trackEventWithProperty("event_wechat_clean_click", "location", "finish_page")
                            context.startActivity(Intent().setClassName(context, "com.seldavel.server.ctsnet.module.clean.wechat.WxCleanActivity").putExtra("source", "finish_page"))
                            finishActivity(context)
                        }
                    }
                    //一键加速
                    CompleteRecommendType.ONE_KEY_BOOST -> {
                        EventTracker.trackEventWithProperty("event_accelerate_click", "location", "finish_page")
                        // Launches unconditionally, like POWER_SAVE.
                        context.startActivity(Intent().setClassName(context, "com.seldavel.server.ctsnet.module.clean.accelerate.AccelerateActivity").putExtra("source", "finish_page"))
                        finishActivity(context)
                    }
                    //杀毒
                    CompleteRecommendType.ANTIVIRUS -> {
                        EventTracker.trackEventWithProperty("event_antivirus_click", "location", "finish_page")
                        // With the default 0, the elapsed value is the whole current epoch time,
                        // far above 6 hours, so the very first tap starts a scan.
                        val lantVirusPreTime =
                            CleanSpPrefs.getLong("pre_anti_virus_time", 0)
                        // True when more than 6 hours (21,600,000 ms) have passed since the last
                        // scan. For example, last scan at T and now T+7h gives 25,200,000 >
                        // 21,600,000, so a new scan starts. At T+2h, the short recommendation page
                        // opens instead.
                        val isShortTime = (System.currentTimeMillis() - lantVirusPreTime) > TimeUnit.HOURS.toMillis(6)

                        if (isShortTime) {
                            val intentCancel = Intent().setClassName(context, "com.seldavel.server.ctsnet.module.antivirus.AntiVirusActivity")
                            intentCancel.putExtra("source", "finish_page")
                            // CLEAR_TOP means that if this scan screen is already in the task, the
                            // activities above it are cleared and that instance is reused.
                            intentCancel.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                            context.startActivity(intentCancel);

                        } else {
                            // Instead of rescanning, another recommendation page opens with the
                            // anti-virus title and the "phone is safe" message, tagged with the
                            // ANTIVIRUS type and its finish-page event names.
                            NewRecommandActivity.launchRecommendPageShort(
                                context, context.getString(R.string.anti_virus),
                                context.getString(R.string.your_mobile_phone_safe), null,
                                CompleteRecommendType.ANTIVIRUS, "event_finish_page_show", "antivirus",
                                "event_antivirus_finish_page_close"
                            )
                        }

                        // The page finishes in both branches, whether the scan or the short page
                        // was launched.
                        finishActivity(context)
                    }
                    //内存优化
                    CompleteRecommendType.HIGHLY_ACC -> {
                        EventTracker.trackEventWithProperty("event_power_accelerate_click", "location", "finish_page")
                        // Same 6-hour gate as ANTIVIRUS, keyed on "pre_memory_accelerate_time". A
                        // stored 0 again means the optimiser runs.
                        val lastPreClearTime =
                            CleanSpPrefs.getLong("pre_memory_accelerate_time", 0)
                        val timePreClear =
                            System.currentTimeMillis() - lastPreClearTime > TimeUnit.HOURS.toMillis(6)
                        if (timePreClear) {
                            val intent = Intent().setClassName(context, "com.seldavel.server.ctsnet.module.clean.accelerate.HighAccelerateActivity")
                            intent.putExtra("source", "finish_page")
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(intent)
                        } else {
                            // Title and content come from resources and go to the short
                            // recommendation page. This call passes "" where ANTIVIRUS passes
                            // null, and gives no close-event name.
                            val title: String? = context.getResources().getString(R.string.highly_boost);
                            val content: String? =
                                context.getResources().getString(R.string.highly_mem_optimized);
                            NewRecommandActivity.launchRecommendPageShort(
                                context, title, content, "", CompleteRecommendType.HIGHLY_ACC, "event_finish_page_show",
                                "power_accelerate_page");

                        }
                        // Finished in both branches, as in ANTIVIRUS.
                        finishActivity(context)

                    }

                    else -> {

                    }
                }
            }
        }


    companion object {
        /**
         * Shared storage-permission dialog for the GARBAGE_CLEAN, VIDEO_CLEAN and WX_CLEAN cards.
         * A null activity makes it a no-op. The request code is type.ordinal, so the result
         * delivered to the Activity identifies which card asked.
         */
        fun showStoragePermissionDialog(
            activity: Activity?,
            type: CompleteRecommendType
        ) {
            if (activity != null) {
                // Follows the same rule as the phone-state dialog, using the "has_sd_requested"
                // key. It is true only when the permission is denied, no rationale is offered, and
                // a request was recorded before.
                var verifyPermissionedBefore = false
                val dialog = PermissionDialog(activity)
                dialog.showPermission(2)
                var hasPermission = true

                hasPermission = ContextCompat.checkSelfPermission(
                    AppBase.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                if (!hasPermission && !ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    verifyPermissionedBefore = AppBase.context
                        .getSharedPreferences(
                            "permissions",
                            Context.MODE_PRIVATE
                        )
                        .getBoolean("has_sd_requested", false)

                }

                // The confirm listener below reads this same flag.
                dialog.setActionLabel(verifyPermissionedBefore)

                // Dismissing only closes the dialog. The completion page stays, and nothing
                // launches.
                dialog.setCloseClickListener(object : OnClickListener {
                    override fun onClick(view: View?) {
                        dialog.dismissDialog()
                    }
                })

                dialog.setConfirmClickListener(object : OnClickListener {
                    override fun onClick(view: View?) {
                        // True sends the user to this app's details screen, since the system will
                        // no longer prompt. False asks the system directly.
                        if (verifyPermissionedBefore) {
                            val intent = Intent()
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri =
                                Uri.fromParts("package", activity.getPackageName(), null)
                            intent.setData(uri)
                            // The dialog is not dismissed on this path.
                            activity.startActivity(intent)
                        } else {
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                type.ordinal
                            )
                            // Written with commit right after requesting, so a later tap after the
                            // user blocks prompts routes to settings.
                            AppBase.context.getSharedPreferences(
                                "permissions", Context.MODE_PRIVATE
                            ).edit().putBoolean(
                                "has_sd_requested", true
                            ).commit()
                            dialog.dismissDialog()
                        }
                    }
                })
                // Called last, once both listeners are attached.
                dialog.setupWindow()
            }
        }
    }

    /**
     * Removes the completion page after a target screen is started. For a context that is not an
     * Activity this does nothing, and the new screen simply opens on top.
     */
    fun finishActivity(context: Context) {

        if (context is Activity) {
            context.finish()

        }
    }
}
