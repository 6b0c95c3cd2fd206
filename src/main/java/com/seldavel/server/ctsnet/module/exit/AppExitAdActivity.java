package com.seldavel.server.ctsnet.module.exit;

import com.jalritec.ui.base.BaseActivity;
import com.seldavel.server.ctsnet.R;

import app.base.ActivityViewModel;
import app.ui.binding.ActivityAppExitAdBaseBinding;

/**
 * Exit page opened by MainActivity's double back after finishAll(): the place of the exit ad.
 * No ad is served, so it closes at once and the app's task ends with it.
 */
public final class AppExitAdActivity extends BaseActivity<ActivityViewModel, ActivityAppExitAdBaseBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_app_exit_ad;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initView() {
        finish();
    }
}
