/*
 * Shows a progress step while one external account link is tracked, then routes the user on the
 * link's status. On show, it either fetches statuses for linkId from the API or wraps the
 * prefetched status, keeps only the first entry, and passes it through the injected
 * pollingConfiguration transformer before handling each emission on the main thread. Each status
 * goes first to the flow's micro-deposit check and otherwise to a LinkStatusVisitor, which
 * publishes metrics and advances, goes back or exits. onCreate must run before onShow, because
 * onShow reads the injected fields and the product publisher built there.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.link.LinkStatusVisitor
import com.tortarix.model.link.visit
import com.tortarix.toaster.Toaster
import com.tortarix.ui.link.TrackAccountResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Step whose view is a TrackAccountProgressView. When prefetchedExternalAccountLinkStatus is
 * non-null it is used in place of an API call, and handler, when present, receives statuses that
 * need user action.
 */
@Mockable
class TrackAccountProgressScreen(
  private val linkId: String,
  val flow: TrackAccountFlow,
  val handler: LinkRequireUserActionCallback?,
  private val prefetchedExternalAccountLinkStatus: ExternalAccountLinkStatus?
) : LegacyStep<TrackAccountProgressView>() {

  override fun createView(context: Context): TrackAccountProgressView {
    return TrackAccountProgressView(context)
  }

  /**
   * These lateinit fields are filled only by the inject call in onCreate, and reading any of them
   * earlier throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var api: DefaultApi
  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  @Inject
  lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject
  lateinit var errorReporter: ErrorReporter
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Built in onCreate with this step's page category and name, then used for the page view and for
   * the success and error clicks.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Every status the subscriber handles comes out of this transformer, so any repeated emissions
   * that drive the syncing counter must come from it.
   */
  @Inject
  lateinit var pollingConfiguration: ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus>
  /**
   * Holds the onShow subscription so it is disposed with the step's lifecycle and no callback runs
   * against a dismissed screen.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Counts SYNCING results in the current showing, and the count is compared against
   * MAX_POLLING_TRIES.
   */
  private var pollingTries: Int = 0

  override fun onCreate(context: Context) {
    // The safe call skips injection when the provider returns null.
    LinkingComponentProvider.injector()?.inject(this)

    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("linking-steps"),
      PageName("external-link-institution-wf-progress")
    )
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    productMetricsPublisher.publishPageView()

    // Both branches log the same impression, with needsToMakeApiCall set to whether the network is
    // used, and yield an Observable of ExternalAccountLinkStatuses so one pipeline serves both.
    val externalAccountLinkStatusesSource = if (prefetchedExternalAccountLinkStatus == null) {
          opsMetricsPublisher.publishEventWithPayload(
            "account-linking",
            "account-tracking",
            WebStandardPayload("yodlee-link-data-aggregation", "impression",
              hashMapOf("linkId" to linkId, "needsToMakeApiCall" to true)))
      api.getExternalAccountLinkStatus(listOf(linkId))
    } else {
      opsMetricsPublisher.publishEventWithPayload(
          "account-linking",
          "account-tracking",
          WebStandardPayload("yodlee-link-data-aggregation", "impression",
            hashMapOf("linkId" to prefetchedExternalAccountLinkStatus.linkId, "needsToMakeApiCall" to false)))
      // Wraps the prefetched status as a one-element list with notifyBrokenLinks set to false,
      // matching the API's response shape.
      Observable.just(ExternalAccountLinkStatuses.with()
          .externalAccountLinkStatuses(listOf(prefetchedExternalAccountLinkStatus))
          .notifyBrokenLinks(false)
          .build())
    }

    // Resets on every show, so returning to this step gets a fresh polling budget.
    pollingTries = 0

    // TO_LINK_STATUS reduces the response to its first status before the transformer, and results
    // are observed on the main thread because the branches toast and navigate.
    val disposable =
        externalAccountLinkStatusesSource
            .map(TO_LINK_STATUS)
            .compose(pollingConfiguration)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
              if (flow.shouldShowMicroDepositRedirectScreen(status)) {
                // The micro-deposit redirect takes priority over every link-status outcome,
                // including SYNCING.
                flow.goToNextScreen(this, status)
              } else {
                status.info.type.visit(object : LinkStatusVisitor {
                  override fun visitGood() {
                    publishSuccessEvent(status)
                    flow.goToNextScreen(this@TrackAccountProgressScreen, status)
                  }

                  // Authenticate, MFA and error each hand the status to the handler, if one is
                  // set, before going back, so the earlier step can act on it.
                  override fun visitAuthenticate() {
                    opsMetricsPublisher.publishEvent(
                        this@TrackAccountProgressScreen, "TrackAccountAuthenticate")
                    publishLinkingError(status, status.info.type.toString(), status.info.errorKey)
                    handler?.storeLinkStatus(status)
                    flow.goBack()
                  }

                  override fun visitMfa() {
                    opsMetricsPublisher.publishEvent(
                        this@TrackAccountProgressScreen, "TrackAccountMfa")
                    publishLinkingError(status, status.info.type.toString(), status.info.errorKey)
                    handler?.storeLinkStatus(status)
                    flow.goBack()
                  }

                  override fun visitSyncing() {
                    // The pre-increment means the 20th SYNCING result times out. For example, with
                    // 19 prior results, ++ gives 20, which is >= 20, so the step exits. Below the
                    // limit, nothing happens and the screen waits for the next emission.
                    if (++pollingTries >= MAX_POLLING_TRIES) {
                      opsMetricsPublisher.publishEvent(
                          this@TrackAccountProgressScreen, "TrackAccountPollingTimeout")
                      publishLinkingError(status, status.info.type.toString(), status.info.errorKey)
                      toaster.showShortInfoToast(R.string.linking_track_account_timeout)
                      flow.exit(TrackAccountResult.NoSelection)
                    }
                  }

                  // An UNKNOWN status is reported as a soft error and shown with the auth-error
                  // toast. Unlike the other error branches, it does not call the handler.
                  override fun visitUnknown() {
                    errorReporter.reportSoftError(
                        Exception("Encountered UNKNOWN link status."),
                        "TrackAccountProgressScreen:UnknownLink")
                    toaster.showShortErrorToast(R.string.linking_track_account_auth_error)
                    publishLinkingError(status, status.info.type.toString(), status.info.errorKey)
                    flow.goBack()
                  }

                  override fun visitError() {
                    opsMetricsPublisher.publishEvent(
                        this@TrackAccountProgressScreen, "TrackAccountError")
                    publishLinkingError(status, status.info.type.toString(), status.info.errorKey)
                    handler?.storeLinkStatus(status)
                    flow.goBack()
                  }

                  // Polling failure exits with NoSelection and shows the same timeout toast as the
                  // syncing limit, without the timeout ops event.
                  override fun visitPollingFailed() {
                    toaster.showShortInfoToast(R.string.linking_track_account_timeout)
                    publishLinkingError(status, status.info.type.toString(), status.info.errorKey)
                    flow.exit(TrackAccountResult.NoSelection)
                  }
                })
              }
            }, { throwable ->
              classifiedExceptionTransformer.getErrorType(throwable).handleWith(object : DefaultTypeBasedErrorHandler() {
                // Forbidden and invalid-credential errors override the defaults with empty bodies,
                // so neither shows a toast nor navigates back from this handler.
                override fun caseAccessForbidden(errorType: NetworkErrorType) {}
                // Every other classified error shows a network error message, falling back to the
                // auth-error string, and then goes back.
                override fun defaultHandling(errorType: NetworkErrorType) {
                  networkErrorToaster.showErrorMessage(
                      throwable,
                      R.string.linking_track_account_auth_error)
                  flow.goBack()
                }
                override fun caseInvalidCredential(errorType: NetworkErrorType) {}
              })
            })
    autoDisposer.autoDispose(disposable)
  }

  /**
   * Publishes an ops event named by whether the flow is for adding funds, with market value, link,
   * vendor and institution identifiers, and also a product click for the success.
   */
  internal fun publishSuccessEvent(externalAccountLinkStatus: ExternalAccountLinkStatus) {
    val eventName =
        if (flow.isForAddingFunds()) {
          "AddFundsTrackAccountSuccess"
        } else {
          "TrackAccountSuccess"
        }
    opsMetricsPublisher.publishEventWithPayload(
        this, eventName,
        TrackAccountSuccessPayload.with()
        .totalMarketValue(TrackAccountSuccessScreen.calculateTotalMarketValue(
            externalAccountLinkStatus.accounts))
        .linkId(externalAccountLinkStatus.linkId)
        .vendor(externalAccountLinkStatus.financialInstitution.vendorIdentifier)
        .institution(externalAccountLinkStatus.financialInstitution.institutionIdentifier)
        .build())

    val eventDetail =
        hashMapOf<String, Any?>(
            "institution" to externalAccountLinkStatus.financialInstitution.institutionName)
    // vendor_identifier is added only when the flow has a link vendor flow with a non-null
    // tracking name.
    flow.flowData.linkVendorFlow?.trackingName?.let { eventDetail.put("vendor_identifier", it) }

    productMetricsPublisher.publishClick("external-link-success", "submit", null, eventDetail)
  }

  /**
   * Builds the same institution and vendor detail as the success click, adding the error type and
   * key only when each is non-null.
   */
  internal fun publishLinkingError(
      externalAccountLinkStatus: ExternalAccountLinkStatus,
      errorType: String?,
      errorKey: String?
  ) {
    val eventDetail =
      hashMapOf<String, Any?>(
        "institution" to externalAccountLinkStatus.financialInstitution.institutionName)
    flow.flowData.linkVendorFlow?.trackingName?.let { eventDetail.put("vendor_identifier", it) }
    errorType?.let { eventDetail.put("linking_error_message_type", it) }
    errorKey?.let { eventDetail.put("linking_error_message_key", it) }

    productMetricsPublisher.publishClick("external-link-error", "submit", null, eventDetail)
  }

  override fun backPressed(): Boolean {
    // do nothing on back press to prevent users from going back
    return true
  }

  /**
   * Receives a status that needs user action from the authenticate, MFA and error branches just
   * before the flow goes back.
   */
  interface LinkRequireUserActionCallback {
    fun storeLinkStatus(linkStatusRequireUserAction: ExternalAccountLinkStatus)
  }

  companion object {
    const val MAX_POLLING_TRIES = 20

    /**
     * Reads index 0 only. An empty list throws IndexOutOfBoundsException inside map, and Rx
     * delivers it to the classified error handler.
     */
    private val TO_LINK_STATUS: Function<ExternalAccountLinkStatuses, ExternalAccountLinkStatus> =
        Function { externalAccountLinkStatuses ->
          externalAccountLinkStatuses.externalAccountLinkStatuses[0]
        }
  }
}
