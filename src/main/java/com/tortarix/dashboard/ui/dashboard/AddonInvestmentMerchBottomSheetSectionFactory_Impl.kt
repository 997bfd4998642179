/*
 * Implements the assisted factory by forwarding create to the section's provider-backed factory,
 * and wraps that implementation in a Dagger InstanceFactory so that it can be injected as a
 * Provider that returns the same wrapper each time.
 */
package com.tortarix.dashboard.ui.dashboard

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class AddonInvestmentMerchBottomSheetSectionFactory_Impl(
  private val delegateFactory: AddonInvestmentMerchBottomSheetSection_Factory,
) : AddonInvestmentMerchBottomSheetSectionFactory {
  override fun create(): AddonInvestmentMerchBottomSheetSection = delegateFactory.get()

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: AddonInvestmentMerchBottomSheetSection_Factory):
        Provider<AddonInvestmentMerchBottomSheetSectionFactory> =
        InstanceFactory.create(AddonInvestmentMerchBottomSheetSectionFactory_Impl(delegateFactory))
  }
}
