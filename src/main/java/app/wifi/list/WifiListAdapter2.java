/*
 * Binds a list of WifiNetwork objects to item_wifi_homepage rows. setData wraps each network in a
 * WifiEntry and refreshes the whole list. onBindViewHolder shows either the connected layout (name
 * and check mark) or the other layout (name, status text and lock row), picks one of four signal
 * icons from the signal level, and attaches a click handler. The handler reads the listener field
 * at click time, so a listener set after binding still gets clicks. Each entry's level serves as
 * its view type, and onCreateViewHolder builds the same holder for any type.
 */
package app.wifi.list;

import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.ui.binding.WifiItemBindingImpl;
import app.wifi.WifiNetwork;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WifiListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each row's view type is the level field of its entry here.
     */
    public final List<app.wifi.list.WifiEntry> items = new ArrayList();
    /**
     * Read when a row is clicked, not when it is bound; while null, clicks do nothing.
     */
    public WifiListAdapter.OnWifiClickListener listener;

    /**
     * Holds one row's binding, cast to WifiItemBindingImpl in onCreateViewHolder.
     */
    public static final class WifiHolder extends RecyclerView.ViewHolder {
        public WifiItemBindingImpl binding;

        public WifiHolder(WifiItemBindingImpl binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Replaces every entry, wrapping each network with 0 as the first WifiEntry argument. An empty
     * list and a null list both clear and notify.
     */
    public final void setData(List<? extends WifiNetwork> list) {
        this.items.clear();
        if (list != null) {
            if (!list.isEmpty()) {
                for (WifiNetwork details : list) {
                    this.items.add(new app.wifi.list.WifiEntry(0, details));
                }
            }
        }
        // notifyDataSetChanged rebinds every visible row, so each setData call is a full refresh.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items is final and created empty, so the list is never null and the count is its size.
        List<app.wifi.list.WifiEntry> list = this.items;
        return list != null ? list.size() : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type inflates this same layout, so the level returned by getItemViewType does
        // not change how a row looks.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_wifi_homepage, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…          false\n        )");
        return new WifiHolder((WifiItemBindingImpl) inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof WifiHolder) {
            final WifiHolder wifiHolder = (WifiHolder) holder;
            List<app.wifi.list.WifiEntry> list = this.items;
            Intrinsics.checkNotNull(list);
            app.wifi.list.WifiEntry wifiEntry = list.get(i);
            Intrinsics.checkNotNull(wifiEntry);
            final WifiNetwork wifiNetwork = wifiEntry.details;
            // A row whose entry has no network keeps whatever its views held; only the click
            // handler below is set.
            if (wifiNetwork != null) {
                LinearLayout linearLayout = wifiHolder.binding.llWifiItem;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llWifiItem");
                linearLayout.setVisibility(View.VISIBLE);
                String str = null;
                // Connected, or still connecting with a status text to show
                if (wifiNetwork.isEnabled() || ((wifiNetwork.getDetailedState() == NetworkInfo.DetailedState.CONNECTING || wifiNetwork.getDetailedState() == NetworkInfo.DetailedState.AUTHENTICATING || wifiNetwork.getDetailedState() == NetworkInfo.DetailedState.OBTAINING_IPADDR) && !TextUtils.isEmpty(wifiNetwork.getSecurity()))) {
                    wifiNetwork.name();
                    // With an unknown SSID, the capabilities string stands in for the name. In
                    // either case double quotes are stripped, so a name written as "Home" in
                    // quotes becomes Home, and a null source leaves str null.
                    if (TextUtils.equals(wifiNetwork.name(), "<unknown ssid>")) {
                        String capabilities = wifiNetwork.getCapabilities();
                        if (capabilities != null) {
                            str = StringsKt.replace(capabilities, "\"", "", false);
                        }
                    } else {
                        String name = wifiNetwork.name();
                        if (name != null) {
                            str = StringsKt.replace(name, "\"", "", false);
                        }
                    }
                    TextView textView3 = wifiHolder.binding.tvConnectName;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvConnectName");
                    textView3.setText(str);
                    // The check mark shows only when the network is enabled; INVISIBLE keeps its
                    // space while connecting.
                    if (wifiNetwork.isEnabled()) {
                        TextView textView4 = wifiHolder.binding.tvConnectCheck;
                        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvConnectCheck");
                        textView4.setVisibility(View.VISIBLE);
                    } else {
                        TextView textView5 = wifiHolder.binding.tvConnectCheck;
                        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvConnectCheck");
                        textView5.setVisibility(View.INVISIBLE);
                    }
                    RelativeLayout relativeLayout = wifiHolder.binding.rlInfoLock;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.rlInfoLock");
                    // GONE, so the lock row takes no space in the connected state.
                    relativeLayout.setVisibility(View.GONE);
                    // The connected and other layouts are toggled as a pair so only one of them
                    // shows.
                    wifiHolder.binding.llWifiConnected.setVisibility(View.VISIBLE);
                    wifiHolder.binding.llWifiOther.setVisibility(View.GONE);
                } else {
                    RelativeLayout relativeLayout2 = wifiHolder.binding.rlInfoLock;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.rlInfoLock");
                    relativeLayout2.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout2 = wifiHolder.binding.llWifiOther;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llWifiOther");
                    linearLayout2.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout3 = wifiHolder.binding.llWifiConnected;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.llWifiConnected");
                    linearLayout3.setVisibility(View.GONE);
                    // str is always null in this branch, so a null capabilities string or name
                    // sets empty text.
                    if (TextUtils.equals(wifiNetwork.name(), "<unknown ssid>")) {
                        TextView textView6 = wifiHolder.binding.tvName;
                        Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvName");
                        String capabilities2 = wifiNetwork.getCapabilities();
                        textView6.setText(capabilities2 != null ? StringsKt.replace(capabilities2, "\"", "", false) : str);
                    } else {
                        TextView textView7 = wifiHolder.binding.tvName;
                        Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvName");
                        String name3 = wifiNetwork.name();
                        textView7.setText(name3 != null ? StringsKt.replace(name3, "\"", "", false) : str);
                    }
                    TextView textView8 = wifiHolder.binding.tvStatus;
                    Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvStatus");
                    // 0 is VISIBLE and 4 is INVISIBLE. The status shows only for a hidden network,
                    // which gets a fixed label; the security text set otherwise stays invisible.
                    textView8.setVisibility(wifiNetwork.isHidden() ? 0 : 4);
                    if (wifiNetwork.isHidden()) {
                        TextView textView9 = wifiHolder.binding.tvStatus;
                        Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvStatus");
                        textView9.setText("曾连过");
                    } else {
                        TextView textView10 = wifiHolder.binding.tvStatus;
                        Intrinsics.checkNotNullExpressionValue(textView10, "binding.tvStatus");
                        textView10.setText(wifiNetwork.getSecurity());
                    }
                }
                ImageView imageView = wifiHolder.binding.ivSignal;
                int signalLevel = wifiNetwork.getSignalLevel();
                int num2;
                // Buckets the absolute level into 4 down to 1; for example, -60 gives 60, which is
                // below 75, so 3. The next statement maps 4, 3, 2 and 1 to ic_wifi_signal_3, _2,
                // _1 and _0.
                if (Math.abs(signalLevel) < 50) {
                    num2 = 4;
                } else if (Math.abs(signalLevel) < 75) {
                    num2 = 3;
                } else if (Math.abs(signalLevel) < 90) {
                    num2 = 2;
                } else {
                    num2 = 1;
                }
                imageView.setImageResource(num2 != 1 ? num2 != 2 ? num2 != 3 ? R.drawable.ic_wifi_signal_3 : R.drawable.ic_wifi_signal_2 : R.drawable.ic_wifi_signal_1 : R.drawable.ic_wifi_signal_0);
                ImageView imageView2 = wifiHolder.binding.ivLock;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivLock");
                int num;
                // 0 is VISIBLE and 4 is INVISIBLE, so the lock icon shows only when isConnected
                // returns true, and otherwise keeps its space.
                if (wifiNetwork.isConnected()) {
                    num = 0;
                } else {
                    num = 4;
                }
                imageView2.setVisibility(num);
            }
            List<app.wifi.list.WifiEntry> list2 = this.items;
            Intrinsics.checkNotNull(list2);
            // The network and i are captured at bind time, so the listener receives the position
            // and network as they were when the row was last bound.
            final WifiNetwork wifiNetwork2 = list2.get(i).details;
            // setOnClickListener replaces the previous handler on each bind, so a recycled row
            // calls back with its latest bound position.
            wifiHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WifiListAdapter.OnWifiClickListener onWifiClickListener = WifiListAdapter2.this.listener;
                    if (onWifiClickListener != null) {
                        onWifiClickListener.onWifiClick(i, wifiHolder.binding.getRoot(), wifiNetwork2);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int i) {
        Intrinsics.checkNotNull(this.items);
        WifiEntry wifiEntry = this.items.get(i);
        Intrinsics.checkNotNull(wifiEntry);
        return wifiEntry.level;
    }
}
