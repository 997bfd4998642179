/*
 * Drives a micro-deposit linking screen. It renders account info held in the shared
 * TrackAccountFlow, publishes a metrics click for each user action, and writes entered routing and
 * account numbers back into that flow. A routing number is checked through the repository, and
 * only a linkable, ACH-enabled result updates the stored institution before the layout is redrawn.
 * Continuing stores the account number and hands control to the flow with this step's journey.
 * onCreate must run first, since it injects the fields and builds the publisher the other methods
 * use.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.InstitutionForRoutingNumberResponse
import com.tortarix.repository.Repository
import com.tortarix.rx.autoDispose
import com.tortarix.toaster.Toaster
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
open class MicroDepositLinkStep(
  val trackAccountFlow: TrackAccountFlow,
  val journey: MicroDepositLinkJourney
) : LegacyStep<MicroDepositLinkView>() {
  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var toaster: Toaster

  /**
   * Bound to the step's lifecycle through attachFieldToLifecycle; checkRoutingNumberForLinking
   * registers its lookup subscription here.
   */
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    // Injection must come first because the factory used in the next statement is an injected
    // field.
    LinkingComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        PageCategory("linking-steps"), PageName("external-link-micro-deposit"))
  }

  override fun createView(context: Context): MicroDepositLinkView = MicroDepositLinkView(
      context, this)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    view!!.renderMicroDepositLayout(
        trackAccountFlow.flowData.microDepositAccountInfo)
    productMetricsPublisher.publishPageView(
        mapOf(
            "context" to trackAccountFlow.flowData.linkingFlowEntrySource))
  }

  open fun onContinueButtonClicked(accountNumber: String?) {
    val click = EventLinkClick.with().targetElement("external-link-micro-deposit-acc-num").clickType(
        EventLinkClick.ClickTypeEnum.NEXT).clickText("").build()
    productMetricsPublisher.publishEventModel(click)
    // Stored before goToNextScreen, so the flow already holds the number, null included, when it
    // advances.
    trackAccountFlow.setMicroDepositAccountNumber(accountNumber)
    trackAccountFlow.goToNextScreen(journey)
  }

  open fun checkRoutingNumberForLinking(routingNumber: String) {
    view!!.showProgressBar()
    // Saved before the lookup, so the flow keeps it even if the response marks it invalid or the
    // call fails.
    trackAccountFlow.setMicroDepositRoutingNumber(routingNumber)
    val click = EventLinkClick.with().targetElement("external-link-micro-deposit-routing-num").clickType(
        EventLinkClick.ClickTypeEnum.NEXT).clickText("").build()
    productMetricsPublisher.publishEventModel(click)
    // Results are handled on the main thread because they touch the view.
    repository.getInstituionForRoutingNumber(routingNumber)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate {
          // The progress bar is hidden on success and on error alike; this check covers a lookup
          // that finishes after the view is gone.
          if (view != null) {
            view!!.hideProgressBar()
          }
        }
        .subscribe { response ->
          if (view != null) {
            // An invalid number leaves the flow data as it was, apart from the routing number set
            // above.
            if (response.invalidRoutingNumber) {
              view!!.showRoutingNumberError()
            } else {
              updateFlowData(response)
              view!!.renderMicroDepositLayout(
                  trackAccountFlow.flowData.microDepositAccountInfo)
            }
          }
        }
        .autoDispose(autoDisposer)
  }

  private fun updateFlowData(response: InstitutionForRoutingNumberResponse) {
    // Only a linkable, ACH-enabled response sets the institution, and in that case it must carry a
    // non-null one or the !! throws inside the subscriber.
    if (response.linkableAndAchEnabled) {
      val financialInstitution = response.financialInstitution
      trackAccountFlow.setMicroDepositFinancialInstitution(financialInstitution!!)
    }
  }
}
