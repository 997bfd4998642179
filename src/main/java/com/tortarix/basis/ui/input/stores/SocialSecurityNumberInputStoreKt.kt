/*
 * Top-level builders for Social Security number stores: both start empty and share a numeric
 * keyboard, the XXX-XX-XXXX placeholder, SocialSecurityNumberFormatter and IME options that turn
 * off personalized learning and show a Done action.
 */
@file:JvmName("SocialSecurityNumberInputStoreKt")

package com.tortarix.basis.ui.input.stores

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.input.validators.CompositeValidator
import com.tortarix.basis.ui.input.validators.InputValidator

fun SocialSecurityNumberInputStore(applicationEnvironment: ApplicationEnvironment): InputStore<String> {
  // Plain store whose value is the digit string alone, with no validation.
  return SimpleInputStore(
      "",
      InputStoreConfig(
          inputType = InputType.TYPE_CLASS_NUMBER,
          defaultPlaceholderText = "XXX-XX-XXXX",
          imeOptions = EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING or EditorInfo.IME_ACTION_DONE
      ),
      applicationEnvironment,
      SocialSecurityNumberFormatter
  )
}

fun SocialSecurityNumberInputStore(applicationEnvironment: ApplicationEnvironment, validators: List<InputValidator<String, String>>): InputStore<InputValidationResult<String>> {
  // Same setup, but a CompositeValidator over the given list checks each edit and the value is
  // wrapped in InputValidationResult.
  return ValidatingInputStore(
      "",
      InputStoreConfig(inputType = InputType.TYPE_CLASS_NUMBER,
          defaultPlaceholderText = "XXX-XX-XXXX",
          imeOptions = EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING or EditorInfo.IME_ACTION_DONE),
      applicationEnvironment,
      SocialSecurityNumberFormatter,
      CompositeValidator(validators)
  )
}
