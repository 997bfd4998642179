/*
 * Fetches an OAuth URL for a new or existing link and hands it to TrackAccountJourney once the
 * user continues. createView injects the dependencies before the view is built. onShow styles the
 * toolbar from the institution, records an impression and requests the URL in shownScope. On
 * success it stores the response and hides loading; any other result shows the network error
 * state. continueOAuth records a click and forwards the stored URL, so it depends on the request
 * having succeeded.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.OAuthUrlResponse
import com.tortarix.model.link.getColorRes
import com.tortarix.toaster.Toaster
import kotlinx.coroutines.launch
import javax.inject.Inject

@Mockable
class TrackAccountOAuthStep private constructor(
  private val trackAccountJourney: TrackAccountJourney,
  private val journey: TrackAccountOAuthJourney,
  private val financialInstitution: FinancialInstitution
) : LegacyStep<TrackAccountOAuthView>() {
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var api: SuspendApi
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var userInfoManager: UserInfoManager
  @Inject lateinit var objectMapper: ObjectMapper
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var linkLauncher: LinkLauncher
  var oAuthUrlResponse: OAuthUrlResponse? = null
  /**
   * Non-null only when the relink constructor was used, and it selects the existing-link request
   * in onShow.
   */
  final var externalAccountLinkStatus: ExternalAccountLinkStatus? = null

  constructor(
    externalAccountLinkStatus: ExternalAccountLinkStatus,
    trackAccountJourney: TrackAccountJourney,
    journey: TrackAccountOAuthJourney
  ) : this(
    trackAccountJourney,
    journey,
    externalAccountLinkStatus.financialInstitution
  ) {
    this.externalAccountLinkStatus = externalAccountLinkStatus
    // Stores the link id on the outer journey as soon as a relink step is built, before it is
    // shown.
    trackAccountJourney.updateOAuthRelinkId(externalAccountLinkStatus.linkId)
  }

  constructor(
    financialInstitution: FinancialInstitution,
    trackAccountJourney: TrackAccountJourney,
    journey: TrackAccountOAuthJourney
  ) : this(trackAccountJourney, journey, financialInstitution)

  override fun createView(context: Context): TrackAccountOAuthView {
    // Injection has to run here because onShow uses toolbarHelper, api and opsMetricsPublisher,
    // and those lateinit fields would throw if read unset.
    LinkingComponentProvider.injector()?.inject(this)
    return TrackAccountOAuthView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(financialInstitution.institutionName)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = financialInstitution.institutionLogoIdentifier.getColorRes()
      )
    )

    view!!.initViews()
    toolbarHelper.zeroActionBarElevation()
    opsMetricsPublisher.publishEventWithPayload(
      "account-linking",
      "oauth-login-button",
      WebStandardPayload("button", "impression")
    )
    view!!.setFinancialInstitution(financialInstitution)
    // If the request does not succeed, oAuthUrlResponse stays null and the network error state
    // covers the login button.
    shownScope.launch {
      // A new link is requested by vendor identifier and institution name, and a null
      // institutionName throws at the assertion inside the coroutine.
      val result = if (externalAccountLinkStatus == null) {
        api.getOAuthUrlForNewLink(
          financialInstitution.vendorIdentifier,
          financialInstitution.institutionName!!,
          null,
          true
        )
      } else {
        api.getOAuthUrlForExistingLink(externalAccountLinkStatus!!.linkId, true)
      }
      if (result is ApiResult.Success) {
        oAuthUrlResponse = result.data
        view?.hideLoading()
      } else {
        // Every non-success result is expected to carry a network error throwable, otherwise the
        // assertion throws.
        view?.showNetworkErrorState(result.networkErrorThrowable!!)
      }
    }
  }

  fun continueOAuth() {
    opsMetricsPublisher.publishEventWithPayload(
      "account-linking",
      "oauth-login-button",
      WebStandardPayload("button", "click")
    )
    // Throws if oAuthUrlResponse is still null, which is the case whenever the request failed or
    // has not finished.
    trackAccountJourney.goToNextScreen(
      journey,
      oAuthUrlResponse!!.url,
    )
  }
}
