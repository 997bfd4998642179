/*
 * Runs the review step of new-account signup and submits the account request once the user agrees.
 * On subscription it styles the toolbar, logs an impression, loads the account request and passes
 * it to the view for the summary. When the user swipes to agree, confirmSubmitAccountRequest
 * builds one acknowledgment submission, publishes ops and product metrics, submits the request,
 * then polls until it gets a success, a failed call or a backend timeout. A success marks signup
 * finished in preferences and routes by account type, stitched onboarding intention and add-on,
 * joint and bond status; any failure goes to onError. The other methods log a click, then return
 * to an earlier step.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.anonymousLegacyJourney
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.magellan.transitions.CircularRevealTransition
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.matchers.withSimpleName
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse
import com.tortarix.model.AbstractReviewDetails.BondLadderReviewDetails
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountRequestSubmission
import com.tortarix.model.AccountRequestSubmissionPollingResult
import com.tortarix.model.AccountRequestSubmissionSuccess
import com.tortarix.model.AccountRequestValidationError
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtype.JOINT
import com.tortarix.model.AccountSubtype.JOINT_CASH
import com.tortarix.model.AccountSubtype.PERSONAL
import com.tortarix.model.AccountSubtype.PERSONAL_CASH
import com.tortarix.model.AccountSubtype.PERSONAL_STOCK
import com.tortarix.model.AccountSubtype.TRUST
import com.tortarix.model.AccountSubtype.TRUST_CASH
import com.tortarix.model.DebitAccountStatus.HardFailedDebitAccountStatus
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.PrefundedAccountTask.DebitAccountStatusPrefundedAccountTask
import com.tortarix.model.StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.NewAccountSuccessModel.NewAccountDefaultModel
import com.tortarix.signup.ui.newaccount.NewAccountSuccessModel.NewCashAccountDidNotOrderCard
import com.tortarix.signup.ui.newaccount.NewAccountSuccessModel.NewCashAccountOrderedCard
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.extensions.flavorForAmplitude
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.newaccount.mapForMifuEventPublishing
import com.tortarix.ui.newaccount.isBondPortfolioRequest
import com.tortarix.ui.newaccount.isJointAccountRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.hamcrest.CoreMatchers.equalTo

@Mockable
class NewAccountReviewScreen @AssistedInject constructor(
  private val prefs: SharedPreferences,
  private val api: DefaultApi,
  private val toaster: Toaster,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  internal val navigatorWrapper: NavigatorWrapper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val suspendApi: SuspendApi,
  private val prefundedPortal: PreFundedPortal,
  private val investmentPortal: InvestmentPortal,
  private val cashPortal: CashPortal,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  internal val bondPortfolioReferralStepFactory: BondPortfolioReferralStepFactory,
  @Assisted private val newAccountContext: NewAccountContext,
  @Assisted private val reviewAccountRequestRequirement: AccountRequestRequirement.ReviewAccountRequestRequirement,
) : RxScreen<NewAccountReviewView>() {

  /**
   * This class never assigns this value; it is only reported as initial_amount in the submit
   * event, so it stays null unless a caller sets it.
   */
  var initialFundingAmount: BigDecimal? = null
  /**
   * Stays null until getAccountRequest succeeds. The routing branches test == false, so a null
   * value falls past them to the later branches.
   */
  var isAddOnAccountRequest: Boolean? = null

  /**
   * Lazy, so the publisher is created on first use, which is normally the page view in
   * onSubscribe.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-review"),
    )
  }

  override fun createView(context: Context): NewAccountReviewView = NewAccountReviewView(context)

  /**
   * Logs the back click before the superclass decides whether the back press is consumed.
   */
  override fun handleBack(): Boolean {
    opsMetricsPublisher.publishEventWithPayload(
      "nao",
      "account-review-screen",
      mapOf(
        "type" to "back-button",
        "action" to "click",
        "accountRequestId" to newAccountContext.accountRequestId,
        "accountType" to newAccountContext.accountType,
        "fundMethod" to "cash",
      ),
    )
    return super.handleBack()
  }

  /**
   * The toolbar colour is resolved against the view, and the loading layer is shown before the
   * request, so the view must already exist here.
   */
  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(
          com.tortarix.colorsystem.R.attr.colorToolkitSurface,
          view!!,
        ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )
    toolbarHelper.zeroActionBarElevation()
    opsMetricsPublisher.publishEventWithPayload(
      "nao",
      "account-review-screen",
      mapOf(
        "type" to "account-review-screen",
        "action" to "impression",
        "accountRequestId" to newAccountContext.accountRequestId,
        "accountType" to newAccountContext.accountType,
        "fundMethod" to "cash",
      ),
    )

    productMetricsPublisher.publishPageView(newAccountContext.customPropertiesForMifuEventPublishing)
    view!!.initializeLoadingToOpaqueVisible()

    // The result is observed on the main thread because both callbacks touch the view. A null
    // accountRequestId throws before any request is made.
    autoDispose(
      api
        .getAccountRequest(newAccountContext.accountRequestId!!)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { accountDetails ->
            this.isAddOnAccountRequest = accountDetails.isAddOnAccountRequest
            setReviewSummary(accountDetails)
          },
          { throwable -> view?.showNetworkErrorState(throwable) },
        ),
    )
  }

  /**
   * Passes the fetched request together with the assisted context and requirement. The loading and
   * error layers are hidden only after the summary is set, so the user never sees an empty screen.
   */
  fun setReviewSummary(accountRequest: AccountRequest) {
    view!!.setReviewSummary(
      newAccountContext,
      accountRequest,
      reviewAccountRequestRequirement,
    )
    view!!.hideLoadingAndErrorStates()
  }

  /**
   * The submission is built once and reused for the ops event, the fast-cash event and the API
   * call, so all three carry the same acknowledgments.
   */
  fun confirmSubmitAccountRequest() {
    view?.startSliderLoading()
    val submissionAcknowledgements: AccountRequestSubmission = getAckowledgementsForSubmissionFromBackend()
    val acknowledgementMetricsDigest: String =
      getAcknowledgementMetricsDigest(submissionAcknowledgements)

    opsMetricsPublisher.publishEventWithPayload(
      "nao",
      "account-review-screen",
      mapOf(
        "type" to "submit-application",
        "action" to "swipe-and-agree",
        "accountType" to newAccountContext.accountType,
        "accountRequestId" to newAccountContext.accountRequestId,
        "fundMethod" to "cash",
        "submissionAcknowledgements" to acknowledgementMetricsDigest,
      ),
    )

    // Only PERSONAL, JOINT and TRUST report a flavour. If any link in the flavour chain is null,
    // it reports "custom". The other subtypes, for example PERSONAL_CASH, report null.
    val flavorForAnalytics =
      if (newAccountContext.accountType == PERSONAL ||
        newAccountContext.accountType == JOINT ||
        newAccountContext.accountType == TRUST
      ) {
        newAccountContext.accountRequest.eligiblePortfolioFlavor?.managedPortfolioFlavor?.flavorForAmplitude ?: "custom"
      } else {
        null
      }

    // Only bond-ladder review details carry a preference. For any other details the safe cast
    // yields null, which maps to null, as does the default-empty response. Example:
    // KeepReinvestmentUntilTerminatedDateResponse becomes "on-until-termination-date".
    val selectedReinvestmentPreference = when (
        (reviewAccountRequestRequirement.reviewDetails as? BondLadderReviewDetails)?.reinvestmentPreferences
    ) {
      is KeepReinvestmentOffResponse -> "off"
      is KeepReinvestmentOnResponse -> "on"
      is KeepReinvestmentUntilTerminatedDateResponse -> "on-until-termination-date"
      is DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse, null -> null
    }

    // Map plus map lets the right side win, so any duplicate key in mapForMifuEventPublishing
    // overrides the value listed here.
    productMetricsPublisher.publishHighValueAction(
      "review-submit",
      mapOf(
        "linked_institution" to null,
        "initial_amount" to initialFundingAmount,
        "initiated_platform" to null,
        "submission_platform" to "android",
        "portfolio_flavor" to flavorForAnalytics,
        "reco_risk_score" to newAccountContext.accountRequest.recommendedRiskScore,
        "risk_score" to newAccountContext.accountRequest.riskScore,
        "high_value_action" to true,
        "recommended_tax_level" to newAccountContext.recommendedTaxBracketCategoryCode?.toAnalyticsKey(),
        "max_maturity_months" to newAccountContext.maxMaturityMonths,
        "selected_reinvestment_preference" to selectedReinvestmentPreference,
      ) + newAccountContext.mapForMifuEventPublishing,
    )

    maybeRecordFastCashMetrics(
      newAccountContext.accountType,
      submissionAcknowledgements,
    )

    // The submit call, the polling loop and the follow-up lookups all run in order in this one
    // coroutine.
    shownScope.launch {
      val result = suspendApi.submitAccountRequestPolling(
        accountRequestId = newAccountContext.accountRequestId!!,
        accountRequestSubmission = submissionAcknowledgements,
      )
      val validationErrors = mutableListOf<AccountRequestValidationError>()
      // Failure and NetworkError both count as an initial error. Validation errors can only be
      // read from a Success.
      val hasErrorInInitialCall = result !is ApiResult.Success
      if (result is ApiResult.Success) {
        validationErrors.addAll(result.data.validationErrors)
      }
      // Either a rejected call or a non-empty validation list stops the flow here. The polling
      // flags are passed as null because polling never started.
      if (validationErrors.isNotEmpty() || hasErrorInInitialCall) {
        onError(hasErrorInInitialCall, null, null, validationErrors)
        return@launch
      }
      var submissionSuccess: AccountRequestSubmissionSuccess? = null
      var hasErrorInPollingCall = false
      var hasTimeoutBeenReached = false
      // Poll until the submission succeeds, a call fails, or the backend reports a timeout
      var pollingResult = suspendApi.pollAccountRequestSubmission(newAccountContext.accountRequestId!!, null)
      // Each pass reads the latest poll. It stops on a non-null result, a failed call or
      // isPollingTimeOut, and otherwise polls again.
      while (true) {
        when (pollingResult) {
          is ApiResult.Success -> {
            val accountRequestSubmissionPollingResult: AccountRequestSubmissionPollingResult = pollingResult.data
            hasTimeoutBeenReached = accountRequestSubmissionPollingResult.isPollingTimeOut
            // A null result leaves submissionSuccess as it was. If one response carries both a
            // result and the timeout flag, the loop stops and the success path still runs.
            accountRequestSubmissionPollingResult.result?.let { submissionSuccess = it }
          }
          else -> hasErrorInPollingCall = true
        }
        if (submissionSuccess != null || hasErrorInPollingCall || hasTimeoutBeenReached) break
        pollingResult = suspendApi.pollAccountRequestSubmission(newAccountContext.accountRequestId!!, null)
      }
      // apply writes the flag asynchronously. The success screen is built once, before branching,
      // so several branches can reuse it.
      submissionSuccess?.let { submissionSuccessResult ->
        prefs.edit().putBoolean("has_finished_path_signup_flow", true).apply()
        // accountId is forced non-null; a success without an id throws here.
        val success = getSuccessScreen(submissionSuccessResult.accountId!!)
        // The first matching branch wins. For example, PERSONAL_CASH with the
        // PERSONAL_STOCK_INVESTING intention never reaches the cash referral branch below.
        when {
          newAccountContext.accountType == PERSONAL_CASH &&
            submissionSuccessResult.stitchedOnboardingIntention == PERSONAL_STOCK_INVESTING -> {
            val getDebitAccountStatusResult =
              suspendApi.getPrefundedAccountStatus(submissionSuccessResult.accountId!!)
            // Failure and NetworkError both become null, which shows the generic network error and
            // leaves navigation untouched.
            val prefundedAccountStatusGetResponse = when (getDebitAccountStatusResult) {
              is ApiResult.Success -> getDebitAccountStatusResult.data
              is ApiResult.Failure, is ApiResult.NetworkError -> null
            }
            if (prefundedAccountStatusGetResponse == null) {
              view!!.loadingLayout.showGenericNetworkErrorState()
            } else {
              // Only debit-account tasks are checked. The first one with a hard-failed status
              // supplies the description for the blocker screen, whose callback returns to the
              // dashboard root.
              val hardFailedTask = prefundedAccountStatusGetResponse.tasks
                .filterIsInstance<DebitAccountStatusPrefundedAccountTask>()
                .firstOrNull { it.status is HardFailedDebitAccountStatus }
              if (hardFailedTask != null) {
                navigatorWrapper.navigator.goTo(
                  cashPortal.getHardFailPrefundedBlockerScreen(hardFailedTask.description) {
                    navigatorWrapper.goBackToDashboardRoot()
                  },
                )
              } else {
                // With no hard failure, signup continues into the stock portfolio chapter with the
                // same context and intention.
                navigatorWrapper.navigator.goTo(
                  StockPortfolioStitchedChapterStep(
                    newAccountContext,
                    PERSONAL_STOCK_INVESTING,
                  ),
                )
              }
            }
          }
          // Looks for an existing PERSONAL_CASH account among the overviews. If the overview call
          // fails, or no such account exists, it falls back to the plain success screen.
          newAccountContext.accountType == PERSONAL_STOCK &&
            submissionSuccessResult.stitchedOnboardingIntention == PERSONAL_STOCK_INVESTING -> {
            val getDebitAccountStatusResult = suspendApi.getAccountOverviews2()
            val accountOverviews = when (getDebitAccountStatusResult) {
              is ApiResult.Success -> getDebitAccountStatusResult.data
              is ApiResult.Failure, is ApiResult.NetworkError -> null
            }
            val matchingOverview =
              accountOverviews?.overviews?.firstOrNull { it.accountType == PERSONAL_CASH }
            if (matchingOverview != null) {
              navigatorWrapper.replaceHistoryWithDashboardAndGoTo(
                prefundedPortal.getPrefundedAccountScreen(matchingOverview),
              )
            } else {
              navigatorWrapper.replaceHistoryWithDashboardAndGoTo(success)
            }
          }
          // The cash referral journey is only used when the add-on flag is explicitly false, the
          // request is not joint, and the subtype is one of the three cash types. The journey ends
          // at the success screen.
          isAddOnAccountRequest == false && !newAccountContext.isJointAccountRequest() &&
            newAccountContext.accountType.isCashAccount() -> {
            navigatorWrapper.replaceHistoryWithDashboardAndGoTo(CashAccountReferralJourney(success))
          }
          // The bond referral step is built for the new account id, and its completion callback
          // moves on to the success screen.
          isAddOnAccountRequest == false && !newAccountContext.isJointAccountRequest() &&
            newAccountContext.isBondPortfolioRequest() -> {
            navigatorWrapper.replaceHistoryWithDashboardAndGoTo(
              anonymousLegacyJourney {
                child {
                  bondPortfolioReferralStepFactory.create(
                    submissionSuccessResult.accountId!!,
                  ) { navigator.goTo(success) }
                }
              },
            )
          }
          else -> {
            // If the view is still attached, the success screen is revealed from the slider logo;
            // otherwise it is shown without a transition.
            view?.let {
              navigatorWrapper.replaceHistoryWithDashboardAndGoTo(
                success,
                CircularRevealTransition(it.confirmationSliderLogo),
              )
            } ?: run {
              navigatorWrapper.replaceHistoryWithDashboardAndGoTo(success)
            }
          }
        }
      } ?: run {
        // The initial call succeeded, so false is passed for it. The two polling flags show
        // whether a failed poll or the timeout ended the loop.
        onError(false, hasErrorInPollingCall, hasTimeoutBeenReached)
      }
    }
  }

  /**
   * Flattens every acknowledgment group into one list, keeping group order, and marks the
   * submission as backend-driven.
   */
  internal fun getAckowledgementsForSubmissionFromBackend() =
    AccountRequestSubmission
      .with()
      .acknowledgments(
        reviewAccountRequestRequirement.acknowledgmentGroups2.flatMap { it.acknowledgments },
      )
      .isBackendDrivenSignupFlow(true)
      .build()

  fun goToRiskScoreScreen(
    eligiblePortfolioFlavor: EligiblePortfolioFlavor,
  ) {
    // Logs the click, then pops back to the screen whose simple name equals
    // CuratedPortfolioSelectionStep and shows the stored edit journey there. This throws if no
    // journey was stored in the persist context.
    opsMetricsPublisher.publishEventWithPayload(
      "nao",
      "account-review-screen",
      mapOf(
        "type" to "go-back-to-risk-screen",
        "action" to "click",
        "accountRequestId" to newAccountContext.accountRequestId,
        "accountType" to newAccountContext.accountType,
        "fundMethod" to "cash",
      ),
    )

    navigatorWrapper.goBackToUntilScreenSingleTop(
      withSimpleName(equalTo("CuratedPortfolioSelectionStep")),
      newAccountContext.newAccountPersistContext.editManagedPortfolioJourney!!,
    )
  }

  fun goToPortfolioFlavorSelectionScreen() {
    opsMetricsPublisher.publishEventWithPayload(
      "nao",
      "account-review-screen",
      mapOf(
        "type" to "go-back-to-flavor-selection-screen",
        "action" to "click",
        "accountRequestId" to newAccountContext.accountRequestId,
        "accountType" to newAccountContext.accountType,
        "fundMethod" to "cash",
      ),
    )

    // The new journey opens at flavour selection first, and exiting it goes back one screen.
    val newJourney = investmentPortal.getEditManagedPortfolioJourney(
      editPortfolioContext = EditPortfolioContext.NewAccountRequest(newAccountContext),
      goToFlavorSelectionFirst = true,
      exitJourney = navigator::goBack,
    )
    // Go back to the account owner selection screen, then show the new journey on top of it
    navigatorWrapper.goBackToUntilScreenSingleTop(
      LoggedInAccountOwnerSelectScreen::class,
      newJourney,
    )
  }

  fun goToFundingSelectionScreen() {
    opsMetricsPublisher.publishEventWithPayload(
      "nao",
      "account-review-screen",
      mapOf(
        "type" to "go-back-to-funding-selection",
        "action" to "click",
        "accountRequestId" to newAccountContext.accountRequestId,
        "accountType" to newAccountContext.accountType,
        "fundMethod" to "cash",
      ),
    )

    // Forced non-null: an earlier step must have stored the funding source screen in the persist
    // context.
    val fundingSourceScreen =
      newAccountContext.newAccountPersistContext.fundingSourceScreen!!
    // Go back to the account owner selection screen, then show the funding source screen on top of it
    navigatorWrapper.goBackToUntilScreenSingleTop(
      LoggedInAccountOwnerSelectScreen::class,
      fundingSourceScreen,
    )
  }

  /**
   * validationErrors defaults to null for the polling failures. The event is published before the
   * toast, and both loading states are reset so the user can swipe again.
   */
  private fun onError(
    hasErrorInInitialCall: Boolean,
    hasErrorInPollingCall: Boolean?,
    hasTimeoutBeenReached: Boolean?,
    validationErrors: List<AccountRequestValidationError>? = null,
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      "nao",
      "account-review-screen-submit-errored",
      mapOf(
        "type" to "submit-application",
        "action" to "swipe-and-agree",
        "accountType" to newAccountContext.accountType,
        "accountRequestId" to newAccountContext.accountRequestId,
        "fundMethod" to "cash",
        "errors" to validationErrors,
        "hasErrorInInitialCall" to hasErrorInInitialCall,
        "hasErrorInPollingCall" to hasErrorInPollingCall,
        "hasTimeoutBeenReached" to hasTimeoutBeenReached,
      ),
    )
    toaster.showShortErrorToast(R.string.signup_new_account_review_confirm_error)
    view?.hideLoadingAndErrorStates()
    view?.hideSliderLoading()
  }

  /**
   * Returns a lambda that forwards each DialogCreator to showDialog, so a caller can open dialogs
   * without a reference to this screen.
   */
  fun getOpenDialogListener(): (DialogCreator) -> Unit = { showDialog(it) }

  fun showBottomSheet(dialogCreator: DialogCreator) {
    showDialog(dialogCreator)
  }

  /**
   * Joins each acknowledgment as type[revision] with ", ". Example: types T1 at revision 2 and T2
   * at revision 5 give "T1[2], T2[5]"; an empty list gives an empty string.
   */
  private fun getAcknowledgementMetricsDigest(submissionAcknowledgements: AccountRequestSubmission) =
    submissionAcknowledgements.acknowledgments.joinToString(separator = ", ") { "${it.type}[${it.revision}]" }

  // Debit account applications get a success screen that reflects whether a card was ordered.
  private fun getSuccessScreen(newAccountId: String) = when {
    // Debit account applications choose a model based on whether a card was ordered. Every other
    // application uses the default model.
    newAccountContext.isDebitAccountApplication -> when {
      newAccountContext.orderedDebitCard -> NewAccountSuccessScreen(
        newAccountId,
        NewCashAccountOrderedCard,
      )

      else -> NewAccountSuccessScreen(
        newAccountId,
        NewCashAccountDidNotOrderCard,
      )
    }

    else -> NewAccountSuccessScreen(newAccountId, NewAccountDefaultModel)
  }

  /**
   * Recomputes the digest from the same submission. The when has a single branch, so only the
   * three cash subtypes publish the fast-cash event and all other subtypes publish nothing.
   */
  private fun maybeRecordFastCashMetrics(
    accountType: AccountSubtype,
    submissionAcknowledgements: AccountRequestSubmission,
  ) {
    val acknowledgementMetricsDigest: String =
      getAcknowledgementMetricsDigest(submissionAcknowledgements)
    when {
      accountType.isCashAccount() ->
        opsMetricsPublisher.publishEventWithPayload(
          "fast-cash",
          "open-account-complete",
          mapOf(
            "account-request-id" to newAccountContext.accountRequestId,
            "agreements-links" to acknowledgementMetricsDigest,
          ),
        )
    }
  }

  /**
   * PERSONAL_STOCK is not treated as a cash account, but JOINT_CASH and TRUST_CASH are.
   */
  private fun AccountSubtype.isCashAccount(): Boolean = this == PERSONAL_CASH || this == JOINT_CASH || this == TRUST_CASH
}
