/*
 * Inflates item_anti_virus_result rows through AntiVirusResultHolder and fills each with the icon
 * resource and title of the ScanInfo at that position. The inflater is made once from the
 * constructor's context, and outside code fills the public item list.
 */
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

import app.lock.scan.ScanInfo;
import app.ui.binding.ItemAntiVirusResultBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists scan results as an icon and a title per ScanInfo. Code that changes items must notify
 * the adapter.
 */
public final class AntiVirusResultAdapter extends RecyclerView.Adapter {
    /**
     * Created from the context given to the constructor and reused for every row.
     */
    public LayoutInflater inflater;
    /**
     * Nothing in this adapter adds to the list; adapter positions map one-to-one to its indices.
     */
    public final List<ScanInfo> items = new ArrayList();

    public AntiVirusResultAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "cxt");
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(this.inflater, R.layout.item_anti_virus_result, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…      false\n            )");
        return new AntiVirusResultHolder((ItemAntiVirusResultBinding) inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AntiVirusResultHolder antiVirusResultHolder = (AntiVirusResultHolder) holder;
        Intrinsics.checkNotNullParameter(antiVirusResultHolder, "holder");
        // A position past the end of the list leaves the holder unchanged instead of throwing.
        if (i < getItemCount()) {
            ScanInfo antiVirusInfo = this.items.get(i);
            Intrinsics.checkNotNullParameter(antiVirusInfo, "info");
            // iconResId must be a drawable resource id; the title is set as given.
            antiVirusResultHolder.binding.ivIcon.setImageResource(antiVirusInfo.iconResId);
            TextView textView = antiVirusResultHolder.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText(antiVirusInfo.title);
        }
    }
}
