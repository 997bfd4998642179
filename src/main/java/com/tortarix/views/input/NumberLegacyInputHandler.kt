/*
 * Drops non-digits, keeps the first fifteen, parses them as a BigDecimal and shows the number
 * through MoneyFormatter.number.
 */
package com.tortarix.views.input

import android.text.InputType
import com.tortarix.basis.ui.input.NoSelectionLegacyInputHandler
import com.tortarix.text.MoneyFormatter
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Extra digits are cut, not rejected, and empty text becomes zero; typed "12,5007" keeps "125007".
 */
private const val MAX_DIGITS = 15

/**
 * Input of a whole number, shown with grouping separators ("12,500"); anything but digits is
 * dropped.
 */
class NumberLegacyInputHandler @Inject constructor(
  moneyFormatter: MoneyFormatter
) : NoSelectionLegacyInputHandler<BigDecimal>(
  InputType.TYPE_CLASS_NUMBER,
  { raw, _ -> raw.filter { it.isDigit() }.toString().take(MAX_DIGITS).let { if (it.isEmpty()) BigDecimal.ZERO else BigDecimal(it) } },
  { moneyFormatter.number(it) }
)
