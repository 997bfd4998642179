/*
 * Declares a three-constant enum with no properties or methods.
 */
package com.tortarix.investment.ui.account.bondladders

enum class InterestEarnedProgressVisibility {
  VISIBLE,
  HIDDEN,
  INVALID,
}
