/*
 * Holds the injected Context and MoneyFormatter so callers need only supply a limit, and each call
 * returns a new MaxNumberValidator for that limit.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.text.MoneyFormatter
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class MaxNumberValidatorFactory @Inject constructor(
  private val context: Context,
  private val moneyFormatter: MoneyFormatter,
) {
  fun createMaxNumberValidator(maxValue: BigDecimal): InputValidator<BigDecimal, BigDecimal> = MaxNumberValidator(maxValue, context, moneyFormatter)
}
