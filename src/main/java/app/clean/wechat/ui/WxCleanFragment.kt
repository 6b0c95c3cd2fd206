/*
 * Runs the chat-app cleanup screen, in which a scan fills a two-column grid of cleanup categories
 * that the user can toggle before cleaning. On first creation it seeds the category list,
 * registers observers on the view model's item list, scan result, selected size and label, and
 * then starts the scan. The scan callbacks, the clean listener and the grid taps all go through
 * the shared WxCleanViewModel. Tapping a category flips its chosen flag in the item and in
 * WxCleanManager and adjusts the running selected size. The clean button runs only when that size
 * is non-zero, and on completion it opens the result page and finishes the activity.
 */
package app.clean.wechat.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.report.EventTracker
import app.device.DeviceInfo
import app.ui.binding.FragmentWxCleanLayoutBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.clean.wechat.WxCleanActivity
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity
import app.base.BaseBindingFragment
import app.base.common.core.util.FileSizeFormatter
import com.torsavio.library.common.util.ResultCallback
import com.torsavio.library.common.widget.GridDividerDecoration
import app.library.common.adapter.ItemClickListener
import com.torsavio.library.function.clean.WxCleanManager
import com.torsavio.library.function.clean.wechat.CleanAllListener
import com.torsavio.library.function.clean.wechat.CleanItem
import com.torsavio.library.function.clean.wechat.ScanResultCallback
import com.torsavio.library.function.clean.wechat.ScanSizeCallback
import com.torsavio.library.function.clean.wechat.WxCleanViewModel
import me.drakeet.support.toast.ToastCompat

class WxCleanFragment :
    BaseBindingFragment<WxCleanViewModel,
            FragmentWxCleanLayoutBinding>(), ItemClickListener<CleanItem> {

    lateinit var source: String
    lateinit var mAdapter: MultiTypeAdapter

    override fun getViewModelClass() = WxCleanViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_wx_clean_layout

    @SuppressLint("ResourceType")
    override fun initViews() {
        DeviceInfo.applyStatusBarMargin(binding.inTitleLayout.root)
        // Falls back to "feature" when no arguments are set or the key is missing, and the value
        // is sent with the page-show event.
        source = arguments?.getString("source", "feature") ?: "feature"
        binding.inTitleLayout.back.setOnClickListener {
            if (DeviceInfo.isActivityAlive(activity)) {
                // Back closes the page only when the host is WxCleanActivity; under any other host
                // the tap does nothing.
                if (activity!! is WxCleanActivity) {
                    (activity as WxCleanActivity).finishPage()
                }
            }
        }

        mAdapter = MultiTypeAdapter().apply {
            // The fragment is passed as the click listener, so taps on grid cells reach
            // onItemClick below.
            register(CleanItem::class.java, WxCleanAdapter(context!!, this@WxCleanFragment) as com.drakeet.multitype.ItemViewBinder<CleanItem, *>)
        }

        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.addItemDecoration(
            GridDividerDecoration(
                DeviceInfo.dpToPx(context!!, 1),
                context!!.resources.getColor(R.color.gray_line)
            )
        )
        binding.recycler.adapter = mAdapter
        binding.inTitleLayout.tvTitle.text = getString(R.string.wechat_clean_title)

        // 扫描
        binding.scanButton.setOnClickListener {
            EventTracker.trackEventWithProperty("event_wechat_clean_scan_click")
            val size = viewModel.selectedSize.value
            // A null or zero selected size shows a toast instead of cleaning.
            if (null != size && size != 0L) {
                // Hides the result layout and shows the cleaning animation and its label while
                // files are removed.
                binding.apply {
                    lottieCleanAnim.playAnimation()
                    lottieCleanAnim.alpha = 1f
                    bottomParent.alpha = 0f
                    ivImg.alpha = 0f
                    llContent.alpha = 0f
                    tvCleanFile.alpha = 1f
                }

                // When cleaning reports back, the page moves on only if the activity is alive. It
                // formats the selected size for the summary, opens the completion page, finishes
                // this activity and records the clean time.
                WxCleanManager.instance.cleanAllSelected(CleanAllListener(viewModel), object : ResultCallback<Boolean> {
                    override fun onResult(result: Boolean) {
                        if (DeviceInfo.isActivityAlive(activity)) {
                            // 清理界面
                            val sizeStr = FileSizeFormatter.format(
                                viewModel.selectedSize.value!!, false
                            )
                            NewRecommandActivity.launchRecommendPageShort(
                                activity!!, "微信专清",
                                "本次清理微信:$sizeStr", "",
                                CompleteRecommendType.WX_CLEAN,
                                "event_finish_page_show", "wechat_clean_page"
                            )
                            activity!!.finish()
                            app.clean.data.CleanSpPrefs.putLong("wx_last_clean_time", System.currentTimeMillis())
                        }
                    }

                })
            } else {
                ToastCompat.makeText(context!!, "尚未选中垃圾", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // The bottom bar stays hidden while the scan animation plays.
        binding.bottomParent.visibility = View.GONE
        binding.lottieScanAnim.playAnimation()

        // 初始化
        if (viewModel.itemList.value == null) {
            viewModel.itemList.value = ArrayList<CleanItem>().apply {
                add(0, CleanItem(257, "垃圾文件"))
                // 表情缓存
                add(1, CleanItem(263, "表情图片缓存"))
                // 朋友圈缓存
                add(2, CleanItem(259, "朋友圈缓存"))
                // 小程序缓存
                add(3, CleanItem(258, "小程序缓存"))
            }
        }

        // Observers are registered before the scan starts below, so scan updates posted into the
        // view model reach the UI.
        viewModel.itemList.observe(this, ItemListObserver<Any>(this))
        viewModel.scanResult.observe(this, ScanFileObserver<Any>(this))
        viewModel.selectedSize.observe(this, ScanResultObserver<Any>(this))
        viewModel.label.observe(this, SizeTextObserver<Any>(this))

        EventTracker.trackEventWithProperty("event_wechat_clean_scan", null, null)
        WxCleanManager.instance.scanAllWxFiles(ScanResultCallback(viewModel), ScanSizeCallback(viewModel))

        EventTracker.trackEventWithProperty(
            "event_wechat_clean_page_show",
            "source", source
        )
    }


    // 选中
    override fun onItemClick(t: CleanItem) {
        val cleanItem = t
        // Toggles are ignored until the item list exists and is not empty.
        if (null != viewModel.itemList.value && viewModel.itemList.value!!.isNotEmpty()) {
            cleanItem.chosen = !cleanItem.chosen
            WxCleanManager.instance.setTypeSelected(
                cleanItem.id, cleanItem.chosen
            )

            viewModel.selectedSize.apply {
                // Adds the item's size when it is selected and subtracts it when it is deselected.
                // For example, 300 selected minus a 100 item gives 200. A null total stays null.
                // Set at once, so taps in quick succession each count.
                value = value?.plus(if (!cleanItem.chosen) (-cleanItem.size) else cleanItem.size)
            }
        }

        viewModel.itemList.value?.indexOf(cleanItem)
    }

    companion object {
        /**
         * Gives outside code access to a fragment's otherwise protected binding.
         */
        @JvmStatic
        fun getBinding(f: WxCleanFragment): FragmentWxCleanLayoutBinding = f.binding
    }
}
