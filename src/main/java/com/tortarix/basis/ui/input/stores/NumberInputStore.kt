/*
 * Pairs number input and output formatters and defines shared number characters and regexes.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.text.MoneyFormatter

fun NumberFormatter(
  maxDecimals: Int,
  allowNegativeNumbers: Boolean,
  moneyFormatter: MoneyFormatter
): Formatter<PartiallyParsedNumber> = Formatter(
  inputFormatter = NumberInputFormatter(moneyFormatter),
  outputFormatter = NumberOutputFormatter(
    maxDecimals = maxDecimals,
    allowNegativeNumbers = allowNegativeNumbers
  )
)

const val DECIMAL_CHARACTER = '.'
const val NEGATIVE_CHARACTER = '-'
/**
 * Matches any character that is not a digit or the decimal point, so a minus sign matches too.
 */
const val NON_DECIMAL_NUMBER_REGEX = "[^\\d$DECIMAL_CHARACTER]"
const val NON_NUMBER_REGEX = "[^\\d]"
