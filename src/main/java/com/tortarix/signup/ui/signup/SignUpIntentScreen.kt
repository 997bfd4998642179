/*
 * Shows the sign-up goal menu and passes the user's chosen PathGoalIntention to the SignUpFlow.
 * Dagger supplies the metrics publisher and toolbar helper. The flow is given per instance through
 * SignUpIntentScreenFactory. createView builds a SignUpIntentView that calls back into the public
 * select methods when a goal button is tapped. Each select method publishes a "select-goal" tap
 * event under the "path"/"onboarding_V1" names before it submits the intention, so the event
 * always goes out before the flow acts on the choice.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.demo.DisabledDemoShakerScreen
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.PathGoalIntention
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
@DisabledDemoShakerScreen
open class SignUpIntentScreen
@AssistedInject
constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val toolbarHelper: ToolbarHelper,
    @Assisted private val flow: SignUpFlow
) : LegacyStep<SignUpIntentView>() {
  // Passes this screen to the view so its button listeners can reach the select methods below.
  override fun createView(context: Context): SignUpIntentView {
    return SignUpIntentView(context, this)
  }

  override fun onShow(context: Context) {
    // Runs every time the step is shown. It sets the toolbar and then logs a "goal-menu" view
    // event, so revisiting the step logs another view.
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "onboarding_V1",
        WebStandardPayload("goal-menu", "view"))
  }

  // The single path from a goal choice into the flow. It hands over this step along with the
  // intention.
  private fun selectIntent(intent: PathGoalIntention) {
    flow.submitGoalIntention(intent, this)
  }

  // Each public select method follows the same pattern: it logs a tap whose "goal-type-selected"
  // value names the button, then submits the matching intention.
  fun selectTravel() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "onboarding_V1",
        WebStandardPayload(
            "select-goal",
            "tap",
            mapOf("goal-type-selected" to "travel")))
    selectIntent(PathGoalIntention.TRAVEL)
  }

  fun selectHome() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "onboarding_V1",
        WebStandardPayload(
            "select-goal",
            "tap",
            mapOf("goal-type-selected" to "home")))
    selectIntent(PathGoalIntention.HOME)
  }

  fun selectCollege() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "onboarding_V1",
        WebStandardPayload(
            "select-goal",
            "tap",
            mapOf("goal-type-selected" to "college")))
    selectIntent(PathGoalIntention.COLLEGE)
  }

  fun selectRetirement() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "onboarding_V1",
        WebStandardPayload(
            "select-goal",
            "tap",
            mapOf("goal-type-selected" to "retirement")))
    selectIntent(PathGoalIntention.RETIREMENT)
  }

  fun selectUnsure() {
    opsMetricsPublisher.publishEventWithPayload(
        "path",
        "onboarding_V1",
        WebStandardPayload(
            "select-goal",
            "tap",
            mapOf("goal-type-selected" to "guide-me")))
    selectIntent(PathGoalIntention.RETIREMENT)
  }
}
