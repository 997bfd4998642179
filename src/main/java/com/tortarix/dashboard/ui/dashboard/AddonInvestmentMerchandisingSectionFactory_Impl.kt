/*
 * Implements the section factory by delegating to AddonInvestmentMerchandisingSection_Factory, so
 * create returns whatever its get supplies.
 */
package com.tortarix.dashboard.ui.dashboard

import dagger.internal.InstanceFactory
import javax.inject.Provider

class AddonInvestmentMerchandisingSectionFactory_Impl(
  private val delegateFactory: AddonInvestmentMerchandisingSection_Factory
) : AddonInvestmentMerchandisingSectionFactory {
  public override fun create(): AddonInvestmentMerchandisingSection = delegateFactory.get()

  companion object {
    // Wraps one implementation in an InstanceFactory, so the Provider returns that same factory
    // instance on every call.
    @JvmStatic
    public fun create(delegateFactory: AddonInvestmentMerchandisingSection_Factory):
      Provider<AddonInvestmentMerchandisingSectionFactory> =
        InstanceFactory.create(AddonInvestmentMerchandisingSectionFactory_Impl(delegateFactory))
  }
}
