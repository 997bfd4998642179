/*
 * Runs the sign-up step that asks an applicant whether they are an institutional investor. When
 * the step is shown, it hides the toolbar, publishes an "impression" metric and wires the view's
 * nav bar to the journey's callbacks. When the view reports an answer, saveIsInstitutionalInvestor
 * publishes a "submit" metric and shows loading. It then saves the answer through the journey in
 * shownScope and hands the result to the journey to choose the next slide transition. The
 * disableBack flag is shared between the save coroutine and onBackPressed.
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
class NewAccountInstitutionalInvestorPersonStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountPersonJourney
) : LegacyStep<NewAccountInstitutionalInvestorPersonView>() {

  /**
   * Set to true when an answer is submitted and reset to false after the save call returns. While
   * it is true, back presses are consumed without touching the back stack.
   */
  var disableBack = false

  override fun createView(context: Context) = NewAccountInstitutionalInvestorPersonView(
    step = this,
    context,
    isJointAccount = SignUpUtils.isJointAccountType(journey.accountSubtype)
  )

  override fun onBackPressed(): Boolean {
    if (disableBack) {
      return true
    }
    // Clears this step's entry in the journey's back stack before the base class performs the
    // normal back navigation.
    journey.flowBackStack.resetInstitutionalInvestorPersonStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "institutional-investor-person",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    // Dialogs requested by the nav callbacks are shown through dialogComponent. They receive two
    // callbacks, one that shows opaque loading and one that clears the loading and error states on
    // this view.
    view!!.setupNavBar(
      journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { activity ->
          dialogCreator(
            activity,
            { view!!.showOpaqueLoading() },
            { view!!.hideLoadingAndErrorStates() }
          )
        }
      }
    )
  }

  fun saveIsInstitutionalInvestor(isInstitutionalInvestor: Boolean) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "institutional-investor-person",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    view!!.showOpaqueLoading()
    // Blocks back navigation while the save below is in flight.
    disableBack = true
    shownScope.launch {
      // Suspends until the journey finishes saving the answer; the returned result decides the
      // transition at the end of the block.
      val result = journey.saveIsInstitutionalInvestorPerson(isInstitutionalInvestor)
      disableBack = false
      // Uses ?. because the view may be gone by the time the save returns.
      view?.hideLoadingAndErrorStates()
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
