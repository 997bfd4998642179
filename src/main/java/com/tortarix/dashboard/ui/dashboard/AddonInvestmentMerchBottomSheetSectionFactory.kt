/*
 * Dagger assisted factory whose create builds AddonInvestmentMerchBottomSheetSection with no
 * arguments.
 */
package com.tortarix.dashboard.ui.dashboard

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AddonInvestmentMerchBottomSheetSectionFactory {

  fun create(): AddonInvestmentMerchBottomSheetSection
}
