package com.dev.anhnd.mybaselibrary.viewmodel.auto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that generates viewModel with List of parameter constructor.
 */
open class AutoMultiParamFactory(protected vararg val params: Any) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        //Create a copy of the params and reflect it
        val cs = params.map { it::class.java }.toTypedArray()
        val declaredConstructor = modelClass.getDeclaredConstructor(*cs)

        return declaredConstructor.newInstance(*params)
    }
}
