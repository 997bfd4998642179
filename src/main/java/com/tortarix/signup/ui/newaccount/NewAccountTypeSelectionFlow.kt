/*
 * Runs the logged-in flow for adding another account. It builds the screens for choosing
 * investing, retirement, cash or bond-ladder accounts and sends the chosen options through
 * optional joint-access intro screens. Most choices end in openAccountForSubtype, which does one
 * of three things: starts a debit upgrade, shows an app-upgrade blocker, or creates an account
 * request on the caller's coroutine scope and passes the response to continueApplicationFor. All
 * entry points share the mutable fields here. launchNavigable must be set, either by a screen
 * getter or by startWithAccountType, before a request succeeds, because the later steps
 * dereference it with !!.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.Mockable
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.api.ApiResult
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.networkErrorThrowable
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CashAccountEligibility
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.model.account.toShowAccountTypeOption
import com.tortarix.model.external.isEligibleForDebitUpgrade
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.ui.newaccount.LoggedInAccountOwnerSelectScreen.AccountBaseType
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroAnalytics
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroAverageYieldStep
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroResult
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderIntroStepFactory
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroResult
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroStepFactory
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroResult
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroStepFactory
import com.tortarix.signup.ui.newaccount.jointaccessintro.SupportedJointInvestingIntroAccountType
import com.tortarix.signup.ui.newaccount.utils.getWebAccountOpeningUrl
import com.tortarix.toaster.Toaster
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext
import com.tortarix.ui.signup.AccountRequestCreator
import com.tortarix.views.LoadingStateDisplayer
import java.util.concurrent.ArrayBlockingQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
open class NewAccountTypeSelectionFlow @Inject constructor(
  private val navigator: Navigator,
  private val cashPortal: CashPortal,
  private val toaster: Toaster,
  private val appGlobalConfig: AppGlobalConfig,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val accountRequestCreator: AccountRequestCreator,
  private val networkErrorToaster: NetworkErrorToaster,
  private val signUpPortal: SignUpPortal,
  private val softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory,
  private val jointAccessCashIntroStepFactory: JointAccessCashIntroStepFactory,
  private val jointAccessInvestingIntroStepFactory: JointAccessInvestingIntroStepFactory,
  private val loggedInAccountOwnerSelectScreenFactory: LoggedInAccountOwnerSelectScreenFactory,
  private val bondLadderIntroStepFactory: BondLadderIntroStepFactory,
  private val laboratory: Laboratory,
  private val activityAccess: ActivityAccess,
  private val metricsPublisherFactory: ProductMetricsPublisherFactory,
) {
  /**
   * The first screen built by any getter is stored here and never replaced by later getters. It is
   * handed on as the launch point for the debit flow and for NewAccountContext.
   */
  var launchNavigable: NavigableCompat? = null
  /**
   * Only startWithAccountType sets this, and its name goes into the request.
   * continueApplicationFor instead takes the flavor from the response.
   */
  var managedAccountFlavor: ManagedPortfolioFlavor? = null
  /**
   * Starts as every subtype except ENUM_DEFAULT_VALUE and decides which categories the invest-type
   * screen offers.
   */
  var allowedAccountSubtypes: List<AccountSubtype> = AccountSubtype.values().filter { it != AccountSubtype.ENUM_DEFAULT_VALUE }
    set(value) {
      // Empty lists are ignored, so assigning emptyList() keeps the previous value and the invest
      // screen always gets at least one subtype.
      if (value.isNotEmpty()) {
        field = value
      }
    }
  /**
   * Starts true, and startWithAccountType sets it to false when it opens one subtype directly.
   */
  var isAddon: Boolean = true
  /**
   * This capacity-one queue acts as an in-flight guard. offer succeeds only while the queue is
   * empty, so a second tap during a pending request is dropped. Every exit path of a request
   * clears it.
   */
  var accountRequestBlockingQueue = ArrayBlockingQueue<AccountSubtype>(1)

  /**
   * Pushes the cash owner-select screen, which becomes launchNavigable if none is set yet.
   */
  fun startCash() {
    navigator.goTo(getCashSignupScreen())
  }

  /**
   * Skips every selection screen and opens the given subtype at once. It passes no eligibility and
   * no loading displayer, so the debit-upgrade branch cannot run and no spinner is shown.
   */
  fun startWithAccountType(
    launchNavigable: NavigableCompat,
    coroutineScope: CoroutineScope,
    accountSubtype: AccountSubtype,
    pageNameForMetrics: String,
    pageCategoryForMetrics: String,
    stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE,
    managedAccountFlavor: ManagedPortfolioFlavor? = null,
  ) {
    // Unlike the screen getters, this overwrites any earlier launch point.
    this.launchNavigable = launchNavigable
    isAddon = false
    this.managedAccountFlavor = managedAccountFlavor
    openAccountForSubtype(coroutineScope,
      accountSubtype,
      null,
      null,
      pageNameForMetrics,
      pageCategoryForMetrics,
      stitchedOnboardingIntention)
  }

  fun getSelectInvestCategoryScreen(): NavigableCompat {
    // The offered categories come from allowedAccountSubtypes mapped to ShowAccountTypeOptions,
    // and a tap goes on to onInvestTypeSelected.
    val screen = LoggedInAccountInvestTypeScreen(allowedShowAccountTypeOptions = getShowAccountTypeOptions(allowedAccountSubtypes)) { showAccountTypeOptionsForCallback ->
      onInvestTypeSelected(showAccountTypeOptionsForCallback)
    }
    // This first-screen-wins rule is shared by every getter, so the first screen the user reached
    // stays the launch point.
    if (this.launchNavigable == null) {
      launchNavigable = screen
    }
    return screen
  }

  /**
   * For [CASH] add on for an existing account.
   */
  fun getCashSignupScreen(): NavigableCompat {
    // The callback receives the subtype, cash eligibility, loading displayer, metrics page name
    // and category, and onboarding intention. The lambda's receiver is passed on as the coroutine
    // scope.
    val screen = loggedInAccountOwnerSelectScreenFactory.create(AccountBaseType.CASH) { accountSubtype, cashAccountEligibility, loadingStateDisplayer, page, pageCategory, soi ->
      when (accountSubtype) {
        // Joint cash first shows the joint-access intro. Exit pops back, and Acknowledge opens the
        // account with the intro's own scope and loading displayer instead of the owner screen's.
        AccountSubtype.JOINT_CASH -> {
          navigator.goTo(
            jointAccessCashIntroStepFactory.create { result ->
              when (result) {
                is JointAccessCashIntroResult.Exit -> navigator.goBack()
                is JointAccessCashIntroResult.Acknowledge -> {
                  openAccountForSubtype(result.coroutineScope, accountSubtype, cashAccountEligibility, result.loadingStateDisplayer, page, pageCategory, soi)
                }
              }
            }
          )
        }
        else -> {
          openAccountForSubtype(this, accountSubtype, cashAccountEligibility, loadingStateDisplayer, page, pageCategory, soi)
        }
      }
    }
    if (this.launchNavigable == null) {
      launchNavigable = screen
    }
    return screen
  }

  /**
   * For [INVESTMENT] add on for an existing account.
   */
  private fun onInvestTypeSelected(showAccountTypeOptions: ShowAccountTypeOptions) {
    // Plain investing is never treated as a bond portfolio, so joint investing shows the
    // automated-index intro.
    navigator.goTo(getScreenForOnInvestTypeSelected(showAccountTypeOptions, false))
  }

  fun getScreenForBondLadderSelected(): NavigableCompat {
    // Exit from the intro goes through the activity's back press rather than the navigator.
    // Continue pushes an owner-select screen for bond ladders, and ClickAverageYield pushes a
    // detail step.
    val screen = bondLadderIntroStepFactory.createBondLadderIntroStep(
      onResult = { result ->
        when (result) {
          is BondLadderIntroResult.Exit -> activityAccess.onActivity { it.onBackPressed() }
          is BondLadderIntroResult.Continue -> {
            val ownerSelectScreen = loggedInAccountOwnerSelectScreenFactory.create(AccountBaseType.BOND_LADDER) { accountSubtype, cashAccountEligibility, loadingStateDisplayer, pageNameForMetrics, pageCategoryForMetrics, stitchedOnboardingIntention ->
              if ((laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) ||
                  laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_INTRO_SCREEN_DEVICE)) && accountSubtype == AccountSubtype.JOINT_BOND_LADDER
              ) {
                navigator.goTo(jointAccessInvestingIntroStepFactory.create(SupportedJointInvestingIntroAccountType.JOINT_BOND_LADDER) { result ->
                  when (result) {
                    is JointAccessInvestingIntroResult.Exit -> navigator.goBack()
                    is JointAccessInvestingIntroResult.Acknowledge -> {
                      openAccountForSubtype(result.coroutineScope, accountSubtype, cashAccountEligibility, result.loadingStateDisplayer, pageNameForMetrics, pageCategoryForMetrics, stitchedOnboardingIntention)
                    }
                  }
                })
              } else {
                openAccountForSubtype(this, accountSubtype, cashAccountEligibility, loadingStateDisplayer, pageNameForMetrics, pageCategoryForMetrics, stitchedOnboardingIntention)
              }
            }
            navigator.goTo(ownerSelectScreen)
          }

          is BondLadderIntroResult.ClickAverageYield -> {
            // The detail step shows the gross yield, the advisory fee and the net yield taken from
            // the intro's result, and its back action just pops it.
            navigator.goTo(BondLadderIntroAverageYieldStep(
              goBack = { navigator.goBack() },
              averageYieldBeforeFee = result.grossAverageYield,
              advisoryFee = result.advisoryFee,
              averageYieldAfterFee = result.averageYield,
              analytics = BondLadderIntroAnalytics(
                productMetricsPublisherFactory = metricsPublisherFactory,
              )
            ))
          }
        }
      })
    if (launchNavigable == null) {
      launchNavigable = screen
    }
    return screen
  }

  /**
   * Only INVESTMENT and RETIREMENT are valid here. The flag chooses which joint-investing intro
   * variant appears for JOINT.
   */
  fun getScreenForOnInvestTypeSelected(showAccountTypeOptions: ShowAccountTypeOptions, isBondPortfolio: Boolean): NavigableCompat {
    val screen = when (showAccountTypeOptions) {
      ShowAccountTypeOptions.INVESTMENT ->
        loggedInAccountOwnerSelectScreenFactory.create(AccountBaseType.TAXABLE) { accountSubtype, cashAccountEligibility, loadingStateDisplayer, pageNameForMetrics, pageCategoryForMetrics, stitchedOnboardingIntention ->
          if ((laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) ||
              laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_INTRO_SCREEN_DEVICE)) && accountSubtype == AccountSubtype.JOINT
          ) {
            navigator.goTo(jointAccessInvestingIntroStepFactory.create(
              if (isBondPortfolio) SupportedJointInvestingIntroAccountType.JOINT_BOND_PORTFOLIO else SupportedJointInvestingIntroAccountType.JOINT_AUTOMATED_INDEX
            ) { result ->
              when (result) {
                is JointAccessInvestingIntroResult.Exit -> navigator.goBack()
                is JointAccessInvestingIntroResult.Acknowledge -> {
                  openAccountForSubtype(result.coroutineScope, accountSubtype, cashAccountEligibility, result.loadingStateDisplayer, pageNameForMetrics, pageCategoryForMetrics, stitchedOnboardingIntention)
                }
              }
            })
          } else {
            openAccountForSubtype(this, accountSubtype, cashAccountEligibility, loadingStateDisplayer, pageNameForMetrics, pageCategoryForMetrics, stitchedOnboardingIntention)
          }
        }

      // IRA choices always pass null eligibility, fixed metrics page names and intention NONE, so
      // they never take the debit path. Rollover opens a separate screen and creates no request.
      ShowAccountTypeOptions.RETIREMENT ->
        LoggedInAccountIraTypeSelectScreen(
          onIraTypeSelectedListener = { scope, iraTypeForCallback, loadingStateDisplayerForCallback ->
            openAccountForSubtype(
              scope,
              iraTypeForCallback,
              null,
              loadingStateDisplayerForCallback,
              "tofu-account-selection-ira",
              "signup-funnel",
              StitchedOnboardingIntention.NONE
            )
          },
          onRollover401kSelectedListener = {
            onRollover401k()
          })

      // Callers must not pass COLLEGE or CASH, because these throw rather than return a screen.
      ShowAccountTypeOptions.COLLEGE, ShowAccountTypeOptions.CASH -> throw IllegalStateException("COLLEGE or CASH is not expected in onInvestTypeSelect method in NewAccountTypeSelectionFlow")
    }

    if (this.launchNavigable == null) {
      launchNavigable = screen
    }
    return screen
  }

  /**
   * This is defined as a lambda property so that screen callbacks can call it directly, and the
   * label lets the early exits return from the lambda.
   */
  val openAccountForSubtype = openAccountForSubtype@{ scope: CoroutineScope, accountSubtype: AccountSubtype, cashAccountEligibility: CashAccountEligibility?, loadingStateDisplayer: LoadingStateDisplayer?, pageNameForMetrics: String, pageCategoryForMetrics: String, stitchedOnboardingIntention: StitchedOnboardingIntention ->

    // start the debit flow instead of account opening if eligible for a debit upgrade
    if (cashAccountEligibility?.isEligibleForDebitUpgrade() == true) {
      cashPortal.startDebitFlow(loadingStateDisplayer!!, launchNavigable!!)
      return@openAccountForSubtype
    }

    // offer returns false when a request already holds the slot, and in that case the selection is
    // ignored entirely.
    val hasBaseAccount = accountRequestBlockingQueue.offer(accountSubtype)
    if (hasBaseAccount) {
      // When the app cannot open new accounts, it logs the click with the subtype, shows an
      // upgrade blocker pointing at the web opening page for that subtype, and frees the slot.
      if (!appGlobalConfig.isNewAccountOpeningSupported) {
        opsMetricsPublisher.publishEventWithPayload(
          "nao",
          "account-type-screen",
          WebStandardPayload(
            "open-account",
            "click",
            mapOf(
              "account-subtype" to accountSubtype.name,
              "backward-compatibility-disabled" to "true"
            )
          )
        )
        navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(getWebAccountOpeningUrl(accountSubtype)))
        accountRequestBlockingQueue.clear()
        return@openAccountForSubtype
      }
      scope.launch {
        // The spinner is shown inside the coroutine, and on success it is not hidden here.
        loadingStateDisplayer?.showLoading()
        // Without eligibility the features list is empty, and continueApplicationFor then treats
        // the request as not cash-only.
        val cashFeatures = cashAccountEligibility?.cashFeatures ?: mutableListOf()
        val acctRequestRequest = CreateAccountRequestRequest(
          accountSubtype,
          cashFeatures,
          true,
          managedAccountFlavor?.name,
          true,
          stitchedOnboardingIntention = stitchedOnboardingIntention,
          appSupportsCafaResumption = true
        )
        accountRequestCreator.createAccountRequest(
          pageNameForMetrics,
          pageCategoryForMetrics,
          acctRequestRequest
        ).let { result ->
          if (result is ApiResult.Success) {
            // The slot is freed before moving on so the next screens can start a new request.
            accountRequestBlockingQueue.clear()
            continueApplicationFor(result.data, acctRequestRequest)
          } else if (result is ApiResult.Failure || result is ApiResult.NetworkError) {
            // On Failure or NetworkError the spinner is hidden, the slot is freed and an error
            // toast is built from the result's throwable.
            loadingStateDisplayer?.hideLoading()
            accountRequestBlockingQueue.clear()
            networkErrorToaster.showErrorMessage(
              result.networkErrorThrowable!!,
              com.tortarix.signup.R.string.signup_create_account_request_error
            )
          }
        }
      }.invokeOnCompletion { accountRequestBlockingQueue.clear() }
    }
  }

  /**
   * Builds the new-account context from the server's response rather than from the local
   * selection, then routes by the subtype the response returns.
   */
  private fun continueApplicationFor(createAccountRequestResponse: CreateAccountRequestResponse, acctRequestRequest: CreateAccountRequestRequest) {
    // This throws if no screen or start call has set a launch point.
    val launchNavigable = launchNavigable!!

    val accountSubtype = createAccountRequestResponse.accountRequest.subType
    val accountRequestId = createAccountRequestResponse.accountRequest.id
    // The flavor comes from the response's eligible portfolio flavor and falls back to CORE when
    // that is absent.
    val managedAccountFlavor = createAccountRequestResponse.accountRequest.eligiblePortfolioFlavor?.managedPortfolioFlavor ?: ManagedPortfolioFlavor.CORE
    val recommendedRiskScore = createAccountRequestResponse.accountRequest.recommendedRiskScore
    val persistContext = NewAccountPersistContext()
    // The request counts as cash-only when it carried cash features. For example, eligibility with
    // one feature makes this true, while a null eligibility makes it false.
    val isOpeningCashAccountOnly = acctRequestRequest.cashFeatures.isNotEmpty()
    // The response's intention replaces the one sent with the request, and it defaults to NONE
    // when the response has none.
    val stitchedOnboardingIntention = createAccountRequestResponse.accountRequest.stitchedOnboardingIntention ?: StitchedOnboardingIntention.NONE
    val newAccountContext = NewAccountContext(
      launchNavigable,
      accountSubtype,
      isOpeningCashAccountOnly,
      accountRequestId,
      riskScoreToDefaultInRiskSelection = recommendedRiskScore,
      accountRequest = createAccountRequestResponse.accountRequest,
      newAccountPersistContext = persistContext,
      managedPortfolioFlavor = managedAccountFlavor,
      stitchedOnboardingIntention = stitchedOnboardingIntention
    )
    // Subtypes in the first group continue in the sign-up portal together with the response's
    // validation result. Subtypes in the second group only get a short toast.
    when (accountSubtype) {
      AccountSubtype.PERSONAL,
      AccountSubtype.IRA_TRADITIONAL_NEW,
      AccountSubtype.IRA_ROTH_NEW,
      AccountSubtype.IRA_SEP_NEW,
      AccountSubtype.JOINT,
      AccountSubtype.JOINT_CASH,
      AccountSubtype.TRUST_CASH,
      AccountSubtype.PERSONAL_CASH,
      AccountSubtype.PERSONAL_BOND_LADDER,
      AccountSubtype.JOINT_BOND_LADDER,
      AccountSubtype.TRUST_BOND_LADDER,
      ->
        signUpPortal.handleNewAccountOpeningRequirement(newAccountContext, createAccountRequestResponse.validationResult)
      AccountSubtype.TRUST,
      AccountSubtype.IRA_ROLLOVER_NEW,
      AccountSubtype.COLLEGE,
      AccountSubtype.CORPORATE_TAXABLE,
      AccountSubtype.CORPORATE_NON_TAXABLE,
      AccountSubtype.PERSONAL_STOCK,
      AccountSubtype.ENUM_DEFAULT_VALUE,
      -> toaster.showShortInfoToast(com.tortarix.signup.R.string.signup_create_account_request_upgrade)
    }
  }

  private fun onRollover401k() {
    navigator.goTo(LoggedInAccountRolloverSelectScreen())
  }

  private fun getShowAccountTypeOptions(accountSubtypes: List<AccountSubtype>): Set<ShowAccountTypeOptions> {
    // Subtypes with no matching option are dropped, and toSet merges subtypes that map to the same
    // option.
    return accountSubtypes.mapNotNull {
      it.toShowAccountTypeOption()
    }.toSet()
  }
}
