/*
 * A single shared callback that takes a nullable Boolean and ignores it.
 */
package com.valtania.dev.ringtonecutter.ui.preview

internal object NoOpBooleanCallback : (Boolean?) -> Unit {
    override fun invoke(ignoredBoolean: Boolean?) {
    }
}
