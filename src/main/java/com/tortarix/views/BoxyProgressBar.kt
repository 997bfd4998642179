/*
 * Shows a label over a horizontal bar whose range is fixed at 0..1000. The init block inflates the
 * layout, fixes that range and wraps the bar's drawable in a start-anchored ClipDrawable.
 * setProgressValue maps an amount out of a total onto the range.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tortarix.ui.toolkit.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A square-ended progress bar with a label over its start.
 */
open class BoxyProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val leftLabel: TextView by bindView(R.id.leftLabel)
  private val progressBar: ProgressBar by bindView(R.id.progressBar)

  init {
    // Inflation must come first, because leftLabel and progressBar are found among these children.
    inflate(context, R.layout.ui_toolkit_boxy_progress_bar, this)
    progressBar.isIndeterminate = false
    progressBar.max = MAX
    ContextCompat.getDrawable(context, R.drawable.ui_toolkit_boxy_progress_drawable)?.let {
      // ProgressBar sets this ClipDrawable's level from progress / max, which reveals the drawable
      // horizontally from the start side.
      progressBar.progressDrawable = android.graphics.drawable.ClipDrawable(it, android.view.Gravity.START, android.graphics.drawable.ClipDrawable.HORIZONTAL)
    }
  }

  fun setLeftLabel(label: CharSequence?) {
    leftLabel.text = label
  }

  /**
   * Fills the bar to [progressValue] out of [totalProgressValue] (empty when either is missing or
   * the total is not positive).
   */
  fun setProgressValue(totalProgressValue: BigDecimal?, progressValue: BigDecimal?) {
    progressBar.progress = if (totalProgressValue == null || progressValue == null || totalProgressValue.signum() <= 0) {
      0
    } else {
      // Example: 50 of 200 gives 50 × 1000 / 200 = 250, a quarter filled. 300 of 200 gives 1500,
      // which is clamped to 1000, and a negative amount is clamped to 0. Multiplying before
      // dividing keeps precision, and HALF_UP rounds a .5 result up.
      progressValue.multiply(BigDecimal(MAX)).divide(totalProgressValue, 0, RoundingMode.HALF_UP).toInt().coerceIn(0, MAX)
    }
  }

  private companion object {
    /**
     * 1000 steps let the bar move by a tenth of a percent.
     */
    const val MAX = 1000
  }
}
