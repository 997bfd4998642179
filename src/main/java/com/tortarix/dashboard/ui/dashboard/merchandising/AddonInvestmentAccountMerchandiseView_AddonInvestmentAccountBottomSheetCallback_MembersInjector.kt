/*
 * Fills the opsMetricsPublisher field of an AddonInvestmentAccountBottomSheetCallback through
 * Dagger member injection. create wraps the provider. injectMembers reads the provider and writes
 * the result through injectOpsMetricsPublisher. That static method can also set a publisher on an
 * existing callback directly.
 */
package com.tortarix.dashboard.ui.dashboard.merchandising

import com.tortarix.metrics.OpsMetricsPublisher
import dagger.MembersInjector
import javax.inject.Provider

class AddonInvestmentAccountMerchandiseView_AddonInvestmentAccountBottomSheetCallback_MembersInjector(
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback> {
  override fun injectMembers(instance: AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback) {
    // The provider is read on every injectMembers call, so each call assigns whatever the provider
    // returns at that moment and overwrites any earlier value.
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  companion object {
    @JvmStatic
    fun create(
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    ): MembersInjector<AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback> {
      return AddonInvestmentAccountMerchandiseView_AddonInvestmentAccountBottomSheetCallback_MembersInjector(
          opsMetricsPublisher
      )
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
