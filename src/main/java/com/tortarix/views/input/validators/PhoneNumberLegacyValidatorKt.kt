/*
 * Holds a ten-digit pattern whose first and fourth digits are 2–9.
 */
@file:JvmName("PhoneNumberLegacyValidatorKt")

package com.tortarix.views.input.validators

const val NANP_FORMAT_REGEX = "^[2-9]\\d{2}[2-9]\\d{6}$"
