/*
 * Builds and submits the review step of a guided deposit, reading everything from the shared
 * GuidedDepositBuilderState. onCreate picks the metrics page and onSubscribe turns the current
 * deposit plus arrival timing into a TransferFundsReviewModel for the view. submitRequest takes
 * one of three routes: a cross-account transfer when the source has an internal account id, a
 * session escalation that creates an ACH relationship when the source has no ACH relationship id,
 * or an add-on deposit otherwise. The escalation route writes the new id back into the state and
 * calls submitRequest again. Every route ends in a success screen, a failure toast or a
 * network-error unwind, and requestInProgress blocks back navigation in the meantime.
 */
package com.tortarix.transfer.addfunds

import android.content.Context
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Direction
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.coroutines.CreatedLifecycleScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.CrossAccountTransferRequestResult
import com.tortarix.model.TransferTiming
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.text.getText
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.TransferFundsReviewModel
import com.tortarix.ui.transfer.TransferFundsReviewScreen
import com.tortarix.ui.transfer.TransferFundsReviewView
import com.tortarix.ui.transfer.TransferFundsTooltipModel
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import android.content.res.Resources

/**
 * Screen presenter for one guided deposit; it reads guidedCurrentDeposit and depositGuidance from
 * guidedDepositBuilderState, and replaces guidedCurrentDeposit only after an ACH relationship is
 * created.
 */
