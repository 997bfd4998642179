/*
 * Builds input stores for a large trader id that hold a digit string, use a numeric keyboard and
 * show the dashed format as a placeholder. Both builders share the empty starting value, the
 * config and LargeTraderIdFormatter, and differ only in where the validators come from.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import android.text.InputType

import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.input.validators.CompositeValidator
import com.tortarix.basis.ui.input.validators.InputValidator
import com.tortarix.basis.ui.input.validators.LargeTraderIdValidator
import com.tortarix.basis.ui.input.validators.NonBlankStringValidator

/**
 * Digit count of a large trader id, the same twelve that LargeTraderIdFormatter caps input at.
 */
const val LARGE_TRADER_ID_LENGTH = 12

fun LargeTraderIdInputStore(
  context: Context,
  applicationEnvironment: ApplicationEnvironment,
): InputStore<InputValidationResult<String>> {
  return ValidatingInputStore(
    emptyPartialValue = "",
    config = InputStoreConfig(
      inputType = InputType.TYPE_CLASS_NUMBER,
      defaultPlaceholderText = "Format: XXXXXXXX-XXXX"
    ),
    applicationEnvironment = applicationEnvironment,
    formatter = LargeTraderIdFormatter,
    validator = CompositeValidator(
      NonBlankStringValidator(context),
      LargeTraderIdValidator(context)
    )
  )
}

/**
 * Variant for callers that bring their own validators, so no Context is needed here.
 */
fun LargeTraderIdInputStore(
  applicationEnvironment: ApplicationEnvironment,
  validators: List<InputValidator<String, String>>,
): InputStore<InputValidationResult<String>> {
  return ValidatingInputStore(
    emptyPartialValue = "",
    config = InputStoreConfig(
      inputType = InputType.TYPE_CLASS_NUMBER,
      defaultPlaceholderText = "Format: XXXXXXXX-XXXX"
    ),
    applicationEnvironment = applicationEnvironment,
    formatter = LargeTraderIdFormatter,
    validator = CompositeValidator(validators)
  )
}
