/*
 * Builds and shows a confirmation dialog with a title, description, cancel and confirm actions. A
 * stored flag decides whether confirm starts disabled behind a countdown driven by a main-thread
 * Handler; the flag is set when the dialog is dismissed, so the countdown appears only on the
 * first showing. Cancel runs the optional listener and then dismisses. Confirm stops the
 * countdown, may be refused by the shared PermissionHelper, and otherwise dismisses before running
 * the caller's action.
 */
package app.dialog2

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.device.DeviceInfo
import app.policy2.MultiProcessPreferences
import app.ui.binding.DialogDeleteConfirmLayoutBinding
import app.policy.AppBase
import app.shared.core.ui.click.PermissionHelper
import com.seldavel.server.ctsnet.R
import kotlin.jvm.internal.Ref

/**
 * Delete confirmation dialog. The first time it is shown, confirm stays disabled through a
 * five-second countdown.
 */
object DeleteConfirmDialog {
    @JvmStatic
    fun showDialog(
        context: Context?,
        title: String?,
        desc: String?,
        confirmClick: View.OnClickListener,
        cancelClickListener: View.OnClickListener?
    ) {
        val viewDataBinding: DialogDeleteConfirmLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_delete_confirm_layout, null, false
        )
        val preferences = AppBase.getPreferences()
        // Read once here; both the countdown start and the dismiss handler use this snapshot
        // rather than rereading the preference.
        val hadPromptDelete = preferences.getBoolean("had_prompt_delete", false)
        // Holds the countdown value so the Handler subclass below can change it.
        val count = Ref.IntRef()
        count.element = 5
        // Counts down once per second before the confirm button becomes enabled
        val handler: Handler =
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Trace from 5: the first message shows 5 and leaves 4, then one message per
                    // second shows 4, 3, 2, 1; the message after 1 finds 0 and enables confirm,
                    // about five seconds after showing.
                    if (count.element > 0) {
                        val text = context!!.getString(
                            R.string.delay_delete,
                            count.element
                        )
                        viewDataBinding.tvConfirm.text = text
                        viewDataBinding.tvConfirm.setTextColor(context!!.resources.getColor(R.color.black_alpha_20))
                        count.element--
                        sendEmptyMessageDelayed(0, 1000)
                    } else if (count.element == 0) {
                        viewDataBinding.tvConfirm.setTextColor(Color.parseColor("#FF00B548"))
                        viewDataBinding.tvConfirm.isEnabled = true
                        viewDataBinding.tvConfirm.setText(R.string.delete)
                    }
                }
            }
        // Confirm is disabled only on this first-time path; otherwise it is usable straight away
        // with the layout's own text.
        if (!hadPromptDelete) {
            handler.sendEmptyMessage(0)
            viewDataBinding.tvConfirm.isEnabled = false
        }
        viewDataBinding.tvTitle.text = title
        viewDataBinding.tvDes.text = desc
        val builder =
            AlertDialog.Builder(context!!, R.style.TipsDialog)
                .setView(viewDataBinding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.setOnDismissListener {
            // Runs on any dismissal, cancel or confirm, so even an early cancel marks the prompt
            // as seen.
            if (!hadPromptDelete) {
                (preferences.edit() as MultiProcessPreferences.MultiProcessEditor).let {
                    it.delegate.putBoolean("had_prompt_delete", true)
                    it.apply()
                }
            }
        }
        val vOnClickListener = View.OnClickListener { view ->
            cancelClickListener?.onClick(view)
            dialog.dismiss()
        }
        viewDataBinding.tvCancel.setOnClickListener(vOnClickListener)
        val listener = View.OnClickListener { view ->
            handler.removeCallbacksAndMessages(null)
            if (PermissionHelper.instance == null) {
                PermissionHelper.instance = PermissionHelper()
            }
            val permissionHelper = PermissionHelper.instance!!
            // When the helper blocks this click, the dialog stays open and the action is not run.
            if (permissionHelper.shouldBlock(view)) {
                return@OnClickListener
            }
            dialog.dismiss()
            confirmClick.onClick(view)
        }
        viewDataBinding.tvConfirm.setOnClickListener(listener)
        dialog.show()
        // Layout params are read only after show(), once the root has been placed in the dialog
        // window, then given 30dp side margins.
        val params: ViewGroup.MarginLayoutParams = viewDataBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        val margin: Int = DeviceInfo.dpToPx(context, 30)
        params.setMargins(margin, 0, margin, 0)
        viewDataBinding.root.layoutParams = params
    }
}
