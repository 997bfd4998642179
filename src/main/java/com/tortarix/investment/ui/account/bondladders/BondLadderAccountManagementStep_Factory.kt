/*
 * Builds BondLadderAccountManagementStep objects by pairing two per-call arguments, the journey
 * and the bond ladder account overview, with six services that are injected as Provider instances.
 * create wraps the six providers into a factory. get then asks each provider for its value at call
 * time and forwards everything to newInstance, which calls the constructor. The providers are
 * queried on every get call, so whether two steps share a service instance depends on how each
 * Provider is bound.
 */
package com.tortarix.investment.ui.account.bondladders

import android.view.inputmethod.InputMethodManager
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.toaster.Toaster
import javax.inject.Provider

public class BondLadderAccountManagementStep_Factory(
  private val suspendApi: Provider<SuspendApi>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val inputMethodManager: Provider<InputMethodManager>,
  private val bondLadderAccountManagementAnalyticsFactory:
      Provider<BondLadderAccountManagementAnalyticsFactory>,
  private val laboratory: Provider<Laboratory>,
) {
  /**
   * The two runtime arguments come first, followed by the six resolved services in the order the
   * BondLadderAccountManagementStep constructor takes them; reordering either list breaks that
   * match.
   */
  public fun `get`(bondLadderDashboardJourney: BondLadderDashboardJourney,
      accountOverview: AbstractAccountOverview.BondLadderAccountOverview):
      BondLadderAccountManagementStep = newInstance(bondLadderDashboardJourney, accountOverview,
      suspendApi.get(), toaster.get(), networkErrorToaster.get(), inputMethodManager.get(),
      bondLadderAccountManagementAnalyticsFactory.get(), laboratory.get())

  public companion object {
    // @JvmStatic lets Java callers invoke create and newInstance directly on the class instead of
    // going through Companion.
    @JvmStatic
    public fun create(
      suspendApi: Provider<SuspendApi>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      inputMethodManager: Provider<InputMethodManager>,
      bondLadderAccountManagementAnalyticsFactory:
          Provider<BondLadderAccountManagementAnalyticsFactory>,
      laboratory: Provider<Laboratory>,
    ): BondLadderAccountManagementStep_Factory = BondLadderAccountManagementStep_Factory(
        suspendApi, toaster, networkErrorToaster, inputMethodManager,
        bondLadderAccountManagementAnalyticsFactory, laboratory)

    // Takes services that are already resolved instead of providers, so no Provider.get call
    // happens on this path.
    @JvmStatic
    public fun newInstance(bondLadderDashboardJourney: BondLadderDashboardJourney,
        accountOverview: AbstractAccountOverview.BondLadderAccountOverview, suspendApi: SuspendApi,
        toaster: Toaster, networkErrorToaster: NetworkErrorToaster,
        inputMethodManager: InputMethodManager,
        bondLadderAccountManagementAnalyticsFactory:
            BondLadderAccountManagementAnalyticsFactory, laboratory: Laboratory):
        BondLadderAccountManagementStep = BondLadderAccountManagementStep(
        bondLadderDashboardJourney, accountOverview, suspendApi, toaster, networkErrorToaster,
        inputMethodManager, bondLadderAccountManagementAnalyticsFactory, laboratory)
  }
}
