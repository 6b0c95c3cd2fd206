/*
 * Drives the home screen's Wi-Fi panel, which shows the current network's name, link speed, IP and
 * MAC, up to two nearby networks, a rotating recommendation banner and speed-test figures.
 * initView wires the click handlers and subscribes to WifiViewModel's state, connected,
 * currentInfo and scanResults LiveData, and to SpeedTestViewModel's results, so most screen
 * updates come from those observers. A single WifiController is created lazily under
 * WifiController.lock and shared by the view model, the switch button and the fallback connection
 * lookup. Location and storage requests go through PermissionDialog, and
 * onRequestPermissionsResult resumes the action tied to request code 260, 262 or RUBBISH_CLEAN's
 * id. permissionGranted, recommendFun and selectedFun are the state these paths share.
 */
package com.seldavel.server.ctsnet.module.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ItemViewBinder
import app.base.BaseBindingFragment
import app.policy.AppBase
import app.analytics.report.EventTracker
import app.network.NetworkStates
import app.wifi.manager.WifiController
import app.wifi.manager.WifiDetails
import app.wifi.BaseWifi
import app.wifi.WifiNetwork
import app.wifi.manager2.WifiViewModel
import app.ui.dialog.FlowUsageDialog
import app.ui.dialog.OpenWifiRequestDialog
import app.ui.dialog.PermissionDialog
import app.home.listeners.BooleanNoOpObserver
import app.home.listeners.ConnectFragmentClickListener
import app.home.listeners.ActionClickListener as FlowUsageDialogClickListener
import app.home.listeners.FuncItem
import app.home.listeners.FuncItemClickListener
import app.home.listeners.InvokeClickListener
import app.home.listeners.SpeedTextObserver
import app.home.listeners.WifiConnectClickListener
import app.home.listeners.WifiConnectItemCallback
import app.home.listeners.NullSafeClickListener as WifiDialogClickListener
import app.home.listeners.WifiManagerClickListener
import app.wifi.list.WifiListAdapter2
import app.bluetooth.BluetoothChecker
import app.device.DeviceInfo
import app.home.listeners.requestLocationPermission
import app.library.base.permission.settings.SettingsNavigator
import app.policy2.PolicyManager
import app.ui.binding.HomeBindingImpl
import app.ui.binding.ItemHomeLabelBinding
import com.airbnb.lottie.LottieDrawable
import com.alibaba.fastjson.JSON
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity
import com.seldavel.server.ctsnet.module.expand.FuncPageActivity
import com.seldavel.server.ctsnet.module.wifidefense.DefenseMainActivity
import com.seldavel.server.ctsnet.module.wifimanager.WifiManagerActivity
import com.seldavel.server.ctsnet.module.wifispeed.NetSpeedActivity
import com.torsavio.library.common.utils.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.jalritec.module_base.network.NetWorkState
import com.jalritec.module_wifi_manager.State
import com.jalritec.module_wifi_speed.SpeedTestViewModel
import ru.noties.scrollable.CanScrollVerticallyDelegate
import unnamed.WifiSpeedObserver

/**
 * viewModel and binding come from BaseBindingFragment, typed by the two parameters here, and
 * getViewModelClass and getLayoutId supply what it needs to create them.
 */
class WifiConnectFragment : BaseBindingFragment<WifiViewModel, HomeBindingImpl>() {

    /**
     * Feeds the three-column shortcut grid. It is lateinit and assigned in initView, so touching
     * it before initView runs throws.
     */
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Created on the first scan result that arrives while wifiHelper reports scanning. Until then
     * it is null, which is why the non-scanning branch uses a safe call.
     */
    private var wifiListAdapter: WifiListAdapter2? = null
    /**
     * Banner function currently shown. Setting it to null makes isRecommendAvailable return false,
     * so the next refreshRecommendations picks a new one.
     */
    private var recommendFun: RecommendFun? = RecommendFun.NET_SECURITY
    /**
     * Function the user last tapped in the banner. isRecommendAvailable uses it to skip that
     * function until its expiry check passes, and refreshRecommendations clears it after picking a
     * new one.
     */
    private var selectedFun: RecommendFun? = null

