/*
 * Builds BondLadderUpdateDepositAccountStep objects by combining six injected dependencies, held
 * as Providers, with three values the caller supplies for each step. The companion create builds
 * the factory from those Providers. The get method resolves each Provider at call time and hands
 * everything to newInstance, which calls the step constructor. Because the Providers are resolved
 * on every get, whether two steps share a scope, formatter or API instance depends on how those
 * Providers are bound.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.bondladder.BondLadderSelectDepositAccountSettingsAnalytics

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * The fields are read only inside get, never at construction, so creating this factory does not
 * resolve any dependency.
 */
class BondLadderUpdateDepositAccountStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val analytics: Provider<BondLadderSelectDepositAccountSettingsAnalytics>,
  private val suspendApi: Provider<SuspendApi>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>
) {
  /**
   * Passes values to newInstance in constructor order: the six resolved dependencies first, then
   * journey, accountId and reinvestmentPreferences.
   */
  fun get(
    bondLadderDashboardJourney: BondLadderDashboardJourney,
    accountId: String,
    reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?
  ): BondLadderUpdateDepositAccountStep = newInstance(
      parentScope.get(),
      moneyFormatter.get(),
      analytics.get(),
      suspendApi.get(),
      toaster.get(),
      networkErrorToaster.get(),
      bondLadderDashboardJourney,
      accountId,
      reinvestmentPreferences
  )

  companion object {
    @JvmStatic
    fun create(
      parentScope: Provider<CoroutineScope>,
      moneyFormatter: Provider<MoneyFormatter>,
      analytics: Provider<BondLadderSelectDepositAccountSettingsAnalytics>,
      suspendApi: Provider<SuspendApi>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>
    ): BondLadderUpdateDepositAccountStep_Factory = BondLadderUpdateDepositAccountStep_Factory(
        parentScope,
        moneyFormatter,
        analytics,
        suspendApi,
        toaster,
        networkErrorToaster
    )

    // Builds the step directly from values that are already resolved, without going through the
    // Providers. The argument order must match the step constructor.
    @JvmStatic
    fun newInstance(
      parentScope: CoroutineScope,
      moneyFormatter: MoneyFormatter,
      analytics: BondLadderSelectDepositAccountSettingsAnalytics,
      suspendApi: SuspendApi,
      toaster: Toaster,
      networkErrorToaster: NetworkErrorToaster,
      bondLadderDashboardJourney: BondLadderDashboardJourney,
      accountId: String,
      reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?
    ): BondLadderUpdateDepositAccountStep = BondLadderUpdateDepositAccountStep(
        parentScope,
        moneyFormatter,
        analytics,
        suspendApi,
        toaster,
        networkErrorToaster,
        bondLadderDashboardJourney,
        accountId,
        reinvestmentPreferences
    )
  }
}
