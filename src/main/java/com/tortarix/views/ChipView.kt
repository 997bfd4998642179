/*
 * A text chip with a close icon at its end that reports taps on that icon. The init block sets the
 * padding, colours, a rounded background and the icon. onTouchEvent checks each ACTION_UP against
 * the icon's area. On a hit, it calls the listener set through setOnChipDismissedListener instead
 * of passing the event on.
 */
package com.tortarix.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tortarix.theme.Themer

/**
 * A rounded chip showing a text and a close icon; tapping the icon tells the
 * [OnChipDismissedListener].
 */
open class ChipView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  fun interface OnChipDismissedListener {
    fun onChipDismissed(view: View)
  }

  private var dismissedListener: OnChipDismissedListener? = null

  init {
    val themer = Themer()
    val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
    // The start padding is doubled to balance the end side, which holds the icon.
    setPadding(padding * 2, padding, padding, padding)
    // onTouchEvent counts this gap as part of the icon's hit area.
    compoundDrawablePadding = padding
    setTextColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, this))
    background = GradientDrawable().apply {
      cornerRadius = CORNER_DP * resources.displayMetrics.density
      // The Themer is built here, so both colours are resolved once and not updated later.
      setColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractiveConcealed, this@ChipView))
    }
    ContextCompat.getDrawable(context, com.tortarix.colorsystem.R.drawable.x_singlecolor)?.let {
      setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null)
    }
  }

  fun setOnChipDismissedListener(listener: OnChipDismissedListener?) {
    dismissedListener = listener
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Index 2 of the relative drawables is the end slot where init put the icon. It is null if
    // getDrawable found no icon, and then the chip is never dismissed.
    val closeIcon = compoundDrawablesRelative[2]
    // Example at density 2, with width 300, end padding 16, icon 48 and gap 16: a lift at x = 220
    // or more counts as a dismissal.
    if (event.actionMasked == MotionEvent.ACTION_UP && closeIcon != null &&
      event.x >= width - paddingEnd - closeIcon.intrinsicWidth - compoundDrawablePadding
    ) {
      // The listener may be null, but the touch is still consumed.
      dismissedListener?.onChipDismissed(this)
      return true
    }
    // Claiming ACTION_DOWN keeps the rest of the gesture coming here, including the UP that
    // dismisses, even when the view is not clickable.
    return super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
  }

  private companion object {
    const val PADDING_DP = 8
    const val CORNER_DP = 16f
  }
}
