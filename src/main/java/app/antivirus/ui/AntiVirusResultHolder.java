/*
 * Keeps the data binding of one antivirus result row so the adapter can set its icon and title.
 */
package app.antivirus.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemAntiVirusResultBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AntiVirusResultHolder extends RecyclerView.ViewHolder {
    public final ItemAntiVirusResultBinding binding;

    public AntiVirusResultHolder(ItemAntiVirusResultBinding itemAntiVirusResultBinding) {
        // The binding's root is the holder's item view, so row and binding stay paired.
        super(itemAntiVirusResultBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemAntiVirusResultBinding, "binding");
        this.binding = itemAntiVirusResultBinding;
    }
}
