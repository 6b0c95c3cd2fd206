/*
 * Observes the cleaning percent. Each non-null Int updates the clean fragment's progress bar and
 * percentage text through bindingOf. At exactly 100, the recommend page opens, the activity
 * finishes, and the finish time and virus count are stored in CleanSpPrefs. That last step is
 * skipped only when the context is an AntiVirusActivity with stopConfirmed set.
 */
package app.antivirus.ui

import androidx.lifecycle.Observer
import app.clean.data.CleanSpPrefs
import com.seldavel.server.ctsnet.R
import com.seldavel.server.ctsnet.module.antivirus.AntiVirusActivity
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity

/**
 * 清理进度
 */
class ScanProgressObserver<T>(val fragment: AntiVirusCleanFragment
): Observer<Any?> {
    override fun onChanged(value: Any?) {

        // A null value is ignored, while a value that is not an Int makes this cast throw.
        val progress = value as Int?
        if (progress != null) {
            AntiVirusCleanFragment.bindingOf(fragment).progressBar.progress = progress
            // A progress of 42 gives the label 42%; the doubled %% writes the literal percent
            // sign.
            AntiVirusCleanFragment.bindingOf(fragment).tvProgressValue.text = String.format("%d%%", progress)
            if (progress == 100) {
                val activity = fragment.context
                if (activity !is AntiVirusActivity || !activity.stopConfirmed) {
                    activity?.let {
                        NewRecommandActivity.Companion.launchRecommendPageDetailed(activity,
                                activity.resources.getString(R.string.anti_virus),
                                "您的手机已经很安全了", "", CompleteRecommendType.ANTIVIRUS,
                                "event_finish_page_show", "antivirus", "event_antivirus_finish_page_close")
                        fragment.activity?.finish()
                        run {
                            CleanSpPrefs.put("pre_anti_virus_time", System.currentTimeMillis())
                            CleanSpPrefs.put("pre_anti_virus_count",
                                    fragment.viewModel.getVirusCount().value as Int)
                        }
                    }
                }
            }
        }
    }
}
