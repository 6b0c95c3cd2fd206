package app.antivirus.ui;

import android.widget.TextView;

import u9a3.u9a3.u9ae_2;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Shows the risk count as plain digits.
 */
public final class RiskCountObserver<T> implements u9ae_2 {
    public final AntiVirusFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        // A null count leaves the previous text in place.
        if (num != null) {
            int intValue = num.intValue();
            TextView textView = AntiVirusFragment.bindingOf(this.fragment).tvAntiVirusCount;
            u9a2.ল(textView, "binding.tvAntiVirusCount");
            textView.setText(String.valueOf(intValue));
        }
    }

    public RiskCountObserver(AntiVirusFragment antiVirusFragment) {
        this.fragment = antiVirusFragment;
    }
}
