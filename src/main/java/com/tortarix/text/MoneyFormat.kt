/*
 * Turns BigDecimal, Int and Double values into display strings for plain numbers, US dollar
 * amounts and percentages, and parses dollar strings back. Each public function hands its value to
 * one of the DecimalFormat instances declared after the object, which are created lazily on first
 * use and then reused by later calls, or it builds a fresh pattern sized to the value's scale. The
 * K/M/B functions format the absolute value and then let appendSignToMoney restore a leading
 * minus, so the scaled string never carries its own sign. The lazy currency formats use US symbols
 * and HALF_UP rounding, while the percent and decimal formats keep DecimalFormat's default
 * HALF_EVEN mode and, apart from FORCED_TWO_DECIMAL_FORMAT, the default locale.
 */
package com.tortarix.text

import com.tortarix.numbers.isLessThanIgnoringScale
import com.tortarix.numbers.roundToPrecision
import com.tortarix.preconditions.Preconditions
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale
import kotlin.jvm.JvmStatic
import java.text.NumberFormat
import kotlin.LazyThreadSafetyMode

object MoneyFormat {
  /**
   * Appends a point and numDecimals zeros after "#,##0", so 3 gives "#,##0.000"; a zero or
   * negative count leaves only the integer part. A new instance is built on every call, using
   * default-locale symbols.
   */
  private fun getManyDecimalFormat(numDecimals: Int): DecimalFormat {
    var pattern = StringBuilder()
    if (numDecimals > 0) {
      pattern.append('.')
      for (i in 0 until numDecimals) {
        pattern.append('0')
      }
    }
    return DecimalFormat(pattern.insert(0, "#,##0").toString())
  }

  /**
   * Builds the same pattern as getManyDecimalFormat, prefixed with a dollar sign and tied to US
   * symbols, e.g. 2 gives "$#,##0.00".
   */
  private fun getManyDecimalCurrencyFormat(numDecimals: Int): DecimalFormat {
    var pattern = StringBuilder()
    if (numDecimals > 0) {
      pattern.append('.')
      for (i in 0 until numDecimals) {
        pattern.append('0')
      }
    }
    return DecimalFormat(pattern.insert(0, "\$#,##0").toString(), DecimalFormatSymbols(Locale.US))
  }

  @JvmStatic
  fun number(value: Int): String = NUMBER_FORMAT_ZERO_DECIMAL.format(value)

  @JvmStatic
  fun number(value: BigDecimal): String = NUMBER_FORMAT_ZERO_DECIMAL.format(value)

  /**
   * Shows exactly as many decimals as the value's scale: 1234.50 has scale 2 and prints
   * "1,234.50", while 1E+3 has a negative scale and prints "1,000".
   */
  @JvmStatic
  fun numberWithDecimals(value: BigDecimal): String {
    return getManyDecimalFormat(value.scale()).format(value)
  }

  @JvmStatic
  fun numberWithUpToFiveDecimals(value: BigDecimal): String {
    return FIVE_DECIMAL_FORMAT.format(value)
  }

  @JvmStatic
  fun money(value: BigDecimal): String = CURRENCY_FORMAT_ZERO_DECIMAL.format(value)

  @JvmStatic
  fun moneyWithCents(value: BigDecimal): String = CURRENCY_FORMAT_WITH_CENTS.format(value)

  /**
   * Keeps two to four decimals: 1.5 prints "$1.50" and 1.23456 rounds HALF_UP to "$1.2346".
   */
  @JvmStatic
  fun moneyWithCentsPrecise(value: BigDecimal): String =
    CURRENCY_FORMAT_WITH_CENTS_PRECISE.format(value)

  /**
   * hasDecimal ignores scale, so 12.00 prints "$12" while 12.5 prints "$12.50".
   */
  @JvmStatic
  fun moneyWithCentsIfPresent(value: BigDecimal): String {
    return if (hasDecimal(value)) CURRENCY_FORMAT_WITH_CENTS.format(value) else money(value)
  }

