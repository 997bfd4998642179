/*
 * Wraps a platform SeekBar with a title, an amount label and an optional question icon, and
 * forwards its changes to a PathYearSeekBarChangeListener. One adapter is registered on the
 * SeekBar at construction; setSeekBarChangeListener only swaps the target it forwards to, and
 * events that arrive before a target is set are dropped. The title and amount become visible when
 * their setters run.
 */
package com.tortarix.path.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.path.R
import com.tortarix.ui.toolkit.highlight.LegacyReusableView
import com.tortarix.views.PathYearSeekBarChangeListener
import com.tortarix.views.bindView
import com.tortarix.views.setUpGestureExclusions

@Mockable
open class PathYearSeekBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LegacyReusableView {

  var title: TextView by bindView(this, R.id.title)
  var amount: TextView by bindView(this, R.id.amount)
  var seekBar: SeekBar by bindView(this, R.id.seekBar)
  var questionIcon: ToolkitSingleColorImageView by bindView(this, R.id.questionIcon)
  /**
   * Null until setSeekBarChangeListener is called; the adapter reaches it only through safe calls.
   */
  private var pathSeekBarChangeListener: PathYearSeekBarChangeListener? = null

  init {
    inflate(context, R.layout.path_tortarix_year_seekbar, this)
    seekBar.setOnSeekBarChangeListener(getSeekBarChangeListener())
    this.setUpGestureExclusions()
  }

  fun setTitle(titleRes: Int) {
    title.visibility = View.VISIBLE
    title.setText(titleRes)
  }

  fun setTitle(titleText: CharSequence) {
    title.visibility = View.VISIBLE
    title.text = titleText
  }

  fun setAmountText(text: CharSequence) {
    amount.visibility = View.VISIBLE
    amount.text = text
  }

  fun enableTouch() {
    seekBar.isEnabled = true
    amount.isEnabled = true
    questionIcon.isEnabled = true
  }

  fun disableTouch() {
    seekBar.isEnabled = false
    amount.isEnabled = true
    questionIcon.isEnabled = false
  }

  fun setQuestionIconAndOnClickDo(clickAction: () -> Unit) {
    questionIcon.visibility = View.VISIBLE
    questionIcon.setOnClickListener { clickAction.invoke() }
  }

  /**
   * Progress then runs from 0 to max.
   */
  fun setMax(max: Int) {
    seekBar.max = max
  }

  /**
   * SeekBar clamps the value to 0..max and, when progress actually changes, reports it through
   * onProgressChanged just as a drag would.
   */
  fun setValue(value: Int) {
    seekBar.progress = value
  }

  fun setSeekBarChangeListener(pathSeekBarChangeListener: PathYearSeekBarChangeListener) {
    this.pathSeekBarChangeListener = pathSeekBarChangeListener
  }

  private fun getSeekBarChangeListener(): SeekBar.OnSeekBarChangeListener {
    return object : SeekBar.OnSeekBarChangeListener {
      /**
       * Forwarded whether or not the change came from the user, so programmatic setValue calls
       * also reach onDraggedValueChanged.
       */
      override fun onProgressChanged(currSeekBar: SeekBar, value: Int, fromUser: Boolean) {
        pathSeekBarChangeListener?.onDraggedValueChanged(value)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
        pathSeekBarChangeListener?.onStartDragging()
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Hands over the final progress once the touch ends, the point where WindfallStep commits
        // its year.
        pathSeekBarChangeListener?.onStopDragging(seekBar.progress)
      }
    }
  }
}
