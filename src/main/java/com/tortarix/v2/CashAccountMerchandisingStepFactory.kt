/*
 * Builds a CashAccountMerchandisingStep from a per-use callout and result callback; injection
 * supplies its other constructor dependencies.
 */
package com.tortarix.v2

import com.tortarix.model.AbstractCallOut
import com.tortarix.navigation.CashMerchandisingResult

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface CashAccountMerchandisingStepFactory {
  public fun create(
    cashAccountCallOut: AbstractCallOut.CashAccountCallOut?,
    onResult: (CashMerchandisingResult) -> Unit,
  ): CashAccountMerchandisingStep
}
