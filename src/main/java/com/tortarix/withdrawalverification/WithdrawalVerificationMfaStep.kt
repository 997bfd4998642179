/*
 * Defines the MFA input step of withdrawal verification, which shows
 * WithdrawalVerificationMfaBinding as its view. Dagger assisted injection combines app-wide
 * services with per-withdrawal values and three callbacks. The step builds a withdrawal MFA
 * context from the id, then attaches a view model and a presenter. The view model gets the API,
 * context, device, metrics publisher and the success and error callbacks. The presenter gets the
 * device, snackbar displayer and contactUs callback. On creation the step publishes a page view
 * tagged with the device type.
 */
package com.tortarix.withdrawalverification

import android.content.Context

import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.ViewModelComponent
import com.tortarix.attachViewModelComponent
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.MfaDevice
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import com.tortarix.withdrawalverification.databinding.WithdrawalVerificationMfaBinding

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope

@Mockable
public open class WithdrawalVerificationMfaStep @AssistedInject constructor(
  @ForScope(scope = AppScope::class) parentScope: CoroutineScope,
  api: SuspendApi,
  toaster: Toaster,
  snackbarDisplayer: SnackbarDisplayer,
  mfaCodeRetriever: MfaCodeRetriever,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted withdrawalId: String,
  @Assisted mfaDevice: MfaDevice,
  @Assisted isSmsCodeSent: Boolean?,
  @Assisted(value = "contactUs") contactUs: () -> Unit,
  @Assisted(value = "success") success: () -> Unit,
  @Assisted(value = "error") error: () -> Unit,
) : Step<WithdrawalVerificationMfaBinding>(WithdrawalVerificationMfaBinding::inflate) {

  private val parentScope: CoroutineScope = parentScope

  public val mfaDevice: MfaDevice = mfaDevice

  private val contactUs: () -> Unit = contactUs

  private val success: () -> Unit = success

  private val error: () -> Unit = error

  /**
   * Must stay declared before viewModelComponent, whose initializer reads it. The same publisher
   * then serves both onCreate and the view model under this page category and name.
   */
  private var productMetricsPublisher: ProductMetricsPublisher =
      productMetricsPublisherFactory.create(PageCategory("withdrawal-mfa-verification"),
      PageName("withdrawal-mfa-input"))

  /**
   * First built when viewModelComponent's initializer hands it to the view model; later reads
   * return that same instance.
   */
  public val withdrawalContext: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext by lazy {
    AbstractMfaVerificationContext.WithdrawalMfaVerificationContext.with().withdrawalId(withdrawalId).build()
  }

  /**
   * The view model and presenter are constructed here, while the step itself is being constructed,
   * and both read this.mfaDevice.
   */
  public val viewModelComponent: ViewModelComponent<WithdrawalVerificationMfaBinding, WithdrawalVerificationMfaViewModel, WithdrawalVerificationMfaStep> by
      attachViewModelComponent(this, parentScope,
      WithdrawalVerificationMfaViewModel(parentScope, api, withdrawalContext, this.mfaDevice,
          productMetricsPublisher, toaster, mfaCodeRetriever, isSmsCodeSent, success, error),
      WithdrawalVerificationMfaPresenter(this.mfaDevice, snackbarDisplayer, contactUs))

  public override fun onCreate(context: Context) {
    // The when has no else branch, so it must cover every MfaDevice kind; for example, an
    // SmsMfaDevice yields "sms".
    val type = when (mfaDevice) {
      is MfaDevice.GeneratorMfaDevice -> "auth-app"
      is MfaDevice.SmsMfaDevice -> "sms"
      is MfaDevice.DefaultEmptyMfaDevice -> "unknown"
    }
    // Runs on every onCreate, with the type as the only custom property, for example "auth-app"
    // for a generator device.
    productMetricsPublisher.publishPageView(EventCustomProperties.with().type(type).build())
  }
}
