// Stands in for the view properties that Kotlin Android Extensions (kotlinx.android.synthetic, removed in
// Kotlin 1.8) generated from res/layout/item_audio_merge_selected.xml: each is a findViewById on the row view.
package kotlinx.android.synthetic.main.item_audio_merge_selected.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valtania.dev.ringtonecutter.R

val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.tv_duration: TextView get() = findViewById(R.id.tv_duration)
val View.tv_position: TextView get() = findViewById(R.id.tv_position)
val View.iv_play: ImageView get() = findViewById(R.id.iv_play)
val View.iv_waveform: ImageView get() = findViewById(R.id.iv_waveform)
