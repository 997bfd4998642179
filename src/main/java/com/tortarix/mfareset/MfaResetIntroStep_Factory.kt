/*
 * Builds MfaResetIntroStep objects by combining eight injected Provider dependencies with three
 * values that change per call: the verified phone's last four digits and two callbacks. get()
 * resolves every Provider at call time and passes the results, followed by its own arguments, to
 * newInstance, which calls the step constructor directly. create() only wraps the Providers into a
 * new factory and resolves nothing yet.
 */
package com.tortarix.mfareset

import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.MfaDevice
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class MfaResetIntroStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val mfaResetService: Provider<MfaResetService>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val toaster: Provider<Toaster>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val markupText: Provider<MarkupText>
) {
  /**
   * Every call invokes get() on each Provider, so whether two steps share a dependency object
   * depends on how those Providers are scoped. Arguments are passed by position, so their order
   * must stay in step with newInstance's parameter list.
   */
  fun get(
    verifiedPhoneLastFour: String,
    onContactSupport: () -> Unit,
    onSmsCodeSent: (MfaDevice.SmsMfaDevice) -> Unit
  ): MfaResetIntroStep = newInstance(parentScope.get(), mfaResetService.get(), toolbarHelper.get(),
      themer.get(), networkErrorToaster.get(), toaster.get(), productMetricsPublisherFactory.get(),
      markupText.get(), verifiedPhoneLastFour, onContactSupport, onSmsCodeSent)

  companion object {
    // @JvmStatic makes this callable from Java as a static method, without going through
    // Companion.
    @JvmStatic
    fun create(
      parentScope: Provider<CoroutineScope>,
      mfaResetService: Provider<MfaResetService>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      toaster: Provider<Toaster>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      markupText: Provider<MarkupText>
    ): MfaResetIntroStep_Factory = MfaResetIntroStep_Factory(parentScope, mfaResetService,
        toolbarHelper, themer, networkErrorToaster, toaster, productMetricsPublisherFactory,
        markupText)

    // Takes already-resolved objects, so callers that hold instances can build a step without
    // Providers. The parameter order mirrors the MfaResetIntroStep constructor, and that
    // constructor receives the arguments positionally.
    @JvmStatic
    fun newInstance(
      parentScope: CoroutineScope,
      mfaResetService: MfaResetService,
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      networkErrorToaster: NetworkErrorToaster,
      toaster: Toaster,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      markupText: MarkupText,
      verifiedPhoneLastFour: String,
      onContactSupport: () -> Unit,
      onSmsCodeSent: (MfaDevice.SmsMfaDevice) -> Unit
    ): MfaResetIntroStep = MfaResetIntroStep(parentScope, mfaResetService, toolbarHelper, themer,
        networkErrorToaster, toaster, productMetricsPublisherFactory, markupText,
        verifiedPhoneLastFour, onContactSupport, onSmsCodeSent)
  }
}
