/*
 * Observer that writes each emitted risk count into the scan page's count text as a plain decimal
 * number.
 */
package app.antivirus.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RiskCountObserver<T> implements Observer {
    public final AntiVirusFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        // A null value is ignored, so the last count stays shown; for example, 3 is shown as 3.
        if (num != null) {
            int intValue = num.intValue();
            TextView textView = AntiVirusFragment.bindingOf(this.fragment).tvAntiVirusCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAntiVirusCount");
            textView.setText(String.valueOf(intValue));
        }
    }

    public RiskCountObserver(AntiVirusFragment antiVirusFragment) {
        this.fragment = antiVirusFragment;
    }
}
