/*
 * Drives the combo-question step of the person signup journey. On show it hides the toolbar,
 * publishes an ops impression and a product page view, and sets up the nav bar. When an answer is
 * submitted it publishes submit events, shows opaque loading and blocks back while a coroutine
 * saves the answer through the journey, then hands the result back to the journey for the
 * transition. disableBack is the state shared between that coroutine and onBackPressed.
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
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.signup.ui.newaccount.utils.SignUpUtils
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

@Mockable
open class NewAccountComboQuestionStep @AssistedInject constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val toolbarHelper: ToolbarHelper,
    @Assisted private val journey: NewAccountPersonJourney
) : LegacyStep<NewAccountComboQuestionView>() {

  /**
   * Lazy, so the publisher is created once, on first use, with a fixed page category and name.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
        pageCategory = PageCategory("signup-funnel"),
        pageName = PageName("mifu-ls-regulatory-combo")
    )
  }

  /**
   * Set to true only while a save launched by saveIsComboQuestion is pending.
   */
  var disableBack: Boolean = false

  /**
   * The view gets a joint-account flag derived from the journey's account subtype.
   */
  override fun createView(context: Context): NewAccountComboQuestionView =
      NewAccountComboQuestionView(this, context, SignUpUtils.isJointAccountType(journey.accountSubtype))

  /**
   * While a save is pending, this returns true without resetting the back stack or delegating to
   * super.
   */
  override fun onBackPressed(): Boolean {
    if (disableBack) {
      return true
    }
    journey.flowBackStack.resetComboQuestionStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    val payload = WebStandardPayload(
        "combo-question",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
    )
    opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "info-gathering",
        payload
    )
    productMetricsPublisher.publishPageView(
        EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
            .signupOwnerDetail(journey.signupOwnerDetail)
            .build()
    )
    // The dialog creator receives the activity plus two callbacks, one that shows opaque loading
    // and one that clears loading and error states.
    view!!.setupNavBar(
        navCalbacks = journey.navCalbacksWithApi(
            dialogCallback = { dialogCreator ->
              dialogComponent.showDialog { activity ->
                dialogCreator(
                    activity,
                    { view!!.showOpaqueLoading() },
                    { view!!.hideLoadingAndErrorStates() }
                )
              }
            }
        )
    )
  }

  fun saveIsComboQuestion(isInstitutionalInvestor: Boolean) {
    val payload = WebStandardPayload(
        "combo-question",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
    )
    opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "info-gathering",
        payload
    )
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("legal-steps")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .customProps(
                EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
                    .signupOwnerDetail(journey.signupOwnerDetail)
                    .build()
            )
            .build()
    )
    // Loading is shown and back is disabled before the coroutine starts, so the user cannot leave
    // or resubmit mid-save.
    view!!.showOpaqueLoading()
    disableBack = true
    shownScope.launch {
      val result = journey.saveIsComboQuestion(isInstitutionalInvestor)
      disableBack = false
      // Uses a safe call because the view may be gone by the time the save returns.
      view?.hideLoadingAndErrorStates()
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
