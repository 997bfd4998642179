/*
 * Checks RoutingNumberChecksum.checksum. The digits are weighted 3, 7, 1 in turn and the sum must
 * be a multiple of ten, and any input that isn't exactly nine digits fails.
 */
package com.tortarix.basis.ui.input.validators

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RoutingNumberChecksumTest {

  @Test
  fun weightedSumMustBeAMultipleOfTen() {
    // 3*0 + 7*2 + 1*1 + 3*0 + 7*0 + 1*0 + 3*0 + 7*2 + 1*1 = 30
    assertTrue(RoutingNumberChecksum.checksum("021000021"))
    // last digit off by one: 31
    assertFalse(RoutingNumberChecksum.checksum("021000022"))
    // a plain digit sum of 10 that fails the weights: 3*1 + 7*9 = 66
    assertFalse(RoutingNumberChecksum.checksum("190000000"))
  }

  @Test
  fun onlyNineDigitsCanPass() {
    // Eight digits, ten digits, a letter and an empty string all fail.
    assertFalse(RoutingNumberChecksum.checksum("02100002"))
    assertFalse(RoutingNumberChecksum.checksum("0210000210"))
    assertFalse(RoutingNumberChecksum.checksum("02100002a"))
    assertFalse(RoutingNumberChecksum.checksum(""))
  }
}
