package app.clean.wechat.ui;

import android.widget.TextView;

import u9a3.u9a3.u9ae_2;

public final class ScanFileObserver<T> implements u9ae_2 {
    public final WxCleanFragment host;

    /**
     * Each value replaces the scan-progress text, and ScanResultObserver hides this view later.
     */
    @Override public void onChanged(Object o) {
        String str = (String) o;
        TextView textView = WxCleanFragment.getBinding(host).tvScanFile;
        textView.setText(str);
    }


    public ScanFileObserver(WxCleanFragment wxCleanFragment) {
        host = wxCleanFragment;
    }
}
