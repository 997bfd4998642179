/*
 * Runs the Autopilot onboarding flow: onCreate first fills the two portal fields through the
 * injector, then uses the sealed start-screen value to open one first screen. Each screen gets
 * this journey and calls its navigation methods to move on, so the journey holds the flow's
 * routing in one place. Most moves push onto the navigator. Confirming the account number replaces
 * the top entry, and the plan-step helpers rebuild or trim the history. When there is nothing left
 * to go back to, exitJourney hands control to the caller.
 */
package com.tortarix.autopilot.onboarding

import android.content.Context
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.settings.AutopilotPlanStep
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateJourney
import com.tortarix.autopilot.steadystate.StartWith
import com.tortarix.magellan.Direction
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.DepositPlanView
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.SignUpPortal
import javax.inject.Inject

/**
 * previousAutopilotStep is only compared with the literal "AutopilotPlanStep" in
 * clearHistoryAndGoToAutopilotPlanStep; a null or any other value rebuilds the history instead of
 * exiting.
 */
@Mockable
open class AutopilotOnboardingJourney(
  val startScreen: AutopilotOnboardingJourneyStartScreen,
  val exitJourney: () -> Unit,
  val previousAutopilotStep: String? = null
                                     ) : SimpleLegacyJourney() {

  /**
   * Set by inject in onCreate; goToCashAccountManagementScreen reads it, so that method may only
   * run after onCreate.
   */
  @Inject
  lateinit var cashPortal: CashPortal

  /**
   * Set by inject in onCreate and read only by goToNewAccountSelectTypeScreen.
   */
  @Inject
  lateinit var signUpPortal: SignUpPortal

  /**
   * Each subclass picks one goTo method in onCreate and carries that method's arguments, so a new
   * subclass needs its own branch there.
   */
  sealed class AutopilotOnboardingJourneyStartScreen {
    /**
     * The only variant whose settingsContext may be null, matching the nullable parameter of
     * goToSourceAccountSelectionScreen.
     */
    data class SourceAccountSelection(
      val settingsContext: AutopilotSettingsContext? = null,
      val fromSettings: Boolean = false
                                     ) : AutopilotOnboardingJourneyStartScreen()

    data class CashTargetSelection(
      val settingsContext: AutopilotSettingsContext,
      val fromSettings: Boolean = false,
      val autopilotSettings: AutopilotSettings? = null
                                  ) : AutopilotOnboardingJourneyStartScreen()

    /**
     * Unlike the other variants, this one opens its screen through navigator.replace rather than a
     * push.
     */
    data class ConfirmAccountNumber(
      val settingsContext: AutopilotSettingsContext,
      val account: AutopilotAccount,
      val settings: AutopilotSettings? = null,
      val hasDepositPlan: Boolean = false
                                   ) : AutopilotOnboardingJourneyStartScreen()

    data class PlanConfirmation(
      val settingsContext: AutopilotSettingsContext
                               ) : AutopilotOnboardingJourneyStartScreen()

    /**
     * Carries no data; its screen's only continuation is the destinations selection screen.
     */
    object CashCategoryAutopilotEducation : AutopilotOnboardingJourneyStartScreen()
    data class TargetAccountSelection(
      val settingsContext: AutopilotSettingsContext,
      val fromSettings: Boolean = false,
      val settings: AutopilotSettings? = null
                                     ) : AutopilotOnboardingJourneyStartScreen()
  }

  override fun onCreate(context: Context) {
    AutopilotComponentProvider.injector()?.inject(this)
    // Copies the property into a local so that each branch smart-casts to its subclass and can
    // read that subclass's fields.
    when (val startScreen = startScreen) {
      is AutopilotOnboardingJourneyStartScreen.CashCategoryAutopilotEducation ->
        goToCashCategoryAutopilotEducationStep()
      is AutopilotOnboardingJourneyStartScreen.CashTargetSelection -> goToCashTargetSelectionScreen(
        startScreen.settingsContext,
        startScreen.autopilotSettings,
        startScreen.fromSettings
                                                                                                  )
      is AutopilotOnboardingJourneyStartScreen.ConfirmAccountNumber ->
        goToConfirmAccountNumberScreen(
          startScreen.settingsContext,
          startScreen.account,
          startScreen.settings,
          startScreen.hasDepositPlan
                                      )
      is AutopilotOnboardingJourneyStartScreen.PlanConfirmation -> goToAutopilotPlanConfirmationScreen(
        startScreen.settingsContext
                                                                                                )
      is AutopilotOnboardingJourneyStartScreen.SourceAccountSelection ->
        goToSourceAccountSelectionScreen(
          startScreen.settingsContext,
          startScreen.fromSettings
                                        )
      is AutopilotOnboardingJourneyStartScreen.TargetAccountSelection -> goToTargetAccountSelectionScreen(
        startScreen.settingsContext,
        startScreen.settings,
        startScreen.fromSettings
                                                                                                         )
    }
  }

  fun goToTargetAccountSelectionScreen(
    settingsContext: AutopilotSettingsContext,
    settings: AutopilotSettings?,
    fromSettings: Boolean = false
                                              ) {
    // Passing this lets the screen call back into the journey's navigation methods.
    navigator.goTo(TargetAccountSelectionScreen(settingsContext, fromSettings, settings, this))
  }

  fun goToCashCategoryAutopilotEducationStep() {
    // Hands over a method reference rather than the journey, so this step can only move forward to
    // the destinations selection screen.
    navigator.goTo(
      CashCategoryAutopilotEducationStep(this::goToDestinationsOnboardingSelectionScreen)
                  )
  }

  fun goToDestinationsOnboardingSelectionScreen() {
    navigator.goTo(DestinationsOnboardingSelectionScreen(this))
  }

  /**
   * Requires settingsContext.sourceAccount to be set; a null account throws at the !! before any
   * navigation happens.
   */
  fun goToCashAccountManagementScreen(settingsContext: AutopilotSettingsContext) {
    navigator.goTo(
      cashPortal.getCashAccountManagementScreen(
        settingsContext.sourceAccount!!.accountId
                                               )
                  )
  }

  /**
   * Pushes a separate steady-state journey onto this navigator, starting at its transfer-details
   * step for the given plan.
   */
  fun goToAutopilotSteadyStateJourney(depositPlanView: DepositPlanView) {
    val journey = AutopilotSteadyStateJourney(
      StartWith.TransferDetailsStep(
        depositPlanView
                                   )
                                             )
    navigator.goTo(journey)
  }

  fun goToAutopilotIntervalSelectionScreen(
    settingsContext: AutopilotSettingsContext,
    settings: AutopilotSettings?
                                          ) {
    navigator.goTo(
      AutopilotIntervalSelectionScreen(
        settingsContext,
        settings,
        this
                                      )
                  )
  }

  fun goToCashTargetSelectionScreen(
    settingsContext: AutopilotSettingsContext,
    settings: AutopilotSettings?,
    fromSettings: Boolean = false
                                           ) {
    navigator.goTo(CashTargetSelectionScreen(settingsContext, fromSettings, settings, this))
  }

  fun goToSourceAccountSelectionScreen(
    settingsContext: AutopilotSettingsContext?,
    fromSettings: Boolean = false
                                              ) {
    navigator.goTo(SourceAccountSelectionScreen(settingsContext, fromSettings, journey = this))
  }

  fun goToConfirmAccountNumberScreen(
    settingsContext: AutopilotSettingsContext,
    account: AutopilotAccount,
    settings: AutopilotSettings? = null,
    hasDepositPlan: Boolean = false
                                            ) {
    // Replace swaps out the current top entry, so going back skips the screen that opened this
    // one.
    navigator.replace(
      ConfirmAccountNumberScreen(
        settingsContext, account, settings, hasDepositPlan, this
                                )
                     )
  }

  fun goToCategoryCreationConfirmationScreen(
    settingsContext: AutopilotSettingsContext
                                            ) {
    navigator.goTo(
      CategoryCreationConfirmationScreen(
        settingsContext, this
                                        )
                  )
  }

  /**
   * The plan step receives the navigator itself rather than this journey, so it does not call back
   * into these methods.
   */
  fun goToAutopilotPlanStep(settingsContext: AutopilotSettingsContext) {
    navigator.goTo(
      AutopilotPlanStep(
        navigator = navigator,
        settingsContext = settingsContext
                       )
                  )
  }

  fun clearHistoryAndGoToAutopilotPlanStep(settingsContext: AutopilotSettingsContext) {
    // An exact string match ends the whole journey instead of showing a new plan step.
    if (previousAutopilotStep == "AutopilotPlanStep") {
      exitJourney()
    } else {
      // Clears every earlier entry so the plan step becomes the only one and back navigation
      // cannot reach the onboarding screens.
      navigator.navigate { history ->
        history.clear()
        history.push(
          NavigationEvent(
            AutopilotPlanStep(
              navigator = navigator,
              settingsContext = settingsContext
                             ),
            transition = CrossfadeTransition()
                         )
            )
        // Never null here because an entry was just pushed; the lambda returns it as the new top.
        history.peek()!!
      }
    }
  }

  fun goToAutopilotPlanConfirmationScreen(
    settingsContext: AutopilotSettingsContext
                                         ) {
    navigator.goTo(AutopilotPlanConfirmationScreen(settingsContext, this))
  }

  fun goToNewAccountSelectTypeScreen() {
    navigator.goTo(signUpPortal.getNewAccountSelectTypeScreen())
  }

  fun goBackToAutopilotPlanScreen() {
    // Example: with history [A, Plan, B, C], C and B are popped and Plan shows. With [A, B] and no
    // plan step, B is popped and A shows.
    navigator.navigate(direction = Direction.BACKWARD) {
      // Pop until the plan step is on top, always keeping at least one entry
      while (it.peek()?.navigable !is AutopilotPlanStep && it.size > 1) {
        it.pop()
      }
      // Not null as long as the history had an entry to begin with, since the loop stops at size
      // 1.
      it.peek()!!
    }
  }

  /**
   * Does not walk the history; it hands control straight to the caller's exit callback.
   */
  fun goBackToRoot() {
    exitJourney()
  }

  fun goBack() {
    // When the navigator has nothing to pop, the journey ends through exitJourney instead of doing
    // nothing.
    if (!navigator.goBack()) exitJourney()
  }
}
