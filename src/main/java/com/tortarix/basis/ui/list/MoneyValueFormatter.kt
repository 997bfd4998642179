/*
 * Formats a possibly null amount as money text, picking the MoneyFormatter call by the
 * isTransaction flag set at construction.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import java.math.BigDecimal
import kotlin.jvm.functions.Function4

internal class MoneyValueFormatter(private val isTransaction: Boolean) :
    Function4<BigDecimal?, Context, MoneyFormatter, Clock, CharSequence> {
  override fun invoke(
      decimal: BigDecimal?,
      context: Context,
      moneyFormatter: MoneyFormatter,
      clock: Clock
  ): CharSequence {
    return if (isTransaction) {
      // For transactions a present amount is shown with cents and sign; null goes to
      // moneyOrUnknown.
      if (decimal != null) moneyFormatter.moneyWithCentsAndSign(decimal)
      else moneyFormatter.moneyOrUnknown(decimal)
    } else {
      moneyFormatter.moneyWithCentsOrUnknown(decimal)
    }
  }
}
