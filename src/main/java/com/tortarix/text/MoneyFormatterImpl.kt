/*
 * Formats plain numbers, money amounts and percentages by handing each value to MoneyFormat, after
 * first passing it through the optional DemoModeRandomizer so that shown figures can be changed
 * while its shake-to-share mode is on. The methods prefixed "unshakable" and parseMoney skip the
 * randomizer. All other formatting methods apply it exactly once per value before formatting. When
 * the randomizer is absent, every value passes through unchanged. The "OrUnknown" variants turn a
 * null input into the "--" placeholder.
 */
package com.tortarix.text

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.demo.DemoModeRandomizer
import com.tortarix.di.AppScope
import java.math.BigDecimal
import java.text.ParseException
import javax.inject.Inject

/**
 * One instance is shared across AppScope, so every caller sees the same randomizer.
 */
@SingleIn(AppScope::class)
class MoneyFormatterImpl() : MoneyFormatter {

  /**
   * Stays null when the no-arg constructor is used, and each randomize helper then returns its
   * receiver unchanged.
   */
  private var demoModeRandomizer: DemoModeRandomizer? = null

  /**
   * Dagger builds the class through this constructor, which runs the no-arg constructor first and
   * then stores the randomizer.
   */
  @Inject
  constructor(demoModeRandomizer: DemoModeRandomizer) : this() {
    this.demoModeRandomizer = demoModeRandomizer
  }

  override fun number(value: Int): String = MoneyFormat.number(value.randomizeIfShakeToShareEnabled())

  /**
   * Randomizes text that has already been formatted, without going through MoneyFormat.
   */
  override fun string(formattedString: String) = formattedString.randomizeIfShakeToShareEnabled()

  override fun number(value: BigDecimal): String = MoneyFormat.number(value.randomizeIfShakeToShareEnabled())

  /**
   * Formats the exact value even while the randomizer is active.
   */
  override fun unshakableNumber(value: BigDecimal): String = MoneyFormat.number(value)

  override fun unshakableNumberWithDecimals(value: BigDecimal): String = MoneyFormat.numberWithDecimals(value)

  override fun numberWithDecimals(value: BigDecimal): String = MoneyFormat.numberWithDecimals(value.randomizeIfShakeToShareEnabled())

  override fun numberWithUpToFiveDecimals(value: BigDecimal): String = MoneyFormat.numberWithUpToFiveDecimals(value.randomizeIfShakeToShareEnabled())

  override fun money(value: BigDecimal): String = MoneyFormat.money(value.randomizeIfShakeToShareEnabled())

  override fun unshakableMoney(value: BigDecimal): String = MoneyFormat.money(value)

  override fun moneyWithCents(value: BigDecimal): String = MoneyFormat.moneyWithCents(value.randomizeIfShakeToShareEnabled())

  override fun moneyWithUpToFourDecimals(value: BigDecimal): String = MoneyFormat.moneyWithCentsPrecise(value.randomizeIfShakeToShareEnabled())

  /**
   * Goes through moneyWithCents, so a non-null value is randomized once; null gives "--".
   */
  override fun moneyWithCentsOrUnknown(value: BigDecimal?) = value?.let {
    moneyWithCents(it)
  } ?: "--"

  override fun moneyWithCentsAndSign(value: BigDecimal): String = MoneyFormat.moneyWithCentsAndSign(value.randomizeIfShakeToShareEnabled())

  override fun moneyWithCentsAndPositiveSignOnly(value: BigDecimal): String = MoneyFormat.moneyWithCentsAndPositiveSignOnly(value.randomizeIfShakeToShareEnabled())

  override fun moneyWithCentsAndNegativeSignOnly(value: BigDecimal): String = MoneyFormat.moneyWithCentsAndNegativeSignOnly(value.randomizeIfShakeToShareEnabled())

  override fun moneyWithDecimals(value: BigDecimal): String = MoneyFormat.moneyWithDecimals(value.randomizeIfShakeToShareEnabled())

  override fun unshakableMoneyWithDecimals(value: BigDecimal): String = MoneyFormat.moneyWithDecimals(value)

  override fun moneyOrUnknown(value: BigDecimal?) = value?.let { money(it) } ?: "--"

  /**
   * Returns the parsed amount without randomizing it and passes on any ParseException from
   * MoneyFormat.
   */
  @Throws(ParseException::class)
  override fun parseMoney(amount: String): BigDecimal = MoneyFormat.parseMoney(amount)

  override fun moneyInK(value: BigDecimal): String = MoneyFormat.moneyInK(value.randomizeIfShakeToShareEnabled())

