/*
 * Turns a list of WifiNetwork objects into RecyclerView rows. Each network becomes a WifiEntry
 * whose level is the view type, 0 for a network row, and a level-2 header is put first when no
 * network is connected or connecting. The constructor builds the list and updateWifiList rebuilds
 * it. markErrorWifis flags entries whose getCapabilities() value appears in an error list, and
 * onBindViewHolder shows those as a red error status. Network rows choose between a connected
 * layout and a plain layout, map the signal level to one of four icons, and send row taps to
 * listener.
 */
package app.wifi.list

import android.graphics.Color
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.policy.AppBase
import app.wifi.WifiNetwork
import app.ui.binding.ItemAdLayoutBinding
import app.ui.binding.ItemWifiBinding
import app.ui.binding.ItemWifiTopLayoutBinding
import com.seldavel.server.ctsnet.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import unnamed.WifiManageClickListener

class WifiListAdapter(
    /***原始wifi数据
     */
    wifiList2: List<WifiNetwork>?,
    /***展示置顶位
     */
    private val showTop: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before a row is tapped, because the row click handler dereferences it with
     * !!.
     */
    var listener: OnWifiClickListener? = null
    /**
     * Holds one level-0 WifiEntry per network plus an optional level-2 header at index 0; the
     * header is the only entry with null details.
     */
    private val items: MutableList<WifiEntry> = ArrayList()
    /**
     * Sets selected on entries whose getCapabilities() value is in errWifiList but never clears
     * it. A network dropped from the error list stays marked until updateWifiList rebuilds the
     * entries, and nothing is refreshed when items is empty.
     */
    fun markErrorWifis(errWifiList: List<String>) {
        if (items.isNotEmpty()) {
            for (entry in items) {
                if (entry.details == null) {
                } else if (errWifiList.contains(entry.details!!.getCapabilities())) {
                    entry.selected = true
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rebuilds items from scratch, so earlier selected flags are dropped and the error list is
     * reapplied; a null list leaves the adapter empty but still notifies.
     */
    fun updateWifiList(wifiList2: List<WifiNetwork>?, errWifiList: List<String>) {
        items.clear()
        if (wifiList2 != null) {
            var hasConnected = false
            if (wifiList2.isNotEmpty()) {
                for (wifiNetwork in wifiList2) {
                    // A network counts as connected when it is enabled or in CONNECTING,
                    // AUTHENTICATING or OBTAINING_IPADDR; one such network is enough to suppress
                    // the header.
                    if (wifiNetwork.isEnabled() || wifiNetwork.getDetailedState() == NetworkInfo.DetailedState.CONNECTING ||
                        wifiNetwork.getDetailedState() == NetworkInfo.DetailedState.AUTHENTICATING ||
                        wifiNetwork.getDetailedState() == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    ) {
                        hasConnected = true
                    }
                    val wifiEntry = WifiEntry(0, wifiNetwork)
                    if (errWifiList.contains(wifiNetwork.getCapabilities())) {
                        wifiEntry.selected = true
                    }
                    items.add(wifiEntry)
                }
            }
            // The header goes first only when there are networks, none of them counts as
            // connected, and showTop is set; e.g. three idle networks give four rows.
            if (wifiList2.isNotEmpty() && !hasConnected && showTop) {
                items.add(0, WifiEntry(2, null))
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type comes from WifiEntry.level via getItemViewType: 1 is the ad row, 2 the
        // header, and any other value a network row.
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ItemAdLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_ad_layout, parent, false
            )
            AdViewHolder(binding)
        } else if (viewType == 2) {
            val binding = DataBindingUtil.inflate<ItemWifiTopLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_wifi_top_layout, parent, false
            )
            TopViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemWifiBinding>(
                LayoutInflater.from(parent.context)
                ,R.layout.item_wifi, parent, false
            )
            WifiItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            // An ad or header holder that already shows an equal entry is left untouched, whereas
            // network rows are always rebound.
            if (holder.entry == items[position]) {
                return
            }
            holder.entry = items[position]
            if (holder.entry != null) {
                holder.binding.adContainer.removeAllViews()
                holder.binding.adContainer.addView(null)
            }
        } else if (holder is TopViewHolder) {
            if (holder.entry == items[position]) {
                return
            }
            holder.entry = items[position]
        } else if (holder is WifiItemViewHolder) {
            val wifiDetails: WifiNetwork? = items[position].details
            if (wifiDetails != null) {
                holder.binding.llWifiItem.visibility = View.VISIBLE
                // The parentheses make the security check apply only to the in-progress states. An
                // enabled network takes this branch even with empty security, while a CONNECTING
                // one with empty security falls to the plain row.
                if (wifiDetails.isEnabled() || (wifiDetails.getDetailedState() == NetworkInfo.DetailedState.CONNECTING ||
                            wifiDetails.getDetailedState() == NetworkInfo.DetailedState.AUTHENTICATING ||
                            wifiDetails.getDetailedState() == NetworkInfo.DetailedState.OBTAINING_IPADDR) && !TextUtils.isEmpty(
                        wifiDetails.getSecurity()
                    )
                ) {
                    Log.d(
                        "wifiListA",
                        "name:" + wifiDetails.name() + " des:" + wifiDetails.getDescription()
                    )
                    holder.binding.llWifiOther.visibility = View.INVISIBLE
                    holder.binding.llWifiConnected.visibility = View.VISIBLE
                    val name =
                        Ref.ObjectRef<String?>()
                    name.element = wifiDetails.name()
                    // An unreadable SSID is replaced by the getCapabilities() value; either way
                    // double quotes are stripped, so "Home" shows as Home.
                    if (TextUtils.equals(
                            wifiDetails.name(),
                            "<unknown ssid>"
                        )
                    ) {
                        name.element = wifiDetails.getCapabilities()
                            ?.replace("\"", "")
                    } else {
                        name.element = wifiDetails.name()
                            ?.replace("\"", "")
                    }
                    holder.binding.tvConnectName.text = name.element
                    // The listener receives the Ref holding the displayed name rather than the
                    // string itself.
                    holder.binding.tvConnectCheck.setOnClickListener(
                        WifiManageClickListener(0, name)
                    )
                    // The enabled state wins over a non-empty security string for the status
                    // label.
                    if (wifiDetails.isEnabled()) {
                        holder.binding.tvConnectStatus.text = "已连接"
                    } else if (!TextUtils.isEmpty(wifiDetails.getSecurity())) {
                        holder.binding.tvConnectStatus.text = "连接中"
                    }
                    // The check button is shown only for an enabled network, not for one that is
                    // still connecting.
                    if (wifiDetails.isEnabled()) {
                        holder.binding.tvConnectCheck.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvConnectCheck.visibility = View.INVISIBLE
                    }
                    holder.binding.rlInfoLock.visibility = View.GONE
                } else {
                    holder.binding.rlInfoLock.visibility = View.VISIBLE
                    holder.binding.llWifiOther.visibility = View.VISIBLE
                    holder.binding.llWifiConnected.visibility = View.GONE
                    if (TextUtils.equals(
                            wifiDetails.name(),
                            "<unknown ssid>"
                        )
                    ) {
                        holder.binding.tvName.text = wifiDetails
                            .getCapabilities()
                            ?.replace("\"", "")
                    } else {
                        holder.binding.tvName.text = wifiDetails
                            .name()
                            ?.replace("\"", "")
                    }
                    // Hidden networks show a fixed status label; the others get their security
                    // text, but it stays invisible unless the error marking below applies.
                    holder.binding.tvStatus.visibility =
                        if (wifiDetails.isHidden()) View.VISIBLE else View.INVISIBLE
                    if (wifiDetails.isHidden()) {
                        holder.binding.tvStatus.text = "曾连接"
                    } else {
                        holder.binding.tvStatus.text =
                            wifiDetails.getSecurity()
                    }
                    // Error marking overrides the label above with a red error string. The else
                    // branch restores the layout's original colour, which a recycled holder would
                    // otherwise keep red.
                    if (items[position].selected) {
                        holder.binding.tvStatus.visibility = View.VISIBLE
                        holder.binding.tvStatus.setTextColor(Color.parseColor("#FFFF5353"))
                        holder.binding.tvStatus.text =
                            AppBase.context.getString(R.string.wifi_connect_error)
                    } else {
                        holder.binding.tvStatus.setTextColor(holder.statusColors)
                    }
                }
                // Only the magnitude matters: e.g. -62 has abs 62, under 75, giving 3 and
                // ic_wifi_signal_2; a magnitude of 90 or more gives 1.
                val level: Int = wifiDetails.getSignalLevel()
                val i = when {
                    abs(level) < 50 -> {
                        4
                    }
                    abs(level) < 75 -> {
                        3
                    }
                    abs(level) < 90 -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
                holder.binding.ivSignal.setImageResource(
                    when (i) {
                        1 -> R.drawable.ic_wifi_signal_0
                        2 -> R.drawable.ic_wifi_signal_1
                        3 -> R.drawable.ic_wifi_signal_2
                        else -> R.drawable.ic_wifi_signal_3
                    }
                )
                // The lock icon follows isConnected(), independent of which layout branch ran
                // above.
                holder.binding.ivLock.visibility =
                    if (wifiDetails.isConnected()) View.VISIBLE else View.INVISIBLE
                holder.binding.btnDetail.setOnClickListener(WifiManageClickListener(1, wifiDetails))
            }
            val finalWifiDetails: WifiNetwork? = items[position].details
            if (finalWifiDetails != null) {
                // The click reports the position captured at bind time; notifyDataSetChanged
                // rebinds every row, so the position is refreshed after each list change.
                holder.binding.root.setOnClickListener {
                    listener!!.onWifiClick(
                        position,
                        holder.binding.root, finalWifiDetails
                    )
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 给item设置不同type值
        val wifiEntry = items[position]
        // The entry's level doubles as the view type that onCreateViewHolder branches on.
        return wifiEntry.level
    }

    class AdViewHolder(val binding: ItemAdLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        var entry: WifiEntry? = null
    }

    class TopViewHolder(binding: ItemWifiTopLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var entry: WifiEntry? = null
    }

    class WifiItemViewHolder(var binding: ItemWifiBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Captured once from the freshly inflated layout, before any bind changes it, so it holds
         * the default status colour used to undo error colouring.
         */
        val statusColors = binding.tvStatus.textColors
    }

    interface OnWifiClickListener {
        fun onWifiClick(position: Int, v: View?, wifiDetails: WifiNetwork)
    }

    /**
     * Builds the first list with the same connected and header rules as updateWifiList but without
     * error marking; a null list leaves the adapter empty.
     */
    init {
        if (wifiList2 != null) {
            items.clear()
            var hasConnected = false
            for (wifiNetwork in wifiList2) {
                if (wifiNetwork.isEnabled() || wifiNetwork.getDetailedState() == NetworkInfo.DetailedState.CONNECTING ||
                    wifiNetwork.getDetailedState() == NetworkInfo.DetailedState.AUTHENTICATING ||
                    wifiNetwork.getDetailedState() == NetworkInfo.DetailedState.OBTAINING_IPADDR
                ) {
                    hasConnected = true
                }
                val e = WifiEntry(0, wifiNetwork)
                items.add(e)
            }
            if (wifiList2.isNotEmpty() && !hasConnected && showTop) {
                items.add(0, WifiEntry(2, null))
            }
            notifyDataSetChanged()
        }
    }
}
