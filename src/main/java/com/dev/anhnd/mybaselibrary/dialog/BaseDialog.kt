package com.dev.anhnd.mybaselibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialog<BD : ViewDataBinding> : DialogFragment() {

    lateinit var binding: BD

    abstract fun getLayoutId(): Int

    abstract fun getDialogInfo(): DialogInfo

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        val info = getDialogInfo()
        dialog?.window?.apply {
            setLayout(info.width, info.height)
            setGravity(info.gravity)
            setBackgroundDrawableResource(info.backgroundRes)
            if (info.animationRes != -1) setWindowAnimations(info.animationRes)
        }
    }
}
