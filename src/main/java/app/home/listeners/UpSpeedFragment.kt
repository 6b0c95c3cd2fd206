/*
 * Drives the cleaner tab, which has a memory bar, battery and trash hint texts, and six entry
 * buttons. Each button click code goes through onCleanerClick, which either opens a page by page
 * code or shows a permission dialog through requestPermissionsFor. onRequestPermissionsResult then
 * reopens the page whose code came back as the request code. The measured memory percent is cached
 * in the memory_percent preferences. lastAccelerating, trashShown and batteryShown keep display
 * state between resumes, so the bar and texts change only on state transitions rather than on
 * every resume.
 */
package app.home.listeners

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.report.EventTracker
import app.base.ActivityViewModel
import app.base.BaseBindingFragment
import app.policy.AppBase
import app.base.common.core.util.FileSizeFormatter
import app.ui.binding.FragmentUpSpeedBinding
import app.ui.dialog.PermissionDialog
import app.bluetooth.StatusBarUtils
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.clean.accelerate.AccelerateActivity
import com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity
import com.seldavel.server.ctsnet.module.clean.wechat.WxCleanActivity
import com.seldavel.server.ctsnet.module.filemanager.PhoneLighteningActivity
import com.seldavel.server.ctsnet.module.power.PowerSaveActivity
import com.seldavel.server.ctsnet.module.video.VideoCleanActivity
import com.torsavio.library.common.utils.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * 手机加速 Tab。
 *
 * 负责：展示内存占用、续航与垃圾清理提示，点击入口时检查权限并打开对应页面。
 */
class UpSpeedFragment : BaseBindingFragment<ActivityViewModel, FragmentUpSpeedBinding>() {

    /**
     * Starts true, so the first refreshIfAccelerateChanged still draws the memory bar once even
     * when boosting is not available.
     */
    private var lastAccelerating = true
    /**
     * Tri-state: null means nothing has been shown yet, true means the clean text is shown, and
     * false means a random estimate is shown.
     */
    private var trashShown: Boolean? = null
    /**
     * Same tri-state as trashShown: true means the completed text is shown, and false means a
     * random duration is shown.
     */
    private var batteryShown: Boolean? = null

