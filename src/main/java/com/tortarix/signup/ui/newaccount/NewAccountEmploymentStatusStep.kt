/*
 * Runs the employment status screen of the account signup journey: it creates its view, reports
 * impression and submit metrics, and hands the chosen EmploymentType to the journey. onShow needs
 * the view to exist, since it sets up the view's fields and navigation callbacks there. A choice
 * reaches saveEmploymentStatus, which publishes metrics and then saves through the journey in a
 * coroutine, letting the journey act on the result. Pressing back first resets the journey's
 * employment type step and then falls back to the default back handling.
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
import com.tortarix.model.EmploymentType
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
class NewAccountEmploymentStatusStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountAbstractPersonJourney,
) : LegacyStep<NewAccountEmploymentStatusView>() {

  /**
   * Created on first use and then reused, with a fixed page category and page name for every
   * product event from this step.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("signup-funnel"),
      pageName = PageName("mifu-ls-employment-status")
    )
  }

  override fun createView(context: Context): NewAccountEmploymentStatusView {
    return NewAccountEmploymentStatusView(this, context)
  }

  override fun onBackPressed(): Boolean {
    // The reset runs every time back is pressed, whatever super returns.
    journey.resetEmploymentTypeStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "employment-status",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      ),
    )
    productMetricsPublisher.publishPageView(
      EventCustomProperties
        .with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )
    // The nav callbacks show a dialog whose action gets the activity plus functions that show and
    // hide this view's loading state around the navigation.
    view!!.setupFields(
      personFlowVersion = journey.personFlowVersion,
      navCalbacks = journey.navCalbacksWithApi { activityToNavIdToView ->
        dialogComponent.showDialog { activity ->
          activityToNavIdToView(activity, { view!!.showLoading() }, { view!!.hideLoading() })
        }
      },
    )
  }

  fun saveEmploymentStatus(employed: EmploymentType) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "employment-status", "submit", mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
          "employmentStatus" to employed.name
        )
      ),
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
    // The metrics above are published before the save starts, so they record the tap whatever the
    // save's outcome. The result then goes to the journey, which handles the slide transition.
    shownScope.launch {
      val result = journey.saveEmploymentType(employed)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
