package app.antivirus.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemAntiVirusResultBinding;
import u9aa.u9aa.u9ad.u9a2;

/**
 * Holds the row binding; its root view becomes the item view.
 */
public final class AntiVirusResultHolder extends RecyclerView.ViewHolder {
    public final ItemAntiVirusResultBinding binding;

    public AntiVirusResultHolder(ItemAntiVirusResultBinding itemAntiVirusResultBinding) {
        super(itemAntiVirusResultBinding.স);
        u9a2.ঝ(itemAntiVirusResultBinding, "binding");
        this.binding = itemAntiVirusResultBinding;
    }
}
