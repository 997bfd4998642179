/*
 * Builds the password field store: a ValidatingInputStore that starts from an empty string,
 * formats with SimpleStringFormatter and validates through a composite holding a single
 * minimum-length check labelled with the password field name.
 */
@file:JvmName("PasswordInputStoreKt")

package com.tortarix.basis.ui.input.stores

import android.content.Context
import android.text.InputType
import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.CompositeValidator
import com.tortarix.basis.ui.input.validators.MinLengthStringValidatorFactory

/**
 * Minimum password length, passed as minLength to the length validator below.
 */
const val PASSWORD_MIN_LENGTH = 8

internal fun PasswordInputStore(
    context: Context,
    applicationEnvironment: ApplicationEnvironment
): InputStore<InputValidationResult<String>> {
  return ValidatingInputStore(
      emptyPartialValue = "",
      formatter = SimpleStringFormatter(),
      validator =
          CompositeValidator(
              listOf(
                  MinLengthStringValidatorFactory(context)
                      .createMinLengthStringValidator(
                          minLength = PASSWORD_MIN_LENGTH,
                          contentType = MinLengthStringValidatorFactory.ContentType.TEXT,
                          fieldName = context.getString(R.string.basis_password))
              )
          ),
      config =
          InputStoreConfig(
              inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),
      applicationEnvironment = applicationEnvironment)
}