    override fun getViewModelClass(): Class<ActivityViewModel> = ActivityViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_up_speed

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only storage permission is checked here, whatever was requested. If it is held, the page
        // for requestCode opens. Otherwise nothing happens.
        if (isStorageGranted()) openCleanerPage(requestCode)
    }

    override fun onResume() {
        super.onResume()

        StatusBarUtils.setup(requireActivity(), true, true)
        EventTracker.trackEventWithProperty("event_cleaner_page_show")

        refreshIfAccelerateChanged()

        // The random estimate is redrawn only when moving away from null or the completed state.
        // While batteryShown stays false, the same text such as 1.7h is kept across resumes.
        if (!PowerSaveActivity.isCooldownExpired()) {
            batteryShown = true
            binding.tvBatteryContent.text = "续航增强已完成"
        } else if (batteryShown == null || batteryShown == true) {
            batteryShown = false
            binding.tvBatteryContent.text = resources.getString(R.string.battery_can_use, "1.${(0..9).random()}h")
        }
        // Works like the battery branch. When isClean() is true and no estimate is shown yet, a
        // random size from 1.0GB to 2.9GB is drawn once, for example 2.3GB.
        if (!GarbageCleanActivity.isClean()) {
            trashShown = true
            binding.tvTrashContent.text = "您的手机很干净"
        } else if (trashShown == null || trashShown == true) {
            trashShown = false
            binding.tvTrashContent.text =
                resources.getString(R.string.trash_wait_clean, "${(1..2).random()}.${(0..9).random()}GB")
        }
    }

    private fun openCleanerPage(requestCode: Int) {
        // Page codes are 1 to 6, and any other value opens nothing.
        when (requestCode) {
            1 -> {
                AccelerateActivity.start(requireContext(), null)
                EventTracker.trackEventWithProperty("event_accelerate_click", "location", "cleaner")
            }

            2 -> {
                GarbageCleanActivity.start(requireContext(), "home")
                EventTracker.trackEventWithProperty("event_trash_clean_click", "location", "cleaner")
            }

            3 -> {
                EventTracker.trackEventWithProperty("event_battery_saving_click", "location", "cleaner")
                PowerSaveActivity.start(requireContext(), "")
            }

            4 -> {
                EventTracker.trackEventWithProperty("event_wechat_clean_click", "location", "cleaner")
                WxCleanActivity.start(requireContext(), "cleaner")
            }

            5 -> {
                VideoCleanActivity.start(requireContext(), 16, "cleaner")
                EventTracker.trackEventWithProperty("event_video_clean_click", "location", "cleaner")
            }

            6 -> startActivity(Intent(requireContext(), PhoneLighteningActivity::class.java))
        }
    }

    /**
     * 按内存占用设置进度条颜色与进度，展示占用内存与全部内存
     */
    private fun refreshMemoryUsage(animate: Boolean) {
        val sp = requireContext().getSharedPreferences("memory_percent", Context.MODE_PRIVATE)
        // The default is 50 when no measurement has been cached yet.
        var memoryPercent = sp.getInt("clean_memory_record", 50)
        val now = System.currentTimeMillis()

        // The system is measured again only when both stored timestamps are more than 180000 ms (3
        // minutes) in the past. Otherwise the cached percent is reused.
        if (now - sp.getLong("mobile_last_send_window_click", 0) > 3 * 60 * 1000 &&
            now - sp.getLong("mobile_last_send_too_much_memory", 0) > 3 * 60 * 1000
        ) {
            val outInfo = ActivityManager.MemoryInfo()
            val mActivityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            mActivityManager.getMemoryInfo(outInfo)
            // The guard keeps totalMem / 100 above zero. For example, with 8,000,000,000 total and
            // 2,000,000,000 available, (6e9) / (8e7) gives 75.
            if (outInfo.totalMem >= 100) memoryPercent = ((outInfo.totalMem - outInfo.availMem) / (outInfo.totalMem / 100)).toInt()
            // The raw measurement is stored before the non-animated lowering below, so the cache
            // never holds the lowered display value.
            sp.edit().putInt("clean_memory_record", memoryPercent).apply()
        }

        // After a boost (animate false), the shown value is lowered. Anything over 30 becomes a
        // random value from 21 to 30, and 17 to 30 drops by 6 to 10 with a floor of 10. For
        // example, 25 minus 8 gives 17.
        if (!animate) {
            if (memoryPercent > 30) {
                memoryPercent = (21..30).random()
            } else if (memoryPercent in 17..30) {
                memoryPercent -= (6..10).random()
                if (memoryPercent < 10) memoryPercent = 10
            }
        }

        // The threshold is inclusive: 80 uses the blue drawable and 81 uses the red one.
        if (memoryPercent <= 80) {
            binding.progressBar.progressDrawable =
                resources.getDrawable(R.drawable.upspeed_progress_blue, null)
        } else {
            binding.progressBar.progressDrawable =
                resources.getDrawable(R.drawable.upspeed_progress_red, null)
        }
        binding.progressBar.progress = memoryPercent

        binding.tvAlreadyUsePercent.text = " $memoryPercent%"

        val outInfo0 = ActivityManager.MemoryInfo()
        val mActivityManager0 = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        mActivityManager0.getMemoryInfo(outInfo0)
        var totalMemory = outInfo0.totalMem
        // The first line reads like "MemTotal: 3882912 kB". Splitting it on whitespace puts the kB
        // value at index 1, and multiplying by 1024 gives bytes. An IOException leaves totalMemory
        // at 0.
        if (totalMemory == 0L) {
            // 读取 /proc/meminfo 首行（MemTotal，单位 kB）
            try {
                val memInfo = BufferedReader(FileReader("/proc/meminfo"), 8192)
                totalMemory = Regex("\\s+").split(
                    memInfo.readLine(),
                    limit = 0
                ).let {
                    it[1].toInt()
                } * 1024L
                memInfo.close()
            } catch (e: IOException) {
            }
        }

        // This rounds up to the next whole GiB, even when the total is already exact. For example,
        // 5.6 GiB becomes 6 GiB, 4 GiB becomes 5 GiB, and 0 becomes 1 GiB.
        val totalGB: Long = (totalMemory / 1024L / 1024L / 1024L + 1L) * 1024L * 1024L * 1024L

        // The used size is derived from the rounded total, not the measured free memory. For
        // example, 6 GiB at 75% shows 4.5 GiB.
        binding.tvAlreadyUseSize.text = FileSizeFormatter.format(totalGB * memoryPercent / 100, false)
        binding.tvSum.text = resources.getString(R.string.memory_sum, FileSizeFormatter.format(totalGB, false))
    }

    private fun refreshIfAccelerateChanged() {
        // While boosting is available, the bar is refreshed with the real value on every call. The
        // first call after it stops being available refreshes once with lowered values. Later
        // calls leave the bar untouched until boosting becomes available again.
        if (AccelerateActivity.canBoostAgain()) {
            lastAccelerating = AccelerateActivity.canBoostAgain()
            refreshMemoryUsage(true)
        } else if (lastAccelerating && !AccelerateActivity.canBoostAgain()) {
            refreshMemoryUsage(false)
            lastAccelerating = AccelerateActivity.canBoostAgain()
        }
    }

    /**
     * Click codes 0..5 map to page codes 1..6. Blocked pages pass the page code through the
     * permission dialog so the result can resume them.
     */
    private fun onCleanerClick(code: Int) {
        when (code) {
            0 -> openCleanerPage(1)

            1 -> if (isStorageGranted()) openCleanerPage(2) else requestPermissionsFor(this, 2)

            2 -> {
                // 电池加速不需要任何权限。
                openCleanerPage(3)
            }

            3 ->
                if (isLocationGranted()) {
                    if (requireContext().isWeChatInstalled()) {
                        openCleanerPage(4)
                    } else {
                        // The toast is posted to the main dispatcher from GlobalScope, so it is
                        // not tied to the fragment's lifecycle.
                        GlobalScope.launch(Dispatchers.Main) { Toaster.toast(requireContext(), "尚未安装微信") }
                    }
                } else requestPermissionsFor(this, 4)
            4 -> if (isLocationGranted()) openCleanerPage(5) else requestPermissionsFor(this, 5)
            5 -> if (isStorageGranted()) openCleanerPage(6) else requestPermissionsFor(this, 6)
        }
    }

    override fun bindListeners() {
        binding.progressBar.progressDrawable

        binding.accelerateButton.setOnClickListener { onCleanerClick(0) }
        binding.trashButton.setOnClickListener { onCleanerClick(1) }
        binding.batteryButton.setOnClickListener { onCleanerClick(2) }
        binding.wechatButton.setOnClickListener { onCleanerClick(3) }
        binding.videoButton.setOnClickListener { onCleanerClick(4) }
        binding.fileButton.setOnClickListener { onCleanerClick(5) }

        // Draws the memory bar when the view is bound. onResume calls this again, and
        // lastAccelerating decides whether that call redraws.
        refreshIfAccelerateChanged()
    }

    companion object {
        const val SENTINEL_INDEX = 0

        /**
         * 显示存储权限弹窗，确认后按 requestCode 继续。
         */
        private fun requestPermissionsFor(fragment: UpSpeedFragment, requestCode: Int) {
            // Returns without a dialog when the fragment is not attached to an activity, because
            // requireActivity would throw.
            if (fragment.activity == null) return
            val dialog = PermissionDialog(fragment.requireActivity())
            dialog.showPermission(2)
            // 未授权、不再显示说明且已请求过时，视为被永久拒绝
            val permanentlyDenied = !isStorageGranted()
                    && !ActivityCompat.shouldShowRequestPermissionRationale(
                fragment.requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                    && AppBase.context
                .getSharedPreferences("permissions", Context.MODE_PRIVATE)
                .getBoolean("has_sd_requested", false)
            // The label depends on whether storage counts as permanently denied. The same flag is
            // handed to the action listener.
            dialog.setActionLabel(permanentlyDenied)
            dialog.setCloseClickListener(RetryClickListener(dialog))
            // The action listener receives the fragment, the denial flag, the page code as
            // requestCode and the dialog itself.
            dialog.setActionClickListener(
                ConnectClickListener(
                    fragment,
                    permanentlyDenied,
                    requestCode,
                    dialog
                )
            )
            dialog.show()
        }

        /** 存储权限。 */
        private fun isStorageGranted(): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(
                    AppBase.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

        /** 定位权限。 */
        private fun isLocationGranted(): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(
                    AppBase.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED


        /**
         * Returns true only when the package lookup succeeds. A NameNotFoundException or a null
         * packageManager gives false.
         */
        private fun Context.isWeChatInstalled(): Boolean =
            packageManager?.let {
                try {
                    it.getPackageInfo("com.tencent.mm", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } ?: false

    }

}
