/*
 * Suspending action that waits 500 ms, then on the main thread passes the search field to the
 * fragment's showKeyboard. It must be called from a coroutine.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FragmentMergeSearchAction(private val merge: FragmentMerge) {
    suspend fun perform() {
        delay(500)
        withContext(Dispatchers.Main) {
            merge.binding.etSearch.apply {
                merge.showKeyboard(this)
            }
        }
    }
}
