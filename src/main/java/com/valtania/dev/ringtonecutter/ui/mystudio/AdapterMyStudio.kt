/*
 * Shows Audio rows in a RecyclerView, filters them by name and tracks the one row that is playing.
 * The adapter keeps two lists: audiosFilter is what the rows display, and audiosFull is the copy
 * that filtering searches. setAudioFilter fills both and has to run before any filtering. Play
 * state is held in playingPosition, playingVH, isPlaying and each Audio's own isPlaying flag. The
 * play button's listener changes that state and calls IHandleClick, while binding and recycling
 * redraw rows from it; the Filter rebuilds audiosFilter and reports the match count to
 * IHandleView.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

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
import com.valtania.dev.ringtonecutter.utils.FileUtils
import java.util.ArrayList
import java.util.Locale

/**
 * audiosFilter is the list the rows display, and publishResults edits it in place, so the list
 * object passed in here changes too.
 */
class AdapterMyStudio(
    private var audiosFilter: MutableList<Audio>,
    private val clickListener: IAudioListener.IHandleClick,
    private val viewListener: IAudioListener.IHandleView
) :
    RecyclerView.Adapter<AdapterMyStudio.AudioViewHolder>(), Filterable {

    companion object {
        private val TAG: String = AdapterMyStudio::class.java.simpleName
    }

    /**
     * This is the last Audio whose play button was pressed; tapping a different row clears its
     * flag, so only one item stays marked as playing.
     */
    private var oldAudio: Audio? = null
    var audiosFull: MutableList<Audio> = ArrayList()
    /**
     * A value of -1 means no row is playing; any other value is a position in audiosFilter, the
     * filtered list, not in audiosFull.
     */
    var playingPosition = -1
    private var playingVH: AudioViewHolder? = null
    var isPlaying = false

    interface IAudioListener {
        interface IHandleClick {
            fun onPlay(position: Int)
            fun onMoreClick(v: View, position: Int)
            fun onPause(position: Int)
        }

        interface IHandleView {
            fun onFilterAudios(size: Int, query: CharSequence?)
        }
    }

    /**
     * The shown list and the search copy are separate objects, so filtering can shrink
     * audiosFilter while audiosFull still holds every item for an empty query to restore.
     */
    fun setAudioFilter(audios: MutableList<Audio>) {
        audiosFilter = audios
        audiosFull = ArrayList(audiosFilter) //Esto es el get all 
    }

    /**
     * This clears the flag on every item and forgets the playing row, but leaves isPlaying and
     * playingVH untouched; the full redraw then binds every row in the non-playing look.
     */
    fun resetPlay() {
        for (audio in audiosFull) {
            if (audio.isPlaying) {
                audio.isPlaying = false
            }
        }
        playingPosition = -1
        this.notifyDataSetChanged()
    }

    /**
     * The position must be inside audiosFilter; after the redraw, onBindViewHolder picks up the
     * flagged item and makes its holder playingVH.
     */
    fun replay(position: Int) {
        audiosFilter[position].isPlaying = true
        playingPosition = position
        isPlaying = true
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_studio, parent, false)
        return AudioViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return audiosFilter.size
    }

    /**
     * A row whose Audio is flagged playing becomes playingVH here, so the pause icon follows the
     * item when holders are reused during scrolling.
     */
    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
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

    /**
     * When the playing row's holder leaves the screen, its views are reset and the reference
     * dropped, so the reused holder does not show the pause icon for another item.
     */
    override fun onViewRecycled(holder: AudioViewHolder) {
        super.onViewRecycled(holder)
        if (playingPosition == holder.adapterPosition) {
            updateNonPlayingView(playingVH)
            playingVH = null
        }
    }

    private fun updateNonPlayingView(holder: AudioViewHolder?) {
        holder?.itemView?.apply {
            findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_waveform).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_play_audio)
        }
    }

    /**
     * This always redraws playingVH, not a holder passed in, choosing the pause icon with an
     * animated waveform or the play icon with the more button, based on the given item's flag.
     */
    private fun updatePlayingView(audio: Audio) {
        if (audio.isPlaying) {
            playingVH?.itemView?.apply {
                findViewById<ImageView>(R.id.iv_more).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_waveform).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_pause_audio)
                Glide.with(this).load(R.drawable.gif_waveform)
                    .into(findViewById<ImageView>(R.id.iv_waveform))
            }
        } else {
            playingVH?.itemView?.apply {
                findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_waveform).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_play_audio)
            }
        }
    }

    inner class AudioViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindData(audio: Audio) {
            itemView.apply {
                findViewById<TextView>(R.id.tv_title).text = audio.name
                findViewById<TextView>(R.id.tv_duration).text = audio.durationFormat

                // There are three cases. Tapping the playing row while it plays pauses it, tapping
                // it while paused resumes it, and tapping another row resets the previous holder
                // and starts the new row. For example, with row 2 playing, a tap on row 5 redraws
                // row 2 as idle and sets playingPosition to 5.
                findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                    // NO_POSITION occurs while the row is being removed or the list is being
                    // rebuilt, and taps at that time are ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        if (adapterPosition == playingPosition) {
                            if (isPlaying) {
                                clickListener.onPause(adapterPosition)
                                isPlaying = false
                                // playingVH is cleared here, so the redraw below would miss this row
                                updateNonPlayingView(this@AudioViewHolder)
                                playingVH = null
                                playingPosition = -1
                            } else {
                                clickListener.onPlay(adapterPosition)
                                isPlaying = true
                                playingVH = this@AudioViewHolder
                                playingPosition = adapterPosition
                            }
                        } else {
                            if (oldAudio != null) {
                                oldAudio!!.isPlaying = false
                            }
                            if (playingVH != null) {
                                updateNonPlayingView(playingVH)
                            }
                            playingVH = this@AudioViewHolder
                            clickListener.onPlay(adapterPosition)
                            isPlaying = true
                            playingPosition = adapterPosition
                        }
                        // The outcome is copied onto the item, which is kept as oldAudio so the
                        // next tap on another row can clear this flag.
                        audio.isPlaying = isPlaying
                        oldAudio = audio
                        updatePlayingView(audio)
                    }
                }
                findViewById<ImageView>(R.id.iv_more).setOnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onMoreClick(it, adapterPosition)
                    }
                }
                // Row clicks are consumed without action
                itemView.setOnClickListener {
                }
            }

        }
    }


    /**
     * Per android.widget.Filter, performFiltering runs on a worker thread and publishResults runs
     * on the main thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                charSequence?.let {
                    FileUtils.searchCharSequence = charSequence
                }
                val filteredAudios = ArrayList<Audio>()
                // A null or whitespace-only query gives an empty list, and an empty query gives
                // every item. Any other query is trimmed and matched as a case-insensitive
                // substring of the name, so "  Bell " becomes "bell" and matches "DoorBell.mp3".
                if (charSequence == null || (charSequence.isBlank() && !charSequence.isEmpty())) {
                    try {
                        filteredAudios.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (charSequence.isEmpty()) {
                        try {
                            filteredAudios.addAll(audiosFull)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val filterPattern =
                            charSequence.toString().lowercase(Locale.ROOT).trim()
                        for (item in audiosFull) {
                            // Locale.ROOT makes the lowercasing the same whatever the device
                            // locale is.
                            val text = item.name.lowercase(Locale.ROOT)
                            if (text.contains(filterPattern)) {
                                try {
                                    filteredAudios.add(item)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                val results = FilterResults()
                results.count = filteredAudios.size
                results.values = filteredAudios
                return results
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // The existing list is refilled rather than replaced, and then the view listener
                // gets the match count and the rows are redrawn.
                audiosFilter.clear()
                audiosFilter.addAll(filterResults?.values as Collection<Audio>)
                viewListener.onFilterAudios(filterResults.count, charSequence)
                notifyDataSetChanged()
            }
        }
    }
}
