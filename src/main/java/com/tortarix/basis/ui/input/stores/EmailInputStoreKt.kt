/*
 * Assembles the email field store. Text goes through TrimStringFormatter and is checked by a
 * composite of the non-blank, email-pattern and 50-character validators. The store starts from an
 * empty partial value and asks for an email-address text keyboard.
 */
@file:JvmName("EmailInputStoreKt")

package com.tortarix.basis.ui.input.stores

import android.content.Context
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.CharLimitStringValidator
import com.tortarix.basis.ui.input.validators.CompositeValidator
import com.tortarix.basis.ui.input.validators.EmailRegexValidator
import com.tortarix.basis.ui.input.validators.NonBlankStringValidator

/**
 * Each call builds a new store. The limit of 50 is written twice, once as charLimit and once as
 * the argument formatted into the error string, so both must change together.
 */
fun EmailInputStore(
  context: Context,
  applicationEnvironment: ApplicationEnvironment,
): InputStore<InputValidationResult<String>> = ValidatingInputStore<String, String>(
  emptyPartialValue = "",
  config = InputStoreConfig(
    inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
    defaultPlaceholderText = context.getString(R.string.basis_input_placeholder_email),
  ),
  applicationEnvironment = applicationEnvironment,
  formatter = TrimStringFormatter(),
  validator = CompositeValidator(
    NonBlankStringValidator(context),
    EmailRegexValidator(context),
    CharLimitStringValidator(
      context,
      charLimit = 50,
      customErrorString = context.resources.getString(
        R.string.basis_email_address_max_length,
        50,
      ),
    ),
  ),
)
