/*
 * Defines the minimum password length that NewPasswordLegacyValidator compares input lengths
 * against.
 */
@file:JvmName("NewPasswordLegacyValidatorKt")

package com.tortarix.views.input.validators

const val MIN_PASSWORD_LENGTH = 8
