/*
 * A signup step that collects a birth date for the risk questionnaire and saves it through the
 * shared RiskQuestionnaireJourney. onCreate injects dependencies and picks the product-metrics
 * page from the journey's new-account flag; onShow then publishes views and builds the input
 * field, whose spinner opens a date picker. Choosing a date updates the field and, when no
 * submission is pending, calls saveBirthday. saveBirthday blocks back and touch until the
 * journey's result arrives, then hands it to the slide transition helper. disableBack and
 * submitBlockingQueue are the state shared by the picker, the save and back handling.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.tortarix.Mockable
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountBirthdayBinding
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.views.DatePickerDialog
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.input.PartialDate

import java.util.concurrent.ArrayBlockingQueue

import javax.inject.Inject

import org.joda.time.LocalDate

/**
 * onCreate uses the first and third names for the new-account flow, and the second and fourth for
 * the update flow.
 */
private const val RISK_QUESTIONNAIRE_PAGE_CATEGORY = "signup-funnel"
private const val UPDATE_RISK_SCORE_PAGE_CATEGORY = "update-risk-score"
private const val MIFU_RQ_BIRTH_DATE_PAGE = "mifu-rq-birth-date"
private const val AUTH_RQ_BIRTH_DATE_PAGE = "rq-birth-date"

@Mockable
open class RiskQuestionnaireBirthdayStep(
  private val riskQuestionnaireJourney: RiskQuestionnaireJourney
) :
  Step<SignupNewAccountBirthdayBinding>(
    { SignupNewAccountBirthdayBinding.inflate(it) }
  ) {

  @Inject
  lateinit var clock: Clock
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  // The number of years subtracted from clock.now() to build the date limit passed to the picker.
  private val MINIMUM_AGE_TO_SIGNUP: Int = 18
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  // Stays null until a date is picked; while null, the field shows empty text and the picker opens
  // 25 years before today.
  var birthday: LocalDate? = null
  // True only while a save is in flight; onBackPressed then returns true and consumes the back
  // press.
  var disableBack = false

  // Holds at most one pending submission so a birthday is only saved once until the result arrives.
  @VisibleForTesting var submitBlockingQueue = ArrayBlockingQueue<Int>(1)
  override fun onCreate(context: Context) {
    // Must run before onShow, because onShow reads productMetricsPublisher and the injected
    // fields.
    SignUpComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
      if (riskQuestionnaireJourney.isNewAccountFlow) {
        productMetricsPublisherFactory.create(
          PageCategory(RISK_QUESTIONNAIRE_PAGE_CATEGORY),
          PageName(MIFU_RQ_BIRTH_DATE_PAGE)
        )
      } else {
        productMetricsPublisherFactory.create(
          PageCategory(UPDATE_RISK_SCORE_PAGE_CATEGORY),
          PageName(AUTH_RQ_BIRTH_DATE_PAGE)
        )
      }
  }

  override fun onBackPressed(): Boolean {
    if (disableBack) {
      return true
    }
    // The back stack's birth-date risk input is reset before the default back handling runs.
    riskQuestionnaireJourney.flowBackStack.resetBirthDateToRiskInputs()
    return super.onBackPressed()
  }

  override fun onShow(context: Context, binding: SignupNewAccountBirthdayBinding) {
    productMetricsPublisher.publishPageView(riskQuestionnaireJourney.mapForMifuEventPublishing)
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload(
          "risk-dob",
          "impression",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id)
        )
      )
    }

    // Dialogs raised by the journey's API callbacks get hooks that show the loading overlay and,
    // afterwards, hide it again.
    setupFieldAndWatermark(
      context,
      riskQuestionnaireJourney.navCallbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { dialogCreator(it, { viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading() }, { viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading() }) }
      }
    )
  }

  @VisibleForTesting
  open fun setupFieldAndWatermark(context: Context, flowWatermarkCallbacks: FlowWatermarkCallbacks) {
    viewBinding!!.flowWatermark.hideWatermark()
    viewBinding!!.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(flowWatermarkCallbacks)
    viewBinding!!.birthdateInput.viewModel =
      ToolkitSpinnerFieldViewModel(
        displayText = birthday?.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT) ?: "",
        label = context.getString(R.string.signup_new_account_birthdate),
        spinnerAction = { pickBirthdate() }
      )
  }

  @VisibleForTesting
  open fun pickBirthdate() {
    dialogComponent.showDialog { activity ->
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload("risk-dob", "open-dialog")
      )
      // For example, with MINIMUM_AGE_TO_SIGNUP of 18, this is the current time moved back 18
      // years.
      val minimumDateToSignup = clock.now().minusYears(MINIMUM_AGE_TO_SIGNUP)
      val defaultDate = birthday ?: clock.now().toLocalDate().minusYears(25)
      DatePickerDialog.createDatePickerDialog(
        activity,
        null,
        minimumDateToSignup,
        defaultDate,
        com.tortarix.ui.toolkit.R.string.ui_toolkit_sign_up_birthdate
      ) { newLocalDate ->
        birthday = PartialDate(newLocalDate).toLocalDate()
        // copy keeps the existing label and spinnerAction and replaces only the displayed date.
        viewBinding!!.birthdateInput.viewModel =
          viewBinding!!.birthdateInput.viewModel.copy(
            displayText = newLocalDate.toString(
              DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT,
            )
          )
        // offer returns false while the one-slot queue is full. A second pick before the first
        // result arrives still updates birthday and the field, but it is not saved.
        if (submitBlockingQueue.offer(1)) {
          saveBirthday(newLocalDate)
        }
      }
    }
  }

  @SuppressWarnings("CheckReturnValue", "UnsafeRxSubscribe")
  @VisibleForTesting
  open fun saveBirthday(birthday: LocalDate) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "risk-questionnaire",
      WebStandardPayload("risk-dob", "submit")
    )
    // Back is blocked and the loading overlay shown until the subscription below receives a
    // result.
    disableBack = true
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload(
          "risk-dob",
          "submit",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id)
        )
      )
    }
    // The subscription is tied to the step's lifecycle through autoDisposer.
    autoDisposer.autoDispose(
      riskQuestionnaireJourney
        .addBirthDateToRiskInputs(birthday)
        .subscribe { result ->
          disableBack = false
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          // Emptying the queue frees its slot, so the next picked date triggers a new save.
          submitBlockingQueue.clear()
          riskQuestionnaireJourney.slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
            result,
            productMetricsPublisher,
            riskQuestionnaireJourney
          )
        }
    )
  }
}
