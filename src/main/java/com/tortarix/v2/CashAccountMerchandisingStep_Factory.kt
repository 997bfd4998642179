/*
 * Builds CashAccountMerchandisingStep objects from six injected Providers plus two per-call
 * arguments: the optional callout and the result callback. create only stores the Providers. get
 * resolves each Provider and hands the values, together with the call arguments, to newInstance,
 * which calls the step's constructor.
 */
package com.tortarix.v2

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractCallOut
import com.tortarix.navigation.CashMerchandisingResult
import com.tortarix.repository.CalloutsRepository
import com.tortarix.text.MoneyFormatter
import javax.inject.Provider

public class CashAccountMerchandisingStep_Factory(
  private val api: Provider<SuspendApi>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val calloutsRepository: Provider<CalloutsRepository>,
  private val moneyFormatter: Provider<MoneyFormatter>,
) {
  /**
   * Calls get on every Provider anew for each step it builds, so whether steps share a dependency
   * instance depends on how each Provider was bound. The argument order must match newInstance's
   * parameters.
   */
  public fun get(cashAccountCallOut: AbstractCallOut.CashAccountCallOut?, onResult: (CashMerchandisingResult) ->
      Unit): CashAccountMerchandisingStep = newInstance(api.get(),
      productMetricsPublisherFactory.get(), opsMetricsPublisher.get(), networkErrorToaster.get(),
      calloutsRepository.get(), moneyFormatter.get(), cashAccountCallOut, onResult)

  public companion object {
    // Only forwards its arguments to the constructor and resolves no Provider here.
    @JvmStatic
    public fun create(
      api: Provider<SuspendApi>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      calloutsRepository: Provider<CalloutsRepository>,
      moneyFormatter: Provider<MoneyFormatter>,
    ): CashAccountMerchandisingStep_Factory = CashAccountMerchandisingStep_Factory(api,
        productMetricsPublisherFactory, opsMetricsPublisher, networkErrorToaster,
        calloutsRepository, moneyFormatter)

    // Takes dependencies that are already resolved, so a step can be built without Providers. A
    // null callout is passed through unchanged.
    @JvmStatic
    public fun newInstance(
      api: SuspendApi,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      opsMetricsPublisher: OpsMetricsPublisher,
      networkErrorToaster: NetworkErrorToaster,
      calloutsRepository: CalloutsRepository,
      moneyFormatter: MoneyFormatter,
      cashAccountCallOut: AbstractCallOut.CashAccountCallOut?,
      onResult: (CashMerchandisingResult) -> Unit,
    ): CashAccountMerchandisingStep = CashAccountMerchandisingStep(api, productMetricsPublisherFactory,
        opsMetricsPublisher, networkErrorToaster, calloutsRepository, moneyFormatter,
        cashAccountCallOut, onResult)
  }
}
