/*
 * Wraps a platform SeekBar in a FrameLayout, passing max and progress straight through and tinting
 * thumb and track alike. Every progress change goes to a single listener, preceded by a 10 ms
 * vibration when the user caused it. The vibrator is injected in init, or left to fakeInject when
 * no injector exists.
 */
package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.content.res.ColorStateList
import android.os.Vibrator
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.ColorInt
import com.tortarix.BasisComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.vibrateCompat
import javax.inject.Inject

/**
 * A seek bar in the toolkit's colours that gives a short vibration on each step the user drags.
 */
class ToolkitSeekBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject lateinit var vibrator: Vibrator

  private val seekBar = SeekBar(context).apply {
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
  }

  /**
   * Only one listener is held, and setting another replaces it.
   */
  private var changeListener: ((progress: Int, fromUser: Boolean) -> Unit)? = null

  var max: Int
    get() = seekBar.max
    set(value) {
      seekBar.max = value
    }

  var progress: Int
    get() = seekBar.progress
    set(value) {
      seekBar.progress = value
    }

  /** The colour of the thumb and of the track up to it. */
  @get:ColorInt
  var color: Int = 0
    set(@ColorInt value) {
      field = value
      // One tint list serves both thumb and filled track; color starts at 0 and no tint is applied
      // until it is first set.
      ColorStateList.valueOf(value).let {
        seekBar.thumbTintList = it
        seekBar.progressTintList = it
      }
    }

  init {
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    addView(seekBar)
    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        // Changes made through progress also reach the listener, with fromUser false and no
        // vibration; the isInitialized check covers a vibrator that was never injected.
        if (fromUser && ::vibrator.isInitialized) vibrator.vibrateCompat(TICK_MS)
        changeListener?.invoke(progress, fromUser)
      }

      override fun onStartTrackingTouch(bar: SeekBar) {}

      override fun onStopTrackingTouch(bar: SeekBar) {}
    })
  }

  /** [listener] gets each new progress, and whether the user made the change. */
  fun setChangeListener(listener: (progress: Int, fromUser: Boolean) -> Unit) {
    changeListener = listener
  }

  private companion object {
    const val TICK_MS = 10L
  }
}
