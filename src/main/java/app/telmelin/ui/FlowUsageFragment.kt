/*
 * Shows month and day usage for mobile and Wi-Fi data, taken from fragment arguments, and labels
 * the current connection type. onCreate copies four argument strings into fields; initView formats
 * them into the bound text views and then checks the active network to pick the label.
 */
package app.telmelin.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import app.policy.AppBase
import app.base.ActivityViewModel
import app.base.BaseBindingFragment
import app.ui.binding.FragmentFlowUsageBinding2
import com.seldavel.server.ctsnet.R
import com.jalritec.module_base.network.NetWorkState

class FlowUsageFragment : BaseBindingFragment<ActivityViewModel, FragmentFlowUsageBinding2>() {
    @JvmField
    var mobileMonth: String? = null
    @JvmField
    var mobileDay: String? = null
    @JvmField
    var wifiMonth: String? = null
    @JvmField
    var wifiDay: String? = null

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_flow_usage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or absent keys leave the matching field null, and that null is passed
        // to the format string as it is.
        val args =  arguments
        args?.let {
            mobileMonth = args.getString("mobile_month")
            mobileDay = args.getString("mobile_day")
            wifiMonth = args.getString("wifi_month")
            wifiDay = args.getString("wifi_day")
        }
    }

    override fun initView() {
        binding.mobileMonthUsage.text = resources.getString(R.string.month_usage, mobileMonth)
        binding.mobileDayUsage.text = resources.getString(R.string.day_usage, mobileDay)
        binding.wifiMonthUsage.text = resources.getString(R.string.month_usage, wifiMonth)
        binding.wifiDayUsage.text = resources.getString(R.string.day_usage, wifiDay)
        // The system ConnectivityManager is taken from the application context, so this does not
        // rely on the fragment's own context.
        val connectivityManager = AppBase.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var state = NetWorkState.NONE
        // With no active network, the state stays NONE.
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            val connType = activeNetworkInfo.type
            // Only Wi-Fi and mobile connection types are mapped; any other type, such as Ethernet,
            // counts as NONE.
            state = if (connType == ConnectivityManager.TYPE_WIFI)
                NetWorkState.WIFI
            else if (connType == ConnectivityManager.TYPE_MOBILE)
                NetWorkState.CELLULAR
            else
                NetWorkState.NONE
        }
        // Only WIFI gets the Wi-Fi label; CELLULAR and NONE both show the mobile network label.
        if (state == NetWorkState.WIFI) {
            binding.netType.text = resources.getString(R.string.wifi)
        } else {
            binding.netType.text = resources.getString(R.string.mobile_net)
        }
    }
}
