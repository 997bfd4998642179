/*
 * Maps the quiz answers (goal, time range and current strategies) to one
 * ProductRecommendationModel that carries the chosen product along with the goal and range. The
 * time range selects the outer branch and the goal selects the inner one. Current strategies
 * matter only for college and retirement goals: if the user already has the matching account, the
 * dedicated account is replaced by a general product. Every branch goes through
 * ProductRecommendationCreator, so the model always carries the inputs unchanged.
 */
package com.tortarix.accountquiz

object ProductRecommendationFactory {

  fun create(
    financialGoal: FinancialGoal,
    timeRange: TimeRange,
    currentStrategies: Set<InvestmentStrategy>
  ): ProductRecommendationModel {
    val productModelCreator = ProductRecommendationCreator(financialGoal, timeRange)
    // Both when blocks are expressions over enums, so they must cover every constant; a new
    // TimeRange or FinancialGoal value will not compile until a branch is added. SIX_MONTHS
    // ignores both goal and strategies.
    return when (timeRange) {
      // 6 months
      TimeRange.SIX_MONTHS -> productModelCreator.create(RecommendedCashProduct)
      // 2 years or 5 years
      TimeRange.TWO_YEARS, TimeRange.FIVE_YEARS -> when (financialGoal) {
        FinancialGoal.DOWN_PAYMENT,
        FinancialGoal.BUILD_WEALTH,
        FinancialGoal.WEDDING -> productModelCreator.create(
          RecommendedInvestmentProduct.AutomatedBondLadder
        )
        // Example: TWO_YEARS with an empty strategy set yields College529, while adding
        // COLLEGE_SAVINGS yields AutomatedBondLadder instead.
        FinancialGoal.COLLEGE_FUND -> {
          if (currentStrategies.contains(InvestmentStrategy.COLLEGE_SAVINGS)) {
            productModelCreator.create(RecommendedInvestmentProduct.AutomatedBondLadder)
          } else {
            productModelCreator.create(RecommendedInvestmentProduct.College529)
          }
        }
        FinancialGoal.RETIREMENT -> {
          if (currentStrategies.contains(InvestmentStrategy.RETIREMENT_ACCOUNTS)) {
            productModelCreator.create(RecommendedInvestmentProduct.AutomatedBondLadder)
          } else {
            productModelCreator.create(RecommendedInvestmentProduct.Ira)
          }
        }
        // VALUES gets StockInvesting at every range beyond six months, whatever the strategies.
        FinancialGoal.VALUES -> productModelCreator.create(RecommendedInvestmentProduct.StockInvesting)
      }
      // 10 years
      TimeRange.TEN_YEARS -> when (financialGoal) {
        // At ten years these two goals get index investing with the bond ladder as a secondary
        // product, while BUILD_WEALTH just below gets no secondary product.
        FinancialGoal.DOWN_PAYMENT,
        FinancialGoal.WEDDING -> productModelCreator.create(
          RecommendedInvestmentProduct.AutomatedIndexInvesting(SecondaryRecommendedProduct.AutomatedBondLadder)
        )
        FinancialGoal.BUILD_WEALTH -> productModelCreator.create(
          RecommendedInvestmentProduct.AutomatedIndexInvesting()
        )
        // Same rule as for the shorter ranges, except that an existing college savings account now
        // leads to AutomatedIndexInvesting rather than the bond ladder.
        FinancialGoal.COLLEGE_FUND -> {
          if (currentStrategies.contains(InvestmentStrategy.COLLEGE_SAVINGS)) {
            productModelCreator.create(RecommendedInvestmentProduct.AutomatedIndexInvesting())
          } else {
            productModelCreator.create(RecommendedInvestmentProduct.College529)
          }
        }
        FinancialGoal.RETIREMENT -> {
          if (currentStrategies.contains(InvestmentStrategy.RETIREMENT_ACCOUNTS)) {
            productModelCreator.create(RecommendedInvestmentProduct.AutomatedIndexInvesting())
          } else {
            productModelCreator.create(RecommendedInvestmentProduct.Ira)
          }
        }
        FinancialGoal.VALUES -> productModelCreator.create(RecommendedInvestmentProduct.StockInvesting)
      }
      // >10 years
      TimeRange.OVER_TEN_YEARS -> when (financialGoal) {
        // Beyond ten years the secondary bond ladder is dropped, so these three goals all get
        // plain index investing.
        FinancialGoal.DOWN_PAYMENT,
        FinancialGoal.WEDDING,
        FinancialGoal.BUILD_WEALTH -> productModelCreator.create(
          RecommendedInvestmentProduct.AutomatedIndexInvesting()
        )
        FinancialGoal.COLLEGE_FUND -> {
          if (currentStrategies.contains(InvestmentStrategy.COLLEGE_SAVINGS)) {
            productModelCreator.create(RecommendedInvestmentProduct.AutomatedIndexInvesting())
          } else {
            productModelCreator.create(RecommendedInvestmentProduct.College529)
          }
        }
        FinancialGoal.RETIREMENT -> {
          if (currentStrategies.contains(InvestmentStrategy.RETIREMENT_ACCOUNTS)) {
            productModelCreator.create(RecommendedInvestmentProduct.AutomatedIndexInvesting())
          } else {
            productModelCreator.create(RecommendedInvestmentProduct.Ira)
          }
        }
        FinancialGoal.VALUES -> productModelCreator.create(RecommendedInvestmentProduct.StockInvesting)
      }
    }
  }

  /**
   * Holds the goal and range once, so each branch only has to name the product.
   */
  private class ProductRecommendationCreator(
    private val financialGoal: FinancialGoal,
    private val timeRange: TimeRange
  ) {
    fun create(product: RecommendedProduct) =
      ProductRecommendationModel(
        product = product,
        goal = financialGoal,
        timeRange = timeRange
      )
  }
}
