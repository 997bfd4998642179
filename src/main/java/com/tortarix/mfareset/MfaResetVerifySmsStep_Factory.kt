/*
 * Builds MfaResetVerifySmsStep objects by combining twelve injected dependencies with two values
 * given per call: the SMS MFA device and a callback that receives LoginCredentials. The factory
 * holds one Provider for each dependency. get resolves every provider when it is called and hands
 * the results, plus its own two arguments, to newInstance, which calls the step's constructor in a
 * fixed positional order. create builds the factory from the same providers, and the only state
 * kept between calls is those providers.
 */
package com.tortarix.mfareset

import com.tortarix.authentication.WriteAuthenticator
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.validators.MinLengthStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDevice
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor parameter is a Provider, not a resolved value, so no dependency is obtained
 * until get runs. Whether each call yields a shared or a fresh object depends on how the provider
 * was bound, not on this class.
 */
class MfaResetVerifySmsStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val mfaResetService: Provider<MfaResetService>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val mfaCodeRetriever: Provider<MfaCodeRetriever>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val authenticator: Provider<WriteAuthenticator>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
  private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
  private val minLengthStringValidatorFactory: Provider<MinLengthStringValidatorFactory>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) {
  /**
   * Each call resolves all twelve providers and then forwards smsMfaDevice and
   * onVerificationSuccess unchanged. For example, two calls with different devices produce two
   * separate steps, each holding its own device and callback.
   */
  fun get(
    smsMfaDevice: MfaDevice.SmsMfaDevice,
    onVerificationSuccess: (LoginCredentials) -> Unit
  ): MfaResetVerifySmsStep = newInstance(parentScope.get(), mfaResetService.get(), toolbarHelper.get(), themer.get(), mfaCodeRetriever.get(), toaster.get(), networkErrorToaster.get(), authenticator.get(), stringInputStoreFactory.get(), nonBlankStringValidatorFactory.get(), minLengthStringValidatorFactory.get(), productMetricsPublisherFactory.get(), smsMfaDevice, onVerificationSuccess)

  companion object {
    // Only wraps the given providers and calls get on none of them, so creating the factory
    // resolves no dependency.
    @JvmStatic
    fun create(
      parentScope: Provider<CoroutineScope>,
      mfaResetService: Provider<MfaResetService>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      mfaCodeRetriever: Provider<MfaCodeRetriever>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      authenticator: Provider<WriteAuthenticator>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      minLengthStringValidatorFactory: Provider<MinLengthStringValidatorFactory>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): MfaResetVerifySmsStep_Factory = MfaResetVerifySmsStep_Factory(parentScope, mfaResetService,
        toolbarHelper, themer, mfaCodeRetriever, toaster, networkErrorToaster, authenticator,
        stringInputStoreFactory, nonBlankStringValidatorFactory, minLengthStringValidatorFactory,
        productMetricsPublisherFactory)

    // Takes already-resolved values and passes them positionally, so this order must match the
    // step's constructor, with the two per-call values last.
    @JvmStatic
    fun newInstance(
      parentScope: CoroutineScope,
      mfaResetService: MfaResetService,
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      mfaCodeRetriever: MfaCodeRetriever,
      toaster: Toaster,
      networkErrorToaster: NetworkErrorToaster,
      authenticator: WriteAuthenticator,
      stringInputStoreFactory: StringInputStoreFactory,
      nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
      minLengthStringValidatorFactory: MinLengthStringValidatorFactory,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      smsMfaDevice: MfaDevice.SmsMfaDevice,
      onVerificationSuccess: (LoginCredentials) -> Unit
    ): MfaResetVerifySmsStep = MfaResetVerifySmsStep(parentScope, mfaResetService, toolbarHelper,
        themer, mfaCodeRetriever, toaster, networkErrorToaster, authenticator,
        stringInputStoreFactory, nonBlankStringValidatorFactory, minLengthStringValidatorFactory,
        productMetricsPublisherFactory, smsMfaDevice, onVerificationSuccess)
  }
}
