/*
 * Runs the signup step that asks for the applicant's primary income source and hands the answer to
 * the shared person journey. When shown, it sets the toolbar config, records an impression with
 * both metrics publishers, and wires the view's fields to the journey's flow version and
 * navigation callbacks. saveSourceOfIncome records submit metrics first, then saves the source
 * through the journey and lets the journey handle the result. Pressing back clears a journey flag
 * before the default back handling runs.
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
open class NewAccountSourceOfIncomeStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val journey: NewAccountAbstractPersonJourney
) : LegacyStep<NewAccountSourceOfIncomeView>() {

  override fun createView(context: Context): NewAccountSourceOfIncomeView =
    NewAccountSourceOfIncomeView(this, context)

  /**
   * Built once, on first use in onShow or saveSourceOfIncome, with a fixed page category and name.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-ls-ask-primary-income-source")
    )
  }

  /**
   * The journey's employment-primary-source state is cleared even when the superclass does not
   * consume the back press.
   */
  override fun onBackPressed(): Boolean {
    journey.resetIsEmploymentPrimarySourceOfIncomeStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    // The impression payload carries only accountRequestId; the submit payload in
    // saveSourceOfIncome adds primaryIncomeSource.
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "primary-income", "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )
    // Assumes the view already exists. Each dialog gets a lambda that shows opaque loading and one
    // that hides the loading and error states, and both read the view when called.
    view!!.setupFields(
      journey.personFlowVersion,
      journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog {
          dialogCreator(
            it,
            { view!!.showOpaqueLoading() },
            { view!!.hideLoadingAndErrorStates() }
          )
        }
      }
    )
  }

  /**
   * A null source is passed unchanged to both the ops payload and saveIncomeSource.
   */
  fun saveSourceOfIncome(source: String?) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow", journey.metricName, WebStandardPayload(
        "primary-income", "submit",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
          "primaryIncomeSource" to source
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
    // Metrics go out synchronously before the coroutine starts, so they are sent even if the save
    // fails.
    shownScope.launch {
      journey.handleSlideTransitionPersonFlowResult(
        journey.saveIncomeSource(source)
      )
    }
  }
}
