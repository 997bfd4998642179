/*
 * Declares the assisted factory for AssetAllocationUpdateCompareStep. Callers supply the account
 * type, allocation items and optional callback, and injection supplies the rest.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.model.AssetAllocationUpdateItem
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AssetAllocationUpdateCompareStepFactory {
  fun create(
    accountType: UpdateAssetAllocationAccountType,
    allocationItems: List<AssetAllocationUpdateItem>,
    onHowWeTaxOptimizeClicked: (() -> Unit)?,
  ): AssetAllocationUpdateCompareStep
}