  @JvmStatic
  fun moneyWithCentsAndSign(value: BigDecimal): String =
    CURRENCY_FORMAT_WITH_CENTS_AND_SIGN.format(value)

  /**
   * The negative subpattern has no prefix, so 5 prints "+$5.00" and -5 prints "$5.00".
   */
  @JvmStatic
  fun moneyWithCentsAndPositiveSignOnly(value: BigDecimal): String =
    CURRENCY_FORMAT_WITH_CENTS_AND_PLUS_SIGN_ONLY.format(value)

  @JvmStatic
  fun moneyWithCentsAndNegativeSignOnly(value: BigDecimal): String =
    CURRENCY_FORMAT_WITH_CENTS_AND_MINUS_SIGN_ONLY.format(value)

  @JvmStatic
  fun moneyWithDecimals(value: BigDecimal): String {
    return getManyDecimalCurrencyFormat(value.scale()).format(value)
  }

  /**
   * The text must begin with the dollar prefix or parse throws, but digits after the point are
   * still read, so "$1,234.56" gives 1234.56 by way of the parsed Number's string form.
   */
  @JvmStatic
  @Throws(ParseException::class)
  fun parseMoney(amount: String): BigDecimal {
    return CURRENCY_FORMAT_ZERO_DECIMAL.parse(amount)!!.toString().toBigDecimal()
  }

  @JvmStatic
  fun moneyInK(value: BigDecimal): String {
    val absValue = value.abs()
    val scaledMoneyString = positiveMoneyInK(absValue)
    return appendSignToMoney(value, scaledMoneyString)
  }

  private fun positiveMoneyInK(value: BigDecimal): String {
    val roundedValue = value.roundToPrecision(2)

    // The branch depends on the scale of the rounded value, not its size: scale -2 or higher
    // prints unscaled, -3 and -4 divide by a thousand with K, -5 to -7 by a million with M, lower
    // by a billion with B. A rounded 1.2E+4 (scale -3) becomes 12 and prints "$12K".
    return when {
      (roundedValue.scale() - 2) >= -4 -> moneyWithOneOrZeroDecimal(roundedValue)
      (roundedValue.scale() - 2) >= -6 -> {
        val valueInK = roundedValue.movePointLeft(3)
        "${moneyWithOneOrZeroDecimal(valueInK)}K"
      }
      (roundedValue.scale() - 2) >= -9 -> {
        val valueInM = roundedValue.movePointLeft(6)
        "${moneyWithOneOrZeroDecimal(valueInM)}M"
      }
      else -> {
        val valueInB = roundedValue.movePointLeft(9)
        "${moneyWithOneOrZeroDecimal(valueInB)}B"
      }
    }
  }

  @JvmStatic
  fun moneyInKWithOneDecimal(value: BigDecimal): String {
    val absValue = value.abs()
    val scaledMoneyString = positiveMoneyInKWithOneDecimal(absValue)
    return appendSignToMoney(value, scaledMoneyString)
  }

  @JvmStatic
  fun moneyInKWithOneDecimalNoRoundingUnder1K(value: BigDecimal): String {
    val absValue = value.abs()
    val scaledMoneyString = positiveMoneyInKWithOneDecimalNoRoundingUnder1K(absValue)
    return appendSignToMoney(value, scaledMoneyString)
  }

  /**
   * Amounts below 1000 keep their cents instead of taking the thousands rounding, which would turn
   * 999.5 into "$1K"; here it prints "$999.50". The argument is already non-negative, so
   * moneyInKWithOneDecimal adds no second sign.
   */
  private fun positiveMoneyInKWithOneDecimalNoRoundingUnder1K(absValue: BigDecimal): String {
    return when {
      absValue isLessThanIgnoringScale 1000.toBigDecimal() -> moneyWithCentsIfPresent(absValue)
      else -> moneyInKWithOneDecimal(absValue)
    }
  }

