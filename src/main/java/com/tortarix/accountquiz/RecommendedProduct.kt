/*
 * Defines the root of all recommendations. The secondary product is null unless a subtype
 * overrides it.
 */
package com.tortarix.accountquiz

sealed interface RecommendedProduct {

  val secondaryRecommendedProduct: SecondaryRecommendedProduct?
    get() = null
}
