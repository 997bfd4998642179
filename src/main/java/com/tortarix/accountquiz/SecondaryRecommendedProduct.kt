/*
 * Maps each secondary option to the investment product it stands for. The bond ladder is the only
 * option.
 */
package com.tortarix.accountquiz

sealed interface SecondaryRecommendedProduct {

  val recommendedProduct: RecommendedInvestmentProduct

  object AutomatedBondLadder : SecondaryRecommendedProduct {
    override val recommendedProduct = RecommendedInvestmentProduct.AutomatedBondLadder
  }
}
