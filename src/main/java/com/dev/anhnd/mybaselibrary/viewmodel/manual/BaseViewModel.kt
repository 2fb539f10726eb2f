package com.dev.anhnd.mybaselibrary.viewmodel.manual

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dev.anhnd.mybaselibrary.model.IBaseView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched here run off the main thread and are cancelled with the view model.
 */
abstract class BaseViewModel<V : IBaseView> : ViewModel(), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private var mEvent = MutableLiveData<Event>()

    val event: MutableLiveData<Event>
        get() = mEvent

    /**
     * Shares another view model's event stream, e.g. the one the screen observes.
     */
    fun setEvent(event: MutableLiveData<Event>) {
        mEvent = event
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
