/*
 * Formats the percentage stored at construction with up to two decimals; the first invoke
 * argument, context and clock are ignored, so the text depends only on that percentage and the
 * formatter.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import java.math.BigDecimal
import kotlin.jvm.functions.Function4

internal class PercentageValueFormatter(private val percentage: BigDecimal) :
    Function4<BigDecimal, Context, MoneyFormatter, Clock, CharSequence> {
  override fun invoke(
      dummy: BigDecimal,
      context: Context,
      moneyFormatter: MoneyFormatter,
      clock: Clock
  ) = moneyFormatter.percentUpToTwoDecimals(percentage)
}
