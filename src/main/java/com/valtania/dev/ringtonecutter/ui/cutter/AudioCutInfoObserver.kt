/*
 * Reacts to each new AudioCutInfo that is not flagged as an update by storing it on the fragment.
 * It then works on the fragment's IO scope to load the waveform and read the file's bitrate and
 * duration. Last, it writes a summary line to the title on the main thread.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import android.media.MediaMetadataRetriever
import androidx.lifecycle.Observer
import com.valtania.dev.ringtonecutter.data.model.AudioCutInfo
import com.valtania.dev.ringtonecutter.utils.AudioUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AudioCutInfoObserver(private val detail: FragmentCutterDetail) : Observer<AudioCutInfo?>{

    override fun onChanged(item: AudioCutInfo?) {
        // Null values and items flagged as updates are ignored, so only a fresh selection triggers
        // reloading.
        if (item!=null && !item.update) {
            detail.audioCutInfo=item
            val path=item.path
            detail.mScopeIO.launch {
                try {
                    detail.binding.waveView.setAudioPath(path)
                } catch (e: NullPointerException) {
                }
                val mediaMetaRetriever = MediaMetadataRetriever()
                mediaMetaRetriever.setDataSource(path)
                // Takes the text after the last dot and uppercases it, e.g. "tone.mp3" gives
                // "MP3"; a path without a dot gives "".
                val extension =
                    path.substringAfterLast(".", "").uppercase()
                // kbps
                val bitrate = mediaMetaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                    ?.toInt()?.div(1000)
                val duration =
                    mediaMetaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLong()
                // The retriever is released before switching threads, because the values needed
                // have already been extracted.
                mediaMetaRetriever.release()
                withContext(Dispatchers.Main){
                    // Uses the item's own duration when the file reports none; the sample-rate
                    // text is always 44100 Hz.
                    detail.binding.tvTitle.text =
                        String.format("$extension, 44100 Hz, $bitrate kbps, ${AudioUtils.getTimeCut(duration ?: item.duration)}")
                }
            }
        }
    }
}
