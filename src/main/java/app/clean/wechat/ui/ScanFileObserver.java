/*
 * Copies each observed string into the fragment's tvScanFile text view, which the scan-result
 * observer later hides.
 */
package app.clean.wechat.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ScanFileObserver<T> implements Observer {
    public final WxCleanFragment host;

    @Override public void onChanged(Object o) {
        String str = (String) o;
        TextView textView = WxCleanFragment.getBinding(host).tvScanFile;
        textView.setText(str);
    }


    public ScanFileObserver(WxCleanFragment wxCleanFragment) {
        host = wxCleanFragment;
    }
}
