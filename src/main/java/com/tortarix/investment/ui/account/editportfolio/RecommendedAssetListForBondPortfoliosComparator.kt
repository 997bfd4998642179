/*
 * Sorts assets by updated weight, highest first, using the same rule as
 * RecommendedAssetListComparator.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.investment.Asset

import java.util.Comparator

internal class RecommendedAssetListForBondPortfoliosComparator<T : Asset> : Comparator<Asset> {
  /**
   * Negating both weights turns the ascending comparison into a descending one.
   */
  override fun compare(o1: Asset, o2: Asset): Int =
      compareValues(o1.updatedWeight.negate(), o2.updatedWeight.negate())
}
