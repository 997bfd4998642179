package com.tortarix.signup.ui.newaccount

/**
 * Describes which SSN is going to be entered.
 */
enum class SsnVariant {
  /** Primary SSN. */
  PRIMARY,
  /** Secondary SSN. */
  SECONDARY,
  /** SSN for joint accounts. */
  JOINT
}
