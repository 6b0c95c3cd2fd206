/*
 * Lists the risks selected in the view model with their count, and reports whether any were found.
 * initViews builds the adapter rows from selectVirusList; when that list is empty it may jump
 * straight to the recommend page. The rescan button swaps in a fresh AntiVirusCleanFragment.
 * onDestroyView empties the adapter's items and drops its inflater.
 */
package app.antivirus.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.report.EventTracker
import app.base.BaseBindingFragment
import app.clean.util.CleanPermissionChecker
import app.lock.scan.ScanInfo
import app.clean.data.CleanSpPrefs
import app.ui.binding.FragmentVirusResultLayoutBinding
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.antivirus.AntiVirusActivity
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity
import com.torsavio.library.function.antivirus.AntiVirusViewModel
import org.json.JSONException
import org.json.JSONObject

class AntiVirusResultFragment : BaseBindingFragment<AntiVirusViewModel, FragmentVirusResultLayoutBinding>() {
    var adapter: AntiVirusResultAdapter? = null

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_virus_result_layout

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the items and the inflater leaves the adapter holding nothing tied to the
        // destroyed view.
        adapter?.let {
            it.items.clear()
            it.inflater = null
        }
    }

    override fun initViews() {
        //绑定数据
        context?.let { ctx ->
            adapter = AntiVirusResultAdapter(ctx)
            binding.recyclerView.layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = adapter
            //获取选中风险项 绑定数据
            val selectIssueIds = viewModel.selectVirusList.value
            adapter?.let {
                // index counts entries, so only the first id gets ic_private_gray. For example,
                // three ids give private, internet, internet.
                var index = 0
                val items = ArrayList<ScanInfo>()
                selectIssueIds?.forEach { item: String ->
                    items.add(ScanInfo(if (index == 0) R.drawable.ic_private_gray else R.drawable.ic_internet_gray, item))
                    index++
                }
                // The rows are replaced as a whole and one full refresh follows, so running
                // initViews again does not duplicate entries.
                it.items.clear()
                it.items.addAll(items)
                it.notifyDataSetChanged()
            }
            //扫描项目数量
            binding.tvAntiVirusCount.text = selectIssueIds!!.size.toString()
        }
        val hostContext = context
        // With no risk found, unless the host is an AntiVirusActivity with stopConfirmed set, this opens the recommend
        // page and finishes the activity straight from initViews. It also stores the time and
        // virus count.
        if (viewModel.selectVirusList.value.isNullOrEmpty() && (hostContext !is AntiVirusActivity || !hostContext.stopConfirmed)) {
            context?.let { context ->
                NewRecommandActivity.Companion.launchRecommendPageDetailed(context, context.resources.getString(
                        R.string.anti_virus),
                        "您的手机已经很安全了", "", CompleteRecommendType.ANTIVIRUS,
                        "event_finish_page_show", "antivirus", "event_antivirus_finish_page_close")
                activity?.finish()
                run {
                    CleanSpPrefs.put("pre_anti_virus_time", System.currentTimeMillis())
                    // The value of getVirusCount is cast to Int, so that LiveData must hold an Int
                    // when this runs.
                    CleanSpPrefs.put("pre_anti_virus_count", viewModel.getVirusCount().value as Int)
                }
            }
        }
        binding.btnRescan.setOnClickListener {
            // A rescan goes ahead only when checkPermission returns true; otherwise the click does
            // nothing.
            if (CleanPermissionChecker.checkPermission()) {
                val fragment = AntiVirusCleanFragment()
                fragment.arguments = null
                (activity as AntiVirusActivity).showFragment(fragment)
                //埋点
                EventTracker.trackEventWithProperty("event_antivirus_scan_click")
            }
        }

        val properties = JSONObject()
        // status is "need" for one or more selected risks and "clean" for none. For example, a
        // size of 2 gives "need".
        val size = viewModel.selectVirusList.value!!.size
        try {
            properties.putOpt("status", if (size > 0) "need" else "clean")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.trackEvent("event_antivirus_scan_result", properties)
    }

    companion object
}
