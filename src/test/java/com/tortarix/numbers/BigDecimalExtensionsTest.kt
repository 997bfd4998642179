/*
 * Checks the BigDecimal extension helpers: comparisons by numeric value whatever the scale, how a
 * null operand compares, sign checks on zero, raising negatives to zero, rounding to significant
 * digits or to cents, and summing a list. Each test builds its values from strings, so the digits
 * written fix each value's scale. It then asserts the helper results, using both the infix and the
 * plain-call form of the same helper.
 */
package com.tortarix.numbers

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BigDecimalExtensionsTest {

  @Test
  fun comparisonsGoByValueNotScale() {
    val one = BigDecimal("1.0")
    val oneHundredths = BigDecimal("1.00")
    // 1.0 and 1.00 have scales 1 and 2, so BigDecimal.equals would say false. The helpers must
    // treat them as equal, and every other comparison here follows from that.
    assertTrue(one isEqualToIgnoringScale oneHundredths)
    assertFalse(one isNotEqualToIgnoringScale oneHundredths)
    assertFalse(one isGreaterThanIgnoringScale oneHundredths)
    assertFalse(one isLessThanIgnoringScale oneHundredths)
    assertTrue(one isEqualToOrGreaterThanIgnoringScale oneHundredths)
    assertTrue(one isEqualToOrLessThanIgnoringScale oneHundredths)

    val more = BigDecimal("1.01")
    assertTrue(more isGreaterThanIgnoringScale one)
    assertTrue(one isLessThanIgnoringScale more)
    assertFalse(one isEqualToOrGreaterThanIgnoringScale more)
    assertFalse(more isEqualToOrLessThanIgnoringScale one)
  }

  @Test
  fun aNullSideEqualsOnlyNullAndIsNeverOrdered() {
    val none: BigDecimal? = null
    val one = BigDecimal.ONE
    assertTrue(none isEqualToIgnoringScale null)
    assertFalse(one isEqualToIgnoringScale none)
    assertTrue(none isNotEqualToIgnoringScale one)
    assertFalse(none isGreaterThanIgnoringScale one)
    // Called as a plain function with the null on the right, so the null rule is shown to hold in
    // either operand position and in either call form.
    assertFalse(isLessThanIgnoringScale(one, none))
    assertFalse(none.isStrictlyPositive)
    assertFalse(none.isZero())
  }

  @Test
  fun signChecksTreatZeroAtAnyScaleAsNeitherSign() {
    val zero = BigDecimal("0.00")
    assertTrue(zero.isZero())
    assertFalse(zero.isStrictlyPositive())
    assertFalse(zero.isStrictlyNegative())
    assertTrue(BigDecimal("0.01").isStrictlyPositive())
    assertTrue(BigDecimal("-0.01").isStrictlyNegative())
  }

  @Test
  fun boundNegativeNumberToZeroOnlyRaisesNegatives() {
    assertEquals(BigDecimal.ZERO, BigDecimal("-5").boundNegativeNumberToZero())
    assertEquals(BigDecimal("5.50"), boundNegativeNumberToZero(BigDecimal("5.50")))
  }

  @Test
  fun roundingKeepsMagnitudeAndRoundsHalfUp() {
    // MoneyFormat picks dollars, K, M or B from the scale this gives.
    val rounded = BigDecimal("1234").roundToPrecision(2)
    // Two significant digits of 1234 give 1.2E+3, which is unscaled value 12 with scale -2, so the
    // number keeps its magnitude instead of becoming 12.
    assertEquals(-2, rounded.scale())
    assertTrue(rounded isEqualToIgnoringScale BigDecimal("1200"))
    // 0.04565 rounded to three significant digits: the digits 456 are followed by a 5, which
    // rounds half up to 457, giving 0.0457.
    assertTrue(BigDecimal("0.04565").roundToPrecision(3) isEqualToIgnoringScale BigDecimal("0.0457"))
    // 1.005 to two places rounds half up to 1.01. assertEquals uses BigDecimal.equals, so the
    // result must also carry scale 2.
    assertEquals(BigDecimal("1.01"), BigDecimal("1.005").roundToCents())
  }

  @Test
  fun sumDefaultZeroAddsAllAndIsZeroWhenEmpty() {
    // An empty list sums to zero rather than throwing or giving null.
    assertTrue(emptyList<BigDecimal>().sumDefaultZero().isZero())
    assertTrue(listOf(BigDecimal("1.25"), BigDecimal("-0.25")).sumDefaultZero() isEqualToIgnoringScale BigDecimal.ONE)
  }
}
