/*
 * Lets callers create the step from a runtime account type and result callback while Dagger
 * supplies the remaining dependencies.
 */
package com.tortarix.investment.ui.account.updatessa

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAssetAllocationUpdateIntroStepFactory {
  fun create(
    assetAllocationAccountType: UpdateAssetAllocationAccountType,
    onResult: (NewAssetAllocationUpdateIntroResult) -> Unit
  ): NewAssetAllocationUpdateIntroStep
}
