/*
 * Runs the control-person question screen inside a new-account person journey. onShow hides the
 * toolbar, publishes an impression metric and sets up the nav bar, so that journey dialogs can
 * show and hide this view's loading state. Submitting an answer publishes a submit metric, shows
 * loading and blocks back. It then saves through the journey in a coroutine and passes the result
 * to the journey for the slide transition. Back presses are consumed while a save is running;
 * otherwise the journey's control-person back-stack entry is reset first.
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
class NewAccountControlPersonQuestionStep
@AssistedInject
constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountPersonJourney
) : LegacyStep<NewAccountControlPersonQuestionView>() {
  // Blocks back navigation while the answer is being saved
  var disableBack = false

  // The joint-account flag for the view comes from the journey's account subtype.
  override fun createView(context: Context) =
      NewAccountControlPersonQuestionView(
          this, context, SignUpUtils.isJointAccountType(journey.accountSubtype))

  override fun onBackPressed(): Boolean {
    // Returning true consumes the back press, so the user cannot leave while the save is still
    // running.
    if (disableBack) {
      return true
    }
    // The back-stack entry is reset before the default back handling runs.
    journey.flowBackStack.resetControlPersonStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "info-gathering",
        WebStandardPayload(
            "control-person",
            "impression",
            mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)))
    // Every dialog the journey creates receives two lambdas that show and hide this view's loading
    // indicator.
    view!!.setupNavBar(
        navCalbacks =
            journey.navCalbacksWithApi(dialogCallback = { dialogCreator ->
              dialogComponent.showDialog { activity ->
                dialogCreator(activity, { view!!.showLoading() }, { view!!.hideLoading() })
              }
            }))
  }

  fun saveIsControlPerson(isControlPerson: Boolean) {
    opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "info-gathering",
        WebStandardPayload(
            "control-person",
            "submit",
            mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)))
    view!!.showLoading()
    disableBack = true

    // The flag and the loading indicator are cleared before the result is handled. The view is
    // reached with a safe call because it may already be gone when the save returns.
    shownScope.launch {
      val result = journey.saveIsControlPerson(isControlPerson)
      disableBack = false
      view?.hideLoading()
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
