/*
 * Assembles a validating money input store: typed text is parsed into a partially parsed number,
 * echoed through the money input formatter, and checked by a number validator that then runs the
 * caller's validators in one composite.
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
class MoneyInputStoreFactory @Inject constructor(
  private val context: Context,
  private val moneyFormatter: MoneyFormatter,
  private val applicationEnvironment: ApplicationEnvironment
) {

  /**
   * useCents becomes maxDecimals 2 when true and 0 when false; the keyboard allows a sign even
   * when allowNegativeNumbers is false, leaving that to the parser.
   */
  fun createMoneyInputStore(
    useCents: Boolean = false,
    allowNegativeNumbers: Boolean = false,
    emptyValue: BigDecimal = BigDecimal.ZERO,
    validators: List<InputValidator<BigDecimal, BigDecimal>> = listOf()
  ): InputStore<InputValidationResult<BigDecimal>> {
    val initialConfig = InputStoreConfig(
      inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
      defaultPlaceholderText = moneyFormatter.moneyWithDecimals(emptyValue)
    )
    // render runs with Unvalidated before the store is returned, so callers get the store already
    // set to the unvalidated state.
    return ValidatingInputStore(
      emptyPartialValue = PartiallyParsedNumber(null, false, false),
      config = initialConfig,
      formatter = Formatter(
        inputFormatter = MoneyInputFormatter(moneyFormatter),
        outputFormatter = NumberOutputFormatter(
          maxDecimals = if (useCents) 2 else 0,
          allowNegativeNumbers = allowNegativeNumbers
        )
      ),
      validator = NumberValidator(context, emptyValue, CompositeValidator(validators)),
      applicationEnvironment = applicationEnvironment
    ).apply { render(InputValidationResult.Unvalidated()) }
  }
}
