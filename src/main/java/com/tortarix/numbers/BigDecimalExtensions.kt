/*
 * BigDecimal helpers covering null-tolerant comparisons by value, sign tests, clamping to zero,
 * rounding and summing. For example, roundToCents takes 2.345 to 2.35 and 5 to 5.00, and an empty
 * sum is 0. The @file:JvmName fixes the Java class name as BigDecimalExtensionsKt. An extension on
 * BigDecimal? compiles to a static method taking the receiver as its first argument, and a getter
 * named isX compiles to isX. That is why the two-argument and property forms carry @JvmName values
 * ending in Of or Value, which keeps their JVM signatures from clashing.
 */
@file:JvmName("BigDecimalExtensionsKt")

package com.tortarix.numbers

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Largest amount of money a user can enter.
 */
@JvmField
val MAX_MONEY: BigDecimal = BigDecimal(999999999)

/*
 * BigDecimal.equals also compares scale, so 1.0 and 1.00 differ there. These comparisons go by
 * value alone (compareTo), so 1.0 equals 1.00.
 *
 * Either side may be null: null equals only null, and a comparison of order with a null side is
 * false (so "or equal" holds only when both are null).
 *
 * Each comparison can be called on a value (a.isEqualToIgnoringScale(b), a isEqualToIgnoringScale
 * b) or with both values as arguments (isEqualToIgnoringScale(a, b)).
 */

infix fun BigDecimal?.isEqualToIgnoringScale(other: BigDecimal?): Boolean =
  if (this == null || other == null) this == null && other == null else compareTo(other) == 0

/**
 * Plain negation: null against a value gives true, and null against null gives false.
 */
infix fun BigDecimal?.isNotEqualToIgnoringScale(other: BigDecimal?): Boolean =
  !isEqualToIgnoringScale(other)

infix fun BigDecimal?.isGreaterThanIgnoringScale(other: BigDecimal?): Boolean =
  this != null && other != null && compareTo(other) > 0

infix fun BigDecimal?.isLessThanIgnoringScale(other: BigDecimal?): Boolean =
  this != null && other != null && compareTo(other) < 0

/**
 * Combining the two checks keeps the null rules: null with null is true through equality, while
 * null with a value is false.
 */
infix fun BigDecimal?.isEqualToOrGreaterThanIgnoringScale(other: BigDecimal?): Boolean =
  isEqualToIgnoringScale(other) || isGreaterThanIgnoringScale(other)

infix fun BigDecimal?.isEqualToOrLessThanIgnoringScale(other: BigDecimal?): Boolean =
  isEqualToIgnoringScale(other) || isLessThanIgnoringScale(other)

/**
 * From Java this is BigDecimalExtensionsKt.isEqualToIgnoringScaleOf(a, b).
 */
@JvmName("isEqualToIgnoringScaleOf")
fun isEqualToIgnoringScale(value: BigDecimal?, other: BigDecimal?): Boolean =
  value.isEqualToIgnoringScale(other)

@JvmName("isGreaterThanIgnoringScaleOf")
fun isGreaterThanIgnoringScale(value: BigDecimal?, other: BigDecimal?): Boolean =
  value.isGreaterThanIgnoringScale(other)

@JvmName("isLessThanIgnoringScaleOf")
fun isLessThanIgnoringScale(value: BigDecimal?, other: BigDecimal?): Boolean =
  value.isLessThanIgnoringScale(other)

@JvmName("isEqualToOrGreaterThanIgnoringScaleOf")
fun isEqualToOrGreaterThanIgnoringScale(value: BigDecimal?, other: BigDecimal?): Boolean =
  value.isEqualToOrGreaterThanIgnoringScale(other)

/**
 * True above zero; zero itself is neither strictly positive nor strictly negative, and null is
 * neither. Also readable as a property and callable with the value as argument.
 */
fun BigDecimal?.isStrictlyPositive(): Boolean = this != null && signum() > 0

val BigDecimal?.isStrictlyPositive: Boolean
  /**
   * Same result as the function. From Java it is isStrictlyPositiveValue(x), next to
   * isStrictlyPositive(x) and isStrictlyPositiveOf(x).
   */
  @JvmName("isStrictlyPositiveValue") get() = isStrictlyPositive()

@JvmName("isStrictlyPositiveOf")
fun isStrictlyPositive(value: BigDecimal?): Boolean = value.isStrictlyPositive()

/**
 * Null and zero both give false, so a false result does not mean the value is positive.
 */
fun BigDecimal?.isStrictlyNegative(): Boolean = this != null && signum() < 0

val BigDecimal?.isStrictlyNegative: Boolean
  @JvmName("isStrictlyNegativeValue") get() = isStrictlyNegative()

/** True for zero at any scale (0, 0.00, 0E+3); false for null. Also readable as a property. */
fun BigDecimal?.isZero(): Boolean = this != null && signum() == 0

val BigDecimal?.isZero: Boolean
  @JvmName("isZeroValue") get() = isZero()

/** Negative values become zero; zero and positive values are returned unchanged. */
fun BigDecimal.boundNegativeNumberToZero(): BigDecimal = if (isStrictlyNegative()) BigDecimal.ZERO else this

/**
 * Negative values come back as BigDecimal.ZERO at scale 0 (-1.50 gives 0, not 0.00). Zero and
 * positive values come back as the same object.
 */
@JvmName("boundNegativeNumberToZeroOf")
fun boundNegativeNumberToZero(value: BigDecimal): BigDecimal = value.boundNegativeNumberToZero()

/**
 * Rounds half up to [precision] significant digits, keeping the magnitude: 1234 to 2 digits is
 * 1.2E+3 (scale -2), 0.04567 to 3 digits is 0.0457.
 */
fun BigDecimal.roundToPrecision(precision: Int): BigDecimal =
  round(MathContext(precision, RoundingMode.HALF_UP))

/** Rounds half up to two decimal places. */
fun BigDecimal.roundToCents(): BigDecimal = setScale(2, RoundingMode.HALF_UP)

/** Sum of the values; zero when there are none. */
fun Iterable<BigDecimal>.sumDefaultZero(): BigDecimal = fold(BigDecimal.ZERO, BigDecimal::add)
