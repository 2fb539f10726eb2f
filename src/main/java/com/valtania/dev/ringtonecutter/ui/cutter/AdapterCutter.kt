/*
 * A RecyclerView adapter that shows a list of Audio rows with a play/pause button and filters them
 * by name. audiosFilter is the list on screen; audiosFull is a separate copy that the filter
 * searches, so setAudioFilter has to be called before filtering. The click handler,
 * onBindViewHolder and onViewRecycled share the play state in playingPosition, playVH, isPlaying
 * and oldAudio. The Audio.isPlaying flag carries that state across rebinds. publishResults writes
 * matches back into audiosFilter in place and rebuilds playingPosition from those flags.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.utils.onDebouncedClick
import kotlinx.android.synthetic.main.item_audio_merge.view.*
import java.util.Locale

class AdapterCutter(
	private var audiosFilter: MutableList<Audio>,
	private val clickListener: IAudioListener.IHandleClick,
	private val viewListener: IAudioListener.IHandleView,
) : RecyclerView.Adapter<AdapterCutter.AudioViewHolder>(), Filterable {
  
  var audiosFull = mutableListOf<Audio>()
  var context: Context? = null
  /**
   * Index into audiosFilter of the row that is playing or paused, or -1 when there is none.
   */
  var playingPosition: Int = -1
  /**
   * The holder whose views show the playing state; it is cleared when that holder is recycled.
   */
  var playVH: AudioViewHolder? = null
  var isPlaying: Boolean = false
  /**
   * The last row clicked; its flag is cleared when a different row starts playing.
   */
  var oldAudio: Audio? = null
  
  companion object {
    private val TAG = AdapterCutter::class.java.simpleName
  }
  
  /**
   * The given list becomes the shown list, and audiosFull gets its own copy, so filtering
   * audiosFilter in place never shrinks audiosFull.
   */
  fun setAudioFilter(audios: MutableList<Audio>) {
    audiosFilter = audios
    audiosFull = ArrayList(audiosFilter)
  }
  
  fun resetPlay() {
    // Both lists hold the same Audio objects, so this also clears the flags on the visible rows;
    // the isPlaying field is left as it is.
    audiosFull.forEach { audio -> if (audio.isPlaying) audio.isPlaying = false }
    playingPosition = -1
    notifyDataSetChanged()
  }
  
  fun replay(position: Int) {
    // The position is an index into the filtered list, not into audiosFull.
    audiosFilter[position].isPlaying=true
    playingPosition = position
    notifyDataSetChanged()
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
    context = parent.context
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_audio_merge, parent, false)
    return AudioViewHolder(view)
  }
  
  override fun getItemCount(): Int = audiosFilter.size
  
  override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
    val newPosition = holder.adapterPosition
    val item = audiosFilter[newPosition]
    holder.bindData(item)
    // A row whose item is flagged as playing takes over playVH, so the playing look follows the
    // item after scrolling or filtering.
    if (item.isPlaying) {
      playingPosition = holder.adapterPosition
      playVH = holder
      updatePlayingView()
    } else {
      updateNonPlayingView(holder)
    }
  }
  
  override fun onViewRecycled(holder: AudioViewHolder) {
    super.onViewRecycled(holder)
    // When the playing row's holder is recycled, it is reset and released so updatePlayingView
    // cannot draw on a view that is reused for another item.
    if (playingPosition == holder.adapterPosition) {
      updateNonPlayingView(playVH)
      playVH = null
    }
  }
  
  inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindData(audio: Audio) {
      itemView.tv_title.text = audio.name
      itemView.tv_duration.text = audio.durationFormat
      
      itemView.iv_play.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
          // Tapping the same row toggles between pause and play. Tapping another row, say row 5
          // while row 2 plays, calls onPlay(5), sets playingPosition to 5 and turns row 2's icon
          // back to play.
          if (adapterPosition == playingPosition) {
            isPlaying = if (isPlaying) {
              clickListener.onPause(playingPosition)
              false
            } else {
              clickListener.onPlay(playingPosition)
              true
            }
          } else {
            if (oldAudio != null) oldAudio!!.isPlaying = false
            playingPosition = adapterPosition
            if (playVH != null) updateNonPlayingView(playVH!!)
            playVH = this
            clickListener.onPlay(playingPosition)
            isPlaying = true
          }
          // Saving the state on the Audio lets a later rebind redraw it.
          audio.isPlaying = isPlaying
          oldAudio = audio
          updatePlayingView()
        }
      }
      itemView.onDebouncedClick {
        clickListener.onItemClick(it, adapterPosition)
      }
    }
  }
  
  fun updateNonPlayingView(holder: AudioViewHolder?) {
    holder?.itemView?.iv_waveform?.visibility = View.GONE
    holder?.itemView?.iv_play?.setImageResource(R.drawable.ic_play_audio)
  }
  
  /**
   * Only playVH is drawn; the waveform GIF is loaded again with Glide on every call.
   */
  fun updatePlayingView() {
    if (isPlaying) {
      playVH?.itemView?.iv_waveform?.visibility = View.VISIBLE
      playVH?.itemView?.iv_play?.setImageResource(R.drawable.ic_pause_audio)
      playVH?.itemView?.let { Glide.with(it).load(R.drawable.gif_waveform).into(it.iv_waveform) }
    } else {
      playVH?.itemView?.iv_waveform?.visibility = View.GONE
      playVH?.itemView?.iv_play?.setImageResource(R.drawable.ic_play_audio)
    }
  }
  
  override fun getFilter(): Filter {
    return object : Filter() {
      override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val filteredList: MutableList<Audio> = mutableListOf()
        // Whitespace-only queries match nothing; an empty query matches everything
        if (charSequence == null || (charSequence.isBlank() && charSequence.count() > 0)) {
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
          // The query is lowercased with Locale.ROOT and trimmed, so " Bell " matches "Doorbell
          // Tone".
          val filterPattern = charSequence.toString().lowercase(Locale.ROOT).trim()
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
      
      override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
        audiosFilter.clear()
        audiosFilter.addAll(results?.values as Collection<Audio>)
        viewListener.onFilterAudios(results!!.count, charSequence)
        // The index is found again from the flags, so a playing item that moves from index 7 to 0
        // keeps its row; the result is -1 if the filter removed it.
        playingPosition = audiosFilter.indexOfFirst { it.isPlaying }
        notifyDataSetChanged()
      }
    }
  }
  
  /**
   * Callbacks for the host: filter results, row taps, and play/pause requests by position in the
   * filtered list.
   */
  interface IAudioListener {
    interface IHandleView {
      fun onFilterAudios(size: Int, query: CharSequence?)
    }
    
    interface IHandleClick {
      fun onItemClick(v: View?, position: Int)
      fun onPlay(position: Int)
      fun onPause(position: Int)
    }
  }
  
}