class GuidedAddFundsReviewScreen(
  val guidedDepositBuilderState: GuidedDepositBuilderState
) : TransferFundsReviewScreen() {

  @Inject lateinit var context: Context

  @Inject lateinit var api: DefaultApi

  @Inject lateinit var suspendApi: SuspendApi

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Assigned in onCreate and read later by logDepositSubmission, so onCreate must run before
   * submitRequest.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject lateinit var authPortal: AuthPortal

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var toolbarHelper: ToolbarHelper

  @Inject lateinit var toaster: Toaster

  @Inject lateinit var guidedAddFundsHelper: GuidedAddFundsHelper

  @Inject lateinit var errorReporter: ErrorReporter

  @Inject lateinit var laboratory: Laboratory

  @Inject lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer

  /**
   * Assigned only inside the success callback of onSubscribe.
   */
  lateinit var reviewModel: TransferFundsReviewModel

  /**
   * Both submission coroutines in submitRequest are launched on this scope, which is delegated
   * through attachFieldToLifecycle with CreatedLifecycleScope.
   */
  var createdScope: CoroutineScope by attachFieldToLifecycle(CreatedLifecycleScope()) { it }

  init {
    // Injection runs at construction, before any lifecycle callback reads the injected fields.
    TransferComponentProvider.injector()?.inject(this)
  }

  override fun onCreate(context: Context) {
    // The page is chosen by whether the funding target carries an accountRequestId: null gives
    // transfers/transfer-deposit-review, and any value gives
    // signup-funnel/mifu-initial-deposit-review.
    productMetricsPublisher =
      when (guidedDepositBuilderState.guidedCurrentDeposit?.fundingTarget?.accountRequestId) {
        null ->
          productMetricsPublisherFactory.create(PageCategory("transfers"),
                                                PageName("transfer-deposit-review"))
        else ->
          productMetricsPublisherFactory.create(PageCategory("signup-funnel"),
                                                PageName("mifu-initial-deposit-review"))
      }
    productMetricsPublisher.publishPageView()
  }

  /**
   * Precondition: the current deposit, depositGuidance, the source lookup, the target lookup and
   * the target's funding source must all be non-null, or the !! operators throw before anything is
   * shown.
   */
  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        shown = false,
        colorRes = com.tortarix.core.R.color.toolbarBlack))
    val guidedCurrentDeposit = guidedDepositBuilderState.guidedCurrentDeposit!!
    val depositGuidance = guidedDepositBuilderState.depositGuidance!!
    val achFundingSource =
      depositGuidance.getFundingSource(guidedCurrentDeposit.fundingSource)!!
    val targetAccountFundingInfo =
      depositGuidance.getTargetAccountFundingInfo(guidedCurrentDeposit.fundingTarget!!)!!
    val fundingSourceName = achFundingSource.name
    val additionalText = achFundingSource.summary
    val targetAccountName = targetAccountFundingInfo.accountDetails.name
    val isLoanPayment = guidedCurrentDeposit.isLoanPayment
    // A loading state is shown on subscription and results are observed on the main thread.
    // Success fills the review model and clears loading, and an error shows the network error
    // state.
    getTransferArrivalDetails(guidedCurrentDeposit.fundingSource!!,
                              guidedCurrentDeposit.fundingTarget!!,
                              isLoanPayment)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { (view as TransferFundsReviewView).showOpaqueLoading() }
      .subscribe(
        { transferArrivalDetails ->
          val targetAccountNumberText =
            context.getString(com.tortarix.common.R.string.common_transfer_funds_review_target_tortarix)
          // Shadows the outer name; for loan payments the name is wrapped in the loan summary
          // string, and otherwise it is used as is.
          val targetAccountName = getTargetName(targetAccountName!!, isLoanPayment)

          val depositAmount = guidedCurrentDeposit.depositAmount
          val fundingSourceLogoDrawable =
            achFundingSource.institutionLogoIdentifier.getLogoDrawable()
          val targetAccountLogoDrawable = getTargetDrawable(isLoanPayment)
          reviewModel =
            TransferFundsReviewModel(fundingSourceName!!, additionalText, targetAccountNumberText,
                                     targetAccountName, depositAmount, fundingSourceLogoDrawable,
                                     targetAccountLogoDrawable, false,
                                     transferArrivalDetails.first,
                                     transferArrivalDetails.second, transferArrivalDetails.third)
          (view as TransferFundsReviewView).setReviewModel(reviewModel)
          (view as TransferFundsReviewView).hideLoadingAndErrorStates()
        },
        { e -> (view as TransferFundsReviewView).showNetworkErrorState(e) })
      .autoDispose()
  }

  /**
   * Only isLoanPayment == true picks the loan icon; false and null both fall through to the
   * default logo.
   */
  private fun getTargetDrawable(isLoanPayment: Boolean?) =
    when (isLoanPayment) {
      true -> MulticolorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_ploc_multicolor)
      else -> MulticolorDrawable(com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor)
    }

  /**
   * Same true/else split as getTargetDrawable, so a null isLoanPayment is treated as a normal
   * deposit.
   */
  private fun getTargetName(targetAccountName: String, isLoanPayment: Boolean?): String {
    return when (isLoanPayment) {
      true ->
        context.getText(
                com.tortarix.common.R.string.common_transfer_funds_review_target_ploc_summary,
                targetAccountName).toString()
      else -> targetAccountName
    }
  }

  /**
   * Local arrival text used when no server copy is available. ONE_TIME ignores the date and uses
   * the shared static estimate, while each recurring frequency formats the start date into its own
   * string. This needs an attached view, because every branch dereferences view!!.
   */
  fun getStaticArrivalMessage(frequency: DepositFrequency,
                              date: DateTime,
                              isCrossAccountTransfer: Boolean): String {
    return when (frequency) {
      DepositFrequency.ONE_TIME ->
        getStaticTransferTimingEstimate(view!!.resources, isCrossAccountTransfer)
      DepositFrequency.WEEKLY ->
        view!!.context.getString(com.tortarix.common.R.string.common_transfer_funds_review_weekly_arrival,
                                 date.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT))
      DepositFrequency.BIWEEKLY ->
        view!!.context.getString(com.tortarix.common.R.string.common_transfer_funds_review_biweekly_arrival,
                                 date.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT))
      DepositFrequency.PAYCHECK ->
        view!!.context.getString(com.tortarix.common.R.string.common_transfer_funds_review_paycheck_arrival,
                                 date.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT))
      DepositFrequency.MONTHLY ->
        view!!.context.getString(com.tortarix.common.R.string.common_transfer_funds_review_monthly_arrival,
                                 date.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT))
      DepositFrequency.QUARTERLY ->
        view!!.context.getString(com.tortarix.common.R.string.common_transfer_funds_review_quarterly_arrival,
                                 date.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT))
    }
  }

  /**
   * Produces a Triple of (arrival message, tooltip model, additional info). The server is asked
   * only for a one-time cross-account transfer with a non-null target account; every other case
   * emits the static message with two nulls. Example: a weekly deposit skips the API and yields
   * (weekly text, null, null).
   */
  private fun getTransferArrivalDetails(fundingSource: FundingSourceCompositeId,
                                        fundingTarget: DepositCashTarget,
                                        isLoanPayment: Boolean?): Observable<Triple<String,
                                                                                    TransferFundsTooltipModel?,
                                                                                    String?>> {
    val guidedCurrentDeposit = guidedDepositBuilderState.guidedCurrentDeposit!!
    val isCrossAccountTransfer = guidedCurrentDeposit.fundingSource!!.isCrossAccountTransfer()
    val startDate = guidedCurrentDeposit.startDate
    val depositFrequency = guidedCurrentDeposit.depositFrequency
    val sourceAccount = fundingSource.internalAccountId
    val targetAccount = fundingTarget.accountId
    // The cross-account flag is read from the state's fundingSource, while sourceAccount comes
    // from the parameter; onSubscribe passes the same fundingSource for both.
    if (isCrossAccountTransfer && !depositFrequency.isRecurring && targetAccount != null) {
      // A cross-account source must carry an internalAccountId here, otherwise sourceAccount!!
      // throws inside this call.
      return api
        .getCrossAccountTransferTiming(sourceAccount!!, targetAccount, startDate, isLoanPayment)
        .map { transferTiming ->
          transferTiming.estimatedArrivalReviewCopy?.let { estimatedArrivalReviewCopy ->
            val estimatedArrivalReviewToolTipCopy = transferTiming.estimatedArrivalReviewToolTipCopy
            val arrivalMessageTooltipModel =
              estimatedArrivalReviewToolTipCopy?.getArrivalMessageTooltipModel()
            Triple(estimatedArrivalReviewCopy, arrivalMessageTooltipModel,
                   getAdditionalInfo())
          } ?: Triple(getStaticArrivalMessage(depositFrequency, startDate,
                                              isCrossAccountTransfer), null, null)
        }
    } else {
      return Observable.just(Triple(getStaticArrivalMessage(depositFrequency, startDate,
                                                            isCrossAccountTransfer), null, null))
    }
  }

  /**
   * Formats the server's tooltip copy into the tooltip message string and pairs it with a fixed
   * header resource.
   */
  private fun String.getArrivalMessageTooltipModel(): TransferFundsTooltipModel =
    view!!.context.getText(
            com.tortarix.common.R.string.common_guided_add_funds_arrival_tooltip_message,
            this).let { message ->
      TransferFundsTooltipModel(com.tortarix.common.R.string.common_guided_add_funds_arrival_tooltip_header,
                                message)
    }

  private fun getAdditionalInfo(): String? =
    view!!.context.getString(com.tortarix.common.R.string.common_guided_add_funds_cross_account_transfer_additional_info)

  /**
   * Loan-payment ops event. Its funding-type is cash-to-investment when the flag is true and
   * bank-deposit when it is false.
   */
  private fun logPlocMetrics(isCrossAccountTransfer: Boolean) =
    opsMetricsPublisher.publishEventWithPayload(
      "pay-down-ploc",
      "pay-down-ploc-submission",
      mapOf(
        "funding-type" to
            when {
              isCrossAccountTransfer -> "cash-to-investment"
              !isCrossAccountTransfer -> "bank-deposit"
              else -> throw NoWhenBranchMatchedException()
            }))

  /**
   * The branch order matters: an internal account id wins first, then a missing ACH relationship
   * triggers escalation, and only a source with an ACH relationship and no internal id reaches the
   * add-on deposit.
   */
  override fun submitRequest() {
    // Loading is shown before branching, so the escalation route also leaves it visible until the
    // ACH consumers hide it.
    view?.showTransparentLoading()
    val guidedCurrentDeposit = guidedDepositBuilderState.guidedCurrentDeposit!!
    if (guidedCurrentDeposit.fundingSource!!.internalAccountId != null) {
      if (guidedCurrentDeposit.isLoanPayment == true) logPlocMetrics(isCrossAccountTransfer = true)
      logViewState()
      logDepositSubmission()

      // Set before launching and cleared first in every result branch, so handleBack swallows back
      // presses only while a call is outstanding.
      requestInProgress = true
      createdScope.launch {
        when (val result = guidedAddFundsHelper.submitCrossAccountTransfer(
          guidedDepositBuilderState.guidedCurrentDeposit!!)) {
          is ApiResult.Success -> {
            requestInProgress = false
            val crossAccountTransferResult = result.data
            // A Success wrapper can still carry transfer errors, which are routed to the failure
            // path; success passes the returned transferTiming on to the success screen.
            if (crossAccountTransferResult.isSuccessful) {
              val crossAccountTransferRequestResult = crossAccountTransferResult.result!!
              onDepositSuccess(crossAccountTransferRequestResult.transferTiming)
            } else {
              onTransferSubmissionFailure()
            }
          }
          is ApiResult.Failure -> {
            requestInProgress = false
            onTransferSubmissionFailure()
          }
          is ApiResult.NetworkError -> {
            requestInProgress = false
            onTransferSubmissionException()
          }
        }
      }
    } else if (guidedCurrentDeposit.fundingSource!!.achRelationshipId == null) {
      authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
        R.string.transfer_reenter_password_transfer_new_account, sessionEscalationCallback)
    } else {
      logViewState()
      logDepositSubmission()
      // Unlike the cross-account route, the view state and click are logged before the loan metric
      // here, and that metric is tagged bank-deposit.
      if (guidedCurrentDeposit.isLoanPayment == true) logPlocMetrics(isCrossAccountTransfer = false)

      requestInProgress = true
      createdScope.launch {
        when (val result = guidedAddFundsHelper.submitAddOnDeposit(
          guidedDepositBuilderState.guidedCurrentDeposit!!)) {
          is ApiResult.Success -> {
            requestInProgress = false
            // Here the payload is a plain Boolean, and false is treated like a server failure.
            // Success passes null timing because this path has none.
            if (result.data) {
              onDepositSuccess(null)
            } else {
              onTransferSubmissionFailure()
            }
          }
          is ApiResult.Failure -> {
            requestInProgress = false
            onTransferSubmissionFailure()
          }
          is ApiResult.NetworkError -> {
            requestInProgress = false
            onTransferSubmissionException()
          }
        }
      }
    }
  }

  /**
   * Click event with tracking fields. The subtype and frequency names may be null, but
   * depositAmount!! requires a current deposit.
   */
  private fun logDepositSubmission() {
    val guidedCurrentDeposit = guidedDepositBuilderState.guidedCurrentDeposit
    productMetricsPublisher.publishClick(
      "transfer-deposit-confirm",
      "next",
      null,
      mapOf("source_account" to guidedCurrentDeposit?.fundingSourceSubtype?.name,
            "destination_account" to guidedCurrentDeposit?.fundingTargetSubtype?.name,
            "transfer_amount" to guidedCurrentDeposit!!.depositAmount,
            "schedule_type" to guidedCurrentDeposit.getScheduleTypeForTracking(),
            "recurring_frequency" to guidedCurrentDeposit.depositFrequency?.name,
            "transfer_date" to guidedCurrentDeposit.startDate
              .toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT)))
  }

  /**
   * Sends the view's visibleState only when a view is attached; otherwise nothing is published.
   */
  private fun logViewState() {
    view?.let {
      opsMetricsPublisher.publishEventWithPayload(this, "submitAddOnDeposit", it.visibleState)
    }
  }

  /**
   * The getter builds a new callback object on every access. On success it creates an ACH
   * relationship from the external account and the target account, both of which must be non-null,
   * and delivers the result on the main thread.
   */
  internal val sessionEscalationCallback: SessionEscalationCallback
    get() =
      object : SessionEscalationCallback {
        override fun onAuthenticationSucceeded() {
          opsMetricsPublisher.publishEvent(this@GuidedAddFundsReviewScreen,
                                           "AddFundsCreateAchFromPlaid")
          val guidedCurrentDeposit = guidedDepositBuilderState.guidedCurrentDeposit!!
          api
            .createAchRelationshipFromExternalAccount(
              guidedCurrentDeposit.fundingSource!!.externalAccountId!!,
              guidedCurrentDeposit.fundingTarget!!.accountId!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumerAchResponse, consumerAchThrowable)
        }
      }

  /**
   * A non-null id is copied into a new funding source and deposit in the shared state, and the
   * submission is retried. A null id is reported as a soft error and the slider is re-enabled so
   * the user can try again.
   */
  private val consumerAchResponse = Consumer<AchSchedulableFundingSource> { response ->
    val achRelationshipId = response.achRelationshipId
    if (achRelationshipId != null) {
      val guidedCurrentDeposit = guidedDepositBuilderState.guidedCurrentDeposit!!
      val fundingSource = guidedCurrentDeposit.fundingSource!!
      guidedDepositBuilderState.guidedCurrentDeposit =
        guidedCurrentDeposit.copy(fundingSource = fundingSource.copy(
          achRelationshipId = achRelationshipId))
      submitRequest()
    } else {
      errorReporter.reportSoftError(
        Throwable("createAchRelationshipFromExternalAccount returned null achRelationshipId"),
        "GuidedAddFundsScreen:achresponse")
      toaster.showShortInfoToast(com.tortarix.common.R.string.common_unable_to_create_ach_relationship)
      view?.enableConfirmSlider()
      view?.hideLoadingAndErrorStates()
    }
  }

  /**
   * Any failure of the ACH creation call toasts, re-enables the slider and clears loading without
   * retrying.
   */
  private val consumerAchThrowable = Consumer<Throwable> {
    toaster.showShortInfoToast(com.tortarix.common.R.string.common_unable_to_create_ach_relationship)
    view?.enableConfirmSlider()
    view?.hideLoadingAndErrorStates()
  }

  /**
   * transferTiming is non-null only on the cross-account route. The success screen gets two
   * callbacks: the first replaces it with PendingTransferJourney using a backward animation, and
   * the second simply goes back.
   */
  private fun onDepositSuccess(transferTiming: TransferTiming?) {
    view?.hideLoadingAndErrorStates()
    opsMetricsPublisher.publishEventWithPayload(this, "AddFundsSuccess",
                                                currentDepositToAddFundsPayload())
    val guidedCurrentDeposit = guidedDepositBuilderState.guidedCurrentDeposit!!
    val fundingTarget = guidedCurrentDeposit.fundingTarget
    val depositGuidance = guidedDepositBuilderState.depositGuidance!!
    // Looks up the target's account name through depositGuidance and requires it to be non-null.
    val accountName = depositGuidance.getAccountFundingInfo(fundingTarget).accountDetails.name!!
    val isLoanPayment = guidedCurrentDeposit.isLoanPayment
    val targetAccountName = getTargetName(accountName, isLoanPayment)
    val successScreen = AddFundSuccessScreen(
      {
        navigator.navigate({ deque ->
          deque.pop()
          deque.push(PendingTransferJourney())
        }, NavigationType.SHOW, Direction.BACKWARD)
      },
      { navigator.goBack() },
      guidedCurrentDeposit,
      targetAccountName,
      transferTiming)
    // Unwind the back stack to the guided add funds screen before showing the success screen
    navigator.navigate({ deque ->
      while (deque.size > 1 && deque.pop().javaClass != GuidedAddFundsScreen::class.java) {}
      // The loop pops before comparing, so the GuidedAddFundsScreen itself is removed too, and at
      // least one entry always remains. Example: [Home, GuidedAddFunds, Review] becomes [Home] and
      // then [Home, Success].
      deque.push(successScreen)
    }, NavigationType.SHOW)
  }

  /**
   * Null errors count as success. For example, an empty list gives true and a list with one error
   * gives false.
   */
  private val CrossAccountTransferRequestResult.isSuccessful
    get() = errors?.isEmpty() ?: true

  /**
   * Snapshot of the current deposit's fields for the AddFundsSuccess ops event; it needs a deposit
   * and a funding source.
   */
  private fun currentDepositToAddFundsPayload(): AddFundsPayload {
    val guidedCurrentDeposit = guidedDepositBuilderState.guidedCurrentDeposit!!
    val depositAmount = guidedCurrentDeposit.depositAmount
    val depositFrequency = guidedCurrentDeposit.depositFrequency
    val fundingSource = guidedCurrentDeposit.fundingSource!!
    val contributionType = guidedCurrentDeposit.contributionType
    val contributionYear = guidedCurrentDeposit.contributionYear
    val startDate = guidedCurrentDeposit.startDate
    val isLoanPayment = guidedCurrentDeposit.isLoanPayment
    return AddFundsPayload(depositAmount, depositFrequency, fundingSource, contributionType,
                           contributionYear, startDate, isLoanPayment)
  }

  /**
   * Network-error outcome: toasts, then unwinds the stack the same way as success but pushes
   * PendingTransferJourney instead of a success screen.
   */
  private fun onTransferSubmissionException() {
    opsMetricsPublisher.publishEvent(this, "AddFundsError")
    view?.hideLoadingAndErrorStates()
    toaster.showShortInfoToast(R.string.transfer_unable_to_process_transfer)
    navigator.navigate({ deque ->
      while (deque.size > 1 && deque.pop().javaClass != GuidedAddFundsScreen::class.java) {}
      deque.push(PendingTransferJourney())
    }, NavigationType.SHOW)
  }

  /**
   * Server-failure outcome: the user stays on the review screen, with the slider re-enabled so the
   * request can be submitted again. All UI work is skipped if no view is attached.
   */
  private fun onTransferSubmissionFailure() {
    opsMetricsPublisher.publishEvent(this, "AddFundsCouldNotCreateTransfer")
    view?.let {
      val errorMessage =
        it.context.getString(R.string.transfer_unable_to_process_transfer)
      showError(errorMessage)
      it.enableConfirmSlider()
      it.hideLoadingAndErrorStates()
    }
  }

  private fun showError(errorMessage: String) {
    toaster.showShortErrorToast(errorMessage)
  }

  /**
   * Returning true consumes the back press while a submission is in flight; otherwise the base
   * class decides.
   */
  override fun handleBack(): Boolean = requestInProgress || super.handleBack()

  /**
   * Written by submitRequest on the main-flow branches and read by handleBack.
   */
  private var requestInProgress = false
}

/**
 * Static time-to-complete text chosen only by transfer type; getStaticArrivalMessage uses it for
 * one-time deposits.
 */
fun getStaticTransferTimingEstimate(
    resources: Resources,
    isCrossAccountTransfer: Boolean,
): String {
    return when (isCrossAccountTransfer) {
        true -> resources.getString(R.string.transfer_cross_account_transfers_time_to_complete)
        false -> resources.getString(R.string.transfer_ach_transfers_time_to_complete)
    }
}
