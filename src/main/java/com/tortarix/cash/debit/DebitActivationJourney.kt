/*
 * Drives enabling debit on an existing cash account. onCreate fetches open cash accounts. A single
 * eligible account goes straight to creating a debit request; otherwise the selection step is
 * shown. The created request's requirements are handled one unmet requirement at a time, routing
 * to a review step, SMS MFA setup or owner-information confirmation. After MFA or owner
 * confirmation the request is revalidated and the loop repeats with the new list. agreeToTerms
 * routes a final status by identity verification outcome. Request failures toast and reset history
 * to the account screen; missing or unrecognized requirements lead to an upgrade blocker.
 */
package com.tortarix.cash.debit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.api.v1.DefaultApi
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Direction
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.CashAccountOverviews
import com.tortarix.model.DebitAccountRequest
import com.tortarix.model.DebitAccountRequestCreateInput
import com.tortarix.model.DebitAccountRequestRequirement
import com.tortarix.model.DebitAccountRequestRequirement.AccountOwnerInformationDebitAccountRequestRequirement
import com.tortarix.model.DebitAccountRequestRequirement.DebitAccountRequestRequirementVisitor
import com.tortarix.model.DebitAccountRequestRequirement.DebitAgreementsDebitAccountRequestRequirement
import com.tortarix.model.DebitAccountRequestRequirement.DebitCardOrderDebitAccountRequestRequirement
import com.tortarix.model.DebitAccountRequestRequirement.MfaDebitAccountRequestRequirement
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.DebitAccountStatus.SuccessfulDebitAccountStatus
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.IdentityVerificationScenario
import com.tortarix.navigation.MfaSetupArgs
import com.tortarix.navigation.MfaSetupContext
import com.tortarix.navigation.MfaSetupPortal
import com.tortarix.toaster.Toaster
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import com.tortarix.ui.signup.ConfirmOwnerInformationScreen
import com.tortarix.ui.signup.ConfirmOwnerInformationScreenListeners
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.LoadingStateDisplayer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

const val WEB_URL = "https://www.invest-app.example/"

