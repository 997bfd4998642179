/*
 * Sorts asset class groups by total weight, heaviest first.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationStep.AssetClassGroup

import java.util.Comparator

internal class AssetClassGroupComparator<T : AssetClassGroup> : Comparator<AssetClassGroup> {
  /**
   * The arguments are swapped, so weights 5 and 3 give compareValues(3, 5) < 0 and the group
   * weighing 5 sorts first.
   */
  override fun compare(o1: AssetClassGroup, o2: AssetClassGroup): Int =
      compareValues(o2.totalWeight(), o1.totalWeight())
}
