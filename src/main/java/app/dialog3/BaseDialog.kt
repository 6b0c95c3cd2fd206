/*
 * Wraps an AlertDialog that is built in the constructor around a full-screen layout: a mask view
 * behind a content container, which the subclass fills through createContentView. show() displays
 * the dialog, then stretches its window to fill the screen, clears padding and background, and
 * sets the window animation. Outside taps are handled by the mask click listener according to
 * isCancelableOutside, not by the dialog itself.
 */
package app.dialog3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.ui.databinding.DialogBaseBinding
import com.seldavel.server.ctsnet.R

abstract class BaseDialog(mContext: Context) {

    @JvmField val context: Context = mContext
    val dialog: AlertDialog? = AlertDialog.Builder(mContext).create()
    lateinit var mBinding: DialogBaseBinding

    /**
     * This runs during construction, so overrides of isCancelableOutside and createContentView
     * execute before any subclass property is initialized and must not rely on one.
     */
    init {

        dialog?.window?.setDimAmount(0.85f)

        dialog?.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface) {
                onDialogShow(di)
            }
        })
        dialog?.setCanceledOnTouchOutside(isCancelableOutside())

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_base, null, false)
        mBinding.maskView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (isCancelableOutside()) {
                    dismissDialog()
                }
            }
        })
        // 拦截内容区域的点击，避免传到外层遮罩
        mBinding.contentContainer.setOnClickListener(NoOpClickListener)

        val viewByStyle = createContentView(mBinding.contentContainer)
        mBinding.contentContainer.addView(viewByStyle)

        dialog!!.apply {
            setView(mBinding.rootLayout)
            // Replaces the earlier setCanceledOnTouchOutside value. The full-screen layout leaves
            // no outside area, so the mask listener applies isCancelableOutside instead.
            setCanceledOnTouchOutside(false)
        }
    }

    fun setupWindow() {
        try {
            dialog?.let {
                it.window?.let { window ->

                    val canShow = if (window.attributes.type == 1003) {
                        var ctx = it.context
                        if (ctx is ContextWrapper) {
                            ctx = ctx.baseContext
                        }
                        if (ctx is Activity && !ctx.isFinishing) {
                            true
                        } else {
                            false
                        }
                    } else {
                        true
                    }

                    if (canShow) {
                        if (!it.isShowing) it.show()
                    }
                }
            }
        } catch (t: Throwable) { }

        dialog?.run {
            // This return leaves setupWindow itself, skipping the window layout for a finishing
            // activity.
            if (this@BaseDialog.context is Activity && (this@BaseDialog.context as Activity).isFinishing) {
                return
            }
            window?.let {
                val params = WindowManager.LayoutParams()
                params.copyFrom(it.attributes)
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = params
                // Zero padding and an empty ColorDrawable background let the root layout, with its
                // mask, cover the whole window.
                it.decorView.setPadding(0, 0, 0, 0)
                it.setBackgroundDrawable(ColorDrawable())
                val customDialogAnim = R.style.customDialogAnim
                if (customDialogAnim != 0) {
                    dialog?.window?.setWindowAnimations(customDialogAnim)
                }
            }
        }

    }

    open fun isCancelableOutside(): Boolean {
        return true
    }

    open fun dismissDialog() {
        dialog?.run {
            if (isShowing) {

                // Only the two listed exception types are swallowed; any other exception from
                // dismiss still propagates.
                try {
                    this.dismiss()
                } catch (e: IllegalStateException) {
                } catch (e: IllegalArgumentException) {
                }

            }
        }
    }

    fun show() = setupWindow()

    fun dismiss() = dismissDialog()

    fun isDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun disableBackKey() {
        dialog?.setOnKeyListener(BackKeyListener)
    }

    open fun onDialogShow(di: DialogInterface?) {

    }

    protected abstract fun createContentView(container: ViewGroup): View
}
