/*
 * Adapts the TaxLevelOverrideStepFactory interface onto TaxLevelOverrideStep_Factory: create
 * passes its three call-time arguments unchanged to the delegate's get, which adds the injected
 * dependencies.
 */
package com.tortarix.investment.ui.account.taxleveloverride

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import dagger.internal.InstanceFactory
import javax.inject.Provider

class TaxLevelOverrideStepFactory_Impl(
  private val delegateFactory: TaxLevelOverrideStep_Factory
) : TaxLevelOverrideStepFactory {
  override fun create(
    initiallySelectedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
    recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
    onResult: (TaxLevelOverrideResult) -> Unit
  ): TaxLevelOverrideStep = delegateFactory.get(initiallySelectedTaxLevel, recommendedTaxLevel,
      onResult)

  companion object {
    // Wraps one adapter in an InstanceFactory, so every get on the returned Provider yields that
    // same adapter.
    @JvmStatic
    public fun create(delegateFactory: TaxLevelOverrideStep_Factory):
        Provider<TaxLevelOverrideStepFactory> = InstanceFactory.create(
        TaxLevelOverrideStepFactory_Impl(delegateFactory))
  }
}
