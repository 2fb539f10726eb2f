/*
 * Shows a list of Audio items in a RecyclerView, followed by a footer row, with a play button and
 * a select checkbox on each row, and narrows the list by a name search. Two lists back it.
 * audiosFilter is what the rows show, and the filter rewrites it in place. audiosFull is a
 * separate copy taken in setAudioFilter, and searches and resets read from it. Play and selection
 * state lives both in each Audio's isPlaying and isSelected flags and in the adapter's positions
 * and remembered view holders; bind, recycle and click handlers keep the two in step and report
 * play, pause and row clicks to the IHandleClick listener.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.utils.onDebouncedClick
import java.util.Locale

class AdapterAudio(
    private var audiosFilter: MutableList<Audio>,
    private val clickListener: IAudioListener.IHandleClick,
    private val viewListener: IAudioListener.IHandleView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    companion object {
        private val TAG = AdapterAudio::class.java.simpleName
        /**
         * View types returned by getItemViewType: every row is AUDIO_TYPE except the last, which
         * is FOOTER_TYPE.
         */
        const val AUDIO_TYPE = 1
        const val FOOTER_TYPE = 2
    }

    /**
     * Stays empty until setAudioFilter runs, so the filter and the reset methods see no items
     * before that call.
     */
    var audiosFull: List<Audio> = ArrayList()
    /**
     * Index in audiosFilter of the playing row, or -1; it is recomputed after every filter pass.
     */
    var playingPosition = -1
    /**
     * Index in audiosFull, not audiosFilter, of the selected audio, or -1; see the row click
     * handler.
     */
    var selectedPosition = -1

    var oldPlayingPosition = -1
    var oldSelectedPosition = -1
    /**
     * Holder whose views updatePlayingView and updateNonPlayingView change; it is set on bind and
     * on play clicks, and cleared when that row is recycled or paused.
     */
    var playingVH: AudioViewHolder? = null
    var selectedVH: AudioViewHolder? = null
    /**
     * Last audio toggled by a play click; its isPlaying flag is cleared when another row starts
     * playing, and oldAudioSelected works the same way for selection.
     */
    var oldAudioPlay: Audio? = null
    var oldAudioSelected: Audio? = null

    /**
     * Whether the row at playingPosition is playing; a play click on that row reads it to choose
     * between pause and play.
     */
    var isPlaying = false
    var isChecking = false

    /**
     * The copy lets the filter clear and refill audiosFilter without losing the full set, but the
     * Audio objects are shared, so flags set through one list show in the other.
     */
    fun setAudioFilter(audios: MutableList<Audio>) {
        audiosFilter = audios
        audiosFull = ArrayList(audiosFilter)
    }

    /**
     * Clears the flag on every audio, including rows hidden by the current filter, then rebinds
     * all rows.
     */
    fun resetSelected() {
        for (audio in audiosFull) {
            if (audio.isSelected) {
                audio.isSelected = false
            }
        }
        selectedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Same pattern as resetSelected for the play flags; rebinding redraws every row as not
     * playing.
     */
    fun resetPlay() {
        for (audio in audiosFull) {
            if (audio.isPlaying) {
                audio.isPlaying = false
            }
        }
        playingPosition = -1
        notifyDataSetChanged()
    }

    /**
     * position indexes audiosFilter; the rebind lets onBindViewHolder pick this row up as
     * playingVH and draw its playing look.
     */
    fun replay(position: Int) {
        audiosFilter[position].isPlaying = true
        playingPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_empty, parent, false)
            FooterViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_audio, parent, false)
            AudioViewHolder(view)
        }

    /**
     * One extra row for the footer: with 3 audios the count is 4, positions 0 to 2 are audios and
     * 3 is the footer; an empty list shows only the footer.
     */
    override fun getItemCount(): Int = audiosFilter.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            FOOTER_TYPE
        } else {
            AUDIO_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have nothing to bind.
        if (holder !is AudioViewHolder) return
        // Each branch below records this holder as playingVH or selectedVH when its audio is
        // flagged, so later clicks can reset that row.
        val audio = audiosFilter[holder.adapterPosition]
        holder.bindData(audio)
        if (audio.isPlaying) {
            playingPosition = holder.adapterPosition
            playingVH = holder
            updatePlayingView(audio)
        } else {
            updateNonPlayingView(holder)
        }
        if (audio.isSelected) {
            selectedVH = holder
            updateSelectedView(audio)
        } else {
            updateNonSelectedView(holder)
        }
    }

    /**
     * A holder going back to the pool may be reused for another audio, so the playing look is
     * cleared and playingVH dropped, keeping later updates from drawing into the reused row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is AudioViewHolder && playingPosition == holder.adapterPosition) {
            updateNonPlayingView(playingVH)
            playingVH = null
        }
    }

    internal fun updateNonPlayingView(holder: AudioViewHolder?) {
        holder?.itemView?.apply {
            findViewById<ImageView>(R.id.iv_waveform).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_play_audio)
        }
    }

    /**
     * Draws on playingVH, not on the holder of audio; audio only decides between the playing look
     * (pause icon and waveform animation loaded by Glide) and the idle look.
     */
    internal fun updatePlayingView(audio: Audio) {
        if (audio.isPlaying) {
            playingVH?.itemView?.apply {
                findViewById<ImageView>(R.id.iv_waveform).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_pause_audio)
                Glide.with(this)
                    .load(R.drawable.gif_waveform)
                    .into(findViewById<ImageView>(R.id.iv_waveform))
            }
        } else {
            playingVH?.itemView?.apply {
                findViewById<ImageView>(R.id.iv_waveform).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_play_audio)
            }
        }
    }

    /**
     * Unchecking fires the checkbox listener set in bindData, which also clears isSelected on the
     * audio bound to that row.
     */
    internal fun updateNonSelectedView(holder: AudioViewHolder?) {
        holder?.itemView?.apply {
            val cbSelect = findViewById<CheckBox>(R.id.cb_select)
            cbSelect.isChecked = false
        }
    }

    /**
     * Sets the checkbox of selectedVH to match audio.isSelected; like updatePlayingView it writes
     * to the remembered holder.
     */
    internal fun updateSelectedView(audio: Audio) {
        if (audio.isSelected) {
            selectedVH?.apply {
                itemView?.apply {
                    val cbSelect = findViewById<CheckBox>(R.id.cb_select)
                    cbSelect.isChecked = true
                }
            }
        } else {
            selectedVH?.apply {
                itemView?.apply {
                    val cbSelect = findViewById<CheckBox>(R.id.cb_select)
                    cbSelect.isChecked = false
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread per the Filter contract and only reads audiosFull; matching
             * lowercases both sides with Locale.ROOT and trims the query, so " Rock" finds "Hard
             * ROCK live".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filtered: MutableList<Audio> = ArrayList()
                // A null or whitespace-only query yields no results
                if (charSequence == null || (charSequence.isBlank() && charSequence.isNotEmpty())) {
                    try {
                        filtered.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val textSearch = charSequence.toString().lowercase(Locale.ROOT).trim()
                    val filteredList: MutableList<Audio>
                    // An empty query shows every audio
                    if (charSequence.isEmpty()) {
                        try {
                            filtered.addAll(audiosFull)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        filteredList = audiosFull.filter { audio ->
                            audio.name.lowercase(Locale.ROOT).contains(textSearch) //filter by audio name
                        }.toMutableList()
                        try {
                            filtered.addAll(filteredList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                val results = FilterResults()
                results.count = filtered.size
                results.values = filtered
                return results
            }

            /**
             * Runs on the main thread; rewrites audiosFilter in place and tells viewListener how
             * many audios matched.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                audiosFilter.clear()
                audiosFilter.addAll(filterResults?.values as Collection<Audio>)
                viewListener.onFilterAudios(filterResults.count, charSequence)
                // Positions shift after filtering, so the playing row is found again by its flag:
                // if the playing audio sits at full index 2 and the filter shows only it,
                // playingPosition becomes 0, and it becomes -1 if that audio is hidden.
                playingPosition = audiosFilter.indexOfFirst { it.isPlaying }
                notifyDataSetChanged()
            }
        }
    }

    inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Wires this row's listeners to the given audio each time the holder is bound.
         */
        fun bindData(audio: Audio) {
            itemView.apply {
                val tvTitle = findViewById<TextView>(R.id.tv_title)
                val tvDuration = findViewById<TextView>(R.id.tv_duration)
                tvTitle.text = audio.name
                tvDuration.text = audio.durationFormat
                val cbSelect = findViewById<CheckBox>(R.id.cb_select)
                cbSelect.setOnCheckedChangeListener(null)
                // onBindViewHolder sets the checked state after bindData, so this listener fires
                // at once with this row's own audio and keeps its flag equal to the box.
                cbSelect.setOnCheckedChangeListener { _, isChecked ->
                    audio.isSelected = isChecked
                }
                val ivPlay = findViewById<ImageView>(R.id.iv_play)
                // A click on the playing row toggles between pause and play. A click on any other
                // row stops drawing the old row as playing and starts this one. Either way the
                // audio's flag, oldAudioPlay and the row's look are updated afterwards.
                ivPlay.setOnClickListener {
                    val item = audiosFilter[adapterPosition]
                    // Positions are compared in audiosFilter, the list the rows show.
                    val pos = audiosFilter.indexOf(item)

                    if (pos == playingPosition) {
                        if (isPlaying) {
                            clickListener.onPause(adapterPosition)
                            isPlaying = false
                            playingVH = null
                            playingPosition = -1
                        } else {
                            clickListener.onPlay(adapterPosition)
                            isPlaying = true
                            playingVH = this@AudioViewHolder
                            playingPosition = pos
                        }
                    } else {
                        // Clears the previous audio's flag even if that audio is filtered out of
                        // view.
                        oldAudioPlay?.isPlaying = false
                        if (playingVH != null) {
                            updateNonPlayingView(playingVH)
                        }
                        playingVH = this@AudioViewHolder

                        clickListener.onPlay(adapterPosition)
                        isPlaying = true
                        playingPosition = pos
                    }
                    audio.isPlaying = isPlaying
                    oldAudioPlay = audio
                    updatePlayingView(audio)
                }

                // Selection click: pos is taken in audiosFull, so with full list [A, B, C] and
                // only C shown, clicking row 0 gives pos 2 while the listener still receives
                // adapter position 0.
                onDebouncedClick {
                    val item = audiosFilter[adapterPosition]
                    val pos = audiosFull.indexOf(item)

                    // Choosing a new row clears the old audio's flag and unchecks the old row
                    // before this one becomes selected.
                    if (pos != selectedPosition) {
                        oldAudioSelected?.isSelected = false
                        if (selectedVH != null) {
                            updateNonSelectedView(selectedVH)
                        }
                        selectedVH = this@AudioViewHolder

                        isChecking = true
                        selectedPosition = pos
                    }

                    // isChecking is set to true above and nothing in this adapter sets it back, so
                    // clicking the already selected row leaves it selected.
                    audio.isSelected = isChecking
                    oldAudioSelected = audio
                    updateSelectedView(audio)

                    clickListener.onItemClick(it, adapterPosition)
                }
            }
        }
    }

    /**
     * Holds the item_empty layout for the last row; it binds no data.
     */
    inner class FooterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Positions passed to IHandleClick are adapter positions in the shown list; IHandleView
     * receives the number of matches and the query after each filter pass.
     */
    interface IAudioListener {
        interface IHandleClick {
            fun onItemClick(v: View, selectedPos: Int)
            fun onPlay(position: Int)
            fun onPause(position: Int)
        }

        interface IHandleView {
            fun onFilterAudios(size: Int, query: CharSequence?)
        }
    }
}