    /**
     * Holds the shared WifiController once initView runs. The scan observer asks it isScanning,
     * and it is told to stopScan after location is granted.
     */
    @JvmField var wifiHelper: BaseWifi? = null

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        @JvmStatic fun getBinding(fragment: WifiConnectFragment) = fragment.binding
        @JvmStatic fun openWifiManager(fragment: WifiConnectFragment) = fragment.openWifiManager()
    }

    /**
     * Assigned as a side effect of getViewModelClass, so it stays null until that runs. Every use
     * therefore goes through ?.
     */
    private var speedViewModel: SpeedTestViewModel? = null

    /**
     * Receives the result of NetSpeedActivity, started with code 101 and the "forResult" extra.
     * requestCode is not checked, so any RESULT_OK carrying a non-empty "result" extra is parsed
     * as JSON with string fields delay, download and upload. For example
     * {"delay":"23","download":"5.2","upload":"1.1"} fills the three value views through
     * formatDelay and formatSpeed. If parsing or formatting throws, the catch swallows it and the
     * views keep their previous text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val result: String? = data?.getStringExtra("result")
            if (result != null && result.isNotEmpty()) {
                try {
                    val advice = JSON.parseObject(result)

                    val delay = advice.getString("delay")
                    binding.delayVal.text = formatDelay(delay)
                    binding.downloadVal.text = formatSpeed(advice.getString("download"))
                    binding.uploadVal.text = formatSpeed(advice.getString("upload"))
                    // After a result arrives, the speed-test button's label switches to its retest
                    // wording.
                    binding.tvTestSpeed.text = "重新测速"
                } catch (e: Exception) {

                }

            }

        }
    }

    /**
     * Runs on every return to the screen. It re-checks location permission through DeviceInfo,
     * reshows the content only if permissionGranted, re-evaluates the banner, and reruns a
     * background speed test at most once per hour.
     */
    override fun onResume() {
        super.onResume()
        DeviceInfo.requestLocationPermission(requireActivity(), false, true)
        if (permissionGranted) {
            showWifiContent()
        }
        // If currentInfo is null the name is null, which rules out NET_SECURITY in
        // isRecommendAvailable.
        refreshRecommendations(viewModel.currentInfo.value?.name())
        // NetSpeedActivity.lastSpeedTestTime is a shared timestamp. For example, a test 30 minutes
        // ago skips this block, while one 61 minutes ago passes. The timestamp is written before
        // the test starts, so another resume within the hour does not start a second run.
        if (System.currentTimeMillis() - NetSpeedActivity.lastSpeedTestTime > DateUtils.HOUR_IN_MILLIS) {
            NetSpeedActivity.lastSpeedTestTime = System.currentTimeMillis()
            speedViewModel?.apply {
                loadUrls()
                doDownload()
                doUpload()
                pingNetDelay()
            }
        }
    }

    /**
     * Set only by the connected observer: true when connected, false otherwise. It gates
     * showWifiContent in onResume and the tag 0 branch of onItemAction.
     */
    var permissionGranted = false

    /**
     * Switches the icon to on and hides the notice overlay. The nearby-network list is made
     * visible only when fine location is granted, and below Android M that check is skipped.
     * Nothing here hides the list again.
     */
    fun showWifiContent() {
        binding.btnWifiSwitch.setImageResource(R.drawable.btn_on_home)
        binding.constraNotcieLayout.visibility = View.GONE
        var hasPermission = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = ContextCompat.checkSelfPermission(
                AppBase.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            );
            if (permission != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false
            }
        }
        if (hasPermission) {
            binding.constraWifilistLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Starts or stops the Lottie loading animation. Hiding uses INVISIBLE rather than GONE, so the
     * view keeps its layout space.
     */
    fun setLoading(show: Boolean) {
        if (show) {
            binding.lottieLoading.visibility = View.VISIBLE
            binding.lottieLoading.setAnimation("anim/wifi_loading.json")
            binding.lottieLoading.repeatMode = LottieDrawable.RESTART
            // The animation restarts up to 100 times after the first play, unless
            // setLoading(false) cancels it sooner.
            binding.lottieLoading.repeatCount = 100
            binding.lottieLoading.playAnimation()
        } else {
            binding.lottieLoading.cancelAnimation()
            binding.lottieLoading.visibility = View.INVISIBLE
        }

    }

    /**
     * Cached scroll target, filled on the first call of canScrollDelegate.
     */
    private var scrollTarget: View? = null
    /**
     * The outer scroll container asks this delegate whether its inner content can still scroll in
     * the given direction. On the first call it caches binding.refreshLayout and then forwards to
     * that view's canScrollVertically, so binding must exist by the first scroll.
     */
    val canScrollDelegate = CanScrollVerticallyDelegate { direction ->
        scrollTarget.let {
            if (it == null) {
                scrollTarget = binding.refreshLayout
                scrollTarget!!
            } else {
                it
            }
        }.canScrollVertically(
            direction
        )
    }

    /**
     * Besides naming the main view model class, this creates the SpeedTestViewModel scoped to this
     * fragment. NewInstanceFactory requires that class to have a no-argument constructor.
     */
    override fun getViewModelClass(): Class<WifiViewModel> {
        speedViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(SpeedTestViewModel::class.java)
        return WifiViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi_connect
    }

    override fun initView() {
        // Hands scroll decisions to canScrollDelegate. Auto max-scroll is turned off.
        binding.scrollRoot.setCanScrollVerticallyDelegate(canScrollDelegate)
        binding.scrollRoot.setAutoMaxScroll(false)

        mAdapter = MultiTypeAdapter()
        mAdapter.register(FuncItem::class.java, LabelAdapter())
        // Three columns with scrolling disabled in both directions, so the grid lays out all items
        // inside the outer scroller. The three items below fill exactly one row.
        binding.recyclerview.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.recyclerview.adapter = mAdapter
        val items = arrayListOf(
            (FuncItem(2, "网络优化", R.drawable.ic_wifi_b)),
            FuncItem(5, "硬件加速", R.drawable.ic_chip_b),
            FuncItem(1, "安全检测", R.drawable.ic_security_b))

        mAdapter.items = items
        mAdapter.notifyDataSetChanged()

        // Pull-to-refresh only shows the loading animation and hides it again after 5000 ms.
        binding.refreshLayout.setOnRefreshListener {
            setLoading(true)
            binding.root.postDelayed({
                setLoading(false)
            }, 5000)
        }

        // The banner button acts on whatever recommendFun currently holds (tag 1 in onItemAction).
        binding.cbAction.setOnClickListener {
            onItemAction(1)
        }

        // Shared by the text and the icon. With no active network it shows FlowUsageDialog
        // carrying the no-network message. On mobile data it shows the data-usage warning and then
        // opens NetSpeedActivity. Opening it with code 101 routes the measured values back to
        // onActivityResult.
        val speedClick: (View) -> Unit = {
            EventTracker.trackEventWithProperty(
                "event_speed_test_click",
                "location", "home"
            )
            activity?.let { act ->
                val type = NetworkStates.getActiveNetworkState(act)
                if (type === NetWorkState.NONE) {
                    val dialog = FlowUsageDialog(act)
                    dialog.binding.stopTitle.text = getResources().getString(R.string.no_net_tip)
                    dialog.setButtonListener(FlowUsageDialogClickListener(dialog))
                    dialog.show()
                } else {
                    val activity1 = act
                    if (NetworkStates.isMobileNetwork(activity1)) {
                        val info = getResources().getString(R.string.notice_flow_usage)
                        // The toast is skipped when the message resource is empty or the activity
                        // is finishing. It is posted on the main dispatcher.
                        if (!TextUtils.isEmpty(info) && !activity1.isFinishing) {
                            GlobalScope.launch(Dispatchers.Main) { Toaster.toast(activity1, info) }
                        }
                    }

                    val intent = Intent(context, NetSpeedActivity::class.java)
                    intent.putExtra("forResult", true)
                    startActivityForResult(intent, 101)
                }
            }
        }

        binding.tvTestSpeed.setOnClickListener(speedClick)
        binding.ivNetSpeed.setOnClickListener(speedClick)


        // Shared by the button and the icon. It opens DefenseMainActivity only when
        // BluetoothChecker.checkScanReady returns true, and otherwise does nothing here.
        val lookCameraClick: (View) -> Unit = {
            EventTracker.trackEventWithProperty(
                "event_network_devices_click",
                "location", "home"
            )
            val activity = requireActivity()
            if (BluetoothChecker.checkScanReady(activity)) {
                val context = requireContext()
                context.startActivity(Intent(context, DefenseMainActivity::class.java))
            }


        }
        binding.btnDevices.setOnClickListener(lookCameraClick)
        binding.ivDevices.setOnClickListener(lookCameraClick)

        binding.btnWifiManage.setOnClickListener { openWifiManager() }
        binding.btnWifiSwitch.setOnClickListener { onSwitchClick() }
        // Creates the WifiController under WifiController.lock if none exists yet, so concurrent
        // callers end up with one instance. The same guarded block is repeated in the connected
        // observer and in onSwitchClick.
        wifiHelper = synchronized(WifiController.lock) {
            if (WifiController.instance == null) {
                WifiController.instance = WifiController(AppBase.getContext(), null)
            }
            WifiController.instance
        }
        // wifiHelper is typed as BaseWifi, but the block above always yields
        // WifiController.instance, so the cast matches what was stored.
        viewModel.attachMonitor(wifiHelper as WifiController)

        // Only a non-null, enabled entry updates the screen. Null or disabled values leave the
        // previous text in place.
        viewModel.currentInfo.observe(this, Observer {
            if (it != null && it.isEnabled) {
                showWifiInfo(it)

                showWifiContent()
            }
        })

        // Maps each Wi-Fi State to the notice overlay, the cover button and the switch icon.
        // ENABLED invites the user to connect through WifiManagerClickListener, ENABLING shows the
        // spinner, DISABLED invites the user to turn Wi-Fi on, and UNCONNECTED shows the notice
        // without replacing the cover button's listener. Any other state leaves the views
        // unchanged.
        viewModel.state.observe(this, Observer {
            if (it === State.ENABLED) {
                setLoading(false)
                binding.constraNotcieLayout.visibility = View.VISIBLE
                binding.btCover.text = "立即连接"
                binding.constraNotcieLayout.visibility = View.VISIBLE
                binding.tvCoverNotice.text = "连接WiFi查看更多信息"


                binding.btCover.setOnClickListener(WifiManagerClickListener(this))


                binding.btnWifiSwitch.setImageResource(R.drawable.btn_on_home)
            } else if (it === State.ENABLING) {
                setLoading(true)
            } else if (it === State.DISABLED) {
                binding.btCover.text = "立即打开"
                binding.constraNotcieLayout.visibility = View.VISIBLE
                binding.tvCoverNotice.text = "打开WiFi查看更多信息"

                // The button and the whole overlay both open the enable dialog.
                val coverClick: (View) -> Unit = { this.showWifiEnableDialog() }
                binding.btCover.setOnClickListener(coverClick)
                binding.constraNotcieLayout.setOnClickListener(coverClick)

                binding.btnWifiSwitch.setImageResource(R.drawable.btn_off_home)
            } else if (it === State.UNCONNECTED) {
                binding.constraNotcieLayout.visibility = View.VISIBLE

                binding.btnWifiSwitch.setImageResource(R.drawable.btn_on_home)
                binding.tvCoverNotice.text = "连接WiFi查看更多信息"
            }
        })


        // When connected, permissionGranted becomes true and recommendFun is reset to null.
        // funs.indexOf(null) is then -1, so refreshRecommendations starts checking at index 0.
        // When disconnected, the four info fields fall back to "-".
        viewModel.connected.observe(this, Observer {
            if (it) {
                permissionGranted = true
                showWifiContent()


                recommendFun = null
                val currentWifiName = viewModel.currentInfo.value?.name()
                refreshRecommendations(currentWifiName)

                // Fallback for when the view model has no current network yet: a WifiDetails is
                // built directly from WifiManager.connectionInfo and marked connected.
                if (viewModel.currentInfo.value == null) {
                    var wifiDetails: WifiDetails? = null
                    var wifiManager: WifiController? = null
                    synchronized(WifiController.lock) {
                        if (WifiController.instance == null) {
                            WifiController.instance = WifiController(AppBase.getContext(), null)
                        }
                        wifiManager = WifiController.instance
                    }
                    if (wifiManager != null) {
                        var wifiInfo: WifiInfo? = wifiManager!!.wifiManager?.connectionInfo
                        if (wifiInfo != null) {
                            wifiDetails = WifiDetails().apply {
                                this.ssid = wifiInfo!!.getSSID()
                                this.isConnected = true
                                val ipAddress: Int = wifiInfo!!.getIpAddress()
                                this.ip = String.format(
                                    "%d.%d.%d.%d",
                                    ipAddress and 0xff,
                                    ipAddress shr 8 and 0xff,
                                    ipAddress shr 16 and 0xff,
                                    ipAddress shr 24 and 0xff
                                )
                            }

                        }
                    }

                    if (wifiDetails != null) {
                        // showWifiInfo takes only the name from its argument. Link speed, IP and
                        // MAC are read fresh there.
                        showWifiInfo(wifiDetails)
                    }
                }

                if (viewModel.currentInfo.value != null) {
                    showWifiInfo(viewModel.currentInfo.value!!)
                }
            } else {
                permissionGranted = false
                binding.tvWifiName.text = "-"
                binding.tvMaxSpeed.text = "-"
                binding.tvIpAddress.text = "-"
                binding.tvMacAddress.text = "-"
            }
        })

        // Keeps non-null entries whose isEnabled is false and whose name is non-empty, capped at
        // the first two. For example, five matches shrink to two. The list is shown only while
        // wifiHelper reports scanning and is emptied otherwise.
        viewModel.scanResults.observe(this, Observer { it1 ->


            var items = it1?.filter { wifi ->
                wifi != null && !wifi.isEnabled && !wifi.name().isNullOrEmpty()
            }
            if (items != null && items.size > 2) {
                items = items.subList(0, 2)
            }
            if (wifiHelper?.isScanning() == true) {
                if (wifiListAdapter == null) {
                    wifiListAdapter = WifiListAdapter2()
                    val manager = LinearLayoutManager(requireContext())
                    binding.recyWifiList.layoutManager = manager
                    binding.recyWifiList.adapter = wifiListAdapter

                    // The first batch is set when the adapter is created, and the click callback
                    // is attached right after.
                    wifiListAdapter!!.setData(items)
                    wifiListAdapter?.listener = WifiConnectItemCallback(WifiItemClickHandler(this))
                } else {
                    try {
                        // Later batches reuse the same adapter. An exception from setData is
                        // printed and the old rows stay.
                        wifiListAdapter!!.setData(items)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } else {
                wifiListAdapter?.setData(emptyList())

            }


        })

        // Tapping the network name takes the tag 0 path of onItemAction.
        binding.tvWifiName.setOnClickListener {
            onItemAction(0)
        }

        // Speed-test LiveData feeds helper observers bound to this fragment. The second argument
        // is 0 for downloadSpeed and 1 for uploadSpeed.
        speedViewModel?.pingDelay?.observe(this, SpeedTextObserver<Any>(this))
        speedViewModel?.downloadSpeed?.observe(this, WifiSpeedObserver<Any>(0, this))
        speedViewModel?.uploadSpeed?.observe(this, WifiSpeedObserver<Any>(1, this))
        speedViewModel?.urlsValid?.observe(this, BooleanNoOpObserver<Any>())
        // Each new view starts with a 5000 ms loading animation.
        setLoading(true)
        binding.root.postDelayed({
            setLoading(false)
        }, 5000)
    }


    /**
     * Tag 0 opens WifiManagerActivity, but only while permissionGranted is true, the activity is
     * alive and fine location is granted. Otherwise it asks for location with code 260. Any other
     * tag acts on the current recommendation.
     */
    private fun onItemAction(tag: Int) {
        /**
         * tag=0 WiFiManage
         * tag=1 recommendFun
         */

        if (tag == 0) {
            if (permissionGranted) {
                if (DeviceInfo.isActivityAlive(activity)) {
                    var hasPermission = true;
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val permission = ContextCompat.checkSelfPermission(
                            AppBase.context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            hasPermission = false;
                        }
                    }
                    if (hasPermission) {
                        EventTracker.trackEventWithProperty(
                            "event_wifi_manage_click",
                            "source",
                            "home_top"
                        )
                        WifiManagerActivity.start(requireActivity(), "home_top")
                    } else {
                        requestLocationPermission(260)
                    }
                }
            }
        } else {
            // Recording the tapped function makes the next refreshRecommendations, for example in
            // onResume, move past it until its expiry check allows it again.
            selectedFun = recommendFun

            if (selectedFun != null) {
                when (selectedFun!!) {
                    RecommendFun.NET_SECURITY -> {
                        EventTracker.trackEventWithProperty(
                            "event_security_check_click",
                            "location", "home_top"
                        )
                        FuncPageActivity.start(
                            requireContext(),
                            2,
                            "home_top"
                        )
                    }
                    RecommendFun.HARD_UPSPEED -> {

                        EventTracker.trackEventWithProperty(
                            "event_speed_up_click",
                            "location", "home_top"
                        )
                        FuncPageActivity.start(
                            requireActivity(),
                            1,
                            "home_top"
                        )
                    }
                    // Cleaning needs write storage permission. Without it, the storage variant of
                    // PermissionDialog (2) is shown, and the request code is this function's id,
                    // so onRequestPermissionsResult can call cleanGarbage once access is granted.
                    RecommendFun.RUBBISH_CLEAN -> {
                        var hasPermission = true;
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val permission = ContextCompat.checkSelfPermission(
                                AppBase.context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            if (permission != PackageManager.PERMISSION_GRANTED) {
                                hasPermission = false;
                            }
                        }
                        if (hasPermission) {
                            cleanGarbage()
                        } else {
                            val requestCode = RecommendFun.RUBBISH_CLEAN.id
                            if (activity != null) {

                                val permissionDialog = PermissionDialog(requireActivity())
                                permissionDialog.showPermission(2);

                                // True when the permission was already asked for and can only be granted in the settings
                                var shouldShowRequestPermissionRationale = true;
                                var isWriteGranted = true
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                                        AppBase.context,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    isWriteGranted = false
                                }
                                // The flag ends true only when write access is denied, the system
                                // gives no rationale, and "has_sd_requested" is stored as true.
                                // For example, denied with no rationale and the flag unset gives
                                // false, and denied with a rationale also gives false.
                                if (!isWriteGranted && !ActivityCompat.shouldShowRequestPermissionRationale(
                                        requireActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                ) {
                                    val PREFS_PERMS: String = "permissions"
                                    val KEY_SD_REQUESTED: String = "has_sd_requested";
                                    val permission =
                                        AppBase.context.getSharedPreferences(PREFS_PERMS, 0)
                                    if (!permission.getBoolean(
                                            KEY_SD_REQUESTED,
                                            false
                                        )
                                    ) {
                                        shouldShowRequestPermissionRationale = false;
                                    }
                                } else {
                                    shouldShowRequestPermissionRationale = false;
                                }
                                permissionDialog.setActionLabel(shouldShowRequestPermissionRationale);
                                val listener = shouldShowRequestPermissionRationale
                                val closeClickListener = InvokeClickListener(permissionDialog)
                                permissionDialog.setCloseClickListener(closeClickListener)
                                // The dialog action receives the flag, the request code and the
                                // dialog, so it can pick between the settings screen and a runtime
                                // request.
                                val actionClickListener = ConnectFragmentClickListener(
                                    this,
                                    listener, requestCode, permissionDialog
                                )
                                permissionDialog.setActionClickListener(actionClickListener)
                                permissionDialog.show()

                            }

                        }


                    }

                }
            }
        }
    }

    /**
     * If the view model says Wi-Fi is off, the enable dialog opens. Otherwise the shared
     * controller's WifiManager is asked to turn Wi-Fi off, and only when it is currently on.
     */
    private fun onSwitchClick() {
        if (viewModel.state.value === State.DISABLED) {
            showWifiEnableDialog()
        } else {

            var wifiManager: WifiController? = null
            synchronized(WifiController.lock) {
                if (WifiController.instance == null) {
                    WifiController.instance = WifiController(AppBase.getContext(), null)
                }
                wifiManager = WifiController.instance

            }
            if (wifiManager != null) {
                var manager = wifiManager?.wifiManager
                if (manager!!.isWifiEnabled) {
                    manager.isWifiEnabled = false
                }
            }


        }
    }

    /**
     * Same flow as tag 0 in onItemAction but without the permissionGranted check. It uses request
     * code 262, which onRequestPermissionsResult treats like 260.
     */
    private fun openWifiManager() {
        if (DeviceInfo.isActivityAlive(activity)) {
            var hasPermission = true;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permission = ContextCompat.checkSelfPermission(
                    AppBase.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

                if (permission != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                }
            }
            if (hasPermission) {
                EventTracker.trackEventWithProperty(
                    "event_wifi_manage_click",
                    "source",
                    "home_top"
                )
                WifiManagerActivity.start(requireActivity(), "home_top")
            } else {
                requestLocationPermission(262)
            }
        }
    }

    /**
     * The cancel button gets WifiDialogClickListener, built only from the dialog. The open button
     * gets WifiConnectClickListener, which also receives this fragment. Nothing is shown if the
     * activity is not alive.
     */
    private fun showWifiEnableDialog() {
        if (DeviceInfo.isActivityAlive(activity)) {
            val dialog2 = OpenWifiRequestDialog(requireActivity())

            val openClickListener = WifiDialogClickListener(dialog2)
            dialog2.binding.btnCancel.setOnClickListener(openClickListener)
            val cancelClickListener = WifiConnectClickListener(this, dialog2)
            dialog2.binding.btnOpen.setOnClickListener(cancelClickListener)

            dialog2.show()
        }
    }

    private fun showWifiInfo(wifiC: WifiNetwork) {

        // "<unknown ssid>" is the placeholder WifiManager reports when the SSID can't be read, and
        // in that case a tap-to-view prompt is shown instead. Real names arrive quoted, so
        // "\"Home\"" is displayed as Home.
        if (TextUtils.equals(wifiC.name(), "<unknown ssid>")) {
            binding.tvWifiName.text = "点击查看"
        } else {
            binding.tvWifiName.text = wifiC.name()?.replace("\"", "")
        }

        val wifiManager =
            AppBase.getContext().applicationContext.getSystemService("wifi") as WifiManager
        val wifiInfo: WifiInfo = wifiManager.getConnectionInfo()

        // getLinkSpeed is in Mbps, so 72 becomes "72Mbps". The MAC shown is read from the wlan0
        // interface.
        binding.tvMaxSpeed.text = wifiInfo.getLinkSpeed().toString() + "Mbps"
        binding.tvIpAddress.text = android.text.format.Formatter.formatIpAddress(wifiInfo.ipAddress)
        binding.tvMacAddress.text = core.device.DeviceIds.getMacAddress("wlan0")
    }


    /**
     * Keeps the current function while it is still available. Otherwise the loop steps forward
     * through RecommendFun.values(), wrapping with %, for funs.size + 1 tries, and takes the first
     * available one. If none is found it falls back to NET_SECURITY.
     */
    private fun refreshRecommendations(currentWifiName: String?): RecommendFun? {
        // If the current function is eligible do not change state
        if (isRecommendAvailable(recommendFun, currentWifiName)) {
            return recommendFun
        }
        // Otherwise, find the next available function and use that
        val funs = RecommendFun.values().toList()
        var index = funs.indexOf(recommendFun)
        var newFun = RecommendFun.NET_SECURITY
        for (i in 0..funs.size) {
            index++
            index %= RecommendFun.values().size
            if (isRecommendAvailable(funs[index], currentWifiName)) {
                newFun = funs[index]
                break
            }
        }
        recommendFun = newFun
        // The random figures are written onto the shared enum constants, and only when a new pick
        // is made, because the early return skips this. For example gb = 17 formats as "1.7GB",
        // and titleEnd lies between "20%" and "40%".
        RecommendFun.HARD_UPSPEED.titleEnd = "${(20..40).random()}%"
        val gb = (15..25).random();
        RecommendFun.RUBBISH_CLEAN.titleMiddle1 = "${gb / 10}.${gb % 10}GB"


        binding.tvRecommend1.text = recommendFun?.titlePre
        binding.tvRecommend2.text = recommendFun?.titleMiddle1
        binding.tvRecommend3.text = recommendFun?.titleMiddle2
        binding.tvRecommend4.text = recommendFun?.titleEnd
        binding.cbAction.text = recommendFun?.actionText
        recommendFun?.let { binding.ivRecommendBg.setBackgroundResource(it.imgResId) }
        // Clearing the tapped function lets it become eligible again on later rotations.
        selectedFun = null
        return newFun
    }


    /**
     * null is never available, and NET_SECURITY also needs a known network name. Otherwise a
     * function is available unless it is the one last tapped and its expiry check returns false.
     * For example, after a RUBBISH_CLEAN tap it is skipped until GarbageCleanActivity.isExpired()
     * returns true.
     */
    private fun isRecommendAvailable(
        recommendFun: RecommendFun?,
        currentWifiName: String?
    ): Boolean {
        return when (recommendFun) {
            null -> false
            RecommendFun.NET_SECURITY -> {
                if (currentWifiName == null) {
                    false
                } else selectedFun !== RecommendFun.NET_SECURITY || FuncPageActivity.isSecurityExpired()
            }
            RecommendFun.RUBBISH_CLEAN -> {
                selectedFun !== RecommendFun.RUBBISH_CLEAN || GarbageCleanActivity.isExpired()
            }
            RecommendFun.HARD_UPSPEED -> {
                selectedFun !== RecommendFun.HARD_UPSPEED || FuncPageActivity.isHardwareExpired()
            }
        }

    }


    /**
     * Shows the location variant of PermissionDialog (1). requestCode is passed through to
     * requestPermissions, so onRequestPermissionsResult knows which action to resume.
     */
    private fun requestLocationPermission(requestCode: Int) {
        if (activity != null) {
            val permissionDialog = PermissionDialog(requireActivity())
            // True when the permission was already asked for and can only be granted in the settings
            var shouldShowRequestPermissionRationale = false;
            var isLocationGranted = true
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                    AppBase.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                isLocationGranted = false
            }
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after the user has blocked further prompts. The stored "has_loc_requested" flag
            // tells these two cases apart, so the flag is true only in the blocked case.
            if (!isLocationGranted && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                val PREFS_PERMS: String = "permissions"
                val KEY_LOC_REQUESTED: String = "has_loc_requested";
                val permission = AppBase.context.getSharedPreferences(PREFS_PERMS, 0)
                if (permission.getBoolean(
                        KEY_LOC_REQUESTED,
                        false
                    )
                ) {
                    shouldShowRequestPermissionRationale = true;
                }
            }
            permissionDialog.setActionLabel(shouldShowRequestPermissionRationale);
            permissionDialog.showPermission(1);
            val closeClickListener = View.OnClickListener { permissionDialog.dismiss() }
            permissionDialog.setCloseClickListener(closeClickListener)


            val listener = shouldShowRequestPermissionRationale
            // In the blocked case the action opens the app's settings page. Otherwise it requests
            // phone state and fine location and records that a request was made. Either way the
            // dialog is dismissed.
            val actionClickListener = View.OnClickListener {
                if (listener) {
                    SettingsNavigator.openAppSettings(requireActivity())
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ), requestCode
                        )
                    }
                    val preferences = AppBase.context.getSharedPreferences("permissions", 0)
                    if (!preferences.getBoolean("has_loc_requested", false)) {
                        preferences.edit().putBoolean("has_loc_requested", true).apply()
                    }
                }
                permissionDialog.dismiss()
            }
            permissionDialog.setActionClickListener(actionClickListener)
            permissionDialog.show()
        }
    }

    /**
     * Whatever the request code, granted location stops wifiHelper's scan, refreshes policies and
     * reports user properties. The code then decides which action to resume, and in each branch it
     * resumes only if the needed permission is now held.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isLocationPrGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isLocationPrGranted = ContextCompat.checkSelfPermission(
                AppBase.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (isLocationPrGranted) {
            wifiHelper?.stopScan()
            PolicyManager.getInstance().updatePolicies(null)
        }

        EventTracker.reportUserProperties()
        if (requestCode == RecommendFun.RUBBISH_CLEAN.id) {
            if (activity != null) {

                var hasPermission = true;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val permission = ContextCompat.checkSelfPermission(
                        AppBase.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                    }
                }
                if (hasPermission) {
                    cleanGarbage()
                }
            }
        } else if (requestCode == 260 || requestCode == 262) {
            var hasPermission = true;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permission = ContextCompat.checkSelfPermission(
                    AppBase.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                }
            }
            if (hasPermission) {
                WifiManagerActivity.start(
                    requireActivity(),
                    "home_top"
                )
            }

        }
    }

    /**
     * Opens the cleaner with source "home" and then logs the click.
     */
    private fun cleanGarbage() {
        GarbageCleanActivity.start(requireContext(), "home")
        EventTracker.trackEventWithProperty(
            "event_trash_clean_click",
            "location", "home_top"
        )
    }


    /**
     * For a non-empty value, the first realVal.length characters get the 16sp size, which relies
     * on wifi_delay_val putting the value at the start. For example "23" sizes characters 0 to 2.
     * An empty value gives the three-character placeholder "— —", tinted over its full length.
     */
    fun formatDelay(realVal: String): SpannableString {
        val data = if (realVal.length > 0) {
            val res = getResources()
            val value = res.getString(R.string.wifi_delay_val, realVal)
            val vals = SpannableString(value)
            val textSize = res.getDimension(R.dimen.text_size_16sp).toInt()
            vals.setSpan(
                AbsoluteSizeSpan(textSize),
                0, realVal.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            vals
        } else {
            val vals = SpannableString("— —")
            vals.setSpan(
                ForegroundColorSpan(getResources().getColor(R.color.black_alpha_80)),
                0, 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            vals
        }
        return data
    }


    /**
     * Same layout as formatDelay, using the wifi_speed_val resource. For example "5.2" sizes its
     * first three characters at 16sp.
     */
    fun formatSpeed(speed: String): SpannableString {
        val data = if (speed.length > 0) {
            val res = getResources()
            val value = res.getString(R.string.wifi_speed_val, speed)
            val vals = SpannableString(value)
            val textSize = res.getDimension(R.dimen.text_size_16sp).toInt()
            vals.setSpan(
                AbsoluteSizeSpan(textSize),
                0, speed.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            vals
        } else {
            val vals = SpannableString("— —")
            vals.setSpan(
                ForegroundColorSpan(getResources().getColor(R.color.black_alpha_80)),
                0, 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            vals
        }
        return data
    }

    /**
     * Binds each FuncItem to item_home_label. It is an inner class so the fragment is reachable,
     * and the fragment field exposes it to FuncItemClickListener, which receives this binder and
     * the tapped item.
     */
    inner class LabelAdapter : ItemViewBinder<FuncItem, BindingViewHolder<ItemHomeLabelBinding>>() {
        @JvmField val fragment = this@WifiConnectFragment
        override fun onBindViewHolder(holder: BindingViewHolder<ItemHomeLabelBinding>, item: FuncItem) {
            holder.e.ivIcon.setImageResource(item.iconRes)
            holder.e.tvTitle.text = item.name
            holder.itemView.setOnClickListener(FuncItemClickListener(this, item))
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): BindingViewHolder<ItemHomeLabelBinding> {
            val binding = DataBindingUtil.inflate<ItemHomeLabelBinding>(
                LayoutInflater.from(context),
                R.layout.item_home_label, parent, false
            )
            return BindingViewHolder(binding.root, binding)
        }
    }

    /**
     * Keeps the item's data binding in e next to its root view, so onBindViewHolder can set views
     * without looking them up.
     */
    class BindingViewHolder<T : ViewDataBinding>(itemView: View, val e: T) : RecyclerView.ViewHolder(itemView)
}