@Mockable
open class DebitActivationJourney @AssistedInject constructor(
  @Assisted val loadingStateDisplayer: LoadingStateDisplayer,
  @Assisted val launchScreen: NavigableCompat,
  @Assisted val exitJourney: () -> Unit,
) : SimpleLegacyJourney() {

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var cashPortal: CashPortal

  @Inject
  lateinit var accountOverviewNavigator: AccountOverviewNavigator

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var debitSuccessScreenViewModelFactory: DebitSuccessScreenViewModelFactory

  @Inject
  lateinit var mfaSetupPortal: MfaSetupPortal

  /**
   * Set only when the user picks from the selection step; it stays null on the single-account
   * path, where changeSelectedAccount would throw.
   */
  private var accountSelectionStep: DebitAccountSelectStep? = null

  override fun onCreate(context: Context) {
    CashComponentProvider.injector()?.inject(this)
    // Loading is shown on subscribe and hidden by hand in both callbacks, since this chain has no
    // doAfterTerminate.
    api.getOpenCashAccounts()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { loadingStateDisplayer.showLoading() }
      .subscribe({ cashAccountOverviews ->
        when {
          cashAccountOverviews.accounts.isNotEmpty() -> {
            // The selection screen is skipped only when there is exactly one account and it is
            // eligible. One ineligible account still opens the selection screen, where it appears
            // dimmed and cannot be tapped. Two or more accounts always open it.
            if (cashAccountOverviews.accounts.size == 1 && cashAccountOverviews.accounts[0].debitAccountEligible!!) {
              createDebitRequestForAccount(loadingStateDisplayer, cashAccountOverviews.accounts[0])
            } else {
              goToDebitAccountSelectScreen(cashAccountOverviews)
            }
          }
          else -> {
            // With no accounts, the user gets a toast and a soft error is reported, and the
            // journey navigates nowhere.
            toaster.showShortErrorToast(R.string.cash_debit_account_select_no_accounts)
            errorReporter.reportSoftError(
              IllegalStateException("No eligible cash accounts"),
              "DebitActivationJourney:onCreate"
            )
          }
        }
        loadingStateDisplayer.hideLoading()
      }, {
        loadingStateDisplayer.hideLoading()
        networkErrorToaster.showErrorMessage(it, R.string.cash_unable_to_fetch_cash_accounts)
      })
  }

  /**
   * loadingDisplayer is whatever view should show progress: the journey's displayer on the
   * single-account path, or the selection step when chosen from the list; doAfterTerminate hides
   * it after either outcome.
   */
  fun createDebitRequestForAccount(
    loadingDisplayer: LoadingStateDisplayer,
    cashAccount: AbstractAccountOverview.CashAccountOverview
  ) {
    val request = DebitAccountRequestCreateInput.with()
      .accountId(cashAccount.accountId)
      .build()
    api
      .debitAccountRequestCreate(request)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { loadingDisplayer.showLoading() }
      .doAfterTerminate { loadingDisplayer.hideLoading() }
      .subscribe({ response ->
        if (response.success) {
          // A successful response must carry a non-null request, whose own requirement list starts
          // the requirement loop.
          satisfyRequestRequirements(response.request!!, response.request!!.requirements, cashAccount)
        } else {
          toaster.showShortErrorToast(R.string.cash_unable_to_submit_debit_request)
          // On failure the back stack is replaced by this account's overview screen.
          exitToAccountScreen(cashAccount)
        }
      }, {
        networkErrorToaster.showErrorMessage(it, R.string.cash_unable_to_submit_debit_request)
        exitToAccountScreen(cashAccount)
      })
  }

  /**
   * The anonymous listener forwards the step's callbacks to cashAccountChosen and
   * exitToLaunchScreen.
   */
  private fun goToDebitAccountSelectScreen(cashAccountOverviews: CashAccountOverviews) {
    navigator.goTo(
      DebitAccountSelectStep(object : DebitAccountSelectStepListeners {
        override fun successCallBack(
          debitAccountSelectStep: DebitAccountSelectStep,
          cashAccount: AbstractAccountOverview.CashAccountOverview
        ) {
          cashAccountChosen(debitAccountSelectStep, cashAccount)
        }

        override fun exitFlow() {
          exitToLaunchScreen()
        }
      }, cashAccountOverviews.accounts)
    )
  }

  /**
   * The step is remembered for changeSelectedAccount and also serves as the loading displayer, so
   * progress shows over the list.
   */
  fun cashAccountChosen(
    accountSelectionStep: DebitAccountSelectStep,
    cashAccount: AbstractAccountOverview.CashAccountOverview
  ) {
    this.accountSelectionStep = accountSelectionStep
    createDebitRequestForAccount(accountSelectionStep, cashAccount)
  }

  private fun satisfyRequestRequirements(
    request: DebitAccountRequest,
    requirements: List<DebitAccountRequestRequirement>,
    selectedCashAccount: AbstractAccountOverview.CashAccountOverview
  ) {
    // Only the first unmet requirement is acted on; the rest are reached through revalidation. For
    // example, with MFA and agreements both unmet, MFA setup opens first; if revalidation then
    // reports only agreements unmet, the review step follows.
    val unmetRequirements = requirements.filter { !it.satisfied }
    // An empty list, or one where every requirement is satisfied, is reported as a soft error and
    // sends the user to the upgrade blocker.
    if (unmetRequirements.isEmpty()) {
      handleRequestRequirementNotFound()
      return
    }
    // The visitor picks a handler by requirement subtype; subtypes without a dedicated override
    // land in visitDefault.
    unmetRequirements[0].visit(
      object : DebitAccountRequestRequirementVisitor<Unit> {
        override fun visit(requirement: DebitAgreementsDebitAccountRequestRequirement) {
          // The review step receives this journey along with the request, account and
          // acknowledgment groups; any SMS MFA entries are dropped from history first.
          navigateWithTaskCleanupReWriter(
            DebitReviewStep(
              this@DebitActivationJourney,
              request,
              selectedCashAccount,
              requirement.acknowledgmentGroups
            )
          )
        }

        override fun visit(requirement: DebitCardOrderDebitAccountRequestRequirement) {
          // A debit card order requirement throws here rather than navigating.
          throw IllegalStateException("Ordering debit card step requirement not expected since resolving experiment")
        }

        override fun visit(requirement: MfaDebitAccountRequestRequirement) {
          handleMfaRequirement(request, selectedCashAccount, requirement)
        }

        override fun visit(requirement: AccountOwnerInformationDebitAccountRequestRequirement) {
          handleConfirmOwnerInfoRequirement(request, selectedCashAccount, requirement)
        }

        override fun visitDefault(requirement: DebitAccountRequestRequirement) {
          handleUnrecognizedRequestRequirement()
        }
      }
    )
  }

  private fun handleRequestRequirementNotFound() {
    errorReporter.reportSoftError(
      IllegalStateException(
        "Expecting DebitAgreementsDebitAccountRequestRequirement in requirements: %s".format(
          DebitAccountRequestRequirement::class.java.simpleName
        )
      ),
      "DebitFlow:handleRequestRequirementNotFound"
    )
    navigateToSoftAppUpgradeBlockerScreen()
  }

  private fun handleUnrecognizedRequestRequirement() {
    errorReporter.reportSoftError(
      IllegalStateException("Unrecognized DebitAccountRequestRequirement"),
      "DebitFlow:handleUnrecognizedRequestRequirement"
    )
    navigateToSoftAppUpgradeBlockerScreen()
  }

  /**
   * Asks the API to validate the request by id and feeds the returned requirements back into
   * satisfyRequestRequirements, which closes the loop. Callers here ignore the returned
   * Disposable.
   */
  private fun updateDebitAccountRequestRequirements(
    request: DebitAccountRequest,
    selectedCashAccount: AbstractAccountOverview.CashAccountOverview,
    loadingDisplayer: LoadingStateDisplayer
  ): Disposable {
    return api
      .debitAccountRequestValidate(request.id)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { loadingDisplayer.showLoading() }
      .doAfterTerminate { loadingDisplayer.hideLoading() }
      .subscribe({ response ->
        if (response.success) {
          // The original request object is kept, but the requirement list comes from the
          // validation response.
          satisfyRequestRequirements(request, response.requirements, selectedCashAccount)
        } else {
          toaster.showShortErrorToast(R.string.cash_unable_to_load_debit_requirements)
          exitToAccountScreen(selectedCashAccount)
        }
      }, {
        networkErrorToaster.showErrorMessage(it, R.string.cash_unable_to_load_debit_requirements)
        exitToAccountScreen(selectedCashAccount)
      })
  }

  private fun handleMfaRequirement(
    request: DebitAccountRequest,
    selectedCashAccount: AbstractAccountOverview.CashAccountOverview,
    requirement: MfaDebitAccountRequestRequirement
  ) {
    // The phone number is prefilled from the requirement. Any MFA result triggers revalidation
    // with the journey's own loading displayer; the result value is not inspected.
    navigator.goTo(
      mfaSetupPortal.createMfaSetupSmsNavigable(
        MfaSetupArgs(
          context = MfaSetupContext(
            metricsName = "fast-cash",
            prefillPhoneNumber = requirement.verifiedPhoneNumber
          ),
          onResult = {
            updateDebitAccountRequestRequirements(
              request,
              selectedCashAccount,
              loadingStateDisplayer
            )
          }
        )
      )
    )
  }

  private fun handleConfirmOwnerInfoRequirement(
    request: DebitAccountRequest,
    selectedCashAccount: AbstractAccountOverview.CashAccountOverview,
    requirement: AccountOwnerInformationDebitAccountRequestRequirement
  ) {
    // On success, revalidation shows its progress on the confirmation screen's own view; exitFlow
    // ends the journey.
    val listeners = object : ConfirmOwnerInformationScreenListeners {
      override fun successCallBack(loadableView: LoadableView<LoadingLayout>) {
        updateDebitAccountRequestRequirements(
          request,
          selectedCashAccount,
          getLoadingDisplayer(loadableView)
        )
      }

      override fun exitFlow() {
        exitToLaunchScreen()
      }
    }
    navigateWithTaskCleanupReWriter(
      ConfirmOwnerInformationScreen(
        cashAccount = selectedCashAccount,
        debitAccountRequestId = request.id,
        accountOwnerInformation = requirement.accountOwnerInformation!!,
        screenListeners = listeners
      )
    )
  }

  fun agreeToTerms(
    cashAccount: AbstractAccountOverview.CashAccountOverview,
    requestState: DebitAccountStatus
  ) {
    // For Pass, the status is cast to SuccessfulDebitAccountStatus and history is cleared down to
    // the success screen, whose action opens the account screen. SoftFail, HardFail and Processing
    // start identity verification with launchScreen. Unknown reports a soft error and opens the
    // upgrade blocker.
    when (requestState.toIdvOutcome()) {
      is IdvOutcome.Pass -> {
        clearHistoryUntilLaunchScreenAndGoTo(
          DebitSuccessScreen(
            debitSuccessScreenViewModelFactory.forAccountOpened(
              requestState as SuccessfulDebitAccountStatus,
              cashAccount.currentRate,
              { exitToAccountScreen(cashAccount) }
            )
          )
        )
      }
      is IdvOutcome.SoftFail, is IdvOutcome.HardFail, is IdvOutcome.Processing -> {
        cashPortal.startIdvFlow(
          cashAccount,
          requestState,
          IdentityVerificationScenario.EXISTING_CASH_ACCOUNT_DEBIT_UPGRADE,
          launchScreen
        )
      }
      is IdvOutcome.Unknown -> {
        errorReporter.reportSoftError(
          IllegalStateException("Unexpected state for Debit Account Status $(simpleStatus.status)"),
          "DebitFlowAgreeToTerms:agreeToTerms"
        )
        navigateToSoftAppUpgradeBlockerScreen()
      }
    }
  }

  /**
   * Leaving the flow is delegated to the exitJourney callback supplied at construction.
   */
  private fun exitToLaunchScreen() {
    exitJourney()
  }

  /**
   * Clears the whole history and pushes the overview screen for this account with a crossfade. The
   * lambda returns the pushed event as the navigation target.
   */
  internal fun exitToAccountScreen(cashAccount: AbstractAccountOverview.CashAccountOverview) {
    navigator.navigate { history ->
      history.clear()
      val screenToPush =
        accountOverviewNavigator
          .getScreenToNavigateTo(cashAccount, null, navigator)
      history.push(NavigationEvent(screenToPush, CrossfadeTransition()))
      history.peek()!!
    }
  }

  /**
   * Removes only entries whose class simple name is exactly the SMS MFA journey's name, then
   * pushes the next screen as a forward GO, so going back skips MFA setup.
   */
  fun navigateWithTaskCleanupReWriter(nextScreen: NavigableCompat) {
    navigator.navigate({ deque ->
      // Drop any MfaSetupSmsJourney entries before pushing the next screen.
      deque.removeAll {
        it.javaClass.simpleName == "MfaSetupSmsJourney"
      }
      deque.push(nextScreen)
    }, NavigationType.GO, Direction.FORWARD)
  }

  /**
   * After the clear, the success screen is the only history entry, so back cannot return into the
   * flow.
   */
  internal fun clearHistoryUntilLaunchScreenAndGoTo(successScreen: DebitSuccessScreen) {
    navigator.navigate { history ->
      history.clear()
      history.push(NavigationEvent(successScreen, CrossfadeTransition()))
      history.peek()!!
    }
  }

  /**
   * Requires cashAccountChosen to have run; on the single-account path the !! throws.
   */
  fun changeSelectedAccount() {
    navigator.goBackTo(accountSelectionStep!!)
  }

  /**
   * Replaces history with the dashboard and then pushes the blocker step; every unexpected
   * requirement or status ends here.
   */
  fun navigateToSoftAppUpgradeBlockerScreen() {
    navigatorWrapper.replaceHistoryWithDashboardAndGoTo(
      softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep("https://www.app-home.example/")
    )
  }

  /**
   * Adapts the confirmation screen's loadable view: transparent loading on show, and both loading
   * and error states cleared on hide.
   */
  private fun getLoadingDisplayer(loadableView: LoadableView<LoadingLayout>) =
    object : LoadingStateDisplayer {
      override fun showLoading() = with(loadableView) { showTransparentLoading() }
      override fun hideLoading() = with(loadableView) { hideLoadingAndErrorStates() }
    }
}
