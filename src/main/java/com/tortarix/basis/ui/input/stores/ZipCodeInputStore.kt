/*
 * Builds a zip code input store with a numeric keyboard, the adapter for parsing and display, and
 * validation that chains a non-blank check, which has its own error string, with a zip code check.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import android.text.InputType

import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.CompositeValidator
import com.tortarix.basis.ui.input.validators.NonBlankStringValidator
import com.tortarix.basis.ui.input.validators.ZipCodeValidator
import com.tortarix.text.ZipCodeFormatter

internal fun ZipCodeInputStore(
  context: Context,
  applicationEnvironment: ApplicationEnvironment,
  zipCodeFormatter: ZipCodeFormatter,
): InputStore<InputValidationResult<String>> {
  return ValidatingInputStore(
      emptyPartialValue = "",
      config = InputStoreConfig(InputType.TYPE_CLASS_NUMBER),
      applicationEnvironment = applicationEnvironment,
      formatter = ZipCodeFormatterAdapter(zipCodeFormatter),
      validator = CompositeValidator(
          NonBlankStringValidator(context, context.getString(R.string.basis_address_input_error_zip)),
          ZipCodeValidator(context)
      )
  ).apply {
    // The first render shows the formatted empty value with no error until input, focus loss or
    // refresh triggers validation.
    render(InputValidationResult.Unvalidated())
  }
}
