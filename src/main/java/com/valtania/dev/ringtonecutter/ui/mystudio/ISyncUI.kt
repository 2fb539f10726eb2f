/*
 * Groups two separate callback interfaces, each with onPlayAudio taking an Int oldPage.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

interface ISyncUI {
    interface External {
       fun onPlayAudio(oldPage: Int)
    }

    interface Internal {
       fun onPlayAudio(oldPage: Int)
    }
}
