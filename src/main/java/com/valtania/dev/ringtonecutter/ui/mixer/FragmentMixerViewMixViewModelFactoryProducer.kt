/*
 * Creates the mix view model factory on demand through InjectorUtils, for use as a lazy factory
 * producer.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.lifecycle.ViewModelProvider
import com.valtania.dev.ringtonecutter.utils.InjectorUtils

internal object FragmentMixerViewMixViewModelFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return InjectorUtils.providerMixViewModelFactory()
    }
}
