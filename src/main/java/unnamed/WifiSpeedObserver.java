/*
 * LiveData observer that writes speed results into WifiConnectFragment's binding: kind 0 fills the
 * download value and kind 1 the upload value. Updates whose cancelFlag equals 4 are skipped
 * without touching the view. Once a non-empty speed arrives, tvTestSpeed gets a fixed label. Any
 * other kind reaches throw null, which raises NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import com.seldavel.server.ctsnet.module.home.WifiConnectFragment;

import app.speed.upload.SpeedBean;
import androidx.lifecycle.Observer;

public final class WifiSpeedObserver<T> implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        boolean drop;
        while (true) {
            switch (this.kind) {
                case 0: {
                    SpeedBean speedBean = (SpeedBean) value;
                    if (speedBean.cancelFlag == 4) return;
                    TextView textView = WifiConnectFragment.getBinding((WifiConnectFragment)this.target).downloadVal;
                    // The value is written even when speed is empty; only the label change below
                    // needs a non-empty speed.
                    textView.setText((CharSequence)((WifiConnectFragment)this.target).formatSpeed(speedBean.speed));
                    // Example: speed "" gives false and returns with the label unchanged; speed
                    // "12.3" gives true and sets the label.
                    drop = speedBean.speed.length() > 0;
                    if (!drop) return;
                    TextView textView2 = WifiConnectFragment.getBinding((WifiConnectFragment)this.target).tvTestSpeed;
                    // A fixed label shown once a result exists.
                    textView2.setText((CharSequence)"\u91cd\u65b0\u6d4b\u901f");
                    return;
                }
                case 1: {
                    // Same steps as kind 0, applied to uploadVal.
                    SpeedBean speedBean = (SpeedBean) value;
                    if (speedBean.cancelFlag == 4) return;
                    TextView textView = WifiConnectFragment.getBinding((WifiConnectFragment)this.target).uploadVal;
                    textView.setText((CharSequence)((WifiConnectFragment)this.target).formatSpeed(speedBean.speed));
                    drop = speedBean.speed.length() > 0;
                    if (!drop) return;
                    TextView textView3 = WifiConnectFragment.getBinding((WifiConnectFragment)this.target).tvTestSpeed;
                    textView3.setText((CharSequence)"\u91cd\u65b0\u6d4b\u901f");
                    return;
                }
            }
            break;
        }
        // Reached only by kinds other than 0 and 1.
        throw null;
    }

    public WifiSpeedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