  /**
   * Does the same as moneyInK, with null mapped to "--".
   */
  override fun moneyInKOrUnknown(value: BigDecimal?) = value?.let { MoneyFormat.moneyInK(it.randomizeIfShakeToShareEnabled()) } ?: "--"

  override fun moneyInKWithOneDecimal(value: BigDecimal): String = MoneyFormat.moneyInKWithOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun moneyInKWithOneDecimalNoRoundingUnder1K(value: BigDecimal): String = MoneyFormat.moneyInKWithOneDecimalNoRoundingUnder1K(
    value.randomizeIfShakeToShareEnabled()
  )

  override fun percentUpToOneDecimal(value: Double): String = MoneyFormat.percentUpToOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun percentUpToOneDecimal(value: BigDecimal): String = MoneyFormat.percentUpToOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun percentUpToTwoDecimals(value: Double): String = MoneyFormat.percentUpToTwoDecimals(value.randomizeIfShakeToShareEnabled())

  override fun percentUpToTwoDecimals(value: BigDecimal): String = MoneyFormat.percentUpToTwoDecimals(value.randomizeIfShakeToShareEnabled())

  override fun percentUpToTwoDecimalsOrUnknown(value: BigDecimal?) = value?.let {
    MoneyFormat.percentUpToTwoDecimals(it.randomizeIfShakeToShareEnabled())
  } ?: "--"

  override fun unshakablePercentUpToTwoDecimals(value: BigDecimal): String = MoneyFormat.percentUpToTwoDecimals(value)

  override fun percentNoDecimal(value: Double): String = MoneyFormat.percentNoDecimal(value.randomizeIfShakeToShareEnabled())

  override fun percentNoDecimal(value: BigDecimal): String = MoneyFormat.percentNoDecimal(value.randomizeIfShakeToShareEnabled())

  /**
   * Each bound goes through round, which randomizes it and rounds it to two places as a Double,
   * and is then turned back into a BigDecimal. For example, 0.121 and 0.124 both become 0.12 when
   * the randomizer leaves them unchanged. They then collapse to one percentage instead of a range.
   */
  override fun percentRangeNoDecimal(min: BigDecimal, max: BigDecimal): String {
    val roundedMin = round(min, 2).toBigDecimal()
    val roundedMax = round(max, 2).toBigDecimal()
    // compareTo compares by value and ignores scale.
    return if (roundedMin.compareTo(roundedMax) == 0) {
      MoneyFormat.percentNoDecimal(roundedMin)
    } else {
      "${MoneyFormat.percentNoDecimalNoSign(roundedMin)}-${MoneyFormat.percentNoDecimal(roundedMax)}"
    }
  }

  override fun numberWithForcedOneDecimal(value: BigDecimal) =
    MoneyFormat.numberWithForcedOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun numberWithForcedTwoDecimal(value: BigDecimal) =
    MoneyFormat.numberWithForcedTwoDecimal(value.randomizeIfShakeToShareEnabled())

  override fun percentWithForcedTwoDecimal(value: BigDecimal) =
    MoneyFormat.percentWithForcedTwoDecimal(value.randomizeIfShakeToShareEnabled())

  override fun signedPercentNoDecimal(value: BigDecimal) =
    MoneyFormat.signedPercentNoDecimal(value.randomizeIfShakeToShareEnabled())

  override fun signedPercentUpToOneDecimal(value: BigDecimal) =
    MoneyFormat.signedPercentUpToOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun signedPercentUpToTwoDecimals(value: BigDecimal) =
    MoneyFormat.signedPercentUpToTwoDecimals(value.randomizeIfShakeToShareEnabled())

  override fun unshakablePercentWithForcedTwoDecimal(value: BigDecimal) =
    MoneyFormat.percentWithForcedTwoDecimal(value)

  /**
   * Randomizes before rounding and returns a Double, so callers lose BigDecimal precision.
   */
  override fun round(value: BigDecimal, places: Int): Double = MoneyFormat.round(value.randomizeIfShakeToShareEnabled(), places)

  /**
   * These helpers fall back to the receiver when there is no randomizer or when it returns null.
   */
  private fun Int.randomizeIfShakeToShareEnabled() = demoModeRandomizer?.randomizeIfShakeToShareEnabled(this) ?: this

  private fun String.randomizeIfShakeToShareEnabled() = demoModeRandomizer?.randomizeIfShakeToShareEnabled(this) ?: this

  private fun Double.randomizeIfShakeToShareEnabled() = demoModeRandomizer?.randomizeIfShakeToShareEnabled(this) ?: this

  private fun BigDecimal.randomizeIfShakeToShareEnabled() = demoModeRandomizer?.randomizeIfShakeToShareEnabled(this) ?: this
}
