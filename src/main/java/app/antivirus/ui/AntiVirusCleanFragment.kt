/*
 * Runs the risk-cleaning screen. It sets the progress bar padding and hides the host activity's
 * back view. It observes the view model's clean percent and current clean item. It then makes the
 * view model the manager singleton's scan callback and starts cleanRiskTask in a global coroutine,
 * whose progress comes back through those observers.
 */
package app.antivirus.ui

import android.view.View
import app.base.BaseBindingFragment
import app.device.DeviceInfo
import app.ui.binding.FragmentVirusCleanLayoutBinding
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.antivirus.AntiVirusActivity
import com.torsavio.library.function.antivirus.AntiVirusManager
import com.torsavio.library.function.antivirus.AntiVirusViewModel
import com.torsavio.library.function.antivirus.cleanRiskTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AntiVirusCleanFragment : BaseBindingFragment<AntiVirusViewModel, FragmentVirusCleanLayoutBinding>() {

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_virus_clean_layout

    override fun initViews() {
        context?.let {
            binding.progressBar.setProgressPadding(DeviceInfo.dpToPx(it, 2))
            (activity as AntiVirusActivity).binding.tvBack.visibility = View.INVISIBLE
        }
        //清理进度数字
        viewModel.cleanRiskPercent.observe(this, ScanProgressObserver<Any?>(this))
        //当前清理项目文字
        viewModel.cleanRiskItem.observe(this, AntiVirusNameObserver<Any>(this))
        val model = viewModel
        val manager = AntiVirusManager.getInstance()
        // The callback is assigned before the launch below, so the task on the other thread
        // already finds this view model set on the manager.
        manager.mScanCallback = model
        GlobalScope.launch { manager.cleanRiskTask() }
    }

    companion object {
        // 供进度观察者读取布局绑定
        @JvmStatic
        fun bindingOf(fragment: AntiVirusCleanFragment): FragmentVirusCleanLayoutBinding {
            return fragment.binding
        }
    }
}
