package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.jalritec.module_base.network.NetWorkState

/** 根据网络连接情况，获取网络状态  */
object NetworkStates {

    /** Network state derived from the type of the active network info */
    @JvmStatic
    fun getNetworkState(context: Context): NetWorkState {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Check if there is no network available
        val activeNetwork = manager.activeNetworkInfo ?: return NetWorkState.NONE
        // Only the network type is read, not its connected state; any type other than Wi-Fi or
        // mobile reports NONE.
        return when(activeNetwork.type) {
            ConnectivityManager.TYPE_WIFI   -> NetWorkState.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetWorkState.CELLULAR
            else                            -> NetWorkState.NONE
        }
    }

    /** 系统当前的网络连接状态 */
    @JvmStatic
    fun getActiveNetworkState(context: Context): NetWorkState {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // ConnectivityManager.activeNetwork exists only from API 23, so older devices use the
        // NetworkInfo path.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Getting active network information is not supported, simply check network info.
            return getNetworkState(context)
        }
        try {
            if(null == manager.activeNetwork) {
                return NetWorkState.NONE
            }
            // Cellular is checked before Wi-Fi, so a network reporting both transports counts as
            // CELLULAR.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if(capabilities != null) {
                // Indicates this network uses a Cellular transport.
                if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return NetWorkState.CELLULAR
                }

                // Indicates this network uses a Wi-Fi transport
                if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return NetWorkState.WIFI
                }
            }
        } catch(e: NoSuchMethodError) {
            e.printStackTrace()
            // If the capabilities API is missing at runtime, fall back to the NetworkInfo type
            // check.
            return getNetworkState(context)
        }
        // Reached when capabilities are null or the network has neither transport, such as
        // ethernet.
        return NetWorkState.NONE
    }

    /**
     * Below M this also requires the network to be connected; from M on only the cellular
     * transport is checked.
     */
    @JvmStatic
    fun isMobileNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val activeNetworkInfo = manager.activeNetworkInfo
            return activeNetworkInfo != null
                   && activeNetworkInfo.isConnected
                   && ConnectivityManager.TYPE_MOBILE == activeNetworkInfo.type
        }
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        return if(capabilities != null) {
            // Indicates this network uses a Cellular transport or an equivalent underlying transport.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else false
    }
}
