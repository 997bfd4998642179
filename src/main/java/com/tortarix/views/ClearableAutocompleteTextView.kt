/*
 * An autocomplete field with an optional clear icon at its end. setClearText turns the feature on
 * and adds a text watcher, and each text change runs updateClearIcon, which shows the icon only
 * while there is text. onTouchEvent empties the field when the finger lifts over the icon. That
 * change then hides the icon through the same watcher.
 */
package com.tortarix.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import com.tortarix.basis.ui.adapters.TextWatcherAdapter

/**
 * An autocomplete field that, once [setClearText] is called, shows a clear icon at its end while
 * it holds text; tapping the icon empties it.
 */
open class ClearableAutocompleteTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

  private var clearEnabled = false
  /**
   * The drawable is lazy, so it loads once, when first shown.
   */
  private val clearIcon by lazy { ContextCompat.getDrawable(context, com.tortarix.colorsystem.R.drawable.x_circle_singlecolor) }

  /** Turns on the clear icon. */
  fun setClearText() {
    // This guard stops repeated calls from stacking more watchers.
    if (clearEnabled) return
    clearEnabled = true
    addTextChangedListener(object : TextWatcherAdapter() {
      override fun afterTextChanged(s: Editable) = updateClearIcon()
    })
    // Shows the icon right away for any text already present.
    updateClearIcon()
  }

  private fun updateClearIcon() {
    val icon = if (clearEnabled && !text.isNullOrEmpty()) clearIcon else null
    val drawables = compoundDrawablesRelative
    // Only the end slot changes; the start, top and bottom drawables are kept.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], icon, drawables[3])
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    val icon = compoundDrawablesRelative[2]
    // The hit area runs inward from the end padding for the icon's intrinsic width.
    if (clearEnabled && icon != null && event.actionMasked == MotionEvent.ACTION_UP &&
      event.x >= width - paddingEnd - icon.intrinsicWidth
    ) {
      // The empty text fires afterTextChanged, which removes the icon.
      setText("")
      return true
    }
    return super.onTouchEvent(event)
  }
}
