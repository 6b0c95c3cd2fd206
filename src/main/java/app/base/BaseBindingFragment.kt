package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Fragment base: inflates the layout through data binding and takes the view model from the host
 * activity, so fragments of one screen share it. Subclasses name the view-model class and the init
 * hook in several ways; each is called.
 */
abstract class BaseBindingFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int
    open fun getViewModelClass(): Class<VM>? = null
    open fun getPresenterClass(): Class<VM>? = null
    open fun getBindingClass(): Class<VM>? = null
    open fun getModelClass(): Class<VM>? = null
    open fun initView() {}
    open fun initViews() {}
    open fun onInitView() {}
    open fun bindViews() {}
    open fun setupView() {}
    open fun initData() {}
    open fun updateViews() {}
    open fun bindListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        val cls = getViewModelClass() ?: getPresenterClass() ?: getBindingClass() ?: getModelClass()
        if (cls != null) viewModel = ViewModelProvider(requireActivity()).get(cls)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(); initViews(); onInitView(); bindViews(); setupView(); initData(); updateViews(); bindListeners()
    }
}
