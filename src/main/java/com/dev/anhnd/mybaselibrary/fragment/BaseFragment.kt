package com.dev.anhnd.mybaselibrary.fragment

import android.content.Context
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

    private lateinit var hostActivity: A

    /**
     * The host activity with its own type, kept from onAttach; a JVM name apart from
     * Fragment.getActivity().
     */
    @get:JvmName("getHostActivity")
    val activity: A
        get() = hostActivity

    val screenTransitionManageImp: ScreenTransitionManageImp
        get() = (activity as BaseActivity<*>).screenTransitionManageImp

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun observerViewModel() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as A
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
