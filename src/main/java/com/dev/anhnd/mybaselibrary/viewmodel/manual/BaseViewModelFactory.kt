package com.dev.anhnd.mybaselibrary.viewmodel.manual

import androidx.lifecycle.ViewModel
import com.dev.anhnd.mybaselibrary.viewmodel.auto.AutoMultiParamFactory

/**
 * Builds the view model through the constructor taking the given parameters, or through its
 * no-argument constructor when it has no such one.
 */
open class BaseViewModelFactory(vararg params: Any) : AutoMultiParamFactory(*params) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            super.create(modelClass)
        } catch (e: NoSuchMethodException) {
            modelClass.getDeclaredConstructor().newInstance()
        }
    }
}
