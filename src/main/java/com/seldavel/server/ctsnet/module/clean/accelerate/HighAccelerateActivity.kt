/*
 * Boost screen built on BaseActivity. initView adds a four-column grid of app icons and a start
 * button, then observes three view-model streams (app list, app count and completion) through
 * observer classes that receive this activity. It loads the app list on the IO dispatcher. Fields
 * are JvmField so those helpers can read and set them directly. Back and the action both hand a
 * FinishActivityTask to PageAdGate.showAdOrRun.
 */
package com.seldavel.server.ctsnet.module.clean.accelerate

import android.animation.ValueAnimator
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accelerate.AccelerateCompleteObserver
import app.accelerate.AppIconAdapter
import app.accelerate.FinishActivityTask
import app.accelerate.ProgressObserver
import app.accelerate.ScanResultObserver
import app.accelerate.StartAccelerateClickListener
import app.accelerate.StartClickListener
import app.ads.policy.PageAdGate
import app.ui.binding.ActivityHighAccelerateBinding
import com.jalritec.ui.base.BaseActivity
import com.seldavel.server.ctsnet.R
import com.torsavio.library.function.memory.MemoryAccelerateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Deep boost: lists the running apps, then stops their background processes one by one. */
class HighAccelerateActivity : BaseActivity<MemoryAccelerateViewModel, ActivityHighAccelerateBinding>() {
    @JvmField var iconAdapter: AppIconAdapter? = null
    @JvmField var progress = 0
    @JvmField var progressAnimator: ValueAnimator? = null

    override fun getLayoutId() = R.layout.activity_high_accelerate
    override fun getViewModelClass() = MemoryAccelerateViewModel::class.java

    override fun initView() {
        val adapter = AppIconAdapter(this)
        iconAdapter = adapter
        binding.displayAppLayout.addView(RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@HighAccelerateActivity, 4)
            this.adapter = adapter
        })
        binding.displayAppLayout.addView(Button(this).apply {
            setText(R.string.highly_boost)
            setOnClickListener(StartAccelerateClickListener(this@HighAccelerateActivity))
        })
        binding.tvTitle.setText(R.string.highly_boost)
        binding.tvTitle.setOnClickListener(StartClickListener(this))
        viewModel.mMemoryAppInfo.observe(this, ScanResultObserver<Any>(this))
        viewModel.mMemoryAppCount.observe(this, ProgressObserver<Any>(this))
        viewModel.mCleanAppCompleteState.observe(this, AccelerateCompleteObserver<Any>(this))
        // Runs off the main thread and is tied to lifecycleScope, so it is cancelled when the
        // activity is destroyed. Results come back through the observers registered above.
        lifecycleScope.launch(Dispatchers.IO) { viewModel.loadMemoryAppInfo() }
    }

    fun updateProgress(count: Int) {
        // While a progress animation runs it owns the text, so counts from the view model are
        // dropped until progressAnimator is null again.
        if (progressAnimator == null) binding.tvProgressValue.text = count.toString()
    }

    /**
     * A scan may start only once the app list has loaded and no speed-up job exists.
     */
    fun canStartScan() = viewModel.mMemoryAppInfo.value != null && viewModel.speedUpJob == null

    fun onActionClick() = PageAdGate.showAdOrRun(this, "power_accelerate_after_standalone", FinishActivityTask(this))

    override fun onBackPressed() = onActionClick()

    override fun onDestroy() {
        // Stops a running progress animation so its listener does not outlive the activity.
        progressAnimator?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic fun bindingOf(activity: HighAccelerateActivity) = activity.binding
    }
}
