/*
 * Review step of debit activation: it loads the open cash accounts to decide whether the selected
 * account can be changed, then shows that account, its agreements and a confirm slider. Confirming
 * submits the debit account request and polls its status until the server stops asking for polling
 * or a poll limit is reached, then hands the status to DebitActivationJourney.agreeToTerms. The
 * account fetch, the poll timer and the status calls go through autoDisposer, while the submit
 * call lives in submitDisposables until onDestroy. isPolling blocks back navigation from the start
 * of submission until polling stops, and numberOfPolls counts status calls.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.DefaultApi
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.databinding.CashDebitReviewBinding
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountRequestAcknowledgmentGroup2
import com.tortarix.model.CashAccountAgreement
import com.tortarix.model.DebitAccountRequest
import com.tortarix.model.DebitAccountRequestSubmitInput
import com.tortarix.model.DebitAccountStatus
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

private const val MAX_TRIES = 5
private const val POLL_DELAY_IN_SECONDS = 5L

@Mockable
class DebitReviewStep(
  val journey: DebitActivationJourney,
  val request: DebitAccountRequest,
  val selectedAccount: AbstractAccountOverview.CashAccountOverview,
  val acknowledgements: List<AccountRequestAcknowledgmentGroup2>,
) : Step<CashDebitReviewBinding>(CashDebitReviewBinding::inflate) {

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  @Named("PollingScheduler")
  lateinit var timerScheduler: Scheduler

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer

  @Inject
  lateinit var errorReporter: ErrorReporter
  /**
   * Holds the account fetch, the poll timers and the status calls, which follow the step
   * lifecycle, unlike the submission below.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * The submission outlives a hide, so a request sent before the app went to the background is
   * still handled; it is disposed when the step is destroyed.
   */
  private val submitDisposables = CompositeDisposable()
  /**
   * Set in agreeAndContinue just before submitDebitRequest reads it; reading it earlier throws
   * because it is lateinit.
   */
  private lateinit var debitAccountRequestSubmitInput: DebitAccountRequestSubmitInput
  /**
   * Counts status calls after a submission; it is compared with POLL_LIMIT and reset on show and
   * in hideLoadingForPolling.
   */
  private var numberOfPolls = 0
  /**
   * True from the moment the submit call is subscribed until hideLoadingForPolling runs.
   */
  var isPolling = false
  /**
   * Shows the agreement bottom sheets requested through showBottomSheet.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onCreate(context: Context) {
    CashComponentProvider.injector()?.inject(this)
  }

  override fun onDestroy(context: Context) {
    submitDisposables.dispose()
  }

  // Back navigation is blocked while the submitted request is being polled.
  override fun backPressed(): Boolean {
    // Returning true consumes the back press, so the user stays on this step.
    return if (isPolling) true else super.backPressed()
  }

  override fun onShow(context: Context, binding: CashDebitReviewBinding) {
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        false,
        com.tortarix.core.R.color.toolbarBlack,
      )
    )
    // Each show starts with a fresh poll count.
    numberOfPolls = 0
    showLoading()
    // The view model is built only after the open accounts arrive. For example, two accounts with
    // debitAccountEligible true give hasMultipleEligibleAccount true, while one gives false.
    autoDisposer.autoDispose(
      api.getOpenCashAccounts()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            hideLoading()
            setViewModel(
              DebitReviewViewModel(
                selectedCashAccountName = selectedAccount.accountDisplayName,
                selectedCashAccountValue = selectedAccount.accountValueSummary.totalValue,
                hasMultipleEligibleAccount = it.accounts
                  .filter { account -> account.debitAccountEligible!! }
                  .size > 1,
                acknowledgments = acknowledgements
              )
            )
          }
        ) {
          error ->
          hideLoading()
          // On failure the view model is never set, so the confirm slider gets no callback and
          // nothing can be submitted.
          networkErrorToaster.showErrorMessage(error)
        }
    )
  }

  fun setViewModel(viewModel: DebitReviewViewModel) {
    // viewBinding is dereferenced, so this must run while the view is shown, as it does from the
    // onShow subscription.
    viewBinding!!.run {
      selectedAccountName.text = viewModel.selectedCashAccountName
      selectedAccountValue.text =
        "(${moneyFormatter.money(viewModel.selectedCashAccountValue)})"
      // With several eligible accounts the container opens account selection; otherwise the edit
      // icon is hidden and no click listener is set.
      if (viewModel.hasMultipleEligibleAccount) {
        selectedAccountContainer.setOnClickListener { changeSelectedAccount() }
      } else {
        editIcon.visibility = View.GONE
      }
      // Agreement links open their dialogs through showBottomSheet and dialogComponent.
      agreementTerms.setClientAgreement(
        viewModel.acknowledgments,
        ::showBottomSheet
      )
      // apply returns the slider itself, so confirmCallback is set on it after the label and icon.
      confirmSlider.apply {
        setSliderTextLabel(
          root.context.getString(
            com.tortarix.common.R.string.common_new_account_review_slider_label
          )
        )
        setStartSliderIcon(
          MulticolorDrawable(R.drawable.cash_bank_logo_blank_multicolor)
        )
      }.confirmCallback = { agreeAndContinue() }
    }
  }

  data class DebitReviewViewModel(
    val selectedCashAccountName: String,
    val selectedCashAccountValue: BigDecimal,
    val hasMultipleEligibleAccount: Boolean,
    val acknowledgments: List<AccountRequestAcknowledgmentGroup2>,
  )

  /**
   * Every agreement is built from its builder with no fields set here, and all three are bundled
   * into one submit input.
   */
  private fun buildDebitAccountSubmission(): DebitAccountRequestSubmitInput {
    val debitAccount = CashAccountAgreement.GreenDotDebitAccountAgreement.with().build()
    val greenDotPrivacyPolicy =
      CashAccountAgreement.GreenDotPrivacyPolicyAgreement.with().build()
    val greenDotEsignConsent =
      CashAccountAgreement.GreenDotEsignConsentAgreement.with().build()
    return DebitAccountRequestSubmitInput.with().greenDotDebitAccountAgreement(debitAccount)
      .greenDotPrivacyPolicyAgreement(greenDotPrivacyPolicy)
      .greenDotEsignConsentAgreement(greenDotEsignConsent)
      .build()
  }

  fun changeSelectedAccount() {
    journey.changeSelectedAccount()
  }

  /**
   * The three agreement links below only show a coming-soon toast.
   */
  fun goToGreenDotPrivacyPolicy() {
    toaster.showComingSoonToast()
  }

  fun goToGreenDotAccountAgreement() {
    toaster.showComingSoonToast()
  }

  fun goToGreenDotCommunicationAgreement() {
    toaster.showComingSoonToast()
  }

  fun showBottomSheet(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  /**
   * The metrics are published before the input is built, and the input must exist before
   * submitDebitRequest reads it.
   */
  fun agreeAndContinue() {
    recordSubmissionMetrics(selectedAccount.accountId, acknowledgements)
    debitAccountRequestSubmitInput = buildDebitAccountSubmission()
    submitDebitRequest()
  }

  private fun submitDebitRequest() {
    // doOnSubscribe shows the loading state and sets isPolling before the request is sent, so back
    // presses are blocked from that point.
    submitDisposables.add(
      api.debitAccountRequestSubmitAsync(request.id, debitAccountRequestSubmitInput)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          showLoadingForPolling()
        }
        .subscribe(
          {
            // A successful response starts polling with its status; a response without success
            // shows an error and resets the polling state.
            if (it.success) {
              handleDebitAccountRequestWithPolling(it.status!!)
            } else {
              toaster.showShortErrorToast(R.string.cash_unable_to_submit_debit_request)
              hideLoadingForPolling()
            }
          }
        ) { error ->
          networkErrorToaster.showErrorMessage(error, R.string.cash_unable_to_submit_debit_request)
          hideLoadingForPolling()
        }
    )
  }

  // Once the poll limit is reached the journey continues with the last known status.
  private fun handleDebitAccountRequestWithPolling(debitAccountStatus: DebitAccountStatus) {
    // Trace: shouldPoll is true and numberOfPolls is 0, so the step waits POLL_DELAY_SECONDS and
    // polls, making the count 1. This repeats until the fifth call's status still says shouldPoll;
    // then the count equals POLL_LIMIT and the journey continues with that last status.
    if (debitAccountStatus.shouldPoll) {
      if (numberOfPolls == POLL_LIMIT) {
        hideLoadingForPolling()
        journey.agreeToTerms(selectedAccount, debitAccountStatus)
        hideLoading()
      } else {
        delayedPollForStatus()
      }
    } else {
      hideLoadingForPolling()
      journey.agreeToTerms(selectedAccount, debitAccountStatus)
    }
  }

  private fun delayedPollForStatus() {
    // The timer runs on the injected polling scheduler, and its tick is moved to the main thread
    // before pollForStatusNow touches the view.
    autoDisposer.autoDispose(
      Observable.timer(POLL_DELAY_SECONDS, TimeUnit.SECONDS, timerScheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { pollForStatusNow() }
    )
  }

  private fun pollForStatusNow() {
    // The count goes up before the call, so retries after network errors also count toward
    // POLL_LIMIT.
    numberOfPolls += 1
    autoDisposer.autoDispose(
      api.debitAccountStatus(selectedAccount.accountId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { handleDebitAccountRequestWithPolling(it.status!!) }
        ) { throwable -> handlePollingError(throwable) }
    )
  }

  private fun handlePollingError(throwable: Throwable) {
    // Network errors retry at once, with no delay, until the limit is hit; then an error is shown
    // and the journey does not continue. Any other error type stops polling, shows a fetch-status
    // error and reports a soft error.
    classifiedExceptionTransformer.getErrorType(throwable).handleWith(
      object : DefaultTypeBasedErrorHandler() {
        override fun caseNetwork(errorType: NetworkErrorType) {
          if (numberOfPolls == POLL_LIMIT) {
            networkErrorToaster.showErrorMessage(
              throwable,
              R.string.cash_unable_to_submit_debit_request
            )
            hideLoadingForPolling()
          } else {
            pollForStatusNow()
          }
        }

        override fun defaultHandling(errorType: NetworkErrorType) {
          hideLoadingForPolling()
          networkErrorToaster.showErrorMessage(
            throwable,
            R.string.cash_unable_to_fetch_status
          )
          errorReporter.reportSoftError(
            throwable,
            "DebitReviewScreen:Error $errorType"
          )
        }
      }
    )
  }

  /**
   * Flattens every group's acknowledgments into type[revision] entries joined by ", ". For
   * example, types X at revision 3 and Y at revision 1 give "X[3], Y[1]".
   */
  private fun getAcknowledgementMetricsDigest(
    acknowledgements: List<AccountRequestAcknowledgmentGroup2>,
  ): String = acknowledgements
    .flatMap { it.acknowledgments }
    .joinToString { "${it.type}[${it.revision}]" }

  private fun recordSubmissionMetrics(
    accountId: String,
    submissionAcknowledgements: List<AccountRequestAcknowledgmentGroup2>,
  ) {
    val agreements = getAcknowledgementMetricsDigest(submissionAcknowledgements)
    // Publishes the account id and the agreement digest as the payload of one ops metrics event.
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "open-account-complete",
      mapOf("account-id" to accountId, "agreements-links" to agreements)
    )
  }

  internal fun showLoadingForPolling() {
    isPolling = true
    showLoading()
  }

  private fun hideLoadingForPolling() {
    // The counter resets here, so a later submission starts polling from zero.
    numberOfPolls = 0
    isPolling = false
    hideLoading()
    hideConfirmSliderLoading()
  }

  /**
   * Used both for the initial account fetch and, through showLoadingForPolling, for submission.
   */
  fun showLoading() {
    // The null-safe calls make this a no-op when the view is not attached, as in
    // hideConfirmSliderLoading.
    viewBinding?.disableLayout?.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    viewBinding?.disableLayout?.enableTouchEventsAndHideLoading()
  }

  /**
   * The null-safe calls make this a no-op when the view is not attached.
   */
  fun hideConfirmSliderLoading() {
    viewBinding?.confirmSlider?.hideLoading()
  }

  companion object {
    /**
     * Maximum number of status calls counted by numberOfPolls after a submission.
     */
    private const val POLL_LIMIT = 5
    /**
     * Seconds to wait before each scheduled status call; retries after network errors skip this
     * wait.
     */
    private const val POLL_DELAY_SECONDS = 5L
  }
}
