/*
 * Contract for a view to show errors, messages and a loading state.
 */
package com.dev.anhnd.mybaselibrary.model

interface IBaseView {

    fun handleError(errorCode: Int?, throwable: Throwable?)

    fun onShowMessage(mess: String)

    fun onShowMessage(mess: Int)

    fun onShowLoading()

    fun onHideLoading()

}
