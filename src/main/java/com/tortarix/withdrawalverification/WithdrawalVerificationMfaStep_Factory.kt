/*
 * Builds WithdrawalVerificationMfaStep objects by combining six dependencies held as Providers
 * with six per-call values: the withdrawal id, the MFA device, the SMS-sent flag and three
 * callbacks. The companion's create wraps the Providers in a factory, and get resolves them at
 * call time and passes everything on to newInstance, which calls the step's constructor. Whether
 * repeated get calls share dependency objects depends on how each Provider is bound.
 */
package com.tortarix.withdrawalverification

import com.tortarix.api.v1.SuspendApi
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.MfaDevice
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.JvmStatic

class WithdrawalVerificationMfaStep_Factory(
    private val parentScope: Provider<CoroutineScope>,
    private val api: Provider<SuspendApi>,
    private val toaster: Provider<Toaster>,
    private val snackbarDisplayer: Provider<SnackbarDisplayer>,
    private val mfaCodeRetriever: Provider<MfaCodeRetriever>,
    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) {
  /**
   * Calls every Provider's get once per call, before the step is built, so each step receives
   * whatever those Providers return at that moment. The caller's values are passed through
   * unchanged, including a null isSmsCodeSent.
   */
  fun get(
    withdrawalId: String,
    mfaDevice: MfaDevice,
    isSmsCodeSent: Boolean?,
    contactUs: () -> Unit,
    success: () -> Unit,
    error: () -> Unit
  ): WithdrawalVerificationMfaStep = newInstance(
      parentScope.get(),
      api.get(),
      toaster.get(),
      snackbarDisplayer.get(),
      mfaCodeRetriever.get(),
      productMetricsPublisherFactory.get(), withdrawalId, mfaDevice, isSmsCodeSent, contactUs,
      success, error
      )

  /**
   * The companion's two static entry points keep building the factory apart from building a step,
   * so newInstance can also be called with dependencies that are already resolved.
   */
  companion object {
    @JvmStatic
    fun create(
      parentScope: Provider<CoroutineScope>,
      api: Provider<SuspendApi>,
      toaster: Provider<Toaster>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      mfaCodeRetriever: Provider<MfaCodeRetriever>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): WithdrawalVerificationMfaStep_Factory =
        WithdrawalVerificationMfaStep_Factory(parentScope, api, toaster, snackbarDisplayer,
        mfaCodeRetriever, productMetricsPublisherFactory)

    // Arguments are positional, so their order here must match the WithdrawalVerificationMfaStep
    // constructor exactly. Swapping two parameters of the same type, such as success and error,
    // would still compile but would invoke the wrong callback.
    @JvmStatic
    fun newInstance(
      parentScope: CoroutineScope,
      api: SuspendApi,
      toaster: Toaster,
      snackbarDisplayer: SnackbarDisplayer,
      mfaCodeRetriever: MfaCodeRetriever,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      withdrawalId: String,
      mfaDevice: MfaDevice,
      isSmsCodeSent: Boolean?,
      contactUs: () -> Unit,
      success: () -> Unit,
      error: () -> Unit
    ): WithdrawalVerificationMfaStep = WithdrawalVerificationMfaStep(parentScope, api, toaster,
        snackbarDisplayer, mfaCodeRetriever, productMetricsPublisherFactory, withdrawalId, mfaDevice,
        isSmsCodeSent, contactUs, success, error
        )
  }
}
