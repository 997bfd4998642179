/*
 * Lengths, error texts and the email pattern shared by this package's validators.
 */
package com.tortarix.basis.composeui.textfield.validators

const val ZIP_CODE_BASE_LENGTH = 5
const val ZIP_CODE_PLUS_FOUR_LENGTH = 4
const val ZIP_CODE_ERROR_MESSAGE = "Please enter a valid zip code"

const val PHONE_NUMBER_ERROR_MESSAGE = "Typo? That's not a valid U.S. number."

const val SOCIAL_SECURITY_NUMBER_LENGTH = 9
const val SOCIAL_SECURITY_ERROR_MESSAGE_LENGTH = "Typo? Social Security numbers have 9 digits."
const val SOCIAL_SECURITY_ERROR_MESSAGE_STARTS_WITH_9 =
  "It looks like you may have entered an " +
    "Individual Taxpayer Identification Number (ITIN). " +
    "Please enter a valid Social Security Number (SSN) instead."

/**
 * \A and \z anchor the whole input: dot-separated local-part segments, then @, then alphanumeric
 * domain labels with inner hyphens, then a top-level label of 2–12 letters.
 */
val EMAIL_REGEX =
  "\\A([-!#\$%&'*+/=?^`{|}~\\w]+(?:\\.[-!#\$%&'*+/=?^`{|}~\\w]+)*)@((?:\\p{Alnum}(?:[-\\p{Alnum}]*\\p{Alnum})?\\.)+\\p{Alpha}{2,12})\\z"
