/*
 * Builds sections; without an argument, call-outs apply automatically.
 */
package com.tortarix.v1

import dagger.assisted.AssistedFactory

@AssistedFactory
interface DebitUpgradeBottomSheetSectionFactory {
  fun create(automaticallyApplyCallouts: Boolean = true): DebitUpgradeBottomSheetSection
}
