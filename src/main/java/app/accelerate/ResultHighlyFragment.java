/*
 * Result fragment that shows one description line taken from its arguments: onCreate reads the
 * desc argument into description, and bindViews writes it into tvDesc.
 */
package app.accelerate;

import android.os.Bundle;
import android.widget.TextView;

import app.base.ActivityViewModel;
import app.base.BaseBindingFragment;
import app.ui.binding.FragmentHighlyAccResultBinding2;

import com.seldavel.server.ctsnet.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHighlyFragment extends BaseBindingFragment<ActivityViewModel, FragmentHighlyAccResultBinding2> {
    public String description;

    @Override
    public void onCreate(Bundle bundle1) {
        super.onCreate(bundle1);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing desc key gives an empty string; with no arguments bundle the field stays
            // null.
            this.description = bundle.getString("desc", "");
            bundle.getString("desc2", "");
        }
    }

    @Override
    public void bindViews() {
        TextView textView = ((FragmentHighlyAccResultBinding2) getBinding()).tvDesc;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDesc");
        textView.setText(this.description);
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_highly_acc_result;
    }
}
