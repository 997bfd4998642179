/*
 * Runs the signup step that asks for a birth date: it builds the birthday view, records impression
 * metrics when the step is shown, and records submit metrics before handing a chosen date to the
 * journey. On show, the step wires the view with the journey's navigation callbacks, and their
 * dialogs toggle the view's loading state. Pressing back clears the journey's birthday state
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
import org.joda.time.LocalDate

@Mockable
class NewAccountBirthdayStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountAbstractPersonJourney
) : LegacyStep<NewAccountBirthdayView>() {

  var birthday: LocalDate? = null

  /**
   * Created lazily on first use, so onShow and saveData share one publisher tagged with the same
   * page category and name.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-ls-birth-date")
    )
  }

  override fun createView(context: Context) = NewAccountBirthdayView(
    this,
    context
  )

  override fun onBackPressed(): Boolean {
    // Clears the journey's birthday state before the step pops, so returning to this step starts
    // fresh.
    journey.resetBirthdayStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "dob",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )
    // Relies on the view already existing when onShow runs; if it is null, the non-null assertion
    // throws.
    view!!.setupField(
      journey.accountSubtype,
      journey.personFlowVersion,
      journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog {
          // The show and hide loading lambdas read the view only when called, so a dialog that
          // calls them after the view is gone would throw.
          dialogCreator(it, { view!!.showLoading() }, { view!!.hideLoading() })
        }
      }
    )
  }

  fun saveData(birthday: LocalDate) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "dob",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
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
        ).build()
    )
    // Both metrics are sent before the save starts, whatever its outcome, and the journey handles
    // the result only after saveBirthday returns.
    shownScope.launch {
      val result = journey.saveBirthday(birthday)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
