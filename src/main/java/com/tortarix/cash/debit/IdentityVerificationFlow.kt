/*
 * Drives the identity-verification flow for a cash account's debit upgrade. It first maps a debit
 * account status to an outcome and shows a success screen, a blocker screen or the photo-capture
 * menu. From the menu it steps through ID type choice, instructions, front and back photo capture,
 * and confirmation. Each screen gets this flow and a step value, and calls back into the public
 * step methods; each method builds the next step from the current one and passes it to
 * goToNextScreen. The account id, account data, soft-fail attempt number and photo callback are
 * state shared across these calls. Success and exit paths read the account data that a secondary
 * constructor supplies, while the photo-only entry needs the callback that confirmPhotoCaptured
 * invokes.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.net.Uri

import com.tortarix.Mockable
import com.tortarix.account.AccountOverviewNavigator
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.Authenticator
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.debit.IdentityVerificationFlowStep.AcknowledgedPhotoInstructions
import com.tortarix.cash.debit.IdentityVerificationFlowStep.BackPhotoCaptured
import com.tortarix.cash.debit.IdentityVerificationFlowStep.FrontPhotoCaptured
import com.tortarix.cash.debit.IdentityVerificationFlowStep.SelectedIdImageType
import com.tortarix.cash.debit.IdentityVerificationFlowStep.SubmittedRequestAndSoftFailedVerification
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.Screen
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.DebitAccountIdImageType
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.DebitAccountStatus.SuccessfulDebitAccountStatus
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.IdentityVerificationScenario
import com.tortarix.navigation.IdentityVerificationScenario.EXISTING_CASH_ACCOUNT_DEBIT_UPGRADE
import com.tortarix.navigation.IdentityVerificationScenario.EXISTING_DEBIT_ACCOUNT_SECURITY_RESTRICTIONS
import com.tortarix.navigation.IdentityVerificationScenario.PENDING_DEBITED_CASH_ACCOUNT
import com.tortarix.navigation.IdentityVerificationScenario.PHOTO_CAPTURE_ONLY
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster

import io.reactivex.android.schedulers.AndroidSchedulers

import java.math.BigDecimal

import javax.inject.Inject

/**
 * The primary constructor leaves all account fields null, so success, exit and cancel paths need
 * one of the secondary constructors. idvScenario picks the branch in every scenario-dependent
 * method.
 */
