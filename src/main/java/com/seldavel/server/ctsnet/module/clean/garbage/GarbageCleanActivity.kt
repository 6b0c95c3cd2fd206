package com.seldavel.server.ctsnet.module.clean.garbage

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.ActivityViewModel
import app.clean.garbage.ui.NewCleanFragment
import app.ui.binding.ActivityGarbageCleanBinding
import com.jalritec.ui.base.BaseActivity
import com.seldavel.server.ctsnet.R
import com.torsavio.library.function.main.GarbageFunc

/** Junk clean shell: hosts the scan, the selection and the cleaning fragments in turn. */
class GarbageCleanActivity : BaseActivity<ActivityViewModel, ActivityGarbageCleanBinding>() {
    override fun getLayoutId() = R.layout.activity_garbage_clean
    override fun getViewModelClass() = ActivityViewModel::class.java

    override fun initView() {
        binding.root.id = R.id.fl_container
        startClean()
    }

    fun startClean() = showFragment(NewCleanFragment())

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss()
    }

    fun setBackgroundRes(res: Int) = binding.root.setBackgroundResource(res)

    companion object {
        /** True when the last clean is more than 5 minutes old, so junk may have gathered again. */
        @JvmStatic
        fun isClean(): Boolean = GarbageFunc()

        @JvmStatic
        fun isExpired() = isClean()

        @JvmStatic
        fun start(context: Context, source: String?) {
            context.startActivity(Intent(context, GarbageCleanActivity::class.java).putExtra("source", source)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
