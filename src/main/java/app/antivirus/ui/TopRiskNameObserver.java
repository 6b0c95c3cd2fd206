/*
 * Observer that shows, in the fragment's name label, the name of the last item in each emitted
 * list that is marked complete.
 */
package app.antivirus.ui;

import android.widget.TextView;

import java.util.List;

import app.lock.scan.AntiVirusItem;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TopRiskNameObserver<T> implements Observer {
    public final AntiVirusFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List<AntiVirusItem> list = (List) obj;
        if (list != null) {
            // The whole list is walked and later matches overwrite earlier ones; with A and C
            // complete and B not, C is shown.
            AntiVirusItem antiVirusItem = null;
            // keep the last completed item
            for (AntiVirusItem antiVirusItem2 : list) {
                if (antiVirusItem2.isComplete) {
                    antiVirusItem = antiVirusItem2;
                }
            }
            // With no complete item, or a null list, the label keeps its previous text.
            if (antiVirusItem != null) {
                TextView textView = AntiVirusFragment.bindingOf(this.fragment).tvAntiVirusName;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAntiVirusName");
                textView.setText(antiVirusItem.name);
            }
        }
    }

    public TopRiskNameObserver(AntiVirusFragment antiVirusFragment) {
        this.fragment = antiVirusFragment;
    }
}
