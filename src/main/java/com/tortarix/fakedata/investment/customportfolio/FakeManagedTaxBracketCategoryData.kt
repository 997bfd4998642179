/*
 * Builds ManagedPortfolioTaxBracketCategory values for a single filer in NY at three income
 * levels. Each value pairs point federal and state rates with a TaxRateRange for each. Two extra
 * variants of HIGH and LOW cover rates with many decimal places and rates that are entirely null.
 * Every value shares the same filingStatus and state, so a test that needs a different filer or
 * state has to build its own value.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.FilingStatus
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.TaxRateRange
import java.math.BigDecimal

/**
 * Annual income 350000. The federal rate 0.32 sits inside its 0.27 to 0.35 range, and the state
 * rate 0.11 sits inside its 0.09 to 0.13 range.
 */
@JvmField
val FAKE_TAX_BRACKET_CATEGORY_HIGH: ManagedPortfolioTaxBracketCategory =
  ManagedPortfolioTaxBracketCategory.with()
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.HIGH)
    .displayName("High")
    .filingStatus(FilingStatus.SINGLE)
    .state(StateAbbreviation.NY)
    .annualIncome(BigDecimal(350000))
    .federalTaxRate(BigDecimal(0.32))
    .stateTaxRate(BigDecimal(0.11))
    .federalTaxRateRange(
      TaxRateRange.with()
      .low(BigDecimal(0.27))
      .high(BigDecimal(0.35))
      .build()
    )
    .stateTaxRateRange(
      TaxRateRange.with()
      .low(BigDecimal(0.09))
      .high(BigDecimal(0.13))
      .build()
    )
    .build()

/**
 * Keeps HIGH's code, income, filer and state, but uses rates with four or five decimal places,
 * which exercises rounding and display. Unlike the other categories, its point rates fall outside
 * their ranges: federal 0.3216 is above 0.23456 to 0.27678, and state 0.11555 is below 0.5554 to
 * 0.9667.
 */
@JvmField
val FAKE_TAX_BRACKET_CATEGORY_HIGH_RATES_WITH_DECIMALS: ManagedPortfolioTaxBracketCategory =
  ManagedPortfolioTaxBracketCategory.with()
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.HIGH)
    .displayName("High")
    .filingStatus(FilingStatus.SINGLE)
    .state(StateAbbreviation.NY)
    .annualIncome(BigDecimal(350000))
    .federalTaxRate(BigDecimal(0.3216))
    .stateTaxRate(BigDecimal(0.11555))
    .federalTaxRateRange(
      TaxRateRange.with()
        .low(BigDecimal(0.23456))
        .high(BigDecimal(0.27678))
        .build()
    )
    .stateTaxRateRange(
      TaxRateRange.with()
        .low(BigDecimal(0.5554))
        .high(BigDecimal(0.9667))
        .build()
    )
    .build()

/**
 * Annual income 150000. Federal 0.27 lies within 0.24 to 0.28, and state 0.06 lies within 0.05 to
 * 0.07.
 */
@JvmField
val FAKE_TAX_BRACKET_CATEGORY_MEDIUM: ManagedPortfolioTaxBracketCategory =
  ManagedPortfolioTaxBracketCategory.with()
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.MEDIUM)
    .displayName("Medium")
    .filingStatus(FilingStatus.SINGLE)
    .state(StateAbbreviation.NY)
    .annualIncome(BigDecimal(150000))
    .federalTaxRate(BigDecimal(0.27))
    .stateTaxRate(BigDecimal(0.06))
    .federalTaxRateRange(
      TaxRateRange.with()
      .low(BigDecimal(0.24))
      .high(BigDecimal(0.28))
      .build()
    )
    .stateTaxRateRange(
      TaxRateRange.with()
      .low(BigDecimal(0.05))
      .high(BigDecimal(0.07))
      .build()
    )
    .build()

/**
 * Annual income 50000. Federal 0.2 lies within 0.16 to 0.22, and state 0.04 lies within 0.02 to
 * 0.06.
 */
@JvmField
val FAKE_TAX_BRACKET_CATEGORY_LOW: ManagedPortfolioTaxBracketCategory =
  ManagedPortfolioTaxBracketCategory.with()
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.LOW)
    .displayName("Low")
    .filingStatus(FilingStatus.SINGLE)
    .state(StateAbbreviation.NY)
    .annualIncome(BigDecimal(50000))
    .federalTaxRate(BigDecimal(0.2))
    .stateTaxRate(BigDecimal(0.04))
    .federalTaxRateRange(
      TaxRateRange.with()
      .low(BigDecimal(0.16))
      .high(BigDecimal(0.22))
      .build()
    )
    .stateTaxRateRange(
      TaxRateRange.with()
      .low(BigDecimal(0.02))
      .high(BigDecimal(0.06))
      .build()
    )
    .build()

/**
 * Same code, name, filer, state and income as LOW, but all four rate fields are set to null
 * explicitly. Consumers have to handle a category that has an income and no rates.
 */
@JvmField
val FAKE_TAX_BRACKET_CATEGORY_LOW_NO_TAX_RATES: ManagedPortfolioTaxBracketCategory =
  ManagedPortfolioTaxBracketCategory.with()
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.LOW)
    .displayName("Low")
    .filingStatus(FilingStatus.SINGLE)
    .state(StateAbbreviation.NY)
    .annualIncome(BigDecimal(50000))
    .federalTaxRate(null)
    .stateTaxRate(null)
    .federalTaxRateRange(null)
    .stateTaxRateRange(null)
    .build()
