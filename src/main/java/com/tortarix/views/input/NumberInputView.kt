/*
 * Inline field whose value is a BigDecimal read by NumberLegacyInputHandler, given a
 * MoneyFormatterImpl when injection did not supply one.
 */
package com.tortarix.views.input

import android.content.Context
import android.util.AttributeSet
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.input.InlineInputView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormatterImpl
import java.math.BigDecimal
import javax.inject.Inject

/**
 * An InlineInputView holding a whole number.
 */
open class NumberInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : InlineInputView<BigDecimal>(context, attrs, defStyleAttr) {

  @Inject lateinit var numberInputHandler: NumberLegacyInputHandler

  init {
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    // Checked after injection, so an injected handler is kept and only an unset one is replaced.
    if (!::numberInputHandler.isInitialized) numberInputHandler = NumberLegacyInputHandler(MoneyFormatterImpl())
    legacyInputHandler = numberInputHandler
  }
}