@Mockable
class IdentityVerificationFlow internal constructor(
  val idvScenario: IdentityVerificationScenario,
  private val launchScreen: NavigableCompat
) {

  @Inject
  lateinit var context: Context

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var dashboardPortal: DashboardPortal

  @Inject
  lateinit var cashPortal: CashPortal

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var accountOverviewNavigator: AccountOverviewNavigator

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var authenticator: Authenticator

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var debitSuccessScreenViewModelFactory: DebitSuccessScreenViewModelFactory

  /**
   * Read with !! in accountScreen and cancelDebitAccountRequest, so those paths throw
   * NullPointerException if no secondary constructor set it. It is passed to the confirmation
   * screen as-is.
   */
  private var selectedCashAccountId: String? = null
  /**
   * Each secondary constructor sets only one of this and cashAccountOverview. accountScreen and
   * the APY lookup choose their source by which one is non-null.
   */
  private var cashAccountDetails: CashAccountDetails? = null
  private var cashAccountOverview: AbstractAccountOverview.CashAccountOverview? = null
  /**
   * Set only by startIdvFlowForImageOnly. In other flows it stays null, and confirmPhotoCaptured
   * then only navigates.
   */
  private var identityPhotoConfirmedCallback: CashPortal.IdentityPhotoConfirmedCallback? = null
  /**
   * Stays 0 until a soft-fail status records its attempt. Passed to the confirmation screen.
   */
  private var attemptNumber: Int = 0

  init {
    // The init block runs before the secondary constructors' bodies, so injection happens first.
    // If injector() returns null, nothing is injected, and the first read of any lateinit field
    // throws UninitializedPropertyAccessException.
    CashComponentProvider.injector()?.inject(this)
  }

  internal constructor(
    cashAccountDetails: CashAccountDetails,
    idvScenario: IdentityVerificationScenario,
    launchScreen: NavigableCompat
  ) : this(idvScenario, launchScreen) {
    this.cashAccountDetails = cashAccountDetails
    this.selectedCashAccountId = cashAccountDetails.accountId
  }

  internal constructor(
    cashAccountOverview: AbstractAccountOverview.CashAccountOverview,
    idvScenario: IdentityVerificationScenario,
    launchScreen: NavigableCompat
  ) : this(idvScenario, launchScreen) {
    this.cashAccountOverview = cashAccountOverview
    this.selectedCashAccountId = cashAccountOverview.accountId
  }

  /**
   * A soft fail opens the verification menu for the returned debit account id. History is cleared
   * back to the launch screen with GO. All other outcomes go through handleDebitAccountStatus's
   * shared handling.
   */
  fun startIdvFlow(debitAccountStatus: DebitAccountStatus) {
    handleDebitAccountStatus(debitAccountStatus) { idvOutcome ->
      goToNextScreen(
          SubmittedRequestAndSoftFailedVerification(
              debitAccountId = idvOutcome.debitAccountId,
          )
      ) {
        navigatorWrapper.clearHistoryUntilScreenAndGoTo(launchScreen, it, NavigationType.GO)
      }
    }
  }

  /**
   * Skips any status check and opens the menu with a null debit account id. That null is carried
   * through every later step to the confirmation screen.
   */
  fun startIdvFlowForImageOnly(callback: CashPortal.IdentityPhotoConfirmedCallback) {
    identityPhotoConfirmedCallback = callback
    goToNextScreen(
        SubmittedRequestAndSoftFailedVerification(
            debitAccountId = null,
        )
    ) {
      navigatorWrapper.clearHistoryUntilScreenAndGoTo(launchScreen, it, NavigationType.GO)
    }
  }

  fun confirmPhotoCaptured(
    idImageType: DebitAccountIdImageType,
    frontPhotoUri: Uri,
    backPhotoUri: Uri
  ) {
    // Returns to the launch screen first, then hands the ID type and both photo URIs to the stored
    // callback, if any.
    navigatorWrapper.goBackTo(launchScreen)
    identityPhotoConfirmedCallback?.onIdentityPhotoConfirmed(idImageType, frontPhotoUri, backPhotoUri)
  }

  /**
   * Unlike startIdvFlow, a soft fail here shows a blocker. Its retry action reopens the menu by a
   * plain push, and its other action exits to the account screen.
   */
  fun resubmittedRequest(debitAccountStatus: DebitAccountStatus) {
    handleDebitAccountStatus(debitAccountStatus) { idvOutcome ->
      clearHistoryUntilLaunchScreenAndGoTo(
          DebitBlockerStep(
              DebitBlockerModel.SoftFail(idvOutcome.title, idvOutcome.message,
                  { goToNextScreen(SubmittedRequestAndSoftFailedVerification(idvOutcome.debitAccountId)) },
                  { this.exitToAccountScreen() }
              )
          )
      )
    }
  }

  private fun handleDebitAccountStatus(
    debitAccountStatus: DebitAccountStatus,
    handleSoftFail: (idvOutcome: IdvOutcome.SoftFail) -> Unit
  ) {
    // Every status is reduced to one of five outcomes; only a soft fail is left to the caller's
    // lambda.
    val simpleStatus = debitAccountStatus.toIdvOutcome()
    when (simpleStatus) {
      is IdvOutcome.Pass -> {
        // The overview's rate is preferred. Otherwise the details' rate is forced by !!, so a flow
        // with neither rate throws here.
        val apy = cashAccountOverview?.currentRate ?: cashAccountDetails?.currentRate !!
        // The cast assumes a Pass outcome always comes from a SuccessfulDebitAccountStatus; any
        // other status type would throw ClassCastException.
        clearHistoryUntilLaunchScreenAndGoTo(
            DebitSuccessScreen(getCashSuccessModel(debitAccountStatus as SuccessfulDebitAccountStatus, apy) { this.exitToAccountScreen() })
        )
      }
      is IdvOutcome.SoftFail -> {
        // Recorded before the handler runs, so a later confirmation screen gets this attempt
        // number.
        attemptNumber = simpleStatus.attempt
        handleSoftFail(simpleStatus)
      }
      is IdvOutcome.HardFail -> handleHardIdvFailure(simpleStatus)
      is IdvOutcome.Processing -> handleIdvProcessing(simpleStatus)
      is IdvOutcome.Unknown -> {
        // Unexpected statuses are reported as soft errors rather than thrown. The user then sees a
        // generic blocker whose action returns to the dashboard root.
        errorReporter.reportSoftError(
            IllegalStateException("Unexpected state for Debit Account Status $(simpleStatus.status)"),
            "IdentityVerificationFlow:DebitAccountStatus:Unknown"
        )
        clearHistoryUntilLaunchScreenAndGoTo(
            DebitBlockerStep(DebitBlockerModel.Unknown(context.getString(R.string.cash_debit_status_unknown_body), this::goToGlobalDashboard))
        )
      }
    }
  }

  private fun handleIdvProcessing(simpleStatus: IdvOutcome.Processing) {
    // Existing accounts get a blocker that exits to the account screen. A pending prefunded
    // account gets one that goes to the dashboard root.
    when (idvScenario) {
      EXISTING_DEBIT_ACCOUNT_SECURITY_RESTRICTIONS,
      EXISTING_CASH_ACCOUNT_DEBIT_UPGRADE -> {
        simpleStatus.title
        clearHistoryUntilLaunchScreenAndGoTo(
            DebitBlockerStep(DebitBlockerModel.Processing(simpleStatus.title, simpleStatus.message, this::exitToAccountScreen))
        )
      }
      PENDING_DEBITED_CASH_ACCOUNT -> {
        clearHistoryUntilLaunchScreenAndGoTo(
            DebitBlockerStep(DebitBlockerModel.ProcessingPrefunded(simpleStatus.message, this::goToGlobalDashboard))
        )
      }
      // Photo-only flows never reach status handling, so this scenario is treated as an illegal
      // state.
      PHOTO_CAPTURE_ONLY -> throw IllegalStateException("handleIdvProcessing should not be called in this PHOTO_CAPTURE_ONLY scenario")
    }
  }

  private fun handleHardIdvFailure(simpleStatus: IdvOutcome.HardFail) {
    when (idvScenario) {
      EXISTING_DEBIT_ACCOUNT_SECURITY_RESTRICTIONS,
      EXISTING_CASH_ACCOUNT_DEBIT_UPGRADE -> {
        // The step is created first so the final model's action can refer to it
        val step = DebitBlockerStep(DebitBlockerModel.HardFail(simpleStatus.title, simpleStatus.message, {}))
        // Replaces the placeholder model, whose empty action is discarded. If the upgrade is
        // cancellable, the action cancels the request with this step's view showing loading;
        // otherwise it exits to the account screen.
        step.model = DebitBlockerModel.HardFail(simpleStatus.title, simpleStatus.message) {
          if (simpleStatus.isUpgradeCancellable) {
            cancelDebitAccountRequest(step)
          } else {
            exitToAccountScreen()
          }
        }
        clearHistoryUntilLaunchScreenAndGoTo(
            step
        )
      }
      PENDING_DEBITED_CASH_ACCOUNT -> {
        clearHistoryUntilLaunchScreenAndGoTo(
            DebitBlockerStep(DebitBlockerModel.HardFailPrefunded(simpleStatus.message, this::goToGlobalDashboard))
        )
      }
      PHOTO_CAPTURE_ONLY -> throw IllegalStateException("handleHardIdvFailure should not be called in this PHOTO_CAPTURE_ONLY scenario")
    }
  }

  /**
   * The default pushes the new screen with navigator.goTo. Callers pass their own lambda to clear
   * history back to the launch screen or to go back instead.
   */
  private fun goToNextScreen(
    step: IdentityVerificationFlowStep,
    navigationLogic: (Screen<*>) -> Unit = {navigator.goTo(it)}
  ) {
    // Both AcknowledgedPhotoInstructions and FrontPhotoCaptured open the capture screen; only the
    // step value passed differs.
    when (step) {
      is SubmittedRequestAndSoftFailedVerification ->
        navigationLogic(DebitIdentityVerificationMenuScreen(this, step))
      is SelectedIdImageType ->
        navigationLogic(DebitPhotoInstructionsScreen(this, step))
      is AcknowledgedPhotoInstructions ->
        navigationLogic(DebitIdentityPhotoCaptureScreen(this, step))
      is FrontPhotoCaptured ->
        navigationLogic(DebitIdentityPhotoCaptureScreen(this, step))
      is BackPhotoCaptured ->
        navigationLogic(
            DebitPhotoConfirmationScreen(
                this, selectedCashAccountId, step.debitAccountId, step.idImageType, step.frontContentUri,
                step.backContentUri, attemptNumber
            )
        )
    }
  }

  fun selectedIdImageType(
    currentStep: SubmittedRequestAndSoftFailedVerification,
    idImageType: DebitAccountIdImageType
  ) {
    // debitAccountId is carried forward unchanged at every step, together with the chosen image
    // type once it is selected.
    goToNextScreen(SelectedIdImageType(currentStep.debitAccountId, idImageType))
  }

  fun acknowledgedInstructions(currentStep: SelectedIdImageType) {
    goToNextScreen(AcknowledgedPhotoInstructions(currentStep.debitAccountId, currentStep.idImageType))
  }

  fun frontPhotoCaptured(currentStep: AcknowledgedPhotoInstructions, photoUri: Uri) {
    opsMetricsPublisher.publishEvent("idv-flow", "front-photo-captured")
    // The front photo URI is kept in the step and later copied into BackPhotoCaptured alongside
    // the back URI.
    goToNextScreen(FrontPhotoCaptured(currentStep.debitAccountId, currentStep.idImageType, photoUri))
  }

  fun retakeFrontPhoto(debitAccountId: String?, idImageType: DebitAccountIdImageType) {
    goToNextScreen(AcknowledgedPhotoInstructions(debitAccountId, idImageType)) {
      // Navigates with goBackToUntilScreen anchored on the instructions screen class, instead of
      // pushing another capture screen on top.
      navigatorWrapper.goBackToUntilScreen(DebitPhotoInstructionsScreen::class, it)
    }
  }

  fun backPhotoCaptured(currentStep: FrontPhotoCaptured, backPhotoUri: Uri) {
    opsMetricsPublisher.publishEvent("idv-flow", "back-photo-captured")
    goToNextScreen(BackPhotoCaptured(currentStep.debitAccountId, currentStep.idImageType, currentStep.frontContentUri, backPhotoUri))
  }

  /**
   * History is replaced with the dashboard before the account screen is shown.
   */
  fun exitToAccountScreen() = navigatorWrapper.replaceHistoryWithDashboardAndGoTo(accountScreen)

  fun goToGlobalDashboard() = navigatorWrapper.goBackToDashboardRoot()

  private val accountScreen: NavigableCompat
    get() {
      // Without an overview, it falls back to the detail screen for the stored id, which !!
      // requires to be set.
      return if (cashAccountOverview == null) {
        cashPortal.getCashAccountDetailScreen(selectedCashAccountId !!)
      } else {
        accountOverviewNavigator.getScreenToNavigateTo(cashAccountOverview as AbstractAccountOverview, null, navigator)
      }
    }

  private fun clearHistoryUntilLaunchScreenAndGoTo(finalScreen: NavigableCompat) {
    // Result and blocker screens use SHOW, while the menu entry points pass GO.
    navigatorWrapper.clearHistoryUntilScreenAndGoTo(launchScreen, finalScreen, NavigationType.SHOW)
  }

  private fun getCashSuccessModel(
    debitAccountStatus: SuccessfulDebitAccountStatus,
    currentApy: BigDecimal,
    primaryAction: () -> Unit
  ): CashSuccessModel {
    // Lifting security restrictions ignores the status and APY. Both account-opening scenarios
    // build the model from them.
    return when (idvScenario) {
      EXISTING_DEBIT_ACCOUNT_SECURITY_RESTRICTIONS -> debitSuccessScreenViewModelFactory.forSecurityRestrictionsLifted(primaryAction)
      EXISTING_CASH_ACCOUNT_DEBIT_UPGRADE,
      PENDING_DEBITED_CASH_ACCOUNT -> debitSuccessScreenViewModelFactory.forAccountOpened(debitAccountStatus, currentApy, primaryAction)
      // Photo-only flows have no status to report, so a success model is an illegal state here.
      PHOTO_CAPTURE_ONLY -> throw IllegalStateException("getCashSuccessModel should not be called in this PHOTO_CAPTURE_ONLY scenario")
    }
  }

  internal fun cancelDebitAccountRequest(step: DebitBlockerStep) {
    // Results are observed on the main thread. Loading shows on subscribe and hides on terminate,
    // after success or error. A response with success false shows a toast and stays on the
    // blocker, and a network error goes to the network error toaster.
    api.cancelDebitAccountUpgrade(
        selectedCashAccountId!!
    ).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { step.view?.showLoading() }
        .doOnTerminate { step.view?.hideLoading() }
        .subscribe(
            { response ->
              if (response.success) {
                exitToAccountScreen()
              } else {
                toaster.showShortErrorToast(R.string.cash_unable_to_cancel_account_request)
              }
            },
            {
              networkErrorToaster.showErrorMessage(it, R.string.cash_unable_to_cancel_account_request)
            }
        )
  }
}
