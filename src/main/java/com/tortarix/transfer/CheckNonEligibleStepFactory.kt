/*
 * Dagger assisted factory in which callers pass these values and Dagger injects the rest.
 */
package com.tortarix.transfer

import com.tortarix.model.CopyItem

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CheckNonEligibleStepFactory {
  /**
   * A null accountId makes the step load it.
   */
  fun create(
      variant: CheckNonEligibleVariant,
      paymentCopyItems: List<CopyItem>,
      accountId: String? = null,
      onBackPressed: () -> Unit
  ): CheckNonEligibleStep
}
