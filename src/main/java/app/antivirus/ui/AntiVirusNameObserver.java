package app.antivirus.ui;

import android.widget.TextView;

import u9a3.u9a3.u9ae_2;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Shows each new name value in tvAntiVirusName. A null value clears the text.
 */
public final class AntiVirusNameObserver<T> implements u9ae_2 {
    public final AntiVirusCleanFragment owner;

    public AntiVirusNameObserver(AntiVirusCleanFragment antiVirusCleanFragment) {
        this.owner = antiVirusCleanFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        TextView textView = AntiVirusCleanFragment.bindingOf(this.owner).tvAntiVirusName;
        u9a2.ল(textView, "binding.tvAntiVirusName");
        textView.setText(str);
    }
}
