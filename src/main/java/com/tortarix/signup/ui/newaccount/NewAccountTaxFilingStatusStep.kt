/*
 * Drives the tax-filing-status screen of a new-account signup journey. When the screen is shown,
 * it hides the toolbar and publishes an ops impression and a product page view. It then wires the
 * nav bar with journey callbacks whose dialogs toggle the view's loading state, and hides the
 * subtitle for cash subtypes or a stock-investing intention. Submitting a status publishes submit
 * metrics, then saves through the journey in a coroutine while back is blocked. The journey then
 * handles the result to run the slide transition.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountSubtype
import com.tortarix.model.FilingStatus
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
open class NewAccountTaxFilingStatusStep
@AssistedInject
constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountPersonJourney,
) : LegacyStep<NewAccountTaxFilingStatusView>() {
  // Lazy, so the factory is only asked for a publisher the first time a page view or event is
  // published.
  private val productMetricsPublisher: ProductMetricsPublisher by
    lazy {
      productMetricsPublisherFactory.create(
        PageCategory("signup-funnel"),
        PageName("mifu-ls-tax-filing-status"),
      )
    }
  // True only while a save launched by submitFilingStatus is running; onBackPressed swallows
  // presses during that time.
  var disableBack = false

  override fun createView(context: Context) = NewAccountTaxFilingStatusView(this, context)

  // Returning true consumes the press without leaving; otherwise the journey's tax filing
  // back-stack entry is reset before default back handling.
  override fun onBackPressed(): Boolean {
    if (disableBack) {
      return true
    }
    journey.flowBackStack.resetTaxFilingStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "tax-filing-status",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId),
      ),
    )

    val eventCustomProperties =
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    productMetricsPublisher.publishPageView(eventCustomProperties)

    // Dialogs created through the journey callbacks get show and hide loading hooks bound to this
    // step's view, so the view must be attached when they run.
    view!!.setupNavBar(
      navCalbacks =
        journey.navCalbacksWithApi(
          dialogCallback = { dialogCreator ->
            dialogComponent.showDialog { activity ->
              dialogCreator(
                activity,
                { view!!.showLoading() },
                { view!!.hideLoading() },
              )
            }
          },
        ),
    )

    // This check and the intention check below are independent, so either one alone hides the
    // subtitle, e.g. a JOINT_CASH account with any intention.
    when (journey.accountSubtype) {
      AccountSubtype.PERSONAL_CASH,
      AccountSubtype.JOINT_CASH,
      AccountSubtype.TRUST_CASH -> view!!.hideSubtitle()
      else -> {}
    }

    when (journey.newAccountContext.stitchedOnboardingIntention) {
      StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING -> view!!.hideSubtitle()
      else -> {}
    }
  }

  fun submitFilingStatus(status: FilingStatus) {
    // With no view attached, nothing happens: no metrics are sent and no save starts.
    view?.let {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "info-gathering",
        WebStandardPayload(
          "tax-filing-status",
          "submit",
          mapOf("accountRequestId" to journey.newAccountContext.accountRequestId),
        ),
      )

      val eventLinkClick = EventLinkClick.with()
        .targetElement("legal-steps")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
            .signupOwnerDetail(journey.signupOwnerDetail)
            .build(),
        )
        .build()
      productMetricsPublisher.publishEventModel(eventLinkClick)

      it.showLoading()
      // Blocks back navigation until the save completes, so the user cannot leave mid-request.
      disableBack = true
      shownScope.launch {
        val flowResult = journey.saveFilingStatus(status)
        // Loading and the back block are cleared before the journey acts on the result, so the
        // transition starts with this step unblocked.
        it.hideLoading()
        disableBack = false
        journey.handleSlideTransitionPersonFlowResult(flowResult)
      }
    }
  }
}
