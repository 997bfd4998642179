/*
 * Sorts assets by updated weight, highest first.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.investment.Asset

import java.util.Comparator

internal class RecommendedAssetListComparator<T : Asset> : Comparator<Asset> {
  /**
   * Negating both weights reverses the order, so 0.6 and 0.2 become -0.6 and -0.2, and 0.6 comes
   * first.
   */
  override fun compare(o1: Asset, o2: Asset): Int =
      compareValues(o1.updatedWeight.negate(), o2.updatedWeight.negate())
}
