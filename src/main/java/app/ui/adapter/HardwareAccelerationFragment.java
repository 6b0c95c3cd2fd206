/*
 * Fragment that shows a hardware-acceleration description, passed in its arguments under
 * hard_desc, using the shared ActivityViewModel.
 */
package app.ui.adapter;

import android.os.Bundle;

import com.seldavel.server.ctsnet.R;

import app.ui.binding.FragmentCpHardwareAccelerationBinding;
import app.base.ActivityViewModel;
import app.base.BaseBindingFragment;

public final class HardwareAccelerationFragment extends BaseBindingFragment<ActivityViewModel, FragmentCpHardwareAccelerationBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_cp_hardware_acceleration;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // Without an arguments bundle the text stays as the layout defines it; a bundle lacking
        // hard_desc sets an empty string.
        if (arguments != null) {
            String string = arguments.getString("hard_desc", "");
            getBinding().descText.setText(string);
        }
    }
}
