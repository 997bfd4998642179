@file:JvmName("PhoneNumberValidatorKt")

package com.tortarix.basis.ui.input.validators

/**
 * Checks if the input is a valid 10-digit NANP number : [2-9]\d{2}[2-9]\d{6}.
 *
 * The first three digits represent the region code so the first digit cannot be 0 or 1.
 * The next number is the office code so the first digit cannot be 0 or 1 as well.
 */
internal const val NANP_FORMAT_REGEX = "^[2-9]\\d{2}[2-9]\\d{6}$"
