/*
 * Builds WithdrawalVerificationSetupStep objects by combining three injected dependencies, each
 * held as a Provider, with the arguments of each call. get resolves the Providers and passes
 * everything to newInstance, which calls the constructor, while create only stores the Providers.
 */
package com.tortarix.withdrawalverification

import com.tortarix.api.v1.SuspendApi
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.MfaDevice

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

public class WithdrawalVerificationSetupStep_Factory(
  private val api: Provider<SuspendApi>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val dispatcher: Provider<CoroutineDispatcher>,
) {
  /**
   * Calls get on each Provider for every step it builds, so whether two steps share an api,
   * publisher factory or dispatcher depends on how those Providers are bound.
   */
  public fun get(
    device: MfaDevice,
    withdrawalId: String,
    nextStep: (MfaDevice, Boolean?) -> Unit,
    contactUs: () -> Unit,
    exit: () -> Unit,
  ): WithdrawalVerificationSetupStep = newInstance(
      api.get(),
      productMetricsPublisherFactory.get(),
      dispatcher.get(),
      device,
      withdrawalId,
      nextStep,
      contactUs,
      exit
  )

  public companion object {
    @JvmStatic
    public fun create(
      api: Provider<SuspendApi>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      dispatcher: Provider<CoroutineDispatcher>,
    ): WithdrawalVerificationSetupStep_Factory = WithdrawalVerificationSetupStep_Factory(
        api,
        productMetricsPublisherFactory,
        dispatcher
    )

    // Passes the injected values first and the caller's arguments after them, matching the
    // constructor's parameter order, which must stay in step if the constructor changes.
    @JvmStatic
    public fun newInstance(
      api: SuspendApi,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      dispatcher: CoroutineDispatcher,
      device: MfaDevice,
      withdrawalId: String,
      nextStep: (MfaDevice, Boolean?) -> Unit,
      contactUs: () -> Unit,
      exit: () -> Unit,
    ): WithdrawalVerificationSetupStep = WithdrawalVerificationSetupStep(api,
        productMetricsPublisherFactory, dispatcher, device, withdrawalId, nextStep, contactUs, exit)
  }
}
