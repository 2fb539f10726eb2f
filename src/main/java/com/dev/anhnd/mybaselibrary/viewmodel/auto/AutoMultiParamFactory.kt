package com.dev.anhnd.mybaselibrary.viewmodel.auto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that generates viewModel with List of parameter constructor.
 */
open class AutoMultiParamFactory(protected vararg val params: Any) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        //Create a copy of the params and reflect it
        val paramClasses = params.map { it::class.java }.toTypedArray()
        // A parameter may be declared as a supertype, an interface or the primitive of a boxed number
        val declaredConstructor = modelClass.declaredConstructors.firstOrNull { c ->
            c.parameterTypes.size == paramClasses.size &&
                c.parameterTypes.zip(paramClasses).all { (type, param) -> type.kotlin.javaObjectType.isAssignableFrom(param) }
        } ?: throw NoSuchMethodException("${modelClass.name}.<init>${paramClasses.map { it.name }}")

        @Suppress("UNCHECKED_CAST")
        return declaredConstructor.newInstance(*params) as T
    }
}
