/*
 * Passed to the not-eligible view to choose which check flow it shows.
 */
package com.tortarix.transfer

enum class CheckNonEligibleVariant {
  SEND_CHECK,
  DEPOSIT_CHECK,
}
