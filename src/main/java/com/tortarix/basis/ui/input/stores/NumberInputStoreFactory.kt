/*
 * Assembles a validating plain-number input store, wired like the money store but with a
 * numberWithDecimals placeholder, NumberInputFormatter echoing, and a caller-chosen decimal limit.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import android.text.InputType
import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.input.validators.CompositeValidator
import com.tortarix.basis.ui.input.validators.InputValidator
import com.tortarix.text.MoneyFormatter
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class NumberInputStoreFactory @Inject constructor(
  private val context: Context,
  private val moneyFormatter: MoneyFormatter,
  private val applicationEnvironment: ApplicationEnvironment
) {

  /**
   * maxDecimals reaches the parser unchanged, and the keyboard offers sign and decimal keys
   * whatever maxDecimals and allowNegativeNumbers say.
   */
  fun createNumberInputStore(
    maxDecimals: Int = 0,
    allowNegativeNumbers: Boolean = false,
    emptyValue: BigDecimal = BigDecimal.ZERO,
    validators: List<InputValidator<BigDecimal, BigDecimal>> = listOf()
  ): InputStore<InputValidationResult<BigDecimal>> {
    val initialConfig = InputStoreConfig(
      inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
      defaultPlaceholderText = moneyFormatter.numberWithDecimals(emptyValue)
    )
    // The empty value feeds both the placeholder and the validator, so blank input validates as
    // exactly what the placeholder shows; render with Unvalidated sets the initial state before
    // return.
    return ValidatingInputStore(
      emptyPartialValue = PartiallyParsedNumber(null, false, false),
      config = initialConfig,
      formatter = NumberFormatter(
        maxDecimals = maxDecimals,
        allowNegativeNumbers = allowNegativeNumbers,
        moneyFormatter = moneyFormatter
      ),
      validator = NumberValidator(context, emptyValue, CompositeValidator(validators)),
      applicationEnvironment = applicationEnvironment
    ).apply { render(InputValidationResult.Unvalidated()) }
  }
}
