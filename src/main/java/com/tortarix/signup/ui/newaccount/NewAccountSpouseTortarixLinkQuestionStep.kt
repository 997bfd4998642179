/*
 * Drives a yes/no question screen in the new-account person journey. Showing it hides the toolbar,
 * logs an impression to ops and product metrics, and wires the nav bar to dialogs with loading
 * callbacks. Each answer logs the same submit and link-click events, shows the spinner, saves the
 * chosen answer through the journey in a coroutine on the shown scope, and passes the result to
 * the journey's slide-transition handler. The disableBack flag is shared by the save paths and
 * onBackPressed, so back presses can be consumed while a save runs.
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
class NewAccountSpouseTortarixLinkQuestionStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountPersonJourney
) : LegacyStep<NewAccountSpouseTortarixLinkQuestionView>() {

  /**
   * Built on first use, so the factory is called once, with a fixed signup-funnel page category
   * and page name.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-ls-tax-addtnl-partner-wf-account")
    )
  }

  /**
   * While true, onBackPressed consumes the back press without navigating.
   */
  var disableBack = false

  override fun createView(context: Context) = NewAccountSpouseTortarixLinkQuestionView(this, context)

  override fun onBackPressed(): Boolean {
    // Back navigation is swallowed while a save is in progress
    if (disableBack) {
      // Returning true reports the press as handled, so no navigation occurs.
      return true
    }
    // Resets the spouse-question state in the journey back stack before the default back
    // navigation runs.
    journey.flowBackStack.resetSpouseQuestionStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "spousal-link",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )

    // Nav-bar actions that need a dialog get it through the dialog component, and the showLoading
    // and hideLoading lambdas let the dialog toggle this view's spinner.
    view!!.setupNavBar(
      journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { activity ->
          dialogCreator(
            activity,
            { view!!.showLoading() },
            { view!!.hideLoading() }
          )
        }
      }
    )
  }

  /**
   * Records the submit and link-click events, then saves the "no" answer; unlike yesButtonClick,
   * it does not set disableBack before the save.
   */
  fun noButtonClick() {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "spousal-link",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("legal-steps")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing).signupOwnerDetail(
            journey.signupOwnerDetail
          ).build()
        )
        .build()
    )
    view!!.showLoading()

    // After the save the view is reached with a safe call, because it may be gone by the time the
    // suspend call returns.
    shownScope.launch {
      val result = journey.saveNoWashSaleLink()
      disableBack = false
      view?.hideLoading()
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }

  fun yesButtonClick() {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "spousal-link",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("legal-steps")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing).signupOwnerDetail(
            journey.signupOwnerDetail
          ).build()
        )
        .build()
    )
    view!!.showLoading()
    // Set after the spinner appears, so back presses are consumed until the save coroutine clears
    // the flag.
    disableBack = true
    shownScope.launch {
      val result = journey.saveYesWashSaleLink()
      view?.hideLoading()
      disableBack = false
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
