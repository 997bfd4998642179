/*
 * Runs the cash account screens as a legacy journey. It opens on the account detail step and gives
 * that step a listener whose methods push each next step, screen or nested journey onto the
 * inherited navigator. Nested category and management journeys get exit callbacks that go back one
 * step, except an account-closed exit, which is passed to the caller's exitJourney.
 */
package com.tortarix.cash.ui.cash

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.category.CashCategoryJourneyFactory
import com.tortarix.cash.category.CashCategoryStartParameters
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailStep
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailStepNavigationListener
import com.tortarix.cash.ui.cash.dashboard.CashAccountTransactionsStep
import com.tortarix.cash.ui.cash.dashboard.CashId
import com.tortarix.cash.ui.cash.manage.CashAccountManagementJourneyFactory
import com.tortarix.cash.ui.cash.manage.FindATMScreenFactory
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.ExitCondition
import com.tortarix.navigation.TransferPortal
import com.tortarix.ui.disclosure.DisclosureLocation
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import com.tortarix.ui.transfer.TransferFundsContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class CashJourney @AssistedInject constructor(
  private val staticDisclosureStepFactory: StaticDisclosureStepFactory,
  private val transferPortal: TransferPortal,
  private val cashPortal: CashPortal,
  private val cashCategoryJourneyFactory: CashCategoryJourneyFactory,
  private val cashAccountManagementJourneyFactory: CashAccountManagementJourneyFactory,
  private val findATMScreenFactory: FindATMScreenFactory,
  @Assisted private val accountId: String,
  @Assisted internal val exitJourney: (ExitCondition) -> Unit
) : SimpleLegacyJourney() {
  /**
   * The detail step is the root. Every later navigation starts from the listener it is handed.
   */
  override fun onCreate(context: Context) {
    navigator.goTo(CashAccountDetailStep(accountId, cashAccountDetailStepListener))
  }

  /**
   * This is a custom getter, so each read builds a new listener object. Every instance shares this
   * journey's navigator and accountId.
   */
  val cashAccountDetailStepListener: CashAccountDetailStepNavigationListener
    get() = object : CashAccountDetailStepNavigationListener {
      override fun goToCashCategoryJourney(startWithCategoryDetails: CashCategoryStartParameters) {
        // However the category journey exits, control comes back by going back one step.
        navigator.goTo(cashCategoryJourneyFactory.create(startWithCategoryDetails) {
          navigator.goBack()
        })
      }

      override fun goToFindATMScreen() {
        navigator.goTo(findATMScreenFactory.create())
      }

      override fun goToFullCashInterestsExplainStep() {
        // The interest explanation step is built from this journey's own accountId, not from
        // anything the detail step supplies.
        val fullCashInterestExplainStep = cashPortal.getFullCashInterestExplainStep(accountId)
        navigator.goTo(fullCashInterestExplainStep)
      }

      override fun goToCashAccountManagementJourney() {
        // AccountClosed is passed up unchanged so the owner can end this journey. Default only
        // goes back, so the cash journey stays open.
        navigator.goTo(cashAccountManagementJourneyFactory.create(accountId) {
          when (it) {
            ExitCondition.AccountClosed -> exitJourney.invoke(it)
            ExitCondition.Default -> navigator.goBack()
          }
        })
      }

      override fun goToTransferFundsMenuScreen(cashAccount: TransferFundsContext.CashAccount) {
        navigator.goTo(transferPortal.getTransferFundsMenuScreen(cashAccount))
      }

      override fun goToStaticDisclosureStep() {
        navigator.goTo(
          staticDisclosureStepFactory.createStaticDisclosureStep(
            DisclosureLocation.CASH_ACCOUNT
          )
        )
      }

      override fun goToCashAccountTransactionsStep(
        idForTransactions: CashId,
        initialTransactions: List<SimpleCashAccountTransaction>
      ) {
        // The transactions step is built directly and starts with the transactions the detail step
        // already holds.
        navigator.goTo(CashAccountTransactionsStep(idForTransactions, initialTransactions))
      }
    }
}
