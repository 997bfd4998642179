/*
 * Unit tests for Option and for the Collections, Iterables and LogStats helpers that answer with
 * or through it, and for equality of AbstractIdentifier subclasses. Each test builds its values
 * inline and checks them with JUnit asserts, and no state is shared between tests.
 */
package com.mirinex.platform.common

import com.mirinex.platform.common.logging.LogStats
import com.mirinex.util.collections.Collections
import com.mirinex.util.collections.Iterables
import java.math.BigDecimal
import java.util.NoSuchElementException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OptionAndIdentifierTest {

  @Test
  fun optionOfNullIsNoneAndNoneHasNoValue() {
    val none = Option.of<String>(null)
    assertTrue(none.isEmpty())
    assertFalse(none.iterator().hasNext())
    assertNull(none.getOrNull())
    assertEquals("fallback", none.getOrElse("fallback"))
    // getOrThrow on an empty Option must raise NoSuchElementException, so reaching the next line
    // means it returned and the test fails explicitly.
    try {
      none.getOrThrow()
      throw AssertionError("getOrThrow on none must throw")
    } catch (expected: NoSuchElementException) {
    }
  }

  @Test
  fun someCarriesItsValueThroughIterationAndTransform() {
    val some = Option.of("abc")
    assertTrue(some.isDefined())
    assertEquals(listOf("abc"), some.toList())
    assertEquals(Option.some(3), some.transform { it.length })
    // A transform whose function yields null gives an empty Option, not a Some that holds null.
    assertTrue(some.transform<String> { null }.isEmpty())
  }

  @Test
  fun jobsResolveAbsentValuesThroughOption() {
    // LogStats is instantiated through an empty anonymous subclass.
    val stats = object : LogStats() {}
    stats.record("A", 5L)
    assertEquals(5L, stats.get("A"))
    // A key that was never recorded reads as 0, not as a missing value.
    assertEquals(0L, stats.get("never-recorded"))

    assertEquals(Option.some(3), Collections.maybeMax(listOf(1, 3, 2)))
    assertTrue(Collections.maybeMax(emptyList<Int>()).isEmpty())

    assertEquals(Option.some(listOf(1, 2)), Iterables.conjour(listOf(Option.some(1), Option.some(2))))
    // One empty element is enough to make the whole conjour result empty.
    assertTrue(Iterables.conjour(listOf(Option.some(1), Option.none())).isEmpty())
  }

  private class AccountId(id: Long) : AbstractIdentifier<Long>(id)
  private class UserId(id: Long) : AbstractIdentifier<Long>(id)
  private class Amount(value: BigDecimal) : AbstractIdentifier<BigDecimal>(value)

  @Test
  fun identifiersEqualOnlyWithinTheirKind() {
    assertEquals(AccountId(7), AccountId(7))
    assertEquals(AccountId(7).hashCode(), AccountId(7).hashCode())
    assertNotEquals(AccountId(7), AccountId(8))
    /**
     * The casts to Any let two different identifier kinds be compared at all: the id is 7 in both,
     * but the classes differ, so they must not be equal.
     */
    assertNotEquals(AccountId(7) as Any, UserId(7) as Any)

    /**
     * BigDecimal equality counts scale, so 1.25 + 2.25 must come back as 3.50, not 3.5.
     */
    assertEquals(BigDecimal("3.50"), Iterables.sum2(listOf(Amount(BigDecimal("1.25")), Amount(BigDecimal("2.25")))))
  }
}
