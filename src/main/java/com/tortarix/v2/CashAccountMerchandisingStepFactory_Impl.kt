/*
 * Adapts a CashAccountMerchandisingStep_Factory to the CashAccountMerchandisingStepFactory
 * interface, so callers pass only the callout and result callback while the delegate supplies
 * every other dependency.
 */
package com.tortarix.v2

import com.tortarix.model.AbstractCallOut
import com.tortarix.navigation.CashMerchandisingResult
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class CashAccountMerchandisingStepFactory_Impl(
  private val delegateFactory: CashAccountMerchandisingStep_Factory,
) : CashAccountMerchandisingStepFactory {
  override fun create(cashAccountCallOut: AbstractCallOut.CashAccountCallOut?,
      onResult: (CashMerchandisingResult) -> Unit): CashAccountMerchandisingStep =
      delegateFactory.get(cashAccountCallOut, onResult)

  public companion object {
    // Wraps one fixed adapter in a Provider through InstanceFactory, so each get returns that same
    // instance.
    @JvmStatic
    public fun create(delegateFactory: CashAccountMerchandisingStep_Factory):
        Provider<CashAccountMerchandisingStepFactory> = InstanceFactory.create(CashAccountMerchandisingStepFactory_Impl(delegateFactory))
  }
}
