/*
 * Runs an account-linking web flow inside a navigation step and turns the page's results into
 * server calls and navigation. On show it fetches modal data, keeps the returned link id in
 * newExternalAccountLinkId, and loads the page. The view then calls back here with errors,
 * provider account ids, completion or failure, and each of these sends a completion request for
 * that link id. The submit methods dereference the id with !!, so they must only run after the
 * modal data has arrived. Each subscription is tied to autoDisposer, and storedWebView keeps one
 * view alive across hide and show.
 */
package com.tortarix.linking.ui.fastlink

import android.content.Context
import android.view.ViewGroup
import android.view.ViewParent
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.link.LinkCoordinator
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.ui.link.TrackAccountJourney
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.BooleanResponse
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.FastLinkModalData
import com.tortarix.model.HandleFastLinkCompletion2Response
import com.tortarix.model.HandleFastLinkCompletionRequest
import com.tortarix.model.LinkResponse
import com.tortarix.rx.autoDispose
import com.tortarix.toaster.Toaster
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import javax.inject.Inject

/**
 * Constructed with the institution to link and, when an existing link is being replaced, that
 * link's status; its results are passed on to trackAccountJourney along with fastLinkWebJourney.
 */
@Mockable
open class FastLinkWebStep(
  val institutionIdentifier: String,
  val trackAccountJourney: TrackAccountJourney,
  val maybeOldLinkStatus: ExternalAccountLinkStatus? = null,
  val fastLinkWebJourney: FastLinkWebJourney
) : LegacyStep<FastLinkWebView>() {
  @Inject
  internal lateinit var api: DefaultApi

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var applicationEnvironment: ApplicationEnvironment

  @Inject
  internal lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var linkCoordinator: LinkCoordinator

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Every subscription in this step is registered here through autoDispose, so pending requests
   * are tied to the step's lifecycle instead of outliving it.
   */
  private val autoDisposer by attachFieldToLifecycle(
    RxDisposer()
  )
  /**
   * Null until the modal-data response arrives; backPressed uses null to mean there is nothing to
   * complete, so it leaves back handling to the default.
   */
  var newExternalAccountLinkId: String? = null
  var lastProviderAccountIdFromWebViewLoginAttempts: String? = null
  /**
   * Set once a back-triggered completion request is in flight and never cleared, so repeated back
   * presses are consumed instead of sending more requests.
   */
  var handleBackInitiated: Boolean = false

  /**
   * The view is stored in this step and returned in createView, so that the WebView is not
   * instantiated more than once.
   */
  var storedWebView: FastLinkWebView? = null

  /**
   * Injection must happen here, before onShow reads the injected fields; a fresh view is created
   * only until onShow stores one.
   */
  override fun createView(context: Context): FastLinkWebView {
    LinkingComponentProvider.injector()?.inject(this)
    return storedWebView ?: FastLinkWebView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))

    // A reused view that already has its page loaded skips the fetch, so returning to the step
    // does not reload the flow.
    if (!getView()!!.pageLoaded) {
      getView()!!.showTransparentLoading()
      api.getFastLinkModalData(
        institutionIdentifier,
        maybeOldLinkStatus?.linkId,
        null
      )
        .observeOn(mainThread())
        .subscribe(
          { fastLinkModalData: FastLinkModalData ->
            newExternalAccountLinkId = fastLinkModalData.linkId
            getView()!!.loadUrl(fastLinkModalData)
          },
          { exception: Throwable ->
            networkErrorToaster.showErrorMessage(
              exception,
              R.string.linking_get_fast_link_modal_data_error
            )
          }
        )
        .autoDispose(autoDisposer)
    }

    // The remove-institution buttons are shown only when replacing an existing link, which is what
    // lets removeInstitutionForUser dereference maybeOldLinkStatus with !!.
    if (maybeOldLinkStatus != null) {
      getView()!!.setupRemoveInstitutionButtons()
    }

    // Stored here rather than in createView, so the first view becomes the one returned on later
    // shows.
    storedWebView = getView()
  }

  open fun handleYodleeErrorPostMessage(code: String, providerId: String?, reason: String?, status: String?) {
    reportErrorCode(code, providerId, reason, status)
    // Every code is reported, but only degraded-mode codes close the flow; any other code leaves
    // the page open.
    if (yodleeIsInDegradedMode(code)) {
      toaster.showShortErrorToast(R.string.linking_get_fast_link_modal_data_degraded_mode)
      getView()?.webView?.destroy()
      navigator.goBack()
    }
  }

  open fun reportErrorCode(code: String, providerId: String?, reason: String?, status: String?) {
    // Fire-and-forget: both handlers are empty, so a failed report is dropped silently and never
    // reaches the user.
    autoDisposer.autoDispose(
      api.markFastLinkUnavailable(code, providerId, reason, status)
        .subscribe(
          {},
          {}
        )
    )
  }

  private fun yodleeIsInDegradedMode(code: String): Boolean {
    // Needs exactly four characters and one of the prefixes, ignoring case: "N712" and "n1AB"
    // match, "E100" and "N400" match only as whole codes, and "E8001" fails on length.
    return code.length == 4 &&
      (
        code.startsWith("N7", true) ||
          code.startsWith("N1", true) ||
          code.startsWith("E100", true) ||
          code.startsWith("E800", true) ||
          code.startsWith("E801", true) ||
          code.startsWith("N400", true)
        )
  }

  override fun onHide(context: Context) {
    // Detaching the stored view from its old parent lets createView hand it back for
    // re-attachment; the !! assumes onShow has already stored it.
    val webView: ViewParent? = storedWebView!!.parent
    (webView as? ViewGroup)?.removeView(storedWebView)
  }

  override fun onDestroy(context: Context) {
    storedWebView = null
  }

  override fun backPressed(): Boolean {
    if (handleBackInitiated) return true

    opsMetricsPublisher.publishEventWithPayload(
      "account-linking",
      "linking-tracking",
      WebStandardPayload("exit", "close")
    )

    // Returning true tells the caller the step handled back itself, with navigation deferred until
    // the completion request finishes.
    val handleBackInStep = newExternalAccountLinkId != null
    if (handleBackInStep) {
      handleBackInitiated = true
      getView()?.removeWebViewAndShowLoading()
      // Sends the last provider account id saved by saveProviderAccountIdInCaseOfSystemBack, which
      // may still be null if no login attempt reported one.
      api.handleFastLinkCompletion2(
        HandleFastLinkCompletionRequest.with()
          .linkId(newExternalAccountLinkId!!)
          .yodleeProviderAccountId(lastProviderAccountIdFromWebViewLoginAttempts)
          .build()
      )
        .observeOn(mainThread())
        .subscribe(
          {
            // Success and error both leave the step the same way, because the user already chose
            // to exit.
            getView()?.webView?.destroy()
            navigator.goBack()
          },
          {
            getView()?.webView?.destroy()
            navigator.goBack()
          }
        )
        .autoDispose(autoDisposer)
    }
    return handleBackInStep
  }

  open fun submitCompletedFastLinkCompletion(yodleeProviderAccountId: String?) {
    api.handleFastLinkCompletion2(
      HandleFastLinkCompletionRequest.with()
        .linkId(newExternalAccountLinkId!!)
        .yodleeProviderAccountId(yodleeProviderAccountId)
        .build()
    )
      .observeOn(mainThread())
      .subscribe(
        { handleFastLinkCompletion2Response: HandleFastLinkCompletion2Response ->
          if (yodleeProviderAccountId == null) {
            // A null provider account id means nothing was linked, so the step just goes back
            // without forwarding a result.
            navigator.goBack()
          } else {
            val linkResponse = LinkResponse.with()
              .success(true)
              .linkId(handleFastLinkCompletion2Response.linkId)
              .build()
            // Example: replacing link "A" with response linkId "B" disconnects "A" before moving
            // on; a response linkId of "A" moves on directly.
            if (shouldDeleteOldAccountLink(handleFastLinkCompletion2Response)) {
              deleteOldAccountLink(linkResponse)
            } else {
              trackAccountJourney.goToNextScreen(fastLinkWebJourney, linkResponse)
            }
          }
        },
        { exception: Throwable ->
          networkErrorToaster.showErrorMessage(
            exception,
            R.string.linking_get_fast_link_modal_data_error
          )
          getView()?.webView?.destroy()
          navigator.goBack()
        }
      )
      .autoDispose(autoDisposer)
  }

  open fun submitCompletedFastLinkFailure(yodleeProviderAccountId: String) {
    api.handleFastLinkCompletion2(
      HandleFastLinkCompletionRequest.with()
        .linkId(newExternalAccountLinkId!!)
        .yodleeProviderAccountId(yodleeProviderAccountId)
        .build()
    )
      .observeOn(mainThread())
      .subscribe(
        { handleFastLinkCompletion2Response: HandleFastLinkCompletion2Response ->
          val failedLinkResponse = LinkResponse.with()
            .success(false)
            .linkId(handleFastLinkCompletion2Response.linkId)
            .build()
          // The success path needs the link's status to show the failure, so it makes one more
          // request before moving on.
          getFailedAccountLinkStatus(failedLinkResponse)
        },
        { exception: Throwable ->
          networkErrorToaster.showErrorMessage(
            exception,
            R.string.linking_get_fast_link_modal_data_error
          )
          getView()?.webView?.destroy()
          navigator.goBack()
        }
      )
      .autoDispose(autoDisposer)
  }

  fun deleteOldAccountLink(linkResponse: LinkResponse) {
    // Errors are turned into a false response, so the journey always continues; a failed
    // disconnect only adds an info toast.
    linkCoordinator.disconnectLink(maybeOldLinkStatus!!.linkId, maybeOldLinkStatus?.spouseId)
      .observeOn(mainThread())
      .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
      .subscribe { disconnectLinkResponse ->
        if (disconnectLinkResponse.success) {
          trackAccountJourney.goToNextScreen(fastLinkWebJourney, linkResponse)
        } else {
          toaster.showShortInfoToast(R.string.linking_external_account_link_disconnect_error)
          trackAccountJourney.goToNextScreen(fastLinkWebJourney, linkResponse)
        }
      }
      .autoDispose(autoDisposer)
  }

  private fun getFailedAccountLinkStatus(linkResponse: LinkResponse) {
    api.getExternalAccountLinkStatus(listOf(linkResponse.linkId))
      .observeOn(mainThread())
      .subscribe(
        { externalAccountLinkStatuses: ExternalAccountLinkStatuses ->
          val failedAccountStatus = externalAccountLinkStatuses.externalAccountLinkStatuses.first {
            // first throws NoSuchElementException when the returned list has no entry with this
            // link id.
            it.linkId == linkResponse.linkId
          }
          trackAccountJourney.goToNextScreen(fastLinkWebJourney, linkResponse, failedAccountStatus)
        },
        { exception: Throwable ->
          networkErrorToaster.showErrorMessage(
            exception,
            R.string.linking_get_fast_link_modal_data_error
          )
          getView()?.webView?.destroy()
          navigator.goBack()
        }
      )
      .autoDispose(autoDisposer)
  }

  fun shouldDeleteOldAccountLink(fastLinkModalCompletion2Response: HandleFastLinkCompletion2Response): Boolean {
    // True only when an old link exists and the server returned a different id; with no old link,
    // or the same id, nothing is deleted.
    return maybeOldLinkStatus != null && maybeOldLinkStatus?.linkId != fastLinkModalCompletion2Response.linkId
  }

  open fun saveProviderAccountIdInCaseOfSystemBack(providerAccountId: String?) {
    // Stored so that a system back press can still send this provider account id as the
    // yodleeProviderAccountId of the completion request.
    lastProviderAccountIdFromWebViewLoginAttempts = providerAccountId
  }

  open fun launchExternalUrl(url: String) {
    linkLauncher.launchLink(url)
  }

  /**
   * Disconnects the existing link outright, without completing a new one, and leaves the step when
   * it succeeds.
   */
  open fun removeInstitutionForUser() {
    getView()?.showTransparentLoading()
    linkCoordinator.disconnectLink(
      maybeOldLinkStatus!!.linkId,
      maybeOldLinkStatus?.spouseId
    ).observeOn(mainThread())
      .subscribe(
        {
          toaster.showShortInfoToast(R.string.linking_external_account_link_disconnect_success)
          navigator.goBack()
        },
        { exception: Throwable ->
          networkErrorToaster.showErrorMessage(
            exception,
            R.string.linking_get_fast_link_modal_data_error
          )
          // On failure the step stays open with loading cleared, so the user can try again.
          getView()?.hideLoadingAndErrorStates()
        }
      ).autoDispose(autoDisposer)
  }
}
