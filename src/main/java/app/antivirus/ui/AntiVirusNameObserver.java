/*
 * Observer that puts each emitted string into the clean fragment's antivirus name label.
 */
package app.antivirus.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AntiVirusNameObserver<T> implements Observer {
    public final AntiVirusCleanFragment owner;

    public AntiVirusNameObserver(AntiVirusCleanFragment antiVirusCleanFragment) {
        this.owner = antiVirusCleanFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast expects String values; a null value sets empty text.
        String str = (String) obj;
        TextView textView = AntiVirusCleanFragment.bindingOf(this.owner).tvAntiVirusName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAntiVirusName");
        textView.setText(str);
    }
}
