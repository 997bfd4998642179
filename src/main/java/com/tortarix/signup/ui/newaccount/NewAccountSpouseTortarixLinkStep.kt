/*
 * Drives the spouse-link email screen. It creates its view and publishes ops and product metrics
 * when the screen is shown. It also wires the journey's navigation callbacks so that their dialogs
 * can toggle the view's loading overlay. saveWashSaleEmail publishes submit metrics, shows loading
 * and blocks back navigation. It then saves the email through the journey in a coroutine and
 * passes the result to the journey for the next transition. The disableBack flag is the state
 * shared between that save and onBackPressed.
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
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

@Mockable
open class NewAccountSpouseTortarixLinkStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountPersonJourney,
) : LegacyStep<NewAccountSpouseTortarixLinkView>() {

  /**
   * Created on first use, so the factory runs once per step, and onShow and the submit path
   * publish under the same page category and name.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-ls-tax-addtnl-partner-wf-email-address")
    )
  }

  override fun createView(context: Context) = NewAccountSpouseTortarixLinkView(this, context)

  /**
   * True only while a save is in flight, so that a back press is reported as handled without
   * leaving the screen.
   */
  var disableBack = false
  override fun onBackPressed(): Boolean {
    if (disableBack) return true
    journey.flowBackStack.resetSpouseLinkStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "spousal-link-email",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )
    view!!.setUpFields()
    // Each dialog built through the journey's callbacks receives the view's showLoading and
    // hideLoading as its two callbacks.
    view!!.setupNavBar(
      journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { activity ->
          dialogCreator(
            activity,
            {
              view!!.showLoading()
            },
            {
              view!!.hideLoading()
            }
          )
        }
      }
    )
  }

  fun saveWashSaleEmail(washSaleEmail: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "spousal-link-email",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    val linkClickEvent = EventLinkClick.with()
      .targetElement("legal-steps")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .customProps(
        EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
          .signupOwnerDetail(journey.signupOwnerDetail)
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(linkClickEvent)
    view!!.showLoading()
    // Set before the launch, so a back press during the save returns early in onBackPressed.
    disableBack = true
    shownScope.launch {
      val result = journey.saveWashSaleEmail(washSaleEmail)
      disableBack = false
      // Uses a null-safe call because the view may be detached by the time the save returns.
      view?.hideLoading()
      // The journey picks the next screen from the save result, after loading is hidden and back
      // navigation is enabled again.
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
