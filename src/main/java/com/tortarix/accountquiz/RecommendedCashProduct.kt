/*
 * Defines the single cash recommendation, which is always paired with the bond ladder as its
 * secondary product.
 */
package com.tortarix.accountquiz

internal object RecommendedCashProduct : RecommendedProduct {
  override val secondaryRecommendedProduct = SecondaryRecommendedProduct.AutomatedBondLadder
}
