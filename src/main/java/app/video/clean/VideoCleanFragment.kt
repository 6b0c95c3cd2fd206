/*
 * Scans for short videos of one clean type and shows them in a three-column grid where the user
 * can tick videos, then deletes the ticked ones through the view model and opens a result page.
 * The type and source come from the fragment arguments in initViews, and the type keys both the
 * view model calls and VideoCleanManager's beanCache, where the click handler reads the ticked
 * state. Tick flags live on each MobileShortVideoInfo, so the adapter, toggleSelection and the
 * select-all button all change the same objects. Leaving through the back button or isChecked goes
 * through a confirm dialog whose continue action runs an ad gate before finishing the activity.
 */
package app.video.clean

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.policy.PageAdGate
import app.analytics.report.EventTracker
import app.base.BaseBindingFragment
import app.dialog3.BaseDialog
import app.device.DeviceInfo
import app.ui.binding.FragmentVideoCleanLayoutBinding
import app.video.clean.model.MobileShortVideoInfo
import app.video.clean.model.VideoCleanManager
import app.video.clean2.VideoCleanState
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity
import app.ui.dialog.ConfirmStopTrackedDialog
import com.torsavio.library.common.utils.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoCleanFragment : BaseBindingFragment<VideoCleanState, FragmentVideoCleanLayoutBinding>(),
    Checkable, SelectionListener<MobileShortVideoInfo> {
    override fun getLayoutId(): Int = R.layout.fragment_video_clean_layout

    override fun getViewModelClass(): Class<VideoCleanState> = VideoCleanState::class.java

    private lateinit var mAdapter: CleanItemAdapter

    /**
     * Number of videos reported by the clean callback; showCleanResult reads it to build the
     * result text.
     */
    var videoCount: Int = DEFAULT_INDEX

    private var stopDialog: BaseDialog? = null

    /**
     * Clean type passed to the view model and beanCache lookups; initViews sets it from the "type"
     * argument, falling back to 17 if there are no arguments or no value.
     */
    @JvmField var cleanType = 0

    private lateinit var source: String

    /**
     * Value the next select-all tap applies to every video; it starts true and flips after each
     * tap.
     */
    private var isSelectAll = true

    /**
     * Instead of reporting a state, this shows the stop dialog and always returns false.
     */
    override fun isChecked(): Boolean {
        showStopDialog()
        return false
    }

    override fun toggleSelection(item: MobileShortVideoInfo) {
        item.hasChecked = !item.hasChecked
    }

    /**
     * The new dialog replaces any earlier reference in stopDialog. Continue dismisses it and, if
     * the activity is still alive, shows an ad gate whose completion finishes the activity.
     */
    fun showStopDialog() {
        stopDialog = ConfirmStopTrackedDialog(context!!).apply {
            setSource("video_clean_page")
            setContinueListener {
                dismissDialog()
                if (DeviceInfo.isActivityAlive(activity)) {
                    PageAdGate.showAdOrRun(activity!!, "video_clean_after_standalone") { activity?.finish() }
                }
            }
            // The window is only set up while the activity is alive, so no dialog appears over a
            // dying activity.
            if (DeviceInfo.isActivityAlive(activity)) {
                setupWindow()
            }
        }
    }

    override fun initViews() {
        DeviceInfo.applyStatusBarMargin(binding.inTitleLayout.root)

        // Both values must be read before startLoadVideoInfo and the later click handlers use
        // them; source is lateinit and is read by the page-show event at the end of this method.
        cleanType = arguments?.getInt("type", 17) ?: 17
        source = arguments?.getString("source") ?: "feature"

        binding.inTitleLayout.tvTitle.text = getString(R.string.video_clean)
        binding.bottomParent.visibility = View.GONE
        binding.lottieAnim.playAnimation()

        binding.btnScan.setOnClickListener {
            EventTracker.trackEventWithProperty("event_video_clean_scan_click")
            // Selection is checked against the manager's cached group for this type, not against
            // the adapter's items; a missing group counts as nothing selected.
            val videoGroup = VideoCleanManager.instance.beanCache.get(cleanType)
            // true when any video of this type is checked
            val hasSelected = videoGroup != null &&
                videoGroup.videoInfoMap.values.any { videos -> videos.any { it.hasChecked } }
            if (hasSelected) {
                //开始清理
                viewModel.cleanSelectedVideo(
                    cleanType,
                    object : CleanCallback {
                        // The callback may arrive after the activity has started finishing, in
                        // which case no result page is launched.
                        override fun onCleaned(count: Any) {
                            val cleanedCount = count as Int
                            if (activity != null && !activity!!.isFinishing) {
                                videoCount = cleanedCount
                                showCleanResult(false)
                            }
                        }
                    })
                // Removing the scan observers stops later cleanBeans emissions from changing the
                // layout while the cleaning animation plays.
                viewModel.cleanBeans.removeObservers(this)
                binding.lottieAnim.alpha = 1f
                binding.lottieAnim.setAnimation(R.raw.video_clean)
                binding.lottieAnim.playAnimation()
                // The list area, centre content and background fade out so only the animation and
                // the "cleaning up" text remain visible.
                binding.bottomParent.alpha = 0f
                binding.llContentCenter.alpha = 0f
                binding.ivBg.alpha = 0f
                binding.tvNumber.text = resources.getString(R.string.cleaning_up)
                binding.tvNumber.alpha = 1f
            } else {
                GlobalScope.launch(Dispatchers.Main) { Toaster.toast(context, "没有选中文件") }
            }
        }
        viewModel.cleanBeans.observe(this, app.video.clean.ScanResultObserver<Any>(this))
        EventTracker.trackEventWithProperty("event_video_clean_scan", null, null)
        // Loading starts after the observer is attached, and the counter starts at zero until
        // results arrive.
        viewModel.startLoadVideoInfo(cleanType)
        binding.tvNumber.text = resources.getString(R.string.video_number, 0)
        mAdapter = CleanItemAdapter()
        mAdapter.register(
            MobileShortVideoInfo::class.java,
            VideoCleanAdapter(
                context!!, this
            )
        )
        // The adapter is created here, after the observer is registered, so it must exist before
        // any scan result touches mAdapter.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = mAdapter

        binding.inTitleLayout.ivBack.setOnClickListener {
            showStopDialog()
        }
        // Only videos whose flag differs are changed and notified, with the item as payload. For
        // example, with items [ticked video, unticked video, non-video], a select-all tap
        // refreshes only index 1. The index still advances for non-video rows, so positions match
        // the adapter.
        binding.tvAllSelected.setOnClickListener {
            val iterator: Iterator<Any> = mAdapter.items.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item: Any = iterator.next()
                if (item is MobileShortVideoInfo) {
                    if (item.hasChecked != isSelectAll) {
                        item.hasChecked = isSelectAll
                        mAdapter.notifyItemRangeChanged(index, 1, item)
                    }
                }
                index++
            }
            isSelectAll = !isSelectAll
            // The label changes between the select-all and select-none texts, depending on what
            // the next tap will do.
            binding.tvAllSelected.text = if (isSelectAll) "全选" else "全不选"
        }
        EventTracker.trackEventWithProperty("event_video_clean_page_show", "source", source)
    }

    private inner class ScanResultObserver : Observer<ScanResult<List<MobileShortVideoInfo>>> {
        override fun onChanged(result: ScanResult<List<MobileShortVideoInfo>>) {
            if (result.isFinal) {
                if (result.success) {
                    binding.lottieAnim.visibility = View.GONE
                    binding.bottomParent.visibility = View.VISIBLE
                    if (viewModel.canCheckedVideo(cleanType)) {
                        binding.tvAllSelected.visibility = View.VISIBLE
                    }
                    mAdapter.items = result.data
                } else {
                    if (viewModel.canCheckedVideo(cleanType)) {
                        binding.tvAllSelected.visibility = View.VISIBLE
                    }
                    binding.lottieAnim.visibility = View.GONE
                    binding.bottomParent.visibility = View.VISIBLE
                    binding.ivBg.setImageResource(R.drawable.icon_file_clean_bg)
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvNumber.visibility = View.VISIBLE
                    binding.tvNumber.text = getString(R.string.clean_video_num) + getString(
                        R.string.found_no_videos
                    )
                    binding.btnScan.setText(R.string.action_done)
                    binding.btnScan.setOnClickListener { activity?.finish() }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * These give static access to a given fragment's binding, adapter, view model and result
         * screen, which are otherwise private or protected.
         */
        @JvmStatic fun bindingOf(f: VideoCleanFragment) = f.binding
        @JvmStatic fun getAdapter(f: VideoCleanFragment) = f.mAdapter
        @JvmStatic fun getViewModel(f: VideoCleanFragment) = f.viewModel
        @JvmStatic fun showCleanResult(f: VideoCleanFragment, isFind: Boolean) = f.showCleanResult(isFind)
    }

    /**
     * The text is the message followed by the count and a unit suffix. With videoCount 5 and
     * isFind false, it is the clean_video_num string plus "5个". With 0 both parts are empty, so
     * only the message remains.
     */
    private fun showCleanResult(isFind: Boolean) {
        val title = getString(R.string.video_clean)
        val message =
            if (isFind) getString(R.string.found_no_videos)
            else getString(R.string.clean_video_num)
        val number =
            if (videoCount > 0) videoCount.toString() else {
                getString(R.string.found_no_videos)
                ""
            }
        val suffix = if (videoCount > 0) "个" else ""
        // The recommendation page is only launched, and this activity finished, while the activity
        // is alive, so a late callback does nothing.
        if (DeviceInfo.isActivityAlive(activity)) {
            NewRecommandActivity.launchRecommendPageShort(
                activity!!, title, "$message$number$suffix", null,
                CompleteRecommendType.VIDEO_CLEAN,
                "event_finish_page_show",
                "video_clean_page",
                null
            )
            activity!!.finish()
        }
    }
}
