/*
 * Top-level builders for string stores; each starts empty, uses SimpleStringFormatter, so the text
 * is stored as typed, and differs only in input type and validation.
 */
@file:JvmName("StringInputStoreFactoryKt")

package com.tortarix.basis.ui.input.stores

import android.text.InputType
import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.input.validators.CompositeValidator
import com.tortarix.basis.ui.input.validators.InputValidator

/**
 * Plain text keyboard with no validators; the value is the raw String.
 */
fun StringInputStore(applicationEnvironment: ApplicationEnvironment): InputStore<String> {
  return SimpleInputStore(
      "",
      InputStoreConfig(inputType = InputType.TYPE_CLASS_TEXT),
      applicationEnvironment,
      SimpleStringFormatter()
  )
}

/**
 * Validators are merged by CompositeValidator and the value is exposed as InputValidationResult.
 */
fun StringInputStore(
  applicationEnvironment: ApplicationEnvironment,
  validators: List<InputValidator<String, String>>
): InputStore<InputValidationResult<String>> {
  return ValidatingInputStore(
      "",
      InputStoreConfig(inputType = InputType.TYPE_CLASS_TEXT),
      applicationEnvironment,
      SimpleStringFormatter(),
      CompositeValidator(validators)
  )
}

/**
 * Numeric keyboard, but digits stay a String, keeping leading zeros.
 */
fun RawNumberInputStore(
  applicationEnvironment: ApplicationEnvironment,
  validators: List<InputValidator<String, String>>
): InputStore<InputValidationResult<String>> {
  return ValidatingInputStore(
      "",
      InputStoreConfig(inputType = InputType.TYPE_CLASS_NUMBER),
      applicationEnvironment,
      SimpleStringFormatter(),
      CompositeValidator(validators)
  )
}

fun NameInputStore(
  applicationEnvironment: ApplicationEnvironment,
  validators: List<InputValidator<String, String>>
): InputStore<InputValidationResult<String>> {

  // Input type combines the cap-words flag with the person-name variation so each word starts
  // capitalized.
  return ValidatingInputStore(
      "",
      InputStoreConfig(
          inputType =
          InputType.TYPE_TEXT_FLAG_CAP_WORDS or
              InputType.TYPE_TEXT_VARIATION_PERSON_NAME),
      applicationEnvironment,
      SimpleStringFormatter(),
      CompositeValidator(validators)
  )
}
