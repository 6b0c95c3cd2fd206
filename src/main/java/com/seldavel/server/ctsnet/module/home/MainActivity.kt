/*
 * Hosts the home screen: a four-page ViewPager kept in step with a bottom navigation bar, plus the
 * first-run permission dialog, first-run guide and the double-press back exit. Tab taps move the
 * pager, and page changes re-check the matching menu item and may show a pending page ad. On start
 * the permission dialog may appear; its result reaches onRequestPermissionsResult, which refreshes
 * policies or media data for granted permissions and then calls showFirstGuide. showFirstGuide
 * runs once per stored flag and either opens a feature page when Wi-Fi is connected or shows the
 * lazily created guide dialog full screen.
 */
package com.seldavel.server.ctsnet.module.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.exit.AppExitAdActivity
import com.seldavel.server.ctsnet.module.expand.FuncPageActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.getInstance
import com.torsavio.library.function.filemanager.control.checkLastMediaChanged
import com.jalritec.ui.base.BaseActivity

import kotlin.jvm.internal.Ref

import app.policy.AppBase
import app.ads.policy.PageAdGate
import app.home.listeners.AuthorityDialogConfirmListener
import app.home.listeners.GuideFragment
import app.home.listeners.MineFragment
import app.home.listeners.NetworkAccelDismissListener
import app.home.listeners.PermissionDialogDismissListener
import app.home.listeners.UpSpeedFragment
import app.dialog.BackKeyDialog
import app.dialog.ViewClickAdapter
import app.ui.dialog.AllPermissionsDialog
import app.ui.binding.ActivityMainBinding
import ads.api.AdsTag
import app.policy2.PolicyManager
import app.policy2.PolicyPreferences
import app.base.ActivityViewModel
import app.common.prefs.PreferenceStore
import app.analytics.report.EventTracker
import me.drakeet.support.toast.ToastCompat

