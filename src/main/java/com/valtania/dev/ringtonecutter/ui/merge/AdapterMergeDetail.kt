/*
 * Shows the audios chosen for merging as a reorderable, filterable list. Each row has its title,
 * duration, 1-based position and a play button; the playing row also shows a pause icon and an
 * animated waveform. Which row is playing is tracked in two places: each Audio's isPlaying flag,
 * and the adapter's playingPosition, playingVH, isPlaying and oldAudio fields. Row taps and the
 * public play methods keep both in step, and actual playback is handed to clickListener. The
 * filter narrows the displayed list against an unfiltered copy and reports the match count to
 * viewListener.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import kotlinx.android.synthetic.main.item_audio_merge_selected.view.*
import java.util.Collections
import java.util.Locale

class AdapterMergeDetail(
    private var audiosFilter: MutableList<Audio>,
    var enablePlay: Boolean = false
) :
    RecyclerView.Adapter<AdapterMergeDetail.AudioViewHolder>(), Filterable {
    companion object {
        private val TAG = AdapterMergeDetail::class.java.simpleName
    }

    /**
     * Unfiltered snapshot that the filter searches. It stays empty until setAudioFilter is called,
     * so a blank query shows nothing before then.
     */
    var audiosFull = mutableListOf<Audio>()
    /**
     * Adapter-wide play/pause toggle used by handleAudio. It is separate from the per-item
     * isPlaying flags.
     */
    var isPlaying = false
    var clickListener: IAudioListener.IHandleClick? = null
    var viewListener: IAudioListener.IHandleView? = null
    /**
     * The item most recently marked as playing, so it can be unmarked when another row starts.
     */
    var oldAudio: Audio? = null

    var playingVH: AudioViewHolder? = null

    /**
     * Index in audiosFilter of the playing row, or -1 when no row is playing.
     */
    var playingPosition: Int = -1

    fun setAudioFilter(audios: MutableList<Audio>) {
        // Keeps the caller's own list, so the filter's clear and addAll later change that same
        // list.
        audiosFilter = audios
        // A separate copy is needed because publishResults empties and refills audiosFilter in
        // place.
        audiosFull = ArrayList(audiosFilter)
        notifyDataSetChanged()
    }

    /**
     * Clears every item's playing flag and the position, then rebinds so every row shows the idle
     * icon.
     */
    fun resetPlay() {
        audiosFilter.forEach {
            if (it.isPlaying) {
                it.isPlaying = false
            }
        }
        playingPosition = -1
        notifyDataSetChanged()
    }

    fun replay(position: Int) {
        audiosFilter[position].isPlaying = true
        playingPosition = position
        notifyDataSetChanged()
    }

    /**
     * The position must be a valid index into audiosFilter. The previous oldAudio is unmarked
     * before the new item is marked and remembered.
     */
    fun refreshPositionPlaying(position: Int) {
        this.playingPosition = position
        oldAudio?.isPlaying = false
        audiosFilter[playingPosition].isPlaying = true
        oldAudio = audiosFilter[playingPosition]
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_audio_merge_selected,
            parent,
            false
        )
        return AudioViewHolder(view)
    }

    override fun getItemCount(): Int {
        return audiosFilter.size
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        // Reads the item by adapterPosition. Rebinding a playing item re-records its holder and
        // position, so handleAudio and onViewRecycled act on the visible row.
        val audio = audiosFilter[holder.adapterPosition]
        holder.bindData(audio)
        if (audio.isPlaying) {
            playingPosition = holder.adapterPosition
            playingVH = holder
            updatePlayingView(audio)
        } else {
            updateNonPlayingView(holder)
        }
    }

    override fun onViewRecycled(holder: AudioViewHolder) {
        super.onViewRecycled(holder)

        // Resets the icon and waveform of a recycled playing holder, so the reused view does not
        // show the pause state on another item.
        if (playingPosition == holder.adapterPosition) {
            updateNonPlayingView(playingVH)
            playingVH = null
        }
    }

    private fun updateNonPlayingView(holder: AudioViewHolder?) {
        holder?.itemView?.let {
            it.iv_waveform.visibility = View.GONE
            if (enablePlay) {
                it.iv_play.setImageResource(R.drawable.ic_play_audio)
            } else {
                it.iv_play.setImageResource(R.drawable.ic_play_audio_disable)
            }
        }

    }

    private fun updatePlayingView(audio: Audio) {
        if (audio.isPlaying) {
            playingVH?.itemView?.apply {
                iv_play.setImageResource(R.drawable.ic_pause_audio)
                iv_waveform.visibility = View.VISIBLE
                Glide.with(this)
                    .load(R.drawable.gif_waveform)
                    .into(iv_waveform)


            }
        } else {
            playingVH?.itemView?.apply {
                iv_waveform.visibility = View.GONE
                iv_play.setImageResource(R.drawable.ic_play_audio)
            }
        }

    }

    inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(audio: Audio) {
            if (audio.isPlaying) {
            }
            itemView.apply {
                tv_title.text = audio.name
                tv_duration.text = audio.durationFormat
                // Positions are shown 1-based: adapterPosition 0 is labelled "1".
                tv_position.text = String.format("" + (adapterPosition + 1))

                if (enablePlay) {
                    Glide.with(itemView)
                        .load(if (audio.isPlaying) R.drawable.ic_pause_audio else R.drawable.ic_play_audio)
                        .into(iv_play)
                } else {
                    Glide.with(itemView)
                        .load(R.drawable.ic_play_audio_disable)
                        .into(iv_play)
                }
                iv_play.setOnClickListener {
                    handleAudio(audio)
                }
                setOnClickListener {
                }
            }
        }

        /**
         * Tapping the row already at playingPosition toggles between onPause and onPlay and
         * updates the adapter fields. Tapping any other row does four things: unmarks oldAudio,
         * resets the previous holder's views, makes this holder current and calls onPlay. For
         * example, with row 2 playing, tapping row 5 calls onPlay(5) and sets playingPosition to
         * 5.
         */
        fun handleAudio(audio: Audio) {
            if (enablePlay) {
                if (adapterPosition == playingPosition) {
                    if (isPlaying) {
                        clickListener?.onPause(adapterPosition)
                        isPlaying = false
                        playingVH = null
                        playingPosition = -1
                    } else {
                        clickListener?.onPlay(adapterPosition)
                        isPlaying = true
                        playingVH = this
                        playingPosition = adapterPosition
                    }
                } else {
                    oldAudio?.isPlaying = false
                    if (playingVH != null) {
                        updateNonPlayingView(playingVH)

                    }
                    playingVH = this
                    clickListener?.onPlay(adapterPosition)
                    isPlaying = true
                    playingPosition = adapterPosition
                }
                // Copies the toggle into the item so a later rebind shows the same state.
                audio.isPlaying = isPlaying
                oldAudio = audio
                updatePlayingView(audio)
            }

        }
    }

    /**
     * Moves an item one adjacent swap at a time. Moving from 1 to 3 swaps indices (1,2) and then
     * (2,3), which carries the item to index 3. Each swap is repeated in audiosFull by looking up
     * the same two items, so the unfiltered order follows the displayed order.
     */
    fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(audiosFilter, i, i + 1)
                Collections.swap(audiosFull, audiosFull.indexOf(audiosFilter[i]), audiosFull.indexOf(audiosFilter[i + 1]))
                notifyItemChanged(i, 0)
                notifyItemChanged(i + 1, 0)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(audiosFilter, i, i - 1)
                Collections.swap(audiosFull, audiosFull.indexOf(audiosFilter[i]), audiosFull.indexOf(audiosFilter[i - 1]))
                notifyItemChanged(i, 0)
                notifyItemChanged(i - 1, 0)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        // Recomputed because the playing item may have shifted. indexOfFirst gives -1 when nothing
        // is playing, which matches the no-row marker.
        playingPosition = audiosFilter.indexOfFirst { it.isPlaying }
    }

    fun onMoved() {
    }

    fun onSwipe(position: Int, direction: Int) {
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filteredList: MutableList<Audio> = ArrayList()
                // A null query yields an empty list and an empty query yields every audio. Any
                // other query is lowercased and trimmed and matched as a substring of each
                // lowercased name, so "  Rain " matches "Rainfall".
                if (charSequence == null) {
                    try {
                        filteredList.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (charSequence.isEmpty()) {
                    try {
                        filteredList.addAll(audiosFull)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val filterPattern =
                        charSequence.toString().lowercase(Locale.ROOT).trim()
                    for (audio in audiosFull) {
                        if (audio.name.lowercase(Locale.ROOT).contains(filterPattern)) {
                            try {
                                filteredList.add(audio)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                val results = FilterResults()
                results.count = filteredList.size
                results.values = filteredList

                return results
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Replaces the displayed items in place with the filter result.
                audiosFilter.clear()

                audiosFilter.addAll(filterResults?.values as Collection<Audio>)

                // Reports the number of matches, for example to show an empty-state view.
                viewListener?.onFilterAudios(filterResults!!.count)

                notifyDataSetChanged()
            }
        }

    }

    /**
     * IHandleClick receives the adapter position of the row to play or pause, and IHandleView
     * receives the filtered item count.
     */
    interface IAudioListener {
        interface IHandleClick {
            fun onPlay(position: Int)
            fun onPause(position: Int)
        }

        interface IHandleView {
            fun onFilterAudios(size: Int)
        }
    }

}
