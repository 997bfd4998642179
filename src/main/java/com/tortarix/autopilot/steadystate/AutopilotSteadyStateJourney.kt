/*
 * Drives navigation for the steady-state autopilot flow. onCreate injects the two portals and then
 * opens either the steady-state screen or transfer details, as StartWith selects. Each goTo method
 * pushes one screen onto this journey's navigator and usually passes this journey along, so
 * screens can call back into it. goToAutopilotPlanStepAndThen instead pushes two screens in one
 * navigation. The get methods only build screens without showing them, so callers can stack them
 * as they need. The portals are lateinit, so the methods that use them work only after onCreate
 * has injected them.
 */
package com.tortarix.autopilot.steadystate

import android.content.Context
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney.AutopilotOnboardingJourneyStartScreen
import com.tortarix.autopilot.settings.AutopilotPlanStep
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AutopilotActivityList
import com.tortarix.model.AutopilotUpcomingTransfer
import com.tortarix.model.DepositPlanView
import com.tortarix.model.ExternalAccount
import com.tortarix.model.RetirementPlan
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.TransferPortal
import javax.inject.Inject

@Mockable
open class AutopilotSteadyStateJourney(private val startParameters: StartWith) :
  SimpleLegacyJourney() {

  @Inject lateinit var transferPortal: TransferPortal
  @Inject lateinit var linkingPortal: LinkingPortal

  override fun onCreate(context: Context) {
    // If injector() returns null, the safe call skips injection and leaves transferPortal and
    // linkingPortal unset. Reading either one later then throws
    // UninitializedPropertyAccessException.
    AutopilotComponentProvider.injector()?.inject(this)
    // Binding startParameters to a local lets the is-branch smart-cast it and read
    // depositPlanView.
    when (val startWith = startParameters) {
      StartWith.SteadyStateStep -> goToAutopilotSteadyStateStep()
      is StartWith.TransferDetailsStep -> goToTransferDetailsStep(startWith.depositPlanView)
    }
  }

  open fun goToAutopilotSteadyStateStep() {
    navigator.goTo(AutopilotSteadyStateScreen(this))
  }

  open fun goToActivitiesHistoryStep(activityList: AutopilotActivityList) {
    navigator.goTo(ActivitiesHistoryStep(this, activityList))
  }

  open fun goToRecurringTransferDetailsStep(
    transfer: AutopilotUpcomingTransfer,
    depositPlanView: DepositPlanView,
  ) {
    navigator.goTo(RecurringTransferDetailsStep(transfer, depositPlanView, this))
  }

  open fun goToTransferDetailsStep(depositPlanView: DepositPlanView) {
    navigator.goTo(TransferDetailsStep(depositPlanView, this))
  }

  open fun goToPendingTransfersScreen() {
    navigator.goTo(transferPortal.getPendingTransfersScreen())
  }

  /**
   * Navigate to the plan overview step.
   */
  open fun goToAutopilotPlanStep(
    depositPlanView: DepositPlanView,
    skipValidation: Boolean,
  ) {
    navigator.goTo(getAutopilotPlanScreen(depositPlanView, skipValidation))
  }

  /**
   * retirementPlan defaults to null, and handleLinkRemoval defaults to this journey's goBack. So
   * after a link is removed, the screen on top is popped unless the caller supplies another
   * action.
   */
  open fun goToExternalAccountScreen(
    externalAccount: ExternalAccount,
    retirementPlan: RetirementPlan? = null,
    handleLinkRemoval: () -> Unit = { goBack() },
  ) {
    navigator.goTo(
      linkingPortal.getExternalAccountScreen(externalAccount, retirementPlan, handleLinkRemoval))
  }

  /**
   * Navigate directly to the [nextScreen] step, with the plan overview step beneath it:
   * [nextScreen] -> back -> plan overview step.
   */
  open fun goToAutopilotPlanStepAndThen(
    depositPlanView: DepositPlanView,
    skipValidation: Boolean,
    nextScreen: (depositPlanView: DepositPlanView) -> NavigableCompat,
  ) {
    // The order of the pushes matters: the plan screen goes in first so that nextScreen sits on
    // top of it. nextScreen receives the same depositPlanView that built the plan screen.
    navigator.navigate({
      it.push(getAutopilotPlanScreen(depositPlanView, skipValidation))
      it.push(nextScreen(depositPlanView))
    }, NavigationType.GO)
  }

  open fun goBack() {
    navigator.goBack()
  }

  open fun goBackToRoot() {
    navigator.goBackToRoot()
  }

  open fun getAutopilotPlanScreen(
    depositPlanView: DepositPlanView,
    skipValidation: Boolean,
  ): NavigableCompat {
    // The settings context and the depositPlanView come from the same argument, so the step sees
    // matching data. The step receives the navigator itself, not this journey.
    return AutopilotPlanStep(
      navigator = navigator,
      settingsContext = AutopilotSettingsContext.fromDepositPlanView(depositPlanView),
      depositPlanView = depositPlanView,
      skipValidation = skipValidation)
  }

  /**
   * fromSettings is passed straight into the start screen.
   */
  open fun getTargetAccountSelectionScreen(
    depositPlanView: DepositPlanView,
    fromSettings: Boolean = true,
  ): NavigableCompat {
    // exitJourney pops the nested onboarding journey off this journey's navigator. fromSettings
    // defaults to true, so entry from elsewhere must pass false.
    return AutopilotOnboardingJourney(
      startScreen =
        AutopilotOnboardingJourneyStartScreen.TargetAccountSelection(
          settingsContext = AutopilotSettingsContext.fromDepositPlanView(depositPlanView),
          fromSettings = fromSettings),
      exitJourney = navigator::goBack)
  }

  open fun getSourceAccountSelectionScreen(
    depositPlanView: DepositPlanView,
    fromSettings: Boolean = true,
  ): NavigableCompat {
    // Works like the target selection screen but opens at source account selection.
    // navigator::goBack is a bound reference, so its receiver is the navigator at the moment the
    // screen is built.
    return AutopilotOnboardingJourney(
      startScreen =
        AutopilotOnboardingJourneyStartScreen.SourceAccountSelection(
          settingsContext = AutopilotSettingsContext.fromDepositPlanView(depositPlanView),
          fromSettings = fromSettings),
      exitJourney = navigator::goBack)
  }
}