  /**
   * Rounds to whole units first, then to one decimal at each unit, and picks the smallest unit
   * whose rounded value reaches 1. So 949 stays "$949", 950 becomes 1.0 thousand and prints "$1K",
   * and 1,250,000 prints "$1.3M". Rounding twice means 1449.6 becomes 1450 and then "$1.5K".
   */
  private fun positiveMoneyInKWithOneDecimal(value: BigDecimal): String {
    val valueInZeroDecimals = value.setScale(0, RoundingMode.HALF_UP)
    val valueInKOneDecimal = valueInZeroDecimals.movePointLeft(3).setScale(1, RoundingMode.HALF_UP)
    return if (valueInKOneDecimal < 1.toBigDecimal()) {
      moneyWithOneOrZeroDecimal(valueInZeroDecimals)
    } else {
      val valueInMOneDecimal = valueInZeroDecimals.movePointLeft(6).setScale(1, RoundingMode.HALF_UP)
      if (valueInMOneDecimal < 1.toBigDecimal()) {
        "${moneyWithOneOrZeroDecimal(valueInKOneDecimal)}K"
      } else {
        val valueInBOneDecimal =
          valueInZeroDecimals.movePointLeft(9).setScale(1, RoundingMode.HALF_UP)
        if (valueInBOneDecimal < 1.toBigDecimal()) {
          "${moneyWithOneOrZeroDecimal(valueInMOneDecimal)}M"
        } else {
          "${moneyWithOneOrZeroDecimal(valueInBOneDecimal)}B"
        }
      }
    }
  }

  // Puts the minus sign in front of the already formatted positive amount.
  private fun appendSignToMoney(value: BigDecimal, moneyString: String): String {
    return if (value < BigDecimal.ZERO) "-$moneyString" else moneyString
  }

  /**
   * 12.35 prints "$12.4" (HALF_UP); 12.04 counts as having a decimal but prints "$12", because the
   * optional digit rounds to zero and is dropped.
   */
  private fun moneyWithOneOrZeroDecimal(value: BigDecimal): String {
    return if (hasDecimal(value)) {
      CURRENCY_FORMAT_ONE_DECIMAL.format(value)
    } else {
      CURRENCY_FORMAT_ZERO_DECIMAL.format(value)
    }
  }

  private fun numberOfDecimalsForKFormating(value: BigDecimal): Int {
    return if (value < BigDecimal.TEN && hasDecimal(value)) 1 else 0
  }

