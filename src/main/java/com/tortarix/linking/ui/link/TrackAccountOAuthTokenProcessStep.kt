/*
 * Completes an OAuth link once the provider has returned a code and a state. On show it picks the
 * active flow and parses the state JSON. It then builds, through LinkCoordinator, either a
 * reauthentication of an existing link or a new link request for the vendor named in the state.
 * The request is observed on the main thread. A successful response advances the flow, while a
 * failed one shows an error toast and steps back. Injected fields are filled in createView, so
 * onShow needs createView to have run first, and the subscription is tied to the step's lifecycle
 * through the RxDisposer.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoManager
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.link.LinkCoordinator
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AbstractLinkAuthenticationParameters.LinkOAuthCredentials
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.LinkResponse
import com.tortarix.model.link.StateOAuthData
import com.tortarix.rx.autoDispose
import com.tortarix.toaster.Toaster
import com.tortarix.ui.loading.LoadingView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URLEncoder
import javax.inject.Inject

@Mockable
open class TrackAccountOAuthTokenProcessStep(val screenLaunchedFrom: NavigableCompat?,
                                             val code: String,
                                             val state: String,
                                             flow: TrackAccountFlow,
                                             val journey: TrackAccountOAuthTokenProcessJourney) : LegacyStep<LoadingView>() {

  /**
   * Starts as the constructor's flow and may be swapped in onShow for the flow of the launching
   * OAuth journey; only this class can reassign it.
   */
  var flow: TrackAccountFlow = flow
    private set

  @Inject
  lateinit var errorReporter: ErrorReporter
  @Inject
  lateinit var linkCoordinator: LinkCoordinator
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject
  lateinit var objectMapper: ObjectMapper
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  @Inject
  lateinit var userInfoManager: UserInfoManager

  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context) = LoadingView(context).apply {
    // When injector() returns null, nothing is injected here.
    LinkingComponentProvider.injector()?.inject(this@TrackAccountOAuthTokenProcessStep)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.linking_track_account_o_auth_token_process_title)
    // Reusing the launching journey's flow keeps the result on the same flow the OAuth was started
    // from; any other launcher keeps the given flow.
    flow = when {
      screenLaunchedFrom is TrackAccountOAuthJourney -> {
        screenLaunchedFrom.trackAccountJourney.flow
      }
      else -> flow
    }

    // Parsed in both branches, though only the new-link branch reads vendorIdentifier; a state
    // that Jackson cannot map throws here, before any request is built.
    val stateOAuthData: StateOAuthData = objectMapper.readValue(state, StateOAuthData::class.java)
    val oAuthLinkRelink = flow.flowData.oAuthLinkRelink
    // The credential carries the URL-encoded state, so for example {"a":1} becomes
    // %7B%22a%22%3A1%7D, while the parsing above used the raw string.
    val stateEncoded = URLEncoder.encode(state, "utf-8")
    val authorizeRequest = when {
      // A non-null relink target means an existing link is being reauthenticated; otherwise a new
      // link is created for the vendor named in the state.
      oAuthLinkRelink != null -> {
        linkCoordinator.authenticateExistingExternalAccountLink(
            oAuthLinkRelink,
            LinkOAuthCredentials.with().state(stateEncoded).code(code).build())
      }
      else -> {
        val linkAuthenticationParameters = LinkOAuthCredentials.with().state(stateEncoded).code(code).build()
        val linkCreationParams = LinkCreationParameters.with()
            .vendor(stateOAuthData.vendorIdentifier)
            .linkAuthenticationParameters(linkAuthenticationParameters)
            .build()

        linkCoordinator.createExternalAccountLink(linkCreationParams)
      }
    }
    submitToken(authorizeRequest, flow)
  }

  private fun submitToken(authorizeRequest: Observable<LinkResponse>, flow: TrackAccountFlow) {
    authorizeRequest.observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          if (it.success) {
            toaster.showShortInfoToast(R.string.linking_track_account_o_auth_token_linked)
            // On success the journey is handed to the flow as the current screen, together with
            // the response.
            flow.goToNextScreen(journey, it)
          } else {
            toaster.showShortErrorToast(R.string.linking_track_account_auth_error)
            flow.goBack()
          }
        }, {
          // Errors from the request are reported as soft errors and then end like an unsuccessful
          // response, with an error toast and flow.goBack().
          errorReporter.reportSoftError(it, "TrackAccountOathScreen:SubmitTokenError")
          networkErrorToaster.showErrorMessage(it, R.string.linking_track_account_auth_error)
          flow.goBack()
        }).autoDispose(autoDisposer)
  }
}
