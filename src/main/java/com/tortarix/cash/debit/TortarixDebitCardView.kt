/*
 * Shows one card-number text inside a constraint layout. Construction inflates the layout into
 * this view, and assigning textRes records the resource ID and pushes the resolved string into the
 * bound text view.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.R
import com.tortarix.views.bindView

class TortarixDebitCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
  private var debitCardNumber: ToolkitTextView by bindView(R.id.debitCardNumber)

  private var _textRes: Int? = null

  /** Set the text for the debit card text view. */
  var textRes: Int
    /**
     * The getter returns -1 until a resource ID has been assigned, since _textRes starts null.
     */
    @StringRes
    get() = _textRes ?: -1
    set(@StringRes value) {
      _textRes = value
      setDebitCardNumber(context.getText(value))
    }

  init {
    inflate(context, R.layout.cash_wf_debit_card_view, this)
  }

  private fun setDebitCardNumber(cardNumber: CharSequence) {
    debitCardNumber.text = cardNumber
  }
}
