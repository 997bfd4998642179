/*
 * Lets the user pick checking or savings for a micro-deposit bank link, then creates the ACH
 * relationship through the API. onCreate injects dependencies and builds the metrics publisher,
 * which createView and the click handlers rely on, so it must run first. A click publishes a
 * metric and passes through session escalation. It then calls the API with the routing and account
 * numbers stored in the shared flow data. A valid result exits the flow with the new funding
 * source, while an invalid number shows a toast and keeps the user on this step.
 */
package com.tortarix.linking.ui.link

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.BankAccountType
import com.tortarix.navigation.AuthPortal
import com.tortarix.rx.autoDispose
import com.tortarix.toaster.Toaster
import com.tortarix.ui.link.TrackAccountResult

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@Mockable
class BankAccountTypeSelectionStep(
  val trackAccountFlow: TrackAccountFlow
) : LegacyStep<BankAccountTypeSelectionView>() {

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var authPortal: AuthPortal
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var toaster: Toaster

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Assigned in onCreate from the factory. Because it is lateinit, reading it before onCreate runs
   * throws.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * The API subscription below is registered here through autoDispose, so it is released along
   * with the step's lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    // If the injector is null, no injection happens and the @Inject fields stay unset, so the
    // factory call on the next line would throw.
    LinkingComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("linking-steps"),
      PageName("external-link-micro-deposit-account-type-select")
    )
  }

  override fun createView(context: Context): BankAccountTypeSelectionView {
    productMetricsPublisher.publishPageView()
    return BankAccountTypeSelectionView(context, this)
  }

  override fun onShow(context: Context) {
    // Rebuilds the list each time the step is shown. It assumes the view exists and throws if it
    // is null.
    view!!.setupAnswers()
  }

  fun onCheckingAccountClicked() {
    maybePriviledgeCreateAchRelationship(BankAccountType.CHECKING)
  }

  fun onSavingAccountClicked() {
    maybePriviledgeCreateAchRelationship(BankAccountType.SAVINGS)
  }

  fun maybePriviledgeCreateAchRelationship(accountType: BankAccountType) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("external-link-micro-deposit-acc-type")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText("")
        .build()
    )
    // The click metric above is published before escalation, so it is recorded whether or not this
    // callback ever runs.
    authPortal.startSessionEscalationFlowIfNecessaryAndThenDo {
      createAchRelationship(accountType)
    }
  }

  fun createAchRelationship(accountType: BankAccountType) {
    // The loading overlay shown here is hidden by doOnTerminate on both success and error. That
    // call checks for null because the view may be gone by the time the response arrives.
    view!!.showTransparentLoading()
    // Both numbers must already be set in the flow's micro-deposit info. A null one throws here,
    // before any request is made and outside the error handler below.
    api.createMicrodepositsAchRelationship(
      trackAccountFlow.flowData.microDepositAccountInfo.routingNumber!!,
      trackAccountFlow.flowData.microDepositAccountInfo.accountNumber!!,
      accountType
    ).observeOn(AndroidSchedulers.mainThread())
      .doOnTerminate { if (view != null) view!!.hideLoadingAndErrorStates() }
      .subscribe(
        {
          // The checks are ordered. If both flags are true, only the routing-number branch runs.
          // If neither is set, the success path requires fundingSource to be non-null.
          if (!it.invalidAccountNumber && !it.invalidRoutingNumber) {
            productMetricsPublisher.publishClick("external-link-micro-deposit",
              "submit",
              "",
              mapOf("status" to "success"))
            trackAccountFlow.exit(
              TrackAccountResult.AchSchedulableFundingSourceSelected(it.fundingSource!!))
          } else if (it.invalidRoutingNumber) {
            productMetricsPublisher.publishClick("external-link-micro-deposit",
              "submit",
              "",
              mapOf("status" to "invalid-routing-number"))
            toaster.showShortInfoToast(com.tortarix.common.R.string.common_error_routing_number)
          } else if (it.invalidAccountNumber) {
            productMetricsPublisher.publishClick("external-link-micro-deposit",
              "submit",
              "",
              mapOf("status" to "invalid-account-number"))
            toaster.showShortInfoToast(com.tortarix.common.R.string.common_error_account_number)
          }
        },
        {
          // Request failures arrive here and show a generic message. Unlike the three result
          // branches, they publish no submit metric.
          networkErrorToaster.showErrorMessage(
            it, R.string.linking_unable_to_select_this_bank
          )
        }
      )
      .autoDispose(autoDisposer)
  }
}
