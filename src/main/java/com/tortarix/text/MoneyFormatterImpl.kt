package com.tortarix.text

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.demo.DemoModeRandomizer
import com.tortarix.di.AppScope
import java.math.BigDecimal
import java.text.ParseException
import javax.inject.Inject

/**
 * Formats numbers, money and percents. Most methods pass the value through the randomizer before
 * formatting. The "unshakable" variants always format the real value.
 */
@SingleIn(AppScope::class)
class MoneyFormatterImpl() : MoneyFormatter {

  /**
   * Stays null when the no-arg constructor is used. Every randomize helper then returns its input
   * unchanged.
   */
  private var demoModeRandomizer: DemoModeRandomizer? = null

  /**
   * This is the injected constructor, so injected instances always have a randomizer set.
   */
  @Inject
  constructor(demoModeRandomizer: DemoModeRandomizer) : this() {
    this.demoModeRandomizer = demoModeRandomizer
  }

  override fun number(value: Int): String = com.tortarix.text.number(value.randomizeIfShakeToShareEnabled())

  override fun string(formattedString: String) = formattedString.randomizeIfShakeToShareEnabled()

  override fun number(value: BigDecimal): String = com.tortarix.text.number(value.randomizeIfShakeToShareEnabled())

  override fun unshakableNumber(value: BigDecimal): String = com.tortarix.text.number(value)

  override fun unshakableNumberWithDecimals(value: BigDecimal): String = com.tortarix.text.numberWithDecimals(value)

  override fun numberWithDecimals(value: BigDecimal): String = com.tortarix.text.numberWithDecimals(value.randomizeIfShakeToShareEnabled())

  override fun numberWithUpToFiveDecimals(value: BigDecimal): String = com.tortarix.text.numberWithUpToFiveDecimals(value.randomizeIfShakeToShareEnabled())

  override fun money(value: BigDecimal): String = com.tortarix.text.money(value.randomizeIfShakeToShareEnabled())

  override fun unshakableMoney(value: BigDecimal): String = com.tortarix.text.money(value)

  override fun moneyWithCents(value: BigDecimal): String = com.tortarix.text.moneyWithCents(value.randomizeIfShakeToShareEnabled())

  override fun moneyWithUpToFourDecimals(value: BigDecimal): String = moneyWithCentsPrecise(value.randomizeIfShakeToShareEnabled())

  override fun moneyWithCentsOrUnknown(value: BigDecimal?) = value?.let {
    moneyWithCents(it.randomizeIfShakeToShareEnabled())
  } ?: "--"

  override fun moneyWithCentsAndSign(value: BigDecimal): String = com.tortarix.text.moneyWithCentsAndSign(value.randomizeIfShakeToShareEnabled())

  override fun moneyWithCentsAndPositiveSignOnly(value: BigDecimal): String = com.tortarix.text.moneyWithCentsAndPositiveSignOnly(value.randomizeIfShakeToShareEnabled())

  override fun moneyWithCentsAndNegativeSignOnly(value: BigDecimal): String = com.tortarix.text.moneyWithCentsAndNegativeSignOnly(value.randomizeIfShakeToShareEnabled())

  override fun moneyWithDecimals(value: BigDecimal): String = com.tortarix.text.moneyWithDecimals(value.randomizeIfShakeToShareEnabled())

  override fun unshakableMoneyWithDecimals(value: BigDecimal): String = com.tortarix.text.moneyWithDecimals(value)

  /**
   * Null gives "--". No explicit randomize call is needed here because money() already applies it.
   */
  override fun moneyOrUnknown(value: BigDecimal?) = value?.let { money(it) } ?: "--"

  @Throws(ParseException::class)
  override fun parseMoney(amount: String): BigDecimal = com.tortarix.text.parseMoney(amount).randomizeIfShakeToShareEnabled()

  override fun moneyInK(value: BigDecimal): String = com.tortarix.text.moneyInK(value.randomizeIfShakeToShareEnabled())

  override fun moneyInKOrUnknown(value: BigDecimal?) = value?.let { com.tortarix.text.moneyInK(it.randomizeIfShakeToShareEnabled()) } ?: "--"

