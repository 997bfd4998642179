/*
 * Employer email verification status: not yet verified, being polled, or verified.
 */
package com.tortarix.signup.ui.signup

enum class EmployerEmailVerification {
  UNVERIFIED,
  POLLING,
  VERIFIED,
}
