package com.dev.anhnd.mybaselibrary.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dev.anhnd.mybaselibrary.activity.BaseActivity
import com.dev.anhnd.mybaselibrary.activity.ScreenTransitionManageImp

abstract class BaseFragment<BD : ViewDataBinding, A : AppCompatActivity> : Fragment() {

    lateinit var binding: BD

    /**
     * The host activity with its own type; a JVM name apart from Fragment.getActivity().
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getHostActivity")
    val activity: A
        get() = requireActivity() as A

    val screenTransitionManageImp: ScreenTransitionManageImp
        get() = (activity as BaseActivity<*>).screenTransitionManageImp

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun observerViewModel() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerViewModel()
    }
}
