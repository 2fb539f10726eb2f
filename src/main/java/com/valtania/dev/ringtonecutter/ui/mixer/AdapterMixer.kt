/*
 * Shows a list of audios in a RecyclerView with one trailing footer row, lets the user select at
 * most two of them, and plays or pauses one audio at a time. setAudiosFilter stores the list and
 * copies it into audiosFull. The search Filter rebuilds the shown list, audiosFilter, from that
 * copy. Playback state is split between each Audio's isPlaying flag and the adapter's
 * playingPosition, isPlaying and audioVH fields. Row selections and play taps go out through
 * clickListener, and filter results through viewListener.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.utils.avoidDoubleClick
import com.valtania.dev.ringtonecutter.utils.onDebouncedClick
import java.util.Locale

class AdapterMixer(val context: Context, private var audiosFilter: MutableList<Audio>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Snapshot the filter searches. It must stay a separate list, because publishResults clears
     * and refills audiosFilter in place.
     */
    private var audiosFull: MutableList<Audio> = mutableListOf()
    /**
     * Count of selected audios. A row click selects a new audio only while this is below 2.
     */
    private var selectCount = 0
    /**
     * Audio whose play button was last tapped. Its isPlaying flag is cleared when a different row
     * starts playing.
     */
    private var oldAudio: Audio? = null
    /**
     * True while the audio at playingPosition is playing rather than paused. updatePlayingView
     * uses it to pick the icon.
     */
    private var isPlaying = false
    var playingPosition = -1
    /**
     * Holder currently drawn as the playing row. It is set on bind or play tap and dropped when
     * that holder is recycled.
     */
    private var audioVH: AudioViewHolder? = null

    fun setAudiosFilter(audios: MutableList<Audio>) {
        this.audiosFilter = audios
        // A new ArrayList, so the snapshot survives when publishResults clears audiosFilter.
        this.audiosFull = ArrayList(audiosFilter)
    }

    /**
     * Clears every audio's isPlaying flag and, by default, every selection. It then redraws all
     * rows.
     */
    fun resetPlay(isUnSelectAll: Boolean = true) {
        audiosFull.forEach {
            if (it.isPlaying)
                it.isPlaying = false
            if (isUnSelectAll && it.isSelected) {
                it.isSelected = false
                selectCount = 0
            }
        }
        playingPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Flags the shown audio as playing. When that row is rebound, onBindViewHolder stores its
     * holder in audioVH and draws it through updatePlayingView.
     */
    fun replay(position: Int) {
        audiosFilter[position].isPlaying = true
        playingPosition = position
        notifyDataSetChanged()
    }

    /**
     * The extra item is the footer, so even an empty list has one row.
     */
    override fun getItemCount(): Int = audiosFilter.size + 1

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The last position is the footer. For example, with 3 audios itemCount is 4, so
            // position 3 gets FOOTER_TYPE.
            itemCount - 1 -> FOOTER_TYPE
            else -> AUDIO_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AUDIO_TYPE) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_audio_mixer, parent, false)
            AudioViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            FooterViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AudioViewHolder) {
            val audio = audiosFilter[holder.adapterPosition]
            holder.bindData(audio)

            // A playing audio makes this holder audioVH, so the icon then follows the isPlaying
            // field (playing or paused).
            if (audio.isPlaying) {
                playingPosition = holder.adapterPosition
                audioVH = holder
                updatePlayingView()
            } else {
                updateNonPlayingView(holder)
            }

            // A row click toggles selection. A third selection is refused with a toast while two
            // are already selected.
            holder.itemView.onDebouncedClick {

                if (audio.isSelected) {
                    setStateObject(holder, holder.adapterPosition, audio, false)
                } else {
                    if (selectCount < 2) {
                        setStateObject(holder, holder.adapterPosition, audio, true)
                    } else {
                        avoidDoubleClick(it, 500)
                        Toast.makeText(context, "Just only select 2 audio", Toast.LENGTH_SHORT).show()
                    }
                }

                // Rebinds every row so each checkbox is reset from its audio's isSelected.
                notifyDataSetChanged()
            }
        }

    }

    /**
     * de-attach
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // If the recycled holder is the playing row, its icons are reset and the reference
        // dropped, so later updates don't draw into a view reused for another audio.
        if (holder is AudioViewHolder && playingPosition == holder.adapterPosition) {
            updateNonPlayingView(audioVH)
            audioVH = null
        }
    }

    /**
     * Keeps selectCount in step with isSelected, ticks the row's checkbox, and reports the
     * position and new state to clickListener.
     */
    private fun setStateObject(holder: AudioViewHolder, position: Int, obj: Audio, state: Boolean) {
        if (state) {
            selectCount += 1
        } else {
            selectCount -= 1
        }
        obj.isSelected = state

        holder.itemView.findViewById<CheckBox>(R.id.cb_select).isChecked = state
        clickListener?.onItemClick(position, state)
    }

    /**
     * Hides the waveform and shows the play icon on the given holder. A null holder changes
     * nothing.
     */
    fun updateNonPlayingView(holder: AudioViewHolder?) {

        holder == audioVH

        holder?.itemView?.let {
            it.findViewById<ImageView>(R.id.iv_waveform).visibility = View.GONE
            it.findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_play_audio)
        }

    }

    /**
     * With isPlaying true, shows audioVH's waveform animated by Glide and a pause icon; otherwise
     * hides the waveform and shows play. Nothing happens while audioVH is null.
     */
    fun updatePlayingView() {
        if (isPlaying) {
            audioVH?.itemView?.let {
                it.findViewById<ImageView>(R.id.iv_waveform).visibility = View.VISIBLE
                it.findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_pause_audio)
                Glide.with(it).load(R.drawable.gif_waveform).into(it.findViewById<ImageView>(R.id.iv_waveform))
            }
        } else {
            audioVH?.itemView?.let {
                it.findViewById<ImageView>(R.id.iv_waveform).visibility = View.GONE
                it.findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_play_audio)
            }
        }
    }

    /**
     * Hides the selection checkbox on the given holder. A null holder changes nothing.
     */
    private fun updateNonSelectedView(holder: AudioViewHolder?) {

        holder == audioVH

        holder?.itemView?.let {
            it.findViewById<CheckBox>(R.id.cb_select).visibility = View.GONE
        }
    }

    /**
     * Shows audioVH's checkbox while selectCount is below 3, hides it otherwise.
     */
    private fun updateSelectedView() {
        if (selectCount < 3) {
            audioVH?.itemView?.let {
                it.findViewById<CheckBox>(R.id.cb_select).visibility = View.VISIBLE
            }
        } else {
            audioVH?.itemView?.let {
                it.findViewById<CheckBox>(R.id.cb_select).visibility = View.GONE
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Builds a new list from audiosFull and never touches the shown list, which is only
             * changed in publishResults.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val listFilter: MutableList<Audio> = mutableListOf()
                // whitespace-only queries give no results, an empty query gives all audios
                if (charSequence == null || (charSequence.isBlank() && charSequence.isNotEmpty())) {
                    try {
                        listFilter.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (charSequence.isEmpty()) {
                    try {
                        listFilter.addAll(audiosFull)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Case-insensitive substring match on the trimmed query. For example, " Bell"
                    // becomes "bell" and matches an audio named "Doorbell".
                    val filterPattern = charSequence.toString().lowercase(Locale.ROOT).trim()
                    for (item in audiosFull) {
                        if (item.name.lowercase(Locale.ROOT).contains(filterPattern)) {
                            try {
                                listFilter.add(item)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                val results = FilterResults()
                results.count = listFilter.size
                results.values = listFilter
                return results
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Replaces the contents of the adapter's shown list rather than the reference, so
                // the list object handed to setAudiosFilter receives the results.
                audiosFilter.clear()
                @Suppress("UNCHECKED_CAST")
                audiosFilter.addAll(filterResults?.values as Collection<Audio>)
                // The playing audio's row in the shown list (-1 when the search hides it), as the other lists.
                playingPosition = audiosFilter.indexOfFirst { it.isPlaying }

                // Reports the match count and query, for example to show an empty-result state.
                viewListener?.onFilterAudios(filterResults.count, charSequence)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Row holder for one audio. It is inner so its play button can change the adapter's playback
     * fields.
     */
    inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(audio: Audio) {

            itemView.findViewById<TextView>(R.id.tv_title).text = audio.name
            itemView.findViewById<TextView>(R.id.tv_duration).text = audio.durationFormat

            // Removing the listener before setting isChecked stops the recycled view's previous
            // listener from writing this state into the audio it showed before.
            itemView.findViewById<CheckBox>(R.id.cb_select).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBox>(R.id.cb_select).isChecked = audio.isSelected
            itemView.findViewById<CheckBox>(R.id.cb_select).setOnCheckedChangeListener { _, isChecked -> audio.isSelected = isChecked }

            // Tapping the playing row toggles pause and resume. Tapping another row clears the old
            // audio's flag, resets the old holder's icons, makes this holder audioVH and starts
            // playback.
            itemView.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                val obj = audiosFilter[adapterPosition]

                // indexOf returns the first equal audio's position in the shown list, compared
                // with the current playing row.
                if (audiosFilter.indexOf(obj) == playingPosition) {
                    isPlaying = if (isPlaying) {
                        clickListener?.onPause(playingPosition)
                        false
                    } else {
                        clickListener?.onPlay(playingPosition)
                        true
                    }
                } else {
                    oldAudio?.isPlaying = false

                    playingPosition = adapterPosition
                    if (audioVH != null)
                        updateNonPlayingView(audioVH)
                    audioVH = this
                    clickListener?.onPlay(playingPosition)
                    isPlaying = true
                }

                // Stores the outcome on the audio so a later rebind draws the row as playing or
                // paused.
                audio.isPlaying = isPlaying
                oldAudio = audio

                updatePlayingView()
            }

        }

    }

    /**
     * Footer row inflated from item_empty; it has no bound data or clicks.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Receives selection changes and play or pause requests with shown-list positions.
     */
    var clickListener: IAudioListener.IHandleClick? = null
    /**
     * Receives the match count and query after each filter run.
     */
    var viewListener: IAudioListener.IHandleView? = null

    interface IAudioListener {

        interface IHandleClick {
            fun onItemClick(position: Int, isCheck: Boolean)
            fun onPlay(position: Int)
            fun onPause(position: Int)
        }

        interface IHandleView {
            fun onFilterAudios(size: Int, query: CharSequence?)
        }

    }


    companion object {
        private val TAG: String = AdapterMixer::class.java.simpleName
        /**
         * View type values returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val AUDIO_TYPE = 0
        const val FOOTER_TYPE = 1
    }
}