class MainActivity : BaseActivity<ActivityViewModel, ActivityMainBinding>(), AdsTag {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }


    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * after launch always shows the toast rather than exiting.
     */
    private var lastBackPressTime = 0L
    private lateinit var pagerAdapter: MainPagerAdapter
    /**
     * The dialog is created on first use by showFirstGuide.
     */
    private val newGuideDialogLazy = lazy { BackKeyDialog(this) }
    /**
     * Delegates through newGuideDialogLazy, so code that must not create the dialog checks
     * isInitialized on the Lazy before reading this property.
     */
    private val newGuideDialog by newGuideDialogLazy
    val bufferSize = 4096

    //双击返回延迟
    private val exitInterval = 2000
    private val handler = Handler(Looper.myLooper()!!)


    /**
     * Each fragment is created once and the same instance goes into the adapter and into indexOf
     * lookups, so tab and page positions always resolve to these objects.
     */
    private val wifiConnectFragment by lazy { WifiConnectFragment().apply { arguments = null } }
    private val upSpeedFragment by lazy { UpSpeedFragment().apply { arguments = null } }
    private val discoverFragment by lazy { GuideFragment() }
    private val mineFragment by lazy { MineFragment() }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        EventTracker.trackEventWithProperty("event_home_show")
        binding.menuBar.inflateMenu(R.menu.bottom_navigation_items_without_news)
        binding.menuBar.itemTextColor = resources.getColorStateList(R.color.home_tab_con_color)

        // Adapter order sets the page indices 0 to 3; onPageSelected maps a position straight to
        // menu.getItem(position), so this order must match the menu resource order.
        pagerAdapter = MainPagerAdapter(supportFragmentManager).apply {
            addFragment(wifiConnectFragment)
            addFragment(upSpeedFragment)
            addFragment(discoverFragment)
            addFragment(mineFragment)
        }

        with(binding.mainPager) {
            // Equal to the page count (4), so every page stays alive while another one is shown.
            offscreenPageLimit = pagerAdapter.count
            adapter = pagerAdapter
        }

        with(binding.menuBar) {
            // Each tab jumps to its fragment's index with no scroll animation and records a
            // tab-click event.
            setOnNavigationItemSelectedListener(object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    when (item.itemId) {
                        R.id.action_clean -> {
                            binding.mainPager.setCurrentItem(
                                pagerAdapter.indexOf(upSpeedFragment),
                                false
                            )
                            EventTracker.trackEventWithProperty("event_cleaner_tab_click")
                        }
                        R.id.action_discover -> {
                            binding.mainPager.setCurrentItem(
                                pagerAdapter.indexOf(discoverFragment),
                                false
                            )
                            EventTracker.trackEventWithProperty("event_guide_tab_click")
                        }
                        R.id.action_me -> {
                            binding.mainPager.setCurrentItem(
                                pagerAdapter.indexOf(mineFragment),
                                false
                            )
                            EventTracker.trackEventWithProperty("event_setting_tab_click")
                        }
                        R.id.action_wifi_speed -> {
                            binding.mainPager.setCurrentItem(
                                pagerAdapter.indexOf(wifiConnectFragment),
                                false
                            )
                            EventTracker.trackEventWithProperty("event_home_tab_click")

                        }
                    }
                    // Returning false leaves the item unchecked here; the checked state is set in
                    // onPageSelected once the pager moves.
                    return false
                }
            })
        }

        with(binding.mainPager) {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    Log.d("Main", "onPageScrolled $position")
                }

                override fun onPageSelected(position: Int) {
                    // Clearing and then setting the check on the item at the same position as the
                    // page keeps the bar in step, including after a swipe.
                    binding.menuBar.menu.getItem(position).isChecked = false
                    binding.menuBar.menu.getItem(position).isChecked = true
                    // The last page is the Mine page; its ad is shown only while its gate is
                    // pending, and the flag is cleared first so the ad appears once per pending
                    // flag.
                    if (position == pagerAdapter.count - 1) {
                        if (!TextUtils.isEmpty("switch_tab_standalone") && PageAdGate.isPending("switch_tab_standalone")) {
                            PageAdGate.clearPending("switch_tab_standalone")
                            PageAdGate.showAd(
                                this@MainActivity,
                                "switch_tab_standalone"
                            )
                        }
                    } else {
                        // Reads the selection set just above, so this branch is taken when the
                        // page just selected belongs to the clean tab.
                        if (binding.menuBar.selectedItemId == R.id.action_clean) {
                            if (!TextUtils.isEmpty("switch_clean_tab_standalone") && PageAdGate.isPending(
                                    "switch_clean_tab_standalone"
                                )
                            ) {
                                PageAdGate.clearPending("switch_clean_tab_standalone")
                                PageAdGate.showAd(
                                    this@MainActivity,
                                    "switch_clean_tab_standalone"
                                )
                            }
                        }

                    }

                    val preferences = PolicyManager.getInstance()
                        .getPreferences("page_default") as PolicyPreferences
                    if (!preferences.getBoolean("key_is_verify", true)) {
                    }


                }

                override fun onPageScrollStateChanged(state: Int) {
                    // isInitialized is checked first so that dragging the pager never creates the
                    // guide dialog just to see whether it is open; a drag closes an open guide.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING && newGuideDialogLazy.isInitialized() &&
                        newGuideDialog.dialog?.isShowing == true
                    ) {
                        EventTracker.trackEventWithProperty("event_guide_close")
                        newGuideDialog.dismiss()
                    }
                }
            })
        }
    }

    override fun onStart() {
        // The check uses the app's target SDK, not the device SDK, to decide whether the
        // permission dialog is needed.
        val targetSdk = applicationInfo.targetSdkVersion
        if (targetSdk >= Build.VERSION_CODES.M) {
            // The dialog appears on every start until the stored first_perm_requested flag reads
            // true.
            val firstRequest = PreferenceStore.getBoolean("first_perm_requested", false)
            if (!firstRequest) {
                val dialog = AllPermissionsDialog(this)
                // A mutable boolean shared by the confirm listener and the dismiss listener, so
                // the dismiss handler can see whether confirm was tapped.
                val joinSuccess = Ref.BooleanRef()
                joinSuccess.element = false
                dialog.binding.confirmButton.setOnClickListener(
                    AuthorityDialogConfirmListener(
                        this,
                        joinSuccess, dialog
                    )
                )
                dialog.dialog!!.setOnDismissListener(
                    PermissionDialogDismissListener(this, joinSuccess)
                )
                dialog.show()
            }
        }
        // The base onStart runs only after the dialog has been set up and shown.
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Below Android M permissions are granted at install, so the result counts as granted
        // without a check.
        val result: Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                AppBase.getContext(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        if (result) {
            // Passed null once fine location is granted.
            PolicyManager.getInstance().updatePolicies(null)
        }

        val result2: Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                AppBase.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        if (result2) {
            // Runs only when storage write access is granted.
            FileDataProvider.getInstance().checkLastMediaChanged()
        }
        // Called after every permission result, whether or not anything was granted.
        showFirstGuide()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        var isConsume = false
        val adapter = pagerAdapter
        // On the Guide page, a web view that has history goes back one page and takes the press.
        if (binding.mainPager.currentItem == adapter.indexOf(discoverFragment)) {
            discoverFragment.binding.webviewGuide?.let {
                if (it.canGoBack()) {
                    it.goBack()
                    isConsume = true
                }
            }
        }

        if (isConsume) return

        // Two presses less than 2000 ms apart exit; for example, presses at 10000 and 11500 differ
        // by 1500 and exit, while a second press at 12500 differs by 2500 and only shows the toast
        // again and resets the time.
        if ((System.currentTimeMillis() - lastBackPressTime) < exitInterval) {
            val intent = Intent(this, AppExitAdActivity::class.java)
            // Starts the exit ad screen in a new task, then calls finishAll on the base class.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            BaseActivity.finishAll()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            ToastCompat.makeText(this, "再次点击退出应用", Toast.LENGTH_LONG).baseToast.show()
        }
    }


    //首次启动的时候显示一个弹窗
    fun showFirstGuide() {
        // The flag is written before anything is shown, so the guide flow runs only once per
        // stored preference.
        val show = PreferenceStore.getBoolean("show_first_guide", false)
        if (!show) {
            PreferenceStore.putBoolean("show_first_guide", true)
            // 如果当前是wifi 连接的
            val wifiManger = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
            // Null when the service or the Wi-Fi network info is missing, so only an explicit true
            // counts as connected.
            val connect = wifiManger?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected
            if (true == connect) {
                // With Wi-Fi connected the guide dialog is never created; the feature page opens
                // with arguments 3 and "guide".
                FuncPageActivity.start(this, 3, "guide")
            } else {
                // Reading newGuideDialog here creates the dialog on first use.
                if (newGuideDialog.dialog != null) {
                    try {
                        val win = newGuideDialog.dialog?.window
                        if (win != null) {
                            val attr: WindowManager.LayoutParams = win.attributes
                            // For a dialog attached to an application window, its context is
                            // unwrapped one ContextWrapper level, and the dialog is shown only
                            // when that context is an Activity that is not finishing.
                            if (attr.type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {
                                var hostContext = newGuideDialog.dialog?.context
                                if (hostContext is ContextWrapper) {
                                    hostContext = hostContext.baseContext
                                }
                                if (hostContext !is Activity || hostContext.isFinishing) {
                                    // no op
                                } else if (newGuideDialog.dialog?.isShowing == false) {
                                    newGuideDialog.dialog?.show()
                                }
                            } else if (newGuideDialog.dialog?.isShowing == false) {
                                newGuideDialog.dialog?.show()
                            }
                        }
                    } catch (th: Throwable) {
                    }
                    if (newGuideDialog.dialog != null) {
                        // Window changes are skipped only when the dialog's context is an Activity
                        // that is finishing.
                        if (newGuideDialog.context !is Activity || !(newGuideDialog.context as Activity).isFinishing) {
                            val window = newGuideDialog.dialog!!.window
                            if (window != null) {
                                // The current attributes are copied into a new LayoutParams,
                                // widened to match the parent in both directions, then set back,
                                // which applies the new size to the window.
                                val attributes = WindowManager.LayoutParams()
                                attributes.copyFrom(window.attributes)
                                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                                attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                                window.attributes = attributes
                                window.decorView.setPadding(0, 0, 0, 0)
                                // An empty ColorDrawable replaces the window background, so with
                                // zero decor padding the content fills the whole screen.
                                window.setBackgroundDrawable(ColorDrawable())
                                val style = com.seldavel.server.ctsnet.R.style.customDialogAnim
                                // Animations are set only for a non-zero style resource id.
                                if (style != 0) {
                                    newGuideDialog.dialog!!.window!!.setWindowAnimations(style)
                                }
                            }
                        }
                    }
                }

                EventTracker.trackEventWithProperty("event_guide_show")
                // Set to true only by the close button, so the dismiss listener can tell a
                // close-button dismissal from one made by dragging the pager or any other path.
                val joinSuccess = Ref.BooleanRef()
                joinSuccess.element = false
                newGuideDialog.binding.closeButton.setOnClickListener(ViewClickAdapter {
                    joinSuccess.element = true
                    EventTracker.trackEventWithProperty("event_guide_close")
                    newGuideDialog.dismiss()
                })
                newGuideDialog.dialog!!.setOnDismissListener(NetworkAccelDismissListener(this, joinSuccess))
            }
        }
    }

}
