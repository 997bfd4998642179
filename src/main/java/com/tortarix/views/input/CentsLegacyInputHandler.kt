/*
 * Strips the "$0." prefix the display adds, keeps digits only and cuts to two before the formatter
 * redraws them.
 */
package com.tortarix.views.input

import android.text.InputType
import com.tortarix.basis.ui.input.NoSelectionLegacyInputHandler
import com.tortarix.text.CentsFormatter
import javax.inject.Inject

/**
 * Displayed "$0.75" plus a typed 3 arrives as "$0.753" and becomes "75".
 */
private const val MAX_CENTS_DIGITS = 2

/**
 * Input of a cents amount under a dollar: keeps up to two digits and shows them as "$0.7" or
 * "$0.75".
 */
class CentsLegacyInputHandler @Inject constructor(
  centsFormatter: CentsFormatter
) : NoSelectionLegacyInputHandler<String>(
  InputType.TYPE_CLASS_NUMBER,
  { raw, _ -> raw.toString().removePrefix("$0.").filter { it.isDigit() }.take(MAX_CENTS_DIGITS) },
  { centsFormatter.partialCentsNumber(it) }
)
