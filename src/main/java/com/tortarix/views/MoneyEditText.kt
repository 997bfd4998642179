/*
 * Numeric input field that shows its value as money, with two decimal places when the useCents
 * attribute is set from XML or the theme. It can also open the soft keyboard once the window gains
 * focus. The parent's text watcher passes this view to the normalizer as its serializer, which
 * calls the format override here on each edit, so moneyFormatter must be set before any text
 * change. requestFocusAndShowKeyboard raises a flag that maybeShowKeyboard clears either at once
 * or on the next window focus change.
 */
package com.tortarix.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.R
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class MoneyEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.editTextStyle
) : NumberEditText(context, attrs, defStyleAttr), EditableNumberSerializer {
  @Inject override lateinit var moneyFormatter: MoneyFormatter

  private var showKeyboardDelayed = false

  init {
    // Falls back to fakeInject when no component exists; the parent init in that case leaves
    // moneyFormatter unset.
    val component = UiToolkitComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    } else {
      fakeInject()
    }

    // Passing defStyleAttr lets a theme style supply useCents as well as the layout attributes.
    val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MoneyEditText, defStyleAttr, 0)
    if (typedArray.getBoolean(R.styleable.MoneyEditText_useCents, false)) {
      useCents()
    }
    typedArray.recycle()
  }

  fun useCents() {
    maxDecimals = 2
  }

  /**
   * True for any maxDecimals of 2 or more, not only the value useCents sets.
   */
  fun isUsingCents() = maxDecimals >= 2

  /**
   * The trailing dot keeps a just-typed "12." visible so the user can go on entering decimals.
   */
  override fun format(value: BigDecimal, needsDecimalPoint: Boolean): String {
    return StringBuilder()
      .append(moneyFormatter.moneyWithDecimals(value))
      .apply {
        if (needsDecimalPoint) append(".")
      }
      .toString()
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    maybeShowKeyboard()
  }

  /**
   * The flag is cleared whenever the window has focus, even if this view is not focused, so the
   * request is dropped rather than retried.
   */
  private fun maybeShowKeyboard() {
    if (hasWindowFocus() && showKeyboardDelayed) {
      if (isFocused) {
        // Posting defers the keyboard request until after the current message has been handled.
        post {
          val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
      }
      showKeyboardDelayed = false
    }
  }

  fun requestFocusAndShowKeyboard() {
    requestFocus()
    // If the window lacks focus now, onWindowFocusChanged makes the attempt later.
    showKeyboardDelayed = true
    maybeShowKeyboard()
  }
}
