/*
 * Formats the percentage stored at construction through the formatter's forced-two-decimal call;
 * invoke's decimal argument, context and clock are unused, so only the constructor value reaches
 * the text.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import java.math.BigDecimal
import kotlin.jvm.functions.Function4

internal class PercentageWithForcedTwoDecimalValueFormatter(private val percentage: BigDecimal) :
    Function4<BigDecimal, Context, MoneyFormatter, Clock, CharSequence> {
  override fun invoke(
      decimal: BigDecimal,
      context: Context,
      moneyFormatter: MoneyFormatter,
      clock: Clock
  ) = moneyFormatter.percentWithForcedTwoDecimal(percentage)
}
