/*
 * Defines the two sign-up intentions, PATH_FIRST and INVEST_FIRST, with no extra data.
 */
package com.tortarix.signup.ui.signup

enum class SignUpIntention {
  PATH_FIRST,
  INVEST_FIRST
}
