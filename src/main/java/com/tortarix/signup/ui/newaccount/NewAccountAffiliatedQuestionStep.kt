/*
 * Runs the sign-up step that asks whether the applicant is affiliated with a broker-dealer, bound
 * to one NewAccountPersonJourney through its assisted factory. The view it creates gets a
 * joint-account flag taken from the journey's account subtype. On show it applies
 * ToolbarConfig(false), publishes an impression metric and wires the nav bar. When the view
 * reports an answer, saveIsAffiliated publishes a submit metric, saves the answer through the
 * journey and passes the result to the journey's transition handling.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.signup.ui.newaccount.utils.SignUpUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
class NewAccountAffiliatedQuestionStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountPersonJourney
) : LegacyStep<NewAccountAffiliatedQuestionView>() {

  override fun createView(context: Context): NewAccountAffiliatedQuestionView {
    return NewAccountAffiliatedQuestionView(
      this,
      context,
      SignUpUtils.isJointAccountType(journey.accountSubtype)
    )
  }

  /**
   * Resets this step's entry in the journey's flow back stack first, then returns whatever the
   * default back handling returns.
   */
  override fun onBackPressed(): Boolean {
    journey.flowBackStack.resetAffiliatedQuestionStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "broker-dealer",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    // Each dialog creator from the nav callbacks is shown through dialogComponent and given
    // callbacks that show and hide this view's loading overlay; view!! relies on the view existing
    // while the step is shown.
    view!!.setupNavBar(journey.navCalbacksWithApi { dialogCreator ->
      dialogComponent.showDialog { activity ->
        dialogCreator(activity,
          { view!!.showLoading() },
          { view!!.hideLoading() })
      }
    })
  }

  fun saveIsAffiliated(isAffiliated: Boolean) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "broker-dealer",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    // The save and the transition both run in shownScope, one after the other, so the journey only
    // handles the transition once the save has returned its result.
    shownScope.launch {
      val result = journey.saveAffiliatedWithBrokerDealer(isAffiliated)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
