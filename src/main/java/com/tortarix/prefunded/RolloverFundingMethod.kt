/*
 * The two ways a rollover can be funded, one pager page each.
 */
package com.tortarix.prefunded

enum class RolloverFundingMethod {
  CHECK,
  WIRE
}
