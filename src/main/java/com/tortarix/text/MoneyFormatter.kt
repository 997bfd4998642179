/*
 * Declares as one contract the number, money and percent formatting calls plus money parsing and
 * rounding. Many signatures match MoneyFormat's public functions one for one, though MoneyFormat
 * does not declare this interface.
 */
package com.tortarix.text

import java.math.BigDecimal
import java.text.ParseException

interface MoneyFormatter {
  fun number(value: BigDecimal): String
  fun number(value: Int): String
  fun numberWithDecimals(value: BigDecimal): String
  fun numberWithUpToFiveDecimals(value: BigDecimal): String
  fun money(value: BigDecimal): String
  fun moneyWithCents(value: BigDecimal): String
  fun moneyWithUpToFourDecimals(value: BigDecimal): String
  fun moneyWithDecimals(value: BigDecimal): String
  @Throws(ParseException::class)
  fun parseMoney(amount: String): BigDecimal
  fun moneyInK(value: BigDecimal): String
  fun moneyInKWithOneDecimal(value: BigDecimal): String
  fun moneyInKWithOneDecimalNoRoundingUnder1K(value: BigDecimal): String
  fun moneyWithCentsAndSign(value: BigDecimal): String
  fun moneyWithCentsAndPositiveSignOnly(value: BigDecimal): String
  fun moneyWithCentsAndNegativeSignOnly(value: BigDecimal): String
  fun percentUpToTwoDecimals(value: Double): String
  fun percentUpToTwoDecimals(value: BigDecimal): String
  fun percentUpToOneDecimal(value: Double): String
  fun percentUpToOneDecimal(value: BigDecimal): String
  fun percentNoDecimal(value: Double): String
  fun percentNoDecimal(value: BigDecimal): String
  fun percentWithForcedTwoDecimal(value: BigDecimal): String
  fun numberWithForcedOneDecimal(value: BigDecimal): String
  fun numberWithForcedTwoDecimal(value: BigDecimal): String
  fun signedPercentNoDecimal(value: BigDecimal): String
  fun signedPercentUpToOneDecimal(value: BigDecimal): String
  fun signedPercentUpToTwoDecimals(value: BigDecimal): String
  fun percentRangeNoDecimal(min: BigDecimal, max: BigDecimal): String
  fun round(value: BigDecimal, places: Int): Double
  fun string(formattedString: String): String

  /**
   * These are the only parameters here that accept null, so an implementation must return a string
   * for a missing value as well.
   */
  fun moneyWithCentsOrUnknown(value: BigDecimal?): String
  fun moneyInKOrUnknown(value: BigDecimal?): String
  fun percentUpToTwoDecimalsOrUnknown(value: BigDecimal?): String
  fun moneyOrUnknown(value: BigDecimal?): String

  /**
   * Six more operations named after money, number and percent counterparts above; like those, each
   * takes a non-null BigDecimal and returns a String.
   */
  fun unshakableMoney(value: BigDecimal): String
  fun unshakableMoneyWithDecimals(value: BigDecimal): String
  fun unshakableNumber(value: BigDecimal): String
  fun unshakableNumberWithDecimals(value: BigDecimal): String
  fun unshakablePercentUpToTwoDecimals(value: BigDecimal): String
  fun unshakablePercentWithForcedTwoDecimal(value: BigDecimal): String
}
