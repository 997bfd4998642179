/*
 * Routes the user into autopilot by choosing onboarding, the steady-state dashboard, or a soft
 * app-upgrade blocker. The choice depends on whether the user already has a plan and on
 * appGlobalConfig.isAutopilotSupported. The get methods return navigables for a caller to place,
 * while startAutopilotFlow and the goTo methods push onto the injected Navigator directly. Only
 * goToUpgradeScreen publishes the blocker-seen metric, so blockers returned from the getters are
 * not counted.
 */
package com.tortarix

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.v1.SuspendApi
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney.AutopilotOnboardingJourneyStartScreen
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateJourney
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateScreen
import com.tortarix.autopilot.steadystate.StartWith
import com.tortarix.di.AppScope
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.anonymousJourney
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.AutopilotPortal
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory

import javax.inject.Inject

@SingleIn(AppScope::class)
@Mockable
open class AutopilotPortalImpl
@Inject
constructor(
  private val navigator: Navigator,
  private val appGlobalConfig: AppGlobalConfig,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory,
  private val suspendApi: SuspendApi,
  private val genericLoadingPortal: GenericLoadingPortal
) : AutopilotPortal {
  // Wraps the loading step as the single child of an anonymous journey so that it can be returned
  // as a NavigableCompat.
  override fun getAutopilotOnboardingOrSteadyState(): NavigableCompat {
    return anonymousJourney {
      child { getAutopilotOnboardingOrSteadyStateWithGenericLoading() }
    }
  }

  // genericLoadingPortal first fetches dashboard info through suspendApi, and the lambda below
  // then maps that response to the screen to show.
  open fun getAutopilotOnboardingOrSteadyStateWithGenericLoading(): Navigable {
    return genericLoadingPortal.getLoadingNavigable(
      suspendApi::getAutopilotDashboardInfo,
      {
        // An existing plan is checked before support. getSteadyStateScreen repeats the support
        // check itself, so a user with a plan on an unsupported config still gets the blocker.
        if (it.hasAutopilotPlan) {
          getSteadyStateScreen()
        } else if (appGlobalConfig.isAutopilotSupported) {
          AutopilotOnboardingJourney(
            startScreen =
              AutopilotOnboardingJourneyStartScreen.CashCategoryAutopilotEducation,
            exitJourney = { navigator.goBack() }
          )
        } else {
          // Every blocker this class creates passes no web URL.
          softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(webUrl = null)
        }
      }
    )
  }

  // Fresh onboarding always opens at the cash-category education screen, and its exit lambda
  // simply pops back through the navigator.
  override fun startAutopilotFlow() {
    if (appGlobalConfig.isAutopilotSupported) {
      navigator.goTo(
        AutopilotOnboardingJourney(
          startScreen =
            AutopilotOnboardingJourneyStartScreen.CashCategoryAutopilotEducation,
          exitJourney = { navigator.goBack() }
        )
      )
    } else {
      goToUpgradeScreen()
    }
  }

  override fun goToAutopilotSteadyState() {
    if (appGlobalConfig.isAutopilotSupported) {
      navigator.goTo(AutopilotSteadyStateJourney(startParameters = StartWith.SteadyStateStep))
    } else {
      goToUpgradeScreen()
    }
  }

  // Same guard as startAutopilotFlow, but onboarding starts at source-account selection with a new
  // SourceAccountSelection() built on each call.
  override fun goToSourceAccountSelectionScreen() {
    if (appGlobalConfig.isAutopilotSupported) {
      navigator.goTo(
        AutopilotOnboardingJourney(
          startScreen =
            AutopilotOnboardingJourneyStartScreen.SourceAccountSelection(),
          exitJourney = { navigator.goBack() }
        )
      )
    } else {
      goToUpgradeScreen()
    }
  }
  // Builds the steady-state screen around its own journey instead of navigating, which lets the
  // loading lambda and outside callers decide where it is placed.
  override fun getSteadyStateScreen(): NavigableCompat {
    return if (appGlobalConfig.isAutopilotSupported) {
      AutopilotSteadyStateScreen(
        journey = AutopilotSteadyStateJourney(startParameters = StartWith.SteadyStateStep)
      )
    } else {
      softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(webUrl = null)
    }
  }

  // Shared by the three navigating methods when autopilot is unsupported. It records the event
  // under the autopilot category before pushing the blocker.
  private fun goToUpgradeScreen() {
    opsMetricsPublisher.publishEvent(
      "autopilot",
      "autopilot-soft-app-upgrade-blocker-seen"
    )
    navigator.goTo(
      softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(webUrl = null)
    )
  }
}
