package app.antivirus.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

import java.util.ArrayList;
import java.util.List;

import app.lock.scan.AntiVirusInfo;
import app.ui.binding.ItemAntiVirusResultBinding;
import u9a3.u997.u9a6_2;
import u9aa.u9aa.u9ad.u9a2;

/**
 * Lists scan results as an icon and a title per AntiVirusInfo. Code that changes items must notify
 * the adapter.
 */
public final class AntiVirusResultAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public final List<AntiVirusInfo> items = new ArrayList();

    public AntiVirusResultAdapter(Context context) {
        u9a2.ঝ(context, "cxt");
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        u9a2.ঝ(viewGroup, "parent");
        // Always builds an AntiVirusResultHolder, which is what makes the unchecked cast in
        // onBindViewHolder hold.
        ViewDataBinding inflate = u9a6_2.ল(this.inflater, R.layout.item_anti_virus_result, viewGroup, false);
        u9a2.ল(inflate, "DataBindingUtil.inflate(…      false\n            )");
        return new AntiVirusResultHolder((ItemAntiVirusResultBinding) inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AntiVirusResultHolder antiVirusResultHolder = (AntiVirusResultHolder) holder;
        u9a2.ঝ(antiVirusResultHolder, "holder");
        // A position past the current size leaves the row as it was instead of throwing.
        if (i < getItemCount()) {
            AntiVirusInfo antiVirusInfo = this.items.get(i);
            u9a2.ঝ(antiVirusInfo, "info");
            antiVirusResultHolder.binding.ivIcon.setImageResource(antiVirusInfo.iconResId);
            TextView textView = antiVirusResultHolder.binding.tvTitle;
            u9a2.ল(textView, "binding.tvTitle");
            textView.setText(antiVirusInfo.title);
        }
    }
}
