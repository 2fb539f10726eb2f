/*
 * Reacts to the list of audio chosen for mixing. It loads one mixer item per audio, each with 0L,
 * into the mix player, appends every path and shows the first two names. It then passes the
 * collected paths to the mixer view.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.lifecycle.Observer
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.dalvoza.mix_exo_player.MixerItem

internal class FragmentMixerViewObserver(private val view: FragmentMixerView) :
    Observer<List<Audio>> {
    override fun onChanged(list: List<Audio>?) {
        list?.let {
            val mixerItems = it.map {
                MixerItem(it.path, 0L)
            }
            view.mixPlayer.init(view.activity, mixerItems)
            for (audio in it) {
                view.paths.add(audio.path)
                view.binding.apply {
                    titleAudioFirst.text = it[0].name
                    titleAudioSecond.text = it[1].name
                }
            }
        }
        // Posted to the UI queue, so it runs after the current message; it also runs when the list
        // is null.
        view.binding.mixerView.post { view.binding.mixerView.setAudioPath(view.paths) }
    }
}
