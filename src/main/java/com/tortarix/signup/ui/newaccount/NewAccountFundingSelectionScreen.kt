/*
 * Drives the step of the new-account flow where the user picks how to fund the new account.
 * onCreate injects the dependencies and builds the metrics publisher, so it must run before
 * onSubscribe, which reads those lateinit fields. onSubscribe waits for both the transfer
 * guidances and the latest interest rate, then fills the list, picks a default and passes the rate
 * to the listener. After the user links an account, handleFlowResult reloads the guidances, finds
 * the one just linked and assigns it to selectedFundingSource. That setter redraws the list,
 * records metrics and tells the listener.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.avro.trackingName
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.ExternalAccountTransferGuidances
import com.tortarix.model.ExternalAccountTransferGuidancesFilterType
import com.tortarix.model.InterestRate
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.Repository
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.toaster.Toaster
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountFlowCallback.LinkVendorFlow
import com.tortarix.ui.link.TrackAccountResult
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import io.reactivex.Observable
import javax.inject.Inject

@Mockable
class NewAccountFundingSelectionScreen(
  val newAcctContext: NewAccountContext,
  val screenListener: NewAccountFundingSelectionScreenListener
) : RxScreen<NewAccountFundingSelectionView>(), TrackAccountFlowCallback {

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var linkingPortal: LinkingPortal

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var signUpPortal: SignUpPortal

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var networkErroToaster: NetworkErrorToaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Assigned only when the zipped load in onSubscribe emits; any read before that throws.
   */
  lateinit var fundingSources: List<ExternalAccountTransferGuidance>

  var interestRate: InterestRate? = null

  /**
   * Holds the first guidance of the last non-empty load and stays null while every load so far has
   * been empty.
   */
  var defaultSelectedItem: ExternalAccountTransferGuidance? = null

  /**
   * Assigning runs the redraw, the metric and the listener call in that order. The value must be
   * non-null, because the field is written before the !! checks run.
   */
  internal var selectedFundingSource: ExternalAccountTransferGuidance? = null
    set(selectedFundingSource) {
      field = selectedFundingSource
      // When no view is attached, both view calls are skipped, but the listener is still notified.
      view?.updateAccountRadioList()
      view?.maybeRecordFastCashSelectionMetrics(selectedFundingSource!!)
      screenListener.onFundingSourceSelected(selectedFundingSource!!)
    }

  interface NewAccountFundingSelectionScreenListener {
    fun onInterestRateUpdate(interestRate: InterestRate)
    fun onFundingSourceSelected(fundingSource: ExternalAccountTransferGuidance)
    fun onLinkSourceClick()
    fun on401kRolloverClick()
  }

  override fun onCreate(context: Context) {
    // With the safe call, nothing is injected when injector() returns null.
    SignUpComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-linking")
    )
  }

  override fun createView(context: Context): NewAccountFundingSelectionView {
    // The view gets the same listener, so clicks inside it, such as linking or a 401k rollover,
    // reach the listener directly instead of going through this screen.
    val newAccountFundingSelectionView = NewAccountFundingSelectionView(context, screenListener)
    newAccountFundingSelectionView.setupForAccountType(newAcctContext.accountType)
    return newAccountFundingSelectionView
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))

    productMetricsPublisher.publishPageView(newAcctContext.customPropertiesForMifuEventPublishing)
    view!!.showLoading()

    // Back goes to the account type screen when the flow has a reference to it, and to the
    // dashboard root otherwise.
    view!!.navigationBar.setupForNewAccountFlow {
      if (newAcctContext.accountTypeScreenReferenceForBackNavigation == null) {
        // New Account Flow was NOT started from the account type screen
        navigatorWrapper.goBackToDashboardRoot()
      } else {
        // New Account Flow WAS started from the account type screen
        try {
          // If goBackTo throws IllegalArgumentException, the catch block reports a soft error and
          // falls back to the dashboard root, so back always leaves this screen.
          navigatorWrapper.goBackTo(newAcctContext.accountTypeScreenReferenceForBackNavigation!!)
        } catch (e: IllegalArgumentException) {
          // If we can't go back to the account type screen, we route to dashboard root
          errorReporter.reportSoftError(
            e,
            "NewAccountFundingSelectionFailToNavigateBack"
          )
          navigatorWrapper.goBackToDashboardRoot()
        }
      }
    }

    // This filter covers cash, IRA and Roth conversion sources for the chosen account type; the
    // first argument is passed as null.
    val fundingSourceForTaxableAccountsObservable: Observable<ExternalAccountTransferGuidances> =
      repository.getExternalAccountTransferGuidanceForAccount(
        null,
        ExternalAccountTransferGuidancesFilterType
          .ALL_PLUS_CASH_TO_INVESTING_INCLUDING_IRA_PLUS_ROTH_CONVERSION,
        newAcctContext.accountType
      )

    // zip pairs the nth emission of each source, so the block runs only once both the guidances
    // and the rate have arrived. All of its work is done by side effect.
    autoDispose(
      Observable.zip(
        fundingSourceForTaxableAccountsObservable,
        repository.getLatestInterestRate()
      ) { externalAccountTransferGuidances, latestInterestRate ->
        fundingSources = externalAccountTransferGuidances.guidances
        // For example, guidances [A, B] make A the default. An empty list leaves the previous
        // default in place.
        if (fundingSources.isNotEmpty()) {
          defaultSelectedItem = fundingSources[0]
        }
        view!!.hideLoading()
        view!!.updateAccountRadioList()
        interestRate = latestInterestRate
        // The listener receives the rate that was just fetched, so the !! cannot fail here.
        screenListener.onInterestRateUpdate(interestRate!!)
      }
        .subscribe()
    )
  }

  override fun handleFlowResult(
    trackAccountResult: TrackAccountResult,
    linkVendorFlow: LinkVendorFlow?
  ) {
    // Only a completed link starts a reload. NoSelection falls through to the empty branch below.
    if (trackAccountResult is TrackAccountResult.ExternalAccountSelected ||
      trackAccountResult is TrackAccountResult.AchSchedulableFundingSourceSelected
    ) {
      view!!.showLoading()
      // Unlike the initial load, this uses the ALL filter and no account type.
      val externalAccountTransferGuidancesSingle = repository.getExternalAccountTransferGuidanceForAccount(
        null,
        ExternalAccountTransferGuidancesFilterType.ALL,
        null
      )
      autoDispose(
        externalAccountTransferGuidancesSingle
          .subscribe { guidances ->
            view!!.hideLoading()
            // An external account matches on externalAccountId, and an ACH source matches on
            // achRelationshipId. The first match wins. The NoSelection branch is never taken here
            // because the outer check excludes it.
            val selectedFundingSource = guidances.guidances.firstOrNull { fundingSource ->
              when (trackAccountResult) {
                is TrackAccountResult.ExternalAccountSelected ->
                  trackAccountResult.externalAccount.id == fundingSource.externalAccountId
                is TrackAccountResult.AchSchedulableFundingSourceSelected ->
                  trackAccountResult.achSchedulableFundingSource.achRelationshipId == fundingSource.achRelationshipId
                is TrackAccountResult.NoSelection -> false
              }
            }
            // When nothing matches, no metric is published and the current selection stays as it
            // was, though loading is already hidden.
            if (selectedFundingSource != null) {
              // vendor_identifier is null when no linkVendorFlow was given.
              productMetricsPublisher.publishHighValueAction(
                "external-account-link",
                mapOf(
                  "account_request_id" to newAcctContext.accountRequest.id,
                  "account_subtype" to newAcctContext.accountRequest.subType,
                  "linked_institution" to selectedFundingSource.institution,
                  "vendor_identifier" to linkVendorFlow?.trackingName,
                  "high_value_action" to true,
                  "stitched_onboarding_intention" to newAcctContext.stitchedOnboardingIntention.trackingName
                )
              )
              // The qualified this is needed because the local val shadows the property. This
              // assignment goes through the setter.
              this@NewAccountFundingSelectionScreen.selectedFundingSource = selectedFundingSource
            }
          }
      )
    } else if (trackAccountResult is TrackAccountResult.NoSelection) {
      // no-op
    }
  }

  /**
   * Only records the click on the link-new-account modal launcher; opening the flow happens
   * elsewhere.
   */
  fun trackLinkAnotherAccount() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("link-new-account")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(newAcctContext.customPropertiesForMifuEventPublishing)
        .build()
    )
  }

  /**
   * Pairs a possibly null validation result with a success flag that is held separately from it.
   */
  data class AccountRequestValidationResultWithSuccess(
    public val accountRequestValidationResult: AccountRequestValidationResult?,
    public val success: Boolean
  )
}