  /**
   * compareTo ignores scale, so 5.00 has no decimal while 5.10 and -1.5 do.
   */
  private fun hasDecimal(value: BigDecimal): Boolean {
    return value.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) != 0
  }

  /**
   * The fraction is multiplied by 100 as a Double, so 0.125 becomes 12.5; under the default
   * HALF_EVEN mode, ZERO_DECIMAL_FORMAT then gives "12%" and ONE_DECIMAL_FORMAT gives "12.5%".
   */
  private fun percent(value: Double, decimalFormat: DecimalFormat) =
    percentNoSign(value, decimalFormat) + '%'

  private fun percentNoSign(value: Double, decimalFormat: DecimalFormat): String =
    decimalFormat.format(value * 100)

  @JvmStatic
  fun percentUpToOneDecimal(value: Double): String = percent(value, ONE_DECIMAL_FORMAT)

  /**
   * The BigDecimal overloads convert to Double first, so digits beyond Double precision are lost
   * before formatting.
   */
  @JvmStatic
  fun percentUpToOneDecimal(bigDecimal: BigDecimal) = percentUpToOneDecimal(bigDecimal.toDouble())

  @JvmStatic
  fun percentUpToTwoDecimals(value: Double): String = percent(value, TWO_DECIMAL_FORMAT)

  @JvmStatic
  fun percentUpToTwoDecimals(bigDecimal: BigDecimal) =
    percentUpToTwoDecimals(bigDecimal.toDouble())

  @JvmStatic
  fun percentNoDecimal(value: Double): String = percent(value, ZERO_DECIMAL_FORMAT)

  @JvmStatic
  fun percentNoDecimal(value: BigDecimal): String = percentNoDecimal(value.toDouble())

  @JvmStatic
  fun percentNoDecimalNoSign(value: Double): String = percentNoSign(value, ZERO_DECIMAL_FORMAT)

  @JvmStatic
  fun percentNoDecimalNoSign(value: BigDecimal): String = percentNoDecimalNoSign(value.toDouble())

  @JvmStatic
  fun percentWithForcedTwoDecimal(value: BigDecimal): String =
    percent(value.toDouble(), FORCED_TWO_DECIMAL_FORMAT)

  @JvmStatic
  fun numberWithForcedOneDecimal(value: BigDecimal): String {
    return FORCED_ONE_DECIMAL_FORMAT.format(value)
  }

  @JvmStatic
  fun numberWithForcedTwoDecimal(value: BigDecimal): String {
    return FORCED_TWO_DECIMAL_FORMAT.format(value)
  }

  /**
   * The signed patterns put a plus before positives and a minus before negatives, so 0.25 gives
   * "+25%" and -0.25 gives "-25%".
   */
  @JvmStatic
  fun signedPercentNoDecimal(bigDecimal: BigDecimal) =
    percent(bigDecimal.toDouble(), SIGNED_ZERO_DECIMAL_FORMAT)

  @JvmStatic
  fun signedPercentUpToOneDecimal(bigDecimal: BigDecimal) =
    percent(bigDecimal.toDouble(), SIGNED_ONE_DECIMAL_FORMAT)

  @JvmStatic
  fun signedPercentUpToTwoDecimals(bigDecimal: BigDecimal) =
    percent(bigDecimal.toDouble(), SIGNED_TWO_DECIMAL_FORMAT)

  /**
   * Preconditions.checkArgument rejects negative places; rounding is HALF_UP before conversion, so
   * 2.345 to 2 places gives 2.35.
   */
  @JvmStatic
  fun round(value: BigDecimal, places: Int): Double {
    Preconditions.checkArgument(places >= 0)
    return value.setScale(places, RoundingMode.HALF_UP).toDouble()
  }
}

/**
 * Shows whole dollars rounded HALF_UP, so 1234.5 prints "$1,235"; parseMoney also parses through
 * this instance.
 */
internal val CURRENCY_FORMAT_ZERO_DECIMAL: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("\$#,###", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val NUMBER_FORMAT_ZERO_DECIMAL: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("#,###").apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val CURRENCY_FORMAT_ONE_DECIMAL: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("\$#,###.#", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val CURRENCY_FORMAT_WITH_CENTS: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("\$#,##0.00", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val CURRENCY_FORMAT_WITH_CENTS_PRECISE: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("\$#,##0.00##", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val CURRENCY_FORMAT_WITH_CENTS_AND_SIGN: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val currencyFormat = "\$#,##0.00"
    DecimalFormat(String.format("+%s;-%s", currencyFormat, currencyFormat), DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val CURRENCY_FORMAT_WITH_CENTS_AND_PLUS_SIGN_ONLY: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val currencyFormat = "\$#,##0.00"
    DecimalFormat(String.format("+%s;%s", currencyFormat, currencyFormat), DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

/**
 * Matches CURRENCY_FORMAT_WITH_CENTS for both signs: 5 prints "$5.00" and -5 prints "-$5.00".
 */
internal val CURRENCY_FORMAT_WITH_CENTS_AND_MINUS_SIGN_ONLY: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val currencyFormat = "\$#,##0.00"
    DecimalFormat(String.format("%s;-%s", currencyFormat, currencyFormat), DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val FIVE_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("#.#####")
}

internal val TWO_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("#.##")
}

internal val ONE_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("#.#")
}

internal val FORCED_ONE_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("0.0")
}

internal val FORCED_TWO_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
}

internal val ZERO_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("0")
}

internal val SIGNED_ZERO_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("+#;-#")
}

internal val SIGNED_ONE_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("+#.#;-#.#")
}

internal val SIGNED_TWO_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("+#.##;-#.##")
}
