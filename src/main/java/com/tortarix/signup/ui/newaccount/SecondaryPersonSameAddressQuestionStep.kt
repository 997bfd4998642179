/*
 * Shows the question of whether the second person on a new account lives at the primary person's
 * address, records metrics and passes the answer to the journey. onShow sets the toolbar and logs
 * an impression. It then fills the view with the primary prefill address and with nav callbacks
 * whose dialogs show and hide the view's loading state. Each answer method logs a submit event
 * marked yes or no. It then hands the choice to journey.usePrefillAddress in shownScope and routes
 * the result through handleSlideTransitionPersonFlowResult.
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
class SecondaryPersonSameAddressQuestionStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountSecondaryPersonJourney,
) : LegacyStep<SecondaryPersonSameAddressQuestionView>() {

  override fun createView(context: Context) = SecondaryPersonSameAddressQuestionView(this, context)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "coowner-same-address",
        "impression",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
        ),
      ),
    )
    // Both getView() and journey.primaryPrefillAddress must be non-null when the step is shown, or
    // these !! assertions throw.
    val view = getView()!!
    // Dialogs receive callbacks that show and hide this view's loading state
    view.setUpFields(journey.primaryPrefillAddress!!, journey.navCalbacksWithApi { onAction ->
      getDialogComponent().showDialog { activity ->
        onAction(
          activity,
          { getView()!!.showLoading() },
          { getView()!!.hideLoading() },
        )
      }
    })
  }

  override fun onBackPressed(): Boolean {
    // Resets the journey's prefill address step before the default back handling runs.
    journey.resetPrefillAddressStep()
    return super.onBackPressed()
  }

  fun yesUsePrimaryUserAddress() {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "coowner-same-address",
        "submit",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
          "coowner-same-address" to "yes"
        ),
      ),
    )
    // The launch is tied to shownScope, so the flow result is handled only while that scope is
    // active.
    shownScope.launch {
      val flowResult = journey.usePrefillAddress(true)
      journey.handleSlideTransitionPersonFlowResult(flowResult)
    }
  }

  /**
   * Same as yesUsePrimaryUserAddress, but logs "no" and passes false to the journey.
   */
  fun noDonotUsePrimaryUserAddress() {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "coowner-same-address",
        "submit",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
          "coowner-same-address" to "no"
        ),
      ),
    )
    shownScope.launch {
      val flowResult = journey.usePrefillAddress(false)
      journey.handleSlideTransitionPersonFlowResult(flowResult)
    }
  }
}
