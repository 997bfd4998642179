/*
 * Runs the send-a-check form screen. When shown, it fetches the check payment request details and
 * builds a validator and a normalizer from them. It then subscribes to the shared context subject,
 * so every emitted context refills the view, toggles the month-day notice and revalidates. Amount,
 * frequency and date edits copy the current context and push it back into the subject, which loops
 * through that same subscriber. Submission normalizes the context, asks the API whether manual
 * review is needed, stores the answer, and picks the next screen or dialog. Anything using the
 * `!!` fields needs the details fetch in onShow to have succeeded first.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.check.CheckComponent
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.CheckPaymentFrequency
import com.tortarix.model.CheckPaymentInfo
import com.tortarix.model.CheckPaymentRequestInfo
import com.tortarix.model.CheckPaymentRequestRequiresManualReviewResponse
import com.tortarix.text.getText
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.time.EASTERN_TIME_ZONE
import com.tortarix.toaster.Toaster
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import com.tortarix.views.BottomSheet
import com.tortarix.views.DatePickerDialog
import com.tortarix.views.DescriptionFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.LocalTime

@Mockable
class SendCheckStep(
  private val flow: SendCheckJourney,
  private val sendCheckContext: BehaviorSubject<SendCheckContext>,
  private val navigationListener: SendCheckStepListener
) : LegacyStep<SendCheckView>() {

  /**
   * Used for two calls: fetching the request details in onShow and the manual-review check in
   * submitRequest.
   */
  @Inject lateinit var api: DefaultApi

  @Inject internal lateinit var clock: Clock

  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var validationDisplayer: SendCheckValidationDisplayer

  /**
   * Null until the details fetch succeeds. onShow's success handler sets it in the same place as
   * inputValidator and inputNormalizer.
   */
  var checkPaymentInfo: CheckPaymentRequestInfo? = null
  var inputValidator: SendCheckValidator? = null
  var inputNormalizer: SendCheckNormalizer? = null
  /**
   * Every subscription made in this class is handed to this disposer.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): SendCheckView {
    // If the provider returns null, injection is skipped and the first read of any @Inject
    // lateinit field throws UninitializedPropertyAccessException.
    val injector: CheckComponent? = CheckComponentProvider.injector()
    injector?.inject(this)
    return SendCheckView(context, this).apply {
      // The view's date control opens the calendar picker through showDatePicker.
      addDatePickerListener { showDatePicker() }
    }
  }

  override fun onBackPressed(): Boolean {
    // The exit metric is published before the default back handling runs.
    opsMetricsPublisher.publishEvent(CHECK_FEATURE_NAME, "send-check-exit")
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.check_send_check_title)
    // Results are observed on the main thread because both handlers touch the view.
    autoDisposer.autoDispose(
      api.getCheckPaymentRequestDetails()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view!!.showOpaqueLoading() }
        .subscribe(
          { info ->
            checkPaymentInfo = info
            view!!.hideLoadingAndErrorStates()
            inputValidator = SendCheckValidator(info)
            inputNormalizer = SendCheckNormalizer(info)
            // Subscribing only now matters because the map step uses inputNormalizer!!.
            // BehaviorSubject replays its latest context, so the form fills at once.
            observeSendCheckContext()
          },
          {
            // On failure the context subscription is never started, so the fields stay unfilled.
            view!!.showNetworkErrorState(it)
          }
        )
    )
  }

  private fun observeSendCheckContext() {
    autoDisposer.autoDispose(
      sendCheckContext
        .map { checkContext -> inputNormalizer!!.normalize(checkContext) }
        .subscribe {
          view!!.fillUpFields(it)
          // This check reads the subject's raw value, not the normalized context just shown.
          if (shouldShowMonthDayBehavior()) {
            view!!.showMonthDayBehaviorNotice()
          } else {
            view!!.hideMonthDayBehaviorNotice()
          }
          // Validation also runs on the raw subject value, after the fields are refilled.
          validateInput()
        }
    )
  }

  private fun shouldShowMonthDayBehavior(): Boolean {
    // A ONE_TIME frequency short-circuits, so schedule is read only for other frequencies and must
    // be non-null there. For example, recurring with arrive-by on the 30th gives true, and on the
    // 28th gives false.
    val sendCheckContext = sendCheckContext.value!!
    return sendCheckContext.frequency != CheckPaymentFrequency.ONE_TIME &&
      sendCheckContext.schedule!!.arriveByDate.dayOfMonth >= 29
  }

  fun onAmountChanged(amount: BigDecimal) {
    // Pushing the copy re-runs the observer: refill, month-day notice, validation.
    val sendCheckContext = sendCheckContext.value!!.copy(checkAmount = amount)
    this.sendCheckContext.onNext(sendCheckContext)
  }

  fun frequencySelected(frequency: CheckPaymentFrequency) {
    val sendCheckContext = sendCheckContext.value!!.copy(frequency = frequency)
    this.sendCheckContext.onNext(sendCheckContext)
  }

  fun goToAddRecipientScreen() {
    flow.navigateToRecipientFormScreen()
  }

  fun goToMemoScreen() {
    flow.navigateToCheckMemoScreen()
  }

  private fun validateInput() {
    // The displayer also gets the view's hasUpdatedAmount flag alongside the validation results.
    val validations = inputValidator!!.validate(sendCheckContext.value!!)
    validationDisplayer.showValidations(view!!, validations, view!!.hasUpdatedAmount)
  }

  fun submitRequest() {
    val checkContext = sendCheckContext.value!!
    // The normalized context is pushed back so the form shows exactly what is submitted. This
    // emission runs the observer once more before the request starts.
    val normalizedCheckContext = inputNormalizer!!.normalize(checkContext)
    sendCheckContext.onNext(normalizedCheckContext)
    autoDisposer.autoDispose(
      api.getCheckPaymentRequestRequiresManualReview(
        normalizedCheckContext.sourceAccount!!.accountExternalId,
        normalizedCheckContext.toSubmitRequest()
      )
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view!!.showTransparentLoading() }
        .subscribe(
          { response ->
            recordSubmissionMetrics(response)
            view!!.hideLoadingAndErrorStates()
            // The response is stored in the context before any navigation, so later readers of the
            // subject see it.
            val updatedSendCheckContext = normalizedCheckContext.copy(reviewResponse = response)
            sendCheckContext.onNext(updatedSendCheckContext)
            // Branch order matches recordSubmissionMetrics. If review is required and both
            // newArrivalBy and callBy are set, the changed-date dialog wins and callBy is ignored.
            // If neither date is set, the soft upgrade blocker is shown.
            when {
              !response.manualReviewRequired -> flow.navigateToReviewScreen()
              response.newArrivalBy != null -> showManualReviewDialogWithChangedArriveByDate(
                response.newArrivalBy!!,
                updatedSendCheckContext.frequency.isRecurring()
              )
              response.callBy != null -> showManualReviewDialog(response.callBy!!)
              else -> navigationListener.goToSoftAppUpgradeBlockerStep()
            }
          },
          {
            // On failure the subject keeps the normalized context but no review response.
            view!!.showNetworkErrorState(it)
          }
        )
    )
  }

  private fun recordSubmissionMetrics(reviewResponse: CheckPaymentRequestRequiresManualReviewResponse) {
    // When review is required with neither date present, the payload carries a null review-status.
    val reviewStatus = when {
      !reviewResponse.manualReviewRequired -> "automatic-approval"
      reviewResponse.newArrivalBy != null -> "manual-review-delayed"
      reviewResponse.callBy != null -> "manual-review-on-time"
      else -> null
    }
    opsMetricsPublisher.publishEventWithPayload(CHECK_FEATURE_NAME, "send-check-submit-form", mapOf("review-status" to reviewStatus))
  }

  fun showDatePicker() {
    val sendCheckInfo = sendCheckContext.value!!.getSelectedCheckPaymentInfo()
    // The picker bounds are the selected account's earliestArrivalBy and latestArrivalBy, and both
    // must be non-null.
    val noon = LocalTime(12, 0)
    val startDateRange = sendCheckInfo.earliestArrivalBy!!.toDateTime(noon, EASTERN_TIME_ZONE)
    val endDateRange = sendCheckInfo.latestArrivalBy!!.toDateTime(noon, EASTERN_TIME_ZONE)
    // The picker opens on the current arriveByDate, so schedule must already be set.
    dialogComponent.showDialog { activity ->
      DatePickerDialog.createCalendarDateSelector(
        activity,
        startDateRange.toLocalDate(),
        endDateRange.toLocalDate(),
        sendCheckContext.value!!.schedule!!.arriveByDate,
        R.string.check_send_check_date_picker_title,
        { selectedDate ->
          opsMetricsPublisher.publishEvent(CHECK_FEATURE_NAME, "send-check-set-date")
          // Uses the account info captured when the picker was opened.
          onDateChangeListener(sendCheckInfo, selectedDate)
        },
        object : DescriptionFormatter {
          override fun format(day: LocalDate): CharSequence {
            return formatArrivalDateDescription(sendCheckInfo, day)
          }
        }
      )
    }
  }

  fun formatArrivalDateDescription(sendCheckInfo: CheckPaymentInfo, arriveByDate: LocalDate): String {
    // arrivalBySendOnMap is keyed by the arrive-by date in YEAR_MONTH_DAY_DASH_FORMAT. The value
    // found there becomes the send-by date shown beside each calendar day.
    val sendByDate = LocalDate(sendCheckInfo.arrivalBySendOnMap[arriveByDate.toString(DateFormat.YEAR_MONTH_DAY_DASH_FORMAT)])
    return view!!.context.resources.getString(
      R.string.check_send_check_date_picker_description,
      sendByDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT),
      arriveByDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT)
    )
  }

  fun onDateChangeListener(sendCheckInfo: CheckPaymentInfo, arriveByDate: LocalDate) {
    // Replaces the whole schedule with the chosen arrival date and its derived send-by date.
    // Pushing it re-runs the observer, including the month-day notice check.
    val sendByDate = LocalDate(sendCheckInfo.getSendByDateForArrival(arriveByDate))
    val schedule = SendCheckSchedule(arriveByDate, sendByDate)
    val updatedSendCheckContext = sendCheckContext.value!!.copy(schedule = schedule)
    sendCheckContext.onNext(updatedSendCheckContext)
  }

  /**
   * Finds the payment info for the context's source account, so both checkPaymentInfo and
   * sourceAccount must be non-null.
   */
  fun SendCheckContext.getSelectedCheckPaymentInfo(): CheckPaymentInfo {
    return checkPaymentInfo!!.findCheckPaymentInfo(sourceAccount!!.accountExternalId)
  }

  /**
   * The primary action proceeds to review with the context unchanged. The secondary action runs an
   * empty lambda.
   */
  private fun showManualReviewDialog(callByDate: LocalDate) {
    val callByDateText = callByDate.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_FORMAT)
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.check_send_check_manual_review_title)
        .description(
          view!!.context.getText(
            R.string.check_send_check_manual_review_description,
            callByDateText
          )
        )
        .actions(
          ToolkitAction(
            text = view!!.context.getString(
              R.string.check_send_check_manual_review_primary_button
            ),
            emphasis = ButtonEmphasis.PRIMARY,
            action = { flow.navigateToReviewScreen() }
          ),
          ToolkitAction(
            text = view!!.context.getString(
              R.string.check_send_check_manual_review_secondary_button
            ),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {}
          )
        )
        .build()
    )
  }

  private fun showManualReviewDialogWithChangedArriveByDate(
    newArriveByDate: LocalDate,
    isRecurring: Boolean
  ) {
    val arriveByDateText = newArriveByDate.toString(DateFormat.DAY_NAME_SHORT_MONTH_DAY_FORMAT)
    // Recurring checks get their own wording for the moved arrival date.
    @StringRes val description = if (isRecurring) {
      R.string.check_send_check_manual_review_description_arrive_by_date_changed_recurring
    } else {
      R.string.check_send_check_manual_review_description_arrive_by_date_changed
    }
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.check_send_check_manual_review_title)
        .description(view!!.context.getText(description, arriveByDateText))
        .actions(
          ToolkitAction(
            text = view!!.context.getString(
              R.string.check_send_check_manual_review_primary_button
            ),
            emphasis = ButtonEmphasis.PRIMARY,
            action = {
              onDateChangeListener(sendCheckContext.value!!.getSelectedCheckPaymentInfo(), newArriveByDate)
              flow.navigateToReviewScreen()
            }
          ),
          ToolkitAction(
            text = view!!.context.getString(
              R.string.check_send_check_manual_review_secondary_button
            ),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {}
          )
        )
        .build()
    )
  }

  companion object {
    /**
     * Every metric event published by this step is tagged with this feature name.
     */
    private const val CHECK_FEATURE_NAME = "fast-cash"
  }
}
