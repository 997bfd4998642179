/*
 * Lists the investment recommendations. Four are singletons that keep the default null secondary
 * product, while index investing is a data class that may carry one.
 */
package com.tortarix.accountquiz

sealed interface RecommendedInvestmentProduct : RecommendedProduct {
  object Ira : RecommendedInvestmentProduct

  object StockInvesting : RecommendedInvestmentProduct

  object AutomatedBondLadder : RecommendedInvestmentProduct

  object College529 : RecommendedInvestmentProduct

  data class AutomatedIndexInvesting(

    override val secondaryRecommendedProduct: SecondaryRecommendedProduct? = null,

  ) : RecommendedInvestmentProduct
}
