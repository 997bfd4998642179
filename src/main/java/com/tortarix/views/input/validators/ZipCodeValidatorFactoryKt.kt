/*
 * Lengths of the zip base and its plus-four extension, used by ZipCodeLegacyValidator.
 */
@file:JvmName("ZipCodeValidatorFactoryKt")

package com.tortarix.views.input.validators

const val ZIP_CODE_BASE_LENGTH = 5
const val ZIP_CODE_PLUS_FOUR_LENGTH = 4
