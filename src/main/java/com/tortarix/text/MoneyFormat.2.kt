package com.tortarix.text

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * HALF_UP replaces DecimalFormat's default HALF_EVEN, so 2.5 gives "$3", not "$2".
 */
internal val CURRENCY_FORMAT_ZERO_DECIMAL: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("\$#,###", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

/**
 * Built without Locale.US symbols, so the grouping separator follows the default locale.
 */
internal val NUMBER_FORMAT_ZERO_DECIMAL: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("#,###").apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val CURRENCY_FORMAT_ONE_DECIMAL: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // With no 0 before the point, values under one lose the leading zero: 0.25 rounds half up to
    // "$.3".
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
    // Two to four decimals: 1.5 gives "$1.50", 1.23456 gives "$1.2346".
    DecimalFormat("\$#,##0.00##", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val CURRENCY_FORMAT_WITH_CENTS_AND_SIGN: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val currencyFormat = "\$#,##0.00"
    // Zero takes the positive subpattern and prints as "+$0.00".
    DecimalFormat(String.format("+%s;-%s", currencyFormat, currencyFormat), DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val CURRENCY_FORMAT_WITH_CENTS_AND_PLUS_SIGN_ONLY: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val currencyFormat = "\$#,##0.00"
    // The negative subpattern has no minus sign, so negatives print unsigned: -5 gives "$5.00".
    DecimalFormat(String.format("+%s;%s", currencyFormat, currencyFormat), DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

internal val CURRENCY_FORMAT_WITH_CENTS_AND_MINUS_SIGN_ONLY: NumberFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val currencyFormat = "\$#,##0.00"
    DecimalFormat(String.format("%s;-%s", currencyFormat, currencyFormat), DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }
}

/**
 * This and the formats below, except FORCED_TWO_DECIMAL_FORMAT, use default-locale symbols, so the
 * decimal point may print as a comma.
 */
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
    // Keeps the default HALF_EVEN rounding: 2.5 gives "2" but 3.5 gives "4".
    DecimalFormat("0")
}

internal val SIGNED_ZERO_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Zero prints as "+0".
    DecimalFormat("+#;-#")
}

internal val SIGNED_ONE_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("+#.#;-#.#")
}

internal val SIGNED_TWO_DECIMAL_FORMAT: DecimalFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DecimalFormat("+#.##;-#.##")
}
