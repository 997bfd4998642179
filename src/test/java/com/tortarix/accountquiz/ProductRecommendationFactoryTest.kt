/*
 * A unit test of ProductRecommendationFactory.create, which maps a goal, a time range and the
 * strategies the user already holds to a recommendation. It first checks that a six-month range
 * gives a product that isn't an investment product, and that the result keeps its goal and range.
 * It then compares five answer sets with their expected products in a single list, so one mismatch
 * shows all five results.
 */
package com.tortarix.accountquiz

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Account quiz: the quiz's answers pick one product; a short horizon always gets cash, and
 * an account type the user already holds is swapped for the fallback product.
 */
class ProductRecommendationFactoryTest {

  @Test
  fun answersPickTheRecommendedProduct() {
    val none = emptySet<InvestmentStrategy>()
    val cash = ProductRecommendationFactory.create(FinancialGoal.RETIREMENT, TimeRange.SIX_MONTHS, none)
    assertFalse(cash.product is RecommendedInvestmentProduct)
    assertEquals(FinancialGoal.RETIREMENT to TimeRange.SIX_MONTHS, cash.goal to cash.timeRange)

    // Matched by position. Holding college savings swaps College529 for the bond ladder, and
    // holding retirement accounts swaps the IRA for index investing. A wedding ten years out gets
    // index investing with the bond ladder as its second product.
    assertEquals(
      listOf(
        RecommendedInvestmentProduct.College529,
        RecommendedInvestmentProduct.AutomatedBondLadder,
        RecommendedInvestmentProduct.Ira,
        RecommendedInvestmentProduct.AutomatedIndexInvesting(),
        RecommendedInvestmentProduct.AutomatedIndexInvesting(SecondaryRecommendedProduct.AutomatedBondLadder),
      ),
      listOf(
        ProductRecommendationFactory.create(FinancialGoal.COLLEGE_FUND, TimeRange.FIVE_YEARS, none),
        ProductRecommendationFactory.create(FinancialGoal.COLLEGE_FUND, TimeRange.FIVE_YEARS, setOf(InvestmentStrategy.COLLEGE_SAVINGS)),
        ProductRecommendationFactory.create(FinancialGoal.RETIREMENT, TimeRange.OVER_TEN_YEARS, none),
        ProductRecommendationFactory.create(FinancialGoal.RETIREMENT, TimeRange.OVER_TEN_YEARS, setOf(InvestmentStrategy.RETIREMENT_ACCOUNTS)),
        ProductRecommendationFactory.create(FinancialGoal.WEDDING, TimeRange.TEN_YEARS, none),
      ).map { it.product },
    )
  }
}
