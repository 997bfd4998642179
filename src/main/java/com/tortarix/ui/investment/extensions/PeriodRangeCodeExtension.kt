/*
 * Turns period range codes and period ranges into short titles such as "3M" and verbose titles
 * such as "3-month", and tests for the all-time range. The AbstractPeriodRange functions dispatch
 * through a visitor. Yearly ranges show their year. Relative ranges use their code's title. Any
 * other subtype falls back to the range's own displayContent.
 */
package com.tortarix.ui.investment.extensions

import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AbstractPeriodRange.AbstractPeriodRangeVisitor
import com.tortarix.model.AbstractPeriodRange.RelativePeriodRange
import com.tortarix.model.AbstractPeriodRange.YearlyPeriodRange
import com.tortarix.model.PeriodRangeCode

fun PeriodRangeCode.getDisplayTitle(): String? {
  return when (this) {
    PeriodRangeCode.THREE_MONTHS -> "3M"
    PeriodRangeCode.SIX_MONTHS -> "6M"
    PeriodRangeCode.ONE_YEAR -> "1Y"
    PeriodRangeCode.THREE_YEARS -> "3Y"
    PeriodRangeCode.FIVE_YEARS -> "5Y"
    PeriodRangeCode.TEN_YEARS -> "10Y"
    PeriodRangeCode.ALL -> "ALL"
    // Null for the default constant lets callers supply their own fallback text instead of a
    // made-up title.
    PeriodRangeCode.ENUM_DEFAULT_VALUE -> null
  }
}

fun PeriodRangeCode.getVerboseDisplayTitle(): String? {
  return when (this) {
    PeriodRangeCode.THREE_MONTHS -> "3-month"
    PeriodRangeCode.SIX_MONTHS -> "6-month"
    PeriodRangeCode.ONE_YEAR -> "1-year"
    PeriodRangeCode.THREE_YEARS -> "3-year"
    PeriodRangeCode.FIVE_YEARS -> "5-year"
    PeriodRangeCode.TEN_YEARS -> "10-year"
    PeriodRangeCode.ALL -> "All time"
    PeriodRangeCode.ENUM_DEFAULT_VALUE -> null
  }
}

// Convenience method for getting the title of a period range even with unknown subtype
fun AbstractPeriodRange.getDisplayTitle(): String {
  return this.visit(object : AbstractPeriodRangeVisitor<String> {
    override fun visit(subclassInstance: YearlyPeriodRange): String {
      return subclassInstance.year.toString()
    }

    override fun visit(subclassInstance: RelativePeriodRange): String {
      // A code with a title wins. For example, SIX_MONTHS gives "6M". ENUM_DEFAULT_VALUE returns
      // null, so displayContent is used instead.
      return subclassInstance.code.getDisplayTitle() ?: subclassInstance.displayContent
    }

    override fun visitDefault(instance: AbstractPeriodRange): String {
      return instance.displayContent
    }
  })
}

// Convenience method for getting the verbose title of a period range even with unknown subtype
fun AbstractPeriodRange.getVerboseDisplayTitle(): String {
  return this.visit(object : AbstractPeriodRangeVisitor<String> {
    override fun visit(subclassInstance: YearlyPeriodRange): String {
      // The year is shown as-is in both short and verbose form, so a range for 2021 reads "2021"
      // in both.
      return subclassInstance.year.toString()
    }

    override fun visit(subclassInstance: RelativePeriodRange): String {
      return subclassInstance.code.getVerboseDisplayTitle() ?: subclassInstance.displayContent
    }

    override fun visitDefault(instance: AbstractPeriodRange): String {
      return instance.displayContent
    }
  })
}

/**
 * Only a relative range whose code is ALL returns true. Yearly ranges and unknown subtypes count
 * as bounded.
 */
fun AbstractPeriodRange.isAllPeriodRange(): Boolean {
  return this.visit(object : AbstractPeriodRangeVisitor<Boolean> {
    override fun visit(subclassInstance: YearlyPeriodRange): Boolean {
      return false
    }

    override fun visit(subclassInstance: RelativePeriodRange): Boolean {
      return subclassInstance.code == PeriodRangeCode.ALL
    }

    override fun visitDefault(instance: AbstractPeriodRange): Boolean {
      return false
    }
  })
}
