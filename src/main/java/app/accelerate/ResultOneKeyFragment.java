/*
 * Result fragment that shows two description lines taken from its arguments. onCreate reads desc
 * and desc2 into description and subDescription, and bindViews writes them into tvDesc and
 * tvDesc2. The fields hold whatever onCreate stored, so bindViews shows nothing new if the
 * arguments change afterwards.
 */
package app.accelerate;

import android.os.Bundle;
import android.widget.TextView;

import app.base.ActivityViewModel;
import app.base.BaseBindingFragment;
import app.ui.binding.FragmentOneKeyResultBinding;

import com.seldavel.server.ctsnet.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResultOneKeyFragment extends BaseBindingFragment<ActivityViewModel, FragmentOneKeyResultBinding> {
    public String description;
    public String subDescription;

    @Override
    public void onCreate(Bundle bundle1) {
        super.onCreate(bundle1);
        Bundle it = getArguments();
        if (it != null) {
            // Missing keys give empty strings; when there is no arguments bundle, both fields stay
            // null.
            this.description = it.getString("desc", "");
            this.subDescription = it.getString("desc2", "");
        }
    }

    @Override
    public void bindViews() {
        // The base class binding is cast to this fragment's binding type to reach both text views.
        TextView textView = ((FragmentOneKeyResultBinding) getBinding()).tvDesc;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDesc");
        textView.setText(this.description);
        TextView textView2 = ((FragmentOneKeyResultBinding) getBinding()).tvDesc2;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDesc2");
        textView2.setText(this.subDescription);
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_one_key_result;
    }
}
