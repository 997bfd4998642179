/*
 * Validates a routing-number string with the weighted-digit check that WEIGHTS defines.
 */
package com.tortarix.basis.ui.input.validators

/**
 * The ABA routing number check: with weights 3, 7, 1 repeating over the nine digits, the weighted
 * sum is a multiple of 10.
 */
object RoutingNumberChecksum {
  private val WEIGHTS = intArrayOf(3, 7, 1, 3, 7, 1, 3, 7, 1)

  /** False unless [routingNumber] is nine digits that pass the check. */
  @JvmStatic
  fun checksum(routingNumber: String): Boolean {
    // The length and digit checks run first, so empty, short, long or non-digit input returns
    // false before any sum is taken.
    if (routingNumber.length != WEIGHTS.size || !routingNumber.all { it in '0'..'9' }) return false
    // Example: 100000007 sums 1×3 + 7×1 = 10, a multiple of 10, so it passes.
    val sum = routingNumber.indices.sumOf { (routingNumber[it] - '0') * WEIGHTS[it] }
    return sum % 10 == 0
  }
}
