package com.tortarix.auth.ui.login

/**
 * Expected length of an MFA verification code.
 */
private const val VERIFICATION_CODE_SIZE = 6
