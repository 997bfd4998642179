/*
 * Shows an identity verification explanation screen, loads the user's verification check status
 * and lets the user sign the biometric privacy policy before moving on. onShow injects
 * dependencies, creates the product metrics publisher, and then calls onSubscribe. onSubscribe
 * publishes view events, sets up the toolbar and view, and blocks touches while the status request
 * runs. A successful status response is kept in status, which confirmButton later hands to the
 * explanationConfirm callback once signing succeeds. Both requests are observed on the main thread
 * and registered with autoDisposer, a field attached to the step's lifecycle.
 */
package com.tortarix.identityverification

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.blend.Blend
import com.tortarix.identityverification.databinding.IdentityVerificationExplainBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.IdvCheckStatus
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The explanationConfirm callback receives the status fetched when the step is shown.
 * contextForMetrics is used only in the ops event payload. idvContext decides which status
 * endpoint is queried.
 */
@Mockable
class IdentityVerificationExplainStep(
    val contextForMetrics: String,
    val idvContext: AbstractIdvContext,
    val explanationConfirm: (IdvCheckStatus) -> Unit
) : Step<IdentityVerificationExplainBinding>({ IdentityVerificationExplainBinding.inflate(it) }) {

  @Inject
  internal lateinit var animator: Blend

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  // This field is not injected. initEventPublisher assigns it, so that call must come before
  // onSubscribe, which publishes the page view through it.
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  internal lateinit var toaster: Toaster

  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  // This stays null until a status response reports success. confirmButton dereferences it with
  // !!, so confirming needs that response to have arrived first.
  @VisibleForTesting
  var status: IdvCheckStatus? = null

  override fun onShow(
    context: Context,
    binding: IdentityVerificationExplainBinding
  ) {
    super.onShow(context, binding)
    // Injection has to come before the next two calls, because both read injected fields.
    IdentityVerificationComponentProvider.injector()?.inject(this)
    initEventPublisher()
    onSubscribe(context)
  }

  fun initEventPublisher() {
    productMetricsPublisher = productMetricsPublisherFactory
        .create(
            PageCategory("idv-flow"),
            PageName("idv-liveness-intro")
        )
  }

  @VisibleForTesting
  @Suppress("LongMethod")
  fun onSubscribe(context: Context) {
    opsMetricsPublisher.publishEventWithPayload(
        "idv-liveness",
        "idv-biometric-view",
        mapOf("context" to contextForMetrics)
    )
    productMetricsPublisher.publishPageView()
    initToolbar()
    setupView()
    // Touches stay disabled while the status request is in flight. Only the success branch
    // re-enables them, so the screen becomes interactive only after status has been set.
    viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
    autoDisposer.autoDispose(
        getIdvEndpoint()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                  if (response.success) {
                    status = response.status
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                  } else {
                    // This branch handles a response that arrived but has success set to false. It
                    // shows the error state and also publishes the response's errors as an ops
                    // event.
                    viewBinding?.loadingLayout!!.showNetworkErrorState(
                        context.getString(R.string.identity_verification_get_status_error),
                        context.getString(
                            R.string.identity_verification_get_status_error_description)
                    )
                    opsMetricsPublisher.publishEventWithPayload(
                        "Identity",
                        "FetchStatusFailed",
                        response.errors
                    )
                  }
                },
                {
                  // A failed stream shows the same error state as an unsuccessful response, but it
                  // publishes no ops event.
                  viewBinding?.loadingLayout!!.showNetworkErrorState(
                      context.getString(R.string.identity_verification_get_status_error),
                      context.getString(
                          R.string.identity_verification_get_status_error_description)
                  )
                }
            )
    )
  }

  // Withdrawals query the status for their own context; every other context uses the generic status endpoint.
  fun getIdvEndpoint(): Observable<AbstractApiResponse.IdvCheckStatusResponse> {
    // Dispatch depends on the context's subclass. A withdrawal passes the context to the API.
    // Account signup and every other subclass get the same generic idvCheckStatus observable.
    return idvContext.visit(
        object : AbstractIdvContext.AbstractIdvContextVisitor<Observable<AbstractApiResponse.IdvCheckStatusResponse>> {
          override fun visit(
            subclassInstance: AbstractIdvContext.WithdrawalIdvContext
          ): Observable<AbstractApiResponse.IdvCheckStatusResponse> {
            return api.fetchIdvCheckStatusWithContext(idvContext)
          }

          override fun visit(
            subclassInstance: AbstractIdvContext.AccountSignupIdvContext
          ): Observable<AbstractApiResponse.IdvCheckStatusResponse> {
            return api.idvCheckStatus
          }

          override fun visitDefault(instance: AbstractIdvContext): Observable<AbstractApiResponse.IdvCheckStatusResponse> {
            return api.idvCheckStatus
          }
        })
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    val toolbarColor =
      themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = toolbarColor,
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
    )
  }

  private fun setupView() {
    viewBinding!!.continueButton.setPrimaryOnClickListener { confirmButton() }
    // The disclosure string is parsed as markup, and its "privacyPolicy" span is made clickable so
    // that it opens the privacy policy link.
    viewBinding!!.disclosureText.text = 
        markupText
            .parse(
                viewBinding!!.root.context
                    .getText(R.string.identity_verification_explain_body_disclose)
            )
            .onClick("privacyPolicy") { goToPrivacyPolicy() }
            .toSpannableString()
    
  }

  internal fun goToPrivacyPolicy() {
    linkLauncher.launchLink(PRIVACY_POLICY_URL)
  }

  // The callback runs only if signing succeeds. An unsuccessful response and a thrown error both
  // end in the same error toast, and nothing is retried.
  internal fun confirmButton() {
    autoDisposer.autoDispose(
        api
            .signBiometricPrivacyPolicy()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  if (it.success) {
                    explanationConfirm(status!!)
                  } else {
                    handleSignBiometricError()
                  }
                },
                { handleSignBiometricError() }
            )
    )
  }

  private fun handleSignBiometricError() {
    toaster.showShortErrorToast(R.string.identity_verification_explain_biometric_sign_error)
  }

  // PRIVACY_POLICY_URL is opened through linkLauncher when the privacy policy span in the
  // disclosure text is tapped.
  companion object {
    private const val PRIVACY_POLICY_URL = "https://www.invest-app.example/legal/privacy"
  }
}
