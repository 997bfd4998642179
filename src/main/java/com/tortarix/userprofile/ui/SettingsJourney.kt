/*
 * Runs the settings flow on the journey's shared navigator. onCreate first pushes the settings
 * step, which the factory builds with this journey so that the step can call the go-to methods.
 * Each method then pushes or shows one destination. Several destinations get callbacks that call
 * navigator.goBack to return to the previous screen.
 */
package com.tortarix.userprofile.ui

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.MfaSetupContext
import com.tortarix.navigation.MfaSetupPortal
import com.tortarix.navigation.MfaStatusArgs
import com.tortarix.ui.stockexclusions.StockExclusionsFlowType
import com.tortarix.ui.stockexclusions.StockExclusionsScreen
import com.tortarix.userprofile.ui.about.AboutStep
import com.tortarix.userprofile.ui.closeaccount.CloseAccountStepFactory
import dagger.assisted.AssistedInject

@Mockable
open class SettingsJourney @AssistedInject constructor(
  private val authPortal: AuthPortal,
  private val mfaSetupPortal: MfaSetupPortal,
  private val settingsStepFactory: SettingsStepFactory,
  private val closeAccountStepFactory: CloseAccountStepFactory,
  private val accountOverviewNavigator: AccountOverviewNavigator
) : SimpleLegacyJourney() {
  public override fun onCreate(context: Context) {
    navigator.goTo(settingsStepFactory.create(this))
  }

  fun goToEnablePinScreen() {
    // The enable-PIN navigable is given a callback that pops the navigator. It is added with show
    // rather than goTo.
    val enablePinNavigable = authPortal.getEnablePinNavigable { navigator.goBack() }
    navigator.show(enablePinNavigable)
  }

  fun goToStockExclusions() {
    navigator.goTo(StockExclusionsScreen(StockExclusionsFlowType.SETTINGS))
  }

  fun goToOtherSecuritySettingsScreen() {
    navigator.goTo(OtherSecuritySettingsScreen())
  }

  fun goToMfaSetupJourney() {
    // The MFA status screen is built with the fixed context string "settings-mfa".
    navigator.goTo(mfaSetupPortal.createMfaStatusNavigable(MfaStatusArgs(MfaSetupContext("settings-mfa"))))
  }

  fun goToAboutScreen() {
    navigator.goTo(AboutStep())
  }

  fun goToCreditStep() {
    navigator.goTo(CreditStep())
  }

  fun goToNotificationSettings() {
    navigator.goTo(NotificationSettingsScreen())
  }

  /**
   * The close-account step gets three callbacks. One pushes the account screen for the given
   * overview, with null as its second argument. Another pushes the account-closure step. onResult
   * pops back. Each screen pushed this way also gets a goBack lambda that pops the navigator.
   */
  fun goToCloseAccountStep() {
    navigator.goTo(closeAccountStepFactory.create(
      goToAccountDashboard = { accountOverview ->
        navigator.goTo(
          accountOverviewNavigator.getScreenToNavigateTo(
            accountOverview,
            null,
            goBack = { navigator.goBack() }
          )
        )
      },
      goToAccountClosure = { accountOverview ->
        navigator.goTo(accountOverviewNavigator.getAccountClosureStepToNavigateTo(accountOverview, goBack = { navigator.goBack() }))
      },
      onResult = { navigator.goBack() }
    ))
  }

  /**
   * Lets steps that hold this journey pop the shared navigator.
   */
  fun goBack() {
    navigator.goBack()
  }
}
