/*
 * Turns a YearMonth's month, 1 through 12, into an English letter, short name or short name with
 * year, and throws IllegalArgumentException for any other month.
 */
package com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart

import com.tortarix.model.YearMonth

fun YearMonth.toMonthLetter(): String =
  when (month) {
    // Letters repeat: months 1, 6 and 7 all give "J".
    1, in 6..7 -> "J"
    2 -> "F"
    3, 5 -> "M"
    4, 8 -> "A"
    9 -> "S"
    10 -> "O"
    11 -> "N"
    12 -> "D"
    else -> throw IllegalArgumentException("Month between 1 and 12 expected")
  }

fun YearMonth.toAbbreviatedMonth() =
  when (month) {
    1 -> "Jan"
    2 -> "Feb"
    3 -> "Mar"
    4 -> "Apr"
    5 -> "May"
    6 -> "Jun"
    7 -> "Jul"
    8 -> "Aug"
    9 -> "Sep"
    10 -> "Oct"
    11 -> "Nov"
    12 -> "Dec"
    else -> throw IllegalArgumentException("Month between 1 and 12 expected")
  }

fun YearMonth.toAbbreviatedMonthAndYear() = "${toAbbreviatedMonth()} $year"
