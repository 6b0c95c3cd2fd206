package app.home.listeners;

import android.widget.TextView;

import com.seldavel.server.ctsnet.module.home.WifiConnectFragment;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Shows the measured delay and relabels the speed-test button.
 */
public final class SpeedTextObserver<T> implements u9a3.u9a3.u9ae_2 {
    public final WifiConnectFragment fragment;

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        u9a2.ল(str, "it");
        // An empty string is ignored, so the last shown delay and button label stay.
        if (str.length() > 0) {
            TextView textView = WifiConnectFragment.getBinding(this.fragment).delayVal;
            u9a2.ল(textView, "binding.delayVal");
            textView.setText(this.fragment.formatDelay(str));
            TextView textView2 = WifiConnectFragment.getBinding(this.fragment).tvTestSpeed;
            u9a2.ল(textView2, "binding.tvTestSpeed");
            textView2.setText("重新测速");
        }
    }

    public SpeedTextObserver(WifiConnectFragment wifiConnectFragment) {
        this.fragment = wifiConnectFragment;
    }
}
