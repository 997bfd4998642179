/*
 * Dagger subcomponent that declares member-injection entry points for the autopilot onboarding
 * screens, settings steps, steady-state journey and shared views. Calling inject(x) fills the
 * Inject-annotated fields and methods of x from the bindings this subcomponent reaches through its
 * parent. A new instance comes from Factory.create(), and AutopilotComponentProvider can hold one
 * instance for later lookup.
 */
package com.tortarix

import com.tortarix.autopilot.onboarding.AutopilotIntervalSelectionScreen
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney
import com.tortarix.autopilot.onboarding.AutopilotOnboardingScreen
import com.tortarix.autopilot.onboarding.AutopilotPlanConfirmationScreen
import com.tortarix.autopilot.onboarding.CashCategoryAutopilotEducationStep
import com.tortarix.autopilot.onboarding.CashTargetSelectionScreen
import com.tortarix.autopilot.onboarding.CategoryCreationConfirmationScreen
import com.tortarix.autopilot.onboarding.ConfirmAccountNumberScreen
import com.tortarix.autopilot.onboarding.DestinationsOnboardingSelectionScreen
import com.tortarix.autopilot.onboarding.SourceAccountSelectionScreen
import com.tortarix.autopilot.onboarding.TargetAccountSelectionScreen
import com.tortarix.autopilot.settings.AutopilotPlanStep
import com.tortarix.autopilot.settings.AutopilotPlanView
import com.tortarix.autopilot.settings.DestinationSettingsStep
import com.tortarix.autopilot.settings.DestinationSettingsView
import com.tortarix.autopilot.settings.SourceSettingsStep
import com.tortarix.autopilot.settings.SourceSettingsView
import com.tortarix.autopilot.steadystate.ActivitiesHistoryStep
import com.tortarix.autopilot.steadystate.ActivitiesList
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateJourney
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateScreen
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateView
import com.tortarix.autopilot.steadystate.RecurringTransferDetailsStep
import com.tortarix.autopilot.steadystate.RecurringTransferDetailsView
import com.tortarix.autopilot.steadystate.TransferDetailsStep
import com.tortarix.autopilot.steadystate.TransferDetailsView
import com.tortarix.autopilot.views.AutopilotActionView
import com.tortarix.autopilot.views.BulletListBottomSheetView
import com.tortarix.autopilot.views.ExcessCashView
import com.tortarix.autopilot.views.MonitoringBreakdownView
import com.tortarix.autopilot.views.TransferStatusView
import com.tortarix.autopilot.views.UnstableLinkBottomSheetView

import dagger.Subcomponent

/**
 * It lists no modules, so every dependency these targets need must already be bound in the parent
 * component.
 */
@Subcomponent
internal interface AutopilotComponent {
  /**
   * Onboarding entry points run through TargetAccountSelectionScreen. Overloads are picked by the
   * argument's static type, so passing a subclass instance injects only the members visible on the
   * declared type.
   */
  fun inject(autopilotIntervalSelectionScreen: AutopilotIntervalSelectionScreen)

  fun inject(autopilotOnboardingJourney: AutopilotOnboardingJourney)

  fun inject(autopilotOnboardingScreen: AutopilotOnboardingScreen)

  fun inject(autopilotPlanConfirmationScreen: AutopilotPlanConfirmationScreen)

  fun inject(cashCategoryAutopilotEducationStep: CashCategoryAutopilotEducationStep)

  fun inject(cashTargetSelectionScreen: CashTargetSelectionScreen)

  fun inject(categoryCreationConfirmationScreen: CategoryCreationConfirmationScreen)

  fun inject(confirmAccountNumberScreen: ConfirmAccountNumberScreen)

  fun inject(destinationsOnboardingSelectionScreen: DestinationsOnboardingSelectionScreen)

  fun inject(sourceAccountSelectionScreen: SourceAccountSelectionScreen)

  fun inject(targetAccountSelectionSScreen: TargetAccountSelectionScreen)

  /**
   * Settings steps and views, each step paired with the view it shows.
   */
  fun inject(autopilotPlanStep: AutopilotPlanStep)

  fun inject(autopilotPlanView: AutopilotPlanView)

  fun inject(destinationSettingsStep: DestinationSettingsStep)

  fun inject(destinationSettingsView: DestinationSettingsView)

  fun inject(sourceSettingsStep: SourceSettingsStep)

  fun inject(sourceSettingsView: SourceSettingsView)

  /**
   * Steady-state entry points: the journey, its screen and view, the activity history, and the
   * transfer detail steps and views.
   */
  fun inject(activitiesHistoryStep: ActivitiesHistoryStep)

  fun inject(activitiesList: ActivitiesList)

  fun inject(autopilotSteadyStateJourney: AutopilotSteadyStateJourney)

  fun inject(autopilotSteadyStateScreen: AutopilotSteadyStateScreen)

  fun inject(autopilotSteadyStateView: AutopilotSteadyStateView)

  fun inject(recurringTransferDetailsStep: RecurringTransferDetailsStep)

  fun inject(recurringTransferDetailsView: RecurringTransferDetailsView)

  fun inject(transferDetailsStep: TransferDetailsStep)

  fun inject(transferDetailsView: TransferDetailsView)

  /**
   * Reusable autopilot views and bottom sheets that need injection when shown inside any of the
   * flows above.
   */
  fun inject(autopilotActionView: AutopilotActionView)

  fun inject(bulletListBottomSheetView: BulletListBottomSheetView)

  fun inject(excessCashView: ExcessCashView)

  fun inject(monitoringBreakdownView: MonitoringBreakdownView)

  fun inject(transferStatusView: TransferStatusView)

  fun inject(unstableLinkBottomSheetView: UnstableLinkBottomSheetView)

  /**
   * create() takes no arguments, so each subcomponent built here depends only on the parent's
   * graph, and a parent component must expose this Factory.
   */
  @Subcomponent.Factory
  interface Factory {
    fun create(): AutopilotComponent
  }
}
