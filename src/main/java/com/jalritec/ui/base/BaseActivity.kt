/*
 * Base for data-binding screens. onCreate sets getLayoutId as the content, builds the
 * getViewModelClass view model scoped to this activity, then calls initView and setupContent, so
 * both hooks can use binding and viewModel. Every live instance sits in a shared list that
 * finishAll walks.
 */
package com.jalritec.ui.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Screen base: inflates the layout through data binding, creates the view model, then calls the init hooks. */
abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<VM>
    open fun initView() {}
    open fun setupContent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activities.add(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        initView()
        setupContent()
    }

    override fun onDestroy() {
        activities.remove(this)
        super.onDestroy()
    }

    companion object {
        private val activities = ArrayList<Activity>()

        @JvmStatic
        fun finishAll() {
            // Iterates over a copy, since a finishing activity may leave the list through
            // onDestroy during the loop.
            for (activity in ArrayList(activities)) activity.finish()
        }
    }
}
