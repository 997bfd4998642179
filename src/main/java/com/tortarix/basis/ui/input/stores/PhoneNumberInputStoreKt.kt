/*
 * Builds the phone number field store, which reformats input through PhoneNumberFormatterAdapter,
 * validates it with a composite of a non-blank check and a phone number check, and uses a numeric
 * input type.
 */
@file:JvmName("PhoneNumberInputStoreKt")

package com.tortarix.basis.ui.input.stores

import android.content.Context
import android.text.InputType
import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.input.validators.CompositeValidator
import com.tortarix.basis.ui.input.validators.NonBlankStringValidator
import com.tortarix.basis.ui.input.validators.PhoneNumberValidator
import com.tortarix.text.PhoneNumberFormatter

internal fun PhoneNumberInputStore(
    context: Context,
    applicationEnvironment: ApplicationEnvironment
): InputStore<InputValidationResult<String>> {
  return ValidatingInputStore(
      emptyPartialValue = "",
      formatter = PhoneNumberFormatterAdapter(PhoneNumberFormatter()),
      validator =
      CompositeValidator(
          NonBlankStringValidator(context),
          PhoneNumberValidator(context)
          ),
      config = InputStoreConfig(InputType.TYPE_CLASS_NUMBER),
      applicationEnvironment = applicationEnvironment)
      .apply {
        // Emit an initial unvalidated state
        render(InputValidationResult.Unvalidated())
      }
}
