/*
 * Shows a list of Audio items in a RecyclerView, with a play/pause button on each row and a text
 * filter, and tracks which single row is playing. audiosFull holds an unfiltered copy made by
 * setAudioFilter, and audiosFilter holds the rows that are displayed; each filter query rebuilds
 * audiosFilter from audiosFull. Play state is kept in several places at once: each Audio's
 * isPlaying flag, playingPosition, playingVH and oldAudio. The click handler and onBindViewHolder
 * both update this state, then redraw rows through updatePlayingView or updateNonPlayingView.
 * Playback itself is left to IHandleClick, and filter counts are reported through IHandleView.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.utils.onDebouncedClick
import java.util.ArrayList

class AdapterMerge(
    private val activity: Activity,
    private var audiosFilter: MutableList<Audio>
) : RecyclerView.Adapter<AdapterMerge.AudioViewHolder>(), Filterable {
    /**
     * Snapshot of the full list that filtering searches. It stays empty until setAudioFilter is
     * called, so filtering before that yields no rows.
     */
    var audiosFull: MutableList<Audio> = mutableListOf()
    var clickListener: IAudioListener.IHandleClick? = null
    var viewListener: IAudioListener.IHandleView? = null

    /**
     * Keeps the caller's list as the displayed list, which publishResults later clears and refills
     * in place. Copies it into audiosFull so filtering never loses items. Nothing is notified
     * here.
     */
    fun setAudioFilter(audios: MutableList<Audio>) {
        this.audiosFilter = audios
        this.audiosFull = ArrayList(audiosFilter)
    }

    /**
     * Index into audiosFilter of the playing row, or -1 when nothing plays. It is recomputed after
     * each filter because indices shift.
     */
    var playingPosition: Int = -1

    var isPlaying = false
    /**
     * playingVH is the holder currently drawn as playing. oldAudio is the last item whose play
     * button was tapped, and its flag is cleared when another row is tapped.
     */
    var playingVH: AudioViewHolder? = null
    var oldAudio: Audio? = null
    /**
     * Clears isPlaying on every item of the full list, so items hidden by the filter are reset
     * too, then redraws. It leaves the isPlaying field, playingVH and oldAudio unchanged.
     */
    fun resetPlay() {
        audiosFull.forEach { audio ->
            if (audio.isPlaying) {
                audio.isPlaying = false
            }
        }
        playingPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Position must be within audiosFilter, the displayed list, not the full list.
     */
    fun replay(position: Int) {
        audiosFilter[position].isPlaying = true
        playingPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AudioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_audio_merge, parent, false)
        return AudioViewHolder(view)
    }

    override fun getItemCount(): Int = audiosFilter.size

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val audio = audiosFilter[holder.adapterPosition]
        holder.bindData(audio)
        // A bound row whose item is flagged as playing becomes playingVH, so the waveform comes
        // back after scrolling.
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
        // When the playing row's holder is recycled, its views are reset and playingVH is dropped,
        // so a reused holder does not keep the pause icon for another item.
        if (playingPosition == holder.adapterPosition) {
            updateNonPlayingView(playingVH)
            playingVH = null
        }
    }

    private fun updateNonPlayingView(holder: AudioViewHolder?) {
        holder?.itemView?.let {
            val iv_waveform: ImageView = it.findViewById(R.id.iv_waveform)
            val iv_play: ImageView = it.findViewById(R.id.iv_play)
            iv_waveform.visibility = View.GONE
            iv_play.setImageResource(R.drawable.ic_play_audio)
        }
    }

    private fun updatePlayingView(audio: Audio) {
        if (audio.isPlaying) {
            playingVH?.itemView?.let {
                val iv_waveform: ImageView = it.findViewById(R.id.iv_waveform)
                val iv_play: ImageView = it.findViewById(R.id.iv_play)
                iv_waveform.visibility = View.VISIBLE
                iv_play.setImageResource(R.drawable.ic_pause_audio)
                Glide.with(it)
                    .load(R.drawable.gif_waveform)
                    .into(it.findViewById<ImageView>(R.id.iv_waveform))
            }
        } else {
            playingVH?.itemView?.let {
                val iv_waveform: ImageView = it.findViewById(R.id.iv_waveform)
                val iv_play: ImageView = it.findViewById(R.id.iv_play)
                iv_waveform.visibility = View.GONE
                iv_play.setImageResource(R.drawable.ic_play_audio)

            }
        }

    }

    inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(audio: Audio) {
            itemView.findViewById<TextView>(R.id.tv_title).text = audio.name
            itemView.findViewById<TextView>(R.id.tv_duration).text = audio.durationFormat

            itemView.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                val selectedAudio = audiosFilter[adapterPosition]
                // This equals adapterPosition unless an equal Audio appears earlier in the list,
                // since indexOf returns the first match.
                val positionClicked = audiosFilter.indexOf(selectedAudio)

                // Example: tap row 2 while nothing plays, and the else branch calls onPlay(2) and
                // sets playingPosition to 2; tap row 2 again, and onPause(2) is called and
                // playingPosition returns to -1.
                if (positionClicked == playingPosition) {
                    // Si tocamos el mismo audio
                    if (isPlaying) {
                        clickListener?.onPause(adapterPosition)
                        isPlaying = false
                        playingPosition = -1
                        playingVH = null
                    } else {
                        clickListener?.onPlay(adapterPosition)
                        isPlaying = true
                        playingVH = this
                        playingPosition = adapterPosition
                    }
                } else {
                    // Si tocamos otro audio
                    oldAudio?.isPlaying = false
                    // The previous item's flag is cleared and its holder is redrawn as stopped
                    // before this row takes over.
                    playingVH?.let { updateNonPlayingView(it) }

                    playingVH = this
                    clickListener?.onPlay(adapterPosition)
                    isPlaying = true
                    playingPosition = adapterPosition
                }

                // Copies the resulting state into this item and remembers it, so a later tap on
                // another row can clear it.
                audio.isPlaying = isPlaying
                oldAudio = audio
                updatePlayingView(audio)
            }

            // Taps on the whole row go through onDebouncedClick, separately from the play button.
            itemView.onDebouncedClick { view ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener?.onItemClick(view, adapterPosition)
                }
            }
        }
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList = ArrayList<Audio>()
                // A null or whitespace-only constraint gives an empty result, and an empty string
                // gives the whole list. Anything else is lowercased, trimmed and matched as a
                // substring of the lowercased name; for example "  Rock " becomes "rock" and
                // matches "Rock Anthem".
                if (constraint == null || (constraint.isBlank() && constraint.isNotEmpty())) {
                    try {
                        filteredList.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (constraint.isEmpty()) {
                    try {
                        filteredList.addAll(audiosFull)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val searchQuery = constraint.toString().lowercase().trim()
                    for (audio in audiosFull) {
                        if (audio.name.lowercase().contains(searchQuery)) {
                            try {
                                filteredList.add(audio)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                val filterResults = FilterResults()
                filterResults.count = filteredList.size
                filterResults.values = filteredList

                return filterResults
            }

            /**
             * Refills the existing audiosFilter in place, reports the count and query, then finds
             * the playing item's new index, or -1 if the filter hid it.
             */
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                audiosFilter.clear()
                audiosFilter.addAll(filterResults?.values as Collection<Audio>)
                viewListener?.onFilterAudios(filterResults!!.count, constraint)
                playingPosition = audiosFilter.indexOfFirst { it.isPlaying }

                notifyDataSetChanged()
            }

        }
    }

    interface IAudioListener {
        interface IHandleClick {
            fun onPlay(position: Int)
            fun onPause(position: Int)
            fun onItemClick(view: View, position: Int)
        }

        interface IHandleView {
            fun onFilterAudios(count: Int, constraint: CharSequence?)
        }
    }

    companion object {
        private val TAG: String = AdapterMerge::class.java.simpleName
    }
}
