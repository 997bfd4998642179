/*
 * Shows the step where the user enters an income source other than employment, and saves the
 * answer through the shared person journey. When shown, it sets the toolbar, publishes an
 * impression metric, and passes the journey's flow version and navigation callbacks to its view.
 * Submitting from the view calls saveIncomeSource, which publishes a submit metric and then saves
 * in a coroutine. Pressing back resets the journey's employment-primary step before the default
 * back handling.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
open class NewAccountOtherSourceOfIncomeStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountAbstractPersonJourney
) : LegacyStep<NewAccountOtherSourceOfIncomeView>() {
  override fun createView(context: Context): NewAccountOtherSourceOfIncomeView =
    NewAccountOtherSourceOfIncomeView(this, context)

  override fun onBackPressed(): Boolean {
    // The journey is reset before the superclass handles the back press, so the step state is
    // cleared first.
    journey.resetIsEmploymentPrimarySourceOfIncomeStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "primary-income-other",
        "impression",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId
        )
      )
    )
    // This assumes the view was created before onShow runs. The dialog callbacks show an opaque
    // loading state on the view, then clear the loading and error states.
    view!!.setUpFields(
      personFlowVersion = journey.personFlowVersion,
      navCalbacks = journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { fragmentActivity ->
          dialogCreator(
            fragmentActivity,
            { view!!.showOpaqueLoading() },
            { view!!.hideLoadingAndErrorStates() }
          )
        }
      }
    )
  }

  open fun saveIncomeSource(source: String?) {
    // A null source returns at once, with no metric and no save.
    source ?: return
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "primary-income-other",
        "submit",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
          "primaryIncomeSource" to source
        )
      )
    )
    // The result is handed to the journey's slide transition handler only after
    // saveOtherIncomeSource returns.
    shownScope.launch {
      val result = journey.saveOtherIncomeSource(source)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
