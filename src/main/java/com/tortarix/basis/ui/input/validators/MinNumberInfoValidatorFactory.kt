/*
 * Builds MinNumberWarningValidator instances for a minimum value, sharing one injected context and
 * money formatter across them. Values below the minimum get an informational result instead of
 * being rejected.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.text.MoneyFormatter
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class MinNumberInfoValidatorFactory @Inject constructor(
  private val context: Context,
  private val moneyFormatter: MoneyFormatter
) {

  fun createMinNumberWarningValidator(
    minValue: BigDecimal
  ): InputValidator<BigDecimal, BigDecimal> {
    return MinNumberWarningValidator(minValue, context, moneyFormatter)
  }
}
