/*
 * Builds BondLadderConfirmLadderChangesStep objects by combining injected dependencies, held as
 * Providers, with values the caller passes for each step. get resolves every Provider at call
 * time, so each step receives whatever instance its Provider yields then, and passes those with
 * the caller's values to newInstance, which calls the constructor. create builds the factory
 * itself from the five Providers, and BondLadderConfirmLadderChangesStepFactory_Impl delegates its
 * create calls to that factory.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.model.BondLadderLengthConfiguration
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class BondLadderConfirmLadderChangesStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val api: Provider<SuspendApi>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val bondLadderConfirmLadderChangesAnalyticsFactory: Provider<BondLadderConfirmLadderChangesAnalyticsFactory>,
) {
  /**
   * Arguments reach newInstance in its parameter order: the five resolved dependencies first, then
   * accountId, the two length configurations and onResult, so reordering either list silently
   * misroutes same-typed values.
   */
  public fun get(
    accountId: String,
    currentLengthConfiguration: BondLadderLengthConfiguration,
    newLengthConfiguration: BondLadderLengthConfiguration,
    onResult: (BondLadderConfirmLadderChangesResult) -> Unit,
  ): BondLadderConfirmLadderChangesStep = newInstance(parentScope.get(), api.get(), linkLauncher.get(), networkErrorToaster.get(), bondLadderConfirmLadderChangesAnalyticsFactory.get(), accountId, currentLengthConfiguration, newLengthConfiguration, onResult)

  public companion object {
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      api: Provider<SuspendApi>,
      linkLauncher: Provider<LinkLauncher>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      bondLadderConfirmLadderChangesAnalyticsFactory: Provider<BondLadderConfirmLadderChangesAnalyticsFactory>,
    ): BondLadderConfirmLadderChangesStep_Factory = BondLadderConfirmLadderChangesStep_Factory(parentScope, api, linkLauncher, networkErrorToaster, bondLadderConfirmLadderChangesAnalyticsFactory)

    // Takes dependencies that are already resolved, so a step can be built without going through
    // any Provider.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      api: SuspendApi,
      linkLauncher: LinkLauncher,
      networkErrorToaster: NetworkErrorToaster,
      bondLadderConfirmLadderChangesAnalyticsFactory: BondLadderConfirmLadderChangesAnalyticsFactory,
      accountId: String,
      currentLengthConfiguration: BondLadderLengthConfiguration,
      newLengthConfiguration: BondLadderLengthConfiguration,
      onResult: (BondLadderConfirmLadderChangesResult) -> Unit,
    ): BondLadderConfirmLadderChangesStep = BondLadderConfirmLadderChangesStep(parentScope, api, linkLauncher, networkErrorToaster, bondLadderConfirmLadderChangesAnalyticsFactory, accountId, currentLengthConfiguration, newLengthConfiguration, onResult)
  }
}
