/*
 * Builds NewAssetAllocationUpdateIntroStep instances by combining five injected dependencies, held
 * as Providers, with two per-call arguments: the account type and the result callback. create
 * wraps the Providers in a factory. get resolves each Provider and passes everything to
 * newInstance, which calls the step's constructor in a fixed argument order.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MoneyFormatter
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class NewAssetAllocationUpdateIntroStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val api: Provider<SuspendApi>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val moneyFormatter: Provider<MoneyFormatter>
) {
  /**
   * Each call invokes get() on every Provider, so whether a step gets fresh or shared dependencies
   * depends on how each Provider is bound.
   */
  fun `get`(assetAllocationAccountType: UpdateAssetAllocationAccountType,
      onResult: Function1<NewAssetAllocationUpdateIntroResult, Unit>):
      NewAssetAllocationUpdateIntroStep = newInstance(parentScope.get(),
      productMetricsPublisherFactory.get(), api.get(), networkErrorToaster.get(),
      moneyFormatter.get(), assetAllocationAccountType, onResult)

  companion object {
    @JvmStatic
    fun create(
      parentScope: Provider<CoroutineScope>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      api: Provider<SuspendApi>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      moneyFormatter: Provider<MoneyFormatter>
    ): NewAssetAllocationUpdateIntroStep_Factory =
        NewAssetAllocationUpdateIntroStep_Factory(parentScope, productMetricsPublisherFactory, api,
        networkErrorToaster, moneyFormatter)

    // Takes already-resolved dependencies, so a step can be built without Providers; its parameter
    // order must match the step constructor's.
    @JvmStatic
    fun newInstance(
      parentScope: CoroutineScope,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      api: SuspendApi,
      networkErrorToaster: NetworkErrorToaster,
      moneyFormatter: MoneyFormatter,
      assetAllocationAccountType: UpdateAssetAllocationAccountType,
      onResult: Function1<NewAssetAllocationUpdateIntroResult, Unit>
    ): NewAssetAllocationUpdateIntroStep = NewAssetAllocationUpdateIntroStep(parentScope,
        productMetricsPublisherFactory, api, networkErrorToaster, moneyFormatter,
        assetAllocationAccountType, onResult)
  }
}
