/*
 * Observer of String values for a WifiConnectFragment: each non-empty value is formatted by the
 * fragment's formatDelay and shown in the delayVal text view, and tvTestSpeed's text is set to a
 * fixed label.
 */
package app.home.listeners;

import android.widget.TextView;

import com.seldavel.server.ctsnet.module.home.WifiConnectFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedTextObserver<T> implements androidx.lifecycle.Observer {
    public final WifiConnectFragment fragment;

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // Empty strings are ignored, so the previous delay stays on screen; a null value throws at
        // the check above.
        if (str.length() > 0) {
            TextView textView = WifiConnectFragment.getBinding(this.fragment).delayVal;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.delayVal");
            textView.setText(this.fragment.formatDelay(str));
            TextView textView2 = WifiConnectFragment.getBinding(this.fragment).tvTestSpeed;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTestSpeed");
            textView2.setText("重新测速");
        }
    }

    public SpeedTextObserver(WifiConnectFragment wifiConnectFragment) {
        this.fragment = wifiConnectFragment;
    }
}