  override fun moneyInKWithOneDecimal(value: BigDecimal): String = com.tortarix.text.moneyInKWithOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun moneyInKWithOneDecimalNoRoundingUnder1K(value: BigDecimal): String = com.tortarix.text.moneyInKWithOneDecimalNoRoundingUnder1K(
    value.randomizeIfShakeToShareEnabled()
  )

  override fun percentUpToOneDecimal(value: Double): String = com.tortarix.text.percentUpToOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun percentUpToOneDecimal(value: BigDecimal): String = com.tortarix.text.percentUpToOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun percentUpToTwoDecimals(value: Double): String = com.tortarix.text.percentUpToTwoDecimals(value.randomizeIfShakeToShareEnabled())

  override fun percentUpToTwoDecimals(value: BigDecimal): String = com.tortarix.text.percentUpToTwoDecimals(value.randomizeIfShakeToShareEnabled())

  override fun percentUpToTwoDecimalsOrUnknown(value: BigDecimal?) = value?.let {
    com.tortarix.text.percentUpToTwoDecimals(it.randomizeIfShakeToShareEnabled())
  } ?: "--"

  override fun unshakablePercentUpToTwoDecimals(value: BigDecimal): String = com.tortarix.text.percentUpToTwoDecimals(value)

  override fun percentNoDecimal(value: Double): String = com.tortarix.text.percentNoDecimal(value.randomizeIfShakeToShareEnabled())

  override fun percentNoDecimal(value: BigDecimal): String = com.tortarix.text.percentNoDecimal(value.randomizeIfShakeToShareEnabled())

  /**
   * Both bounds are randomized through round(). If they match at two places, a single percent is
   * shown instead of a range. The lower bound uses percentNoDecimalNoSign.
   */
  override fun percentRangeNoDecimal(min: BigDecimal, max: BigDecimal): String {
    val roundedMin = round(min, 2).toBigDecimal()
    val roundedMax = round(max, 2).toBigDecimal()
    // compareTo ignores scale, so 0.1 and 0.10 count as equal here, unlike equals.
    return if (roundedMin.compareTo(roundedMax) == 0) {
      com.tortarix.text.percentNoDecimal(roundedMin)
    } else {
      "${percentNoDecimalNoSign(roundedMin)}-${com.tortarix.text.percentNoDecimal(roundedMax)}"
    }
  }

  override fun numberWithForcedOneDecimal(value: BigDecimal) =
    com.tortarix.text.numberWithForcedOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun numberWithForcedTwoDecimal(value: BigDecimal) =
    com.tortarix.text.numberWithForcedTwoDecimal(value.randomizeIfShakeToShareEnabled())

  override fun percentWithForcedTwoDecimal(value: BigDecimal) =
    com.tortarix.text.percentWithForcedTwoDecimal(value.randomizeIfShakeToShareEnabled())

  override fun signedPercentNoDecimal(value: BigDecimal) =
    com.tortarix.text.signedPercentNoDecimal(value.randomizeIfShakeToShareEnabled())

  override fun signedPercentUpToOneDecimal(value: BigDecimal) =
    com.tortarix.text.signedPercentUpToOneDecimal(value.randomizeIfShakeToShareEnabled())

  override fun signedPercentUpToTwoDecimals(value: BigDecimal) =
    com.tortarix.text.signedPercentUpToTwoDecimals(value.randomizeIfShakeToShareEnabled())

  override fun unshakablePercentWithForcedTwoDecimal(value: BigDecimal) =
    com.tortarix.text.percentWithForcedTwoDecimal(value)

  /**
   * This also randomizes, so values rounded here come out already randomized.
   */
  override fun round(value: BigDecimal, places: Int): Double = com.tortarix.text.round(value.randomizeIfShakeToShareEnabled(), places)

  /**
   * The receiver is returned as is when no randomizer is set or the randomizer returns null.
   */
  private fun Int.randomizeIfShakeToShareEnabled() = demoModeRandomizer?.randomizeIfShakeToShareEnabled(this) ?: this

  private fun String.randomizeIfShakeToShareEnabled() = demoModeRandomizer?.randomizeIfShakeToShareEnabled(this) ?: this

  private fun Double.randomizeIfShakeToShareEnabled() = demoModeRandomizer?.randomizeIfShakeToShareEnabled(this) ?: this

  private fun BigDecimal.randomizeIfShakeToShareEnabled() = demoModeRandomizer?.randomizeIfShakeToShareEnabled(this) ?: this
}
