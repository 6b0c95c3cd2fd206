/*
 * Splits each observed byte count into a number part and a unit part and shows them in two
 * separate text views of the fragment.
 */
package app.clean.wechat.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.base.common.core.util.FileSizeFormatter;

public final class SizeTextObserver<T> implements Observer {
    public final WxCleanFragment host;

    @Override public void onChanged(Object o) {
        Long l = (Long) o;
        // A null value is skipped, leaving the previous number and unit on screen.
        if (l != null) {
            long longValue = l.longValue();
            String[] strings = FileSizeFormatter.formatSizeParts(longValue, false);
            TextView textView = WxCleanFragment.getBinding(host).tvNumber;
            textView.setText(strings[0]);
            textView = WxCleanFragment.getBinding(host).tvUnit;
            textView.setText(strings[1]);
        }
    }


    public SizeTextObserver(WxCleanFragment wxCleanFragment) {
        host = wxCleanFragment;
    }
}
