/*
 * Supplies fake bond portfolio interest rates for three tax bracket categories and two response
 * variants built from them. LOW, MEDIUM and HIGH differ only in interest rate and category code.
 * The response's min and max repeat the LOW and HIGH rates, so changing a rate means changing the
 * matching bound as well.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.TaxBracketCategoryInterestRate
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * BigDecimal.valueOf gives the rate the exact decimal 0.0531. returnSinceInception uses the double
 * constructor and so holds a long binary expansion instead.
 */
@JvmField
val FAKE_BOND_PORTFOLIO_INTEREST_RATE_LOW =
  TaxBracketCategoryInterestRate.with()
    .interestRate(BigDecimal.valueOf(0.0531))
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.LOW)
    .returnSinceInception(BigDecimal(0.0568))
    .inceptionDate(LocalDate.parse("2020-11-20"))
    .build()

val FAKE_BOND_PORTFOLIO_INTEREST_RATE_MEDIUM =
  TaxBracketCategoryInterestRate.with()
    .interestRate(BigDecimal.valueOf(0.0555))
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.MEDIUM)
    .returnSinceInception(BigDecimal(0.0568))
    .inceptionDate(LocalDate.parse("2020-11-20"))
    .build()

val FAKE_BOND_PORTFOLIO_INTEREST_RATE_HIGH =
  TaxBracketCategoryInterestRate.with()
    .interestRate(BigDecimal.valueOf(0.0601))
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.HIGH)
    .returnSinceInception(BigDecimal(0.0568))
    .inceptionDate(LocalDate.parse("2020-11-20"))
    .build()

/**
 * Must stay below the three rate values, because top-level properties initialize in declaration
 * order and moving this above them would put nulls in the list. MEDIUM is the recommended
 * category.
 */
@JvmField
val FAKE_BOND_PORTFOLIO_INTEREST_RATE_RESPONSE =
  BondPortfolioInterestRateResponse.with()
    .interestRates(
      listOf(
        FAKE_BOND_PORTFOLIO_INTEREST_RATE_LOW,
        FAKE_BOND_PORTFOLIO_INTEREST_RATE_MEDIUM,
        FAKE_BOND_PORTFOLIO_INTEREST_RATE_HIGH,
      )
    )
    .minInterestRate(BigDecimal.valueOf(0.0531))
    .maxInterestRate(BigDecimal.valueOf(0.0601))
    .effectiveDate(LocalDate(2023, 3, 6))
    .recommendedTaxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.MEDIUM)
    .additionalYield(BigDecimal(0.0025))
    .build()

/**
 * Passes the standard response to with(...), then sets a LOW recommendation and fee-free start and
 * end strings; it must follow that response in the file. BigDecimal.valueOf(0.0025) is exactly
 * 0.0025, while the standard response's BigDecimal(0.0025) is the double's binary expansion, so
 * the two additionalYield values are not equal.
 */
val FAKE_BOND_PORTFOLIO_INTEREST_RATE_NO_FEE_RESPONSE =
  BondPortfolioInterestRateResponse.with(FAKE_BOND_PORTFOLIO_INTEREST_RATE_RESPONSE)
    .recommendedTaxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.LOW)
    .additionalYield(BigDecimal.valueOf(0.0025))
    .feeFreeUntil("Oct 31, 2023")
    .feeFreeStart("July 1, 2023")
    .build()
