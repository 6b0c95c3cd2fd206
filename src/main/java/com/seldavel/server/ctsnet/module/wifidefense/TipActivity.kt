package com.seldavel.server.ctsnet.module.wifidefense

import app.base.ActivityViewModel
import app.ui.binding.ActivityTipBinding
import com.jalritec.ui.base.BaseActivity
import com.seldavel.server.ctsnet.R

/** The "how to find a camera" course page opened from the scan result list. */
class TipActivity : BaseActivity<ActivityViewModel, ActivityTipBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_tip

    override fun getViewModelClass(): Class<ActivityViewModel> = ActivityViewModel::class.java
}
