/*
 * Drives the screen that asks whether employment is the person's primary source of income, within
 * a person journey shared with other steps. When shown, it hides the toolbar, records an
 * impression and a page view, and configures its view with the journey's flow version and
 * navigation callbacks. Submitting an answer records a submit event and a link click, then saves
 * the answer through the journey in a coroutine and lets the journey handle the resulting
 * transition. Going back clears the journey's stored state for this step.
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
class NewAccountEmploymentSourceOfIncomeStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountAbstractPersonJourney
) :
  LegacyStep<NewAccountEmploymentSourceOfIncomeView>() {

  /**
   * Created once on first use, with a fixed page category and page name shared by the page view
   * and the click event.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-ls-check-primary-income-source"))
  }

  override fun createView(context: Context): NewAccountEmploymentSourceOfIncomeView {
    return NewAccountEmploymentSourceOfIncomeView(this, context)
  }

  override fun onBackPressed(): Boolean {
    // The reset runs before the default back handling, so the journey's state for this step is
    // cleared when the user leaves backwards.
    journey.resetIsEmploymentPrimarySourceOfIncomeStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "primary-income",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )
    // Dialogs from the navigation callbacks are shown through dialogComponent, and each dialog
    // gets hooks to show opaque loading and to hide loading and error states on this view.
    view!!.setupFields(
      journey.personFlowVersion,
      journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { activity ->
          dialogCreator(activity, { view!!.showOpaqueLoading() }, { view!!.hideLoadingAndErrorStates() })
        }
      }
    )
  }

  fun saveEmploymentSourceOfIncome(isThisThePrimarySourceOfIncome: Boolean) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "primary-income",
        "submit",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
          "employmentPrimaryIncome" to isThisThePrimarySourceOfIncome
        )
      )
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
    shownScope.launch {
      // The save runs inside shownScope, and its result, not the answer itself, is what the
      // journey uses to choose the slide transition.
      val result = journey.saveIsEmploymentPrimarySourceOfIncome(isThisThePrimarySourceOfIncome)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
