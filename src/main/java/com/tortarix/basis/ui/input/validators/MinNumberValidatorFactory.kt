/*
 * Builds MinNumberValidator instances for a given minimum, passing along the injected context and
 * money formatter so each validator can format its error message.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.text.MoneyFormatter
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class MinNumberValidatorFactory @Inject constructor(
  private val context: Context,
  private val moneyFormatter: MoneyFormatter
) {

  fun createMinNumberValidator(minValue: BigDecimal): InputValidator<BigDecimal, BigDecimal> {
    return MinNumberValidator(minValue, context, moneyFormatter)
  }
}
