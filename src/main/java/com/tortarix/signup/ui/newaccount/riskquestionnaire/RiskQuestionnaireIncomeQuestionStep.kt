/*
 * Runs the pre-tax income screen of a risk questionnaire, both in the new-account flow and when
 * updating a risk score. onCreate injects dependencies, chooses a metrics publisher for the
 * current flow, and builds a money input store with a minimum-number validator. onShow sends view
 * metrics and hides the toolbar. It then calls setupField, which fills the field from earlier
 * input or prefilled answers and binds the input store to the income field and the next button.
 * Confirming sends a submit metric and passes the income to the journey, whose result drives the
 * slide transition. Going back clears the income from the journey's back stack.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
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
import com.tortarix.rx.autoDispose
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountIncomeBinding
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.flow.FlowWatermarkCallbacks
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The step only reads and writes the journey's state, and the journey object is shared with the
 * other questionnaire steps.
 */
@Mockable
class RiskQuestionnaireIncomeQuestionStep(private val riskQuestionnaireJourney: RiskQuestionnaireJourney) :
  Step<SignupNewAccountIncomeBinding>({ SignupNewAccountIncomeBinding.inflate(it) }) {

  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var minNumberValidatorFactory: MinNumberValidatorFactory
  // Assigned in onCreate, so onShow and setupField must run after it.
  lateinit var moneyInputStore: InputStore<InputValidationResult<@JvmSuppressWildcards BigDecimal>>
  @Inject lateinit var moneyInputStoreFactory: MoneyInputStoreFactory
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  // Assigned in onCreate, so it is only ready after onCreate has run.
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  // Holds the latest valid amount from the input store, or null while the input is invalid.
  // setupField seeds it and confirmButton reads it.
  var income: BigDecimal? = null
  // Shows the journey's navigation dialogs and the tooltip sheet. The tooltip's dismiss action
  // closes whichever dialog it currently holds.
  val dialogComponent by attachFieldToLifecycle(DialogComponent())
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun onCreate(context: Context) {
    // Injection has to come first, because the factories used below are injected fields.
    SignUpComponentProvider.injector()?.inject(this)
    // The page category and name separate signup-funnel views from update-risk-score views in
    // product metrics.
    productMetricsPublisher =
      if (riskQuestionnaireJourney.isNewAccountFlow) {
        productMetricsPublisherFactory.create(
          PageCategory("signup-funnel"),
          PageName("mifu-rq-pretax-income"),
        )
      } else {
        productMetricsPublisherFactory.create(
          PageCategory("update-risk-score"),
          PageName("rq-pretax-income"),
        )
      }
    // BigDecimal.ONE is the bound passed to the only validator, so amounts below it never count as
    // valid.
    moneyInputStore =
      moneyInputStoreFactory.createMoneyInputStore(
        validators = listOf(minNumberValidatorFactory.createMinNumberValidator(BigDecimal.ONE)),
      )
  }

  override fun onBackPressed(): Boolean {
    // Clears the income from the back stack's risk inputs before the default back handling runs.
    riskQuestionnaireJourney.flowBackStack.resetIncomeToRiskInputs()
    return super.onBackPressed()
  }

  override fun onShow(context: Context, binding: SignupNewAccountIncomeBinding) {
    productMetricsPublisher.publishPageView(riskQuestionnaireJourney.mapForMifuEventPublishing)

    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))

    // The new-account flow logs against the account request id with a standard payload. The update
    // flow logs against the account id with a plain map.
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload(
          "risk-income",
          "impression",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id),
        ),
      )
    } else {
      opsMetricsPublisher.publishEventWithPayload(
        "risk-questionnaire",
        "view-appeared",
        mapOf("accountId" to riskQuestionnaireJourney.id, "view" to "risk-income"),
      )
    }
    // Any dialog the navigation callbacks create gets two lambdas that show and hide the loading
    // overlay, which also blocks touches on this view.
    setupField(
      context,
      riskQuestionnaireJourney.navCallbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { activity ->
          dialogCreator(
            activity,
            { viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading() },
            { viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading() },
          )
        }
      },
      prefillIncome = getPrefilledPretaxIncome(),
    )
    // Focus waits for the slide transition to finish before the input takes it.
    whenTransitionFinished { requestFocusIncomeInput() }
  }

  // A user-selected value wins over a prefilled one. For example, user 50000 and prefilled 40000
  // gives 50000, and user null with prefilled 40000 gives 40000.
  private fun getPrefilledPretaxIncome(): BigDecimal? =
    riskQuestionnaireJourney.userSelectedRiskInputs.pretaxIncome
      ?: riskQuestionnaireJourney.prefilledRiskInputs.pretaxIncome

  // Called from the next button and from the keyboard action, and only once the input is valid.
  fun confirmButton(income: BigDecimal) {
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "risk-questionnaire",
        WebStandardPayload(
          "risk-income",
          "submit",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id),
        ),
      )
    } else {
      opsMetricsPublisher.publishEventWithPayload(
        "risk-questionnaire",
        "confirm-value",
        mapOf("accountId" to riskQuestionnaireJourney.id, "view" to "risk-income", "value" to income),
      )
    }
    // The subscription is tied to autoDisposer, so it ends with the step's lifecycle.
    autoDisposer.autoDispose(
      riskQuestionnaireJourney
        .addIncomeToRiskInputs(income)
        .subscribe { riskQuestionnaireJourneyResult ->
          riskQuestionnaireJourney.slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
            riskQuestionnaireJourneyResult,
            productMetricsPublisher,
            riskQuestionnaireJourney,
          )
        },
    )
  }

  fun showIncomeTooltip() {
    productMetricsPublisher.publishClick(
      "questionnaire-bottom-sheet",
      "modal-launcher",
      "",
      riskQuestionnaireJourney.mapForMifuEventPublishing,
    )
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "risk-questionnaire-income-tooltip",
      WebStandardPayload("risk-questionnaire-income-tooltip", "impression"),
    )
    // The sheet opens already expanded.
    val bottomSheet =
      BottomSheet.with()
        // 3 = expanded
        .bottomSheetStartState(3)
        .title(
          if (
            laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
              riskQuestionnaireJourney.isJointAutomatedInvestingRequest()
          ) {
            // The joint title is used only when the experiment is on and the request is a joint
            // automated investing request.
            R.string.signup_risk_questionnaire_income_tooltip_title_joint_aia
          } else {
            R.string.signup_risk_questionnaire_income_tooltip_title
          }
        )
        .description(R.string.signup_risk_questionnaire_income_tooltip_description)
        .actions(
          ToolkitAction(
            text = view!!.context.getString(R.string.signup_risk_questionnaire_income_tooltip_dismiss),
            emphasis = ButtonEmphasis.DEFAULT,
            action = { dialogComponent.dialog?.dismiss() },
          )
        )
        .build()
    dialogComponent.showDialog(bottomSheet)
  }

  // Uses viewBinding directly, so it must run while the view is bound, as it does from onShow.
  fun setupField(
    context: Context,
    flowWatermarkCallbacks: FlowWatermarkCallbacks,
    prefillIncome: BigDecimal?,
  ) {
    viewBinding!!.flowWatermark.hideWatermark()
    viewBinding!!.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(flowWatermarkCallbacks)
    // A value already held by this step is kept over the prefill. For example, income 60000 with
    // prefill 40000 stays 60000.
    this.income = income ?: prefillIncome

    // A bond ladder request is checked before the joint case, so it gets its own title even when
    // the joint experiment applies.
    viewBinding!!.newAccountTitle.textRes = 
      if (riskQuestionnaireJourney.isBondLadderRequest()) {
        R.string.signup_new_account_income_title_abl
      } else if (
        laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
          riskQuestionnaireJourney.isJointAutomatedInvestingRequest()
      ) {
        R.string.signup_new_account_income_title_joint_aia
      } else {
        R.string.signup_new_account_income_title
      }
    

    // Here the joint case is checked first, and it uses the same string as the default. After it
    // come the bond ladder and bond portfolio variants.
    viewBinding!!.newAccountSubtitle.textRes = 
      if (
        laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
          riskQuestionnaireJourney.isJointAutomatedInvestingRequest()
      ) {
        R.string.signup_new_account_income_subtitle
      } else if (riskQuestionnaireJourney.isBondLadderRequest()) {
        R.string.signup_new_account_income_subtitle_abl
      } else if (riskQuestionnaireJourney.isBondPortfolioRequest()) {
        R.string.signup_new_account_income_subtitle_abp
      } else {
        R.string.signup_new_account_income_subtitle
      }
    
    // Binds the store to the income view in both directions, labelled with the income input label.
    moneyInputStore
      .receiveInputFromAndPushViewModelTo(viewBinding!!.incomeInput, inputViewDisplayInfo = InputViewDisplayInfo(context.getString(R.string.signup_new_account_income_input_label)))
      .autoDispose(autoDisposer)
    // On every value change the button state and income are worked out again, so income is
    // non-null whenever the button is enabled.
    moneyInputStore.valueChangedObservable.subscribe {
      viewBinding!!.nextButton.isEnabled = moneyInputStore.value.isCurrentValueValid
      income = if (moneyInputStore.value.isCurrentValueValid) {
        moneyInputStore.value.currentValue
      } else {
        null
      }
    }.autoDispose(autoDisposer)
    // When the input is valid, the action confirms and returns false. Otherwise it returns true to
    // consume the action without moving on.
    viewBinding!!.incomeInput.setOnEditorActionListener { _, _, _ ->
      if (moneyInputStore.value.isCurrentValueValid) {
        confirmButton(income!!)
        return@setOnEditorActionListener false
      }
      true
    }

    // The button is only enabled for a valid value, and that keeps income non-null at the !!.
    viewBinding!!.nextButton.setOnClickListener { confirmButton(income!!) }
    // Feeds the seeded income to the store as a string, after the subscription above, so that it
    // is validated and can update the button and income through that subscription.
    income?.let { moneyInputStore.onNewInput(it.toString()) }

    viewBinding!!.riskQuestionnaireTooltipTextView.textRes = 
      if (
        laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
          riskQuestionnaireJourney.isJointAutomatedInvestingRequest()
      ) {
        R.string.signup_risk_questionnaire_income_tooltip_text_joint_aia
      } else {
        R.string.signup_risk_questionnaire_income_tooltip_text
      }
    
    // Tapping the tooltip text records the click and opens the explanatory bottom sheet.
    viewBinding!!.riskQuestionnaireTooltipTextView.setOnClickListener { showIncomeTooltip() }
  }

  // Called once the transition has finished, from onShow.
  fun requestFocusIncomeInput() {
    viewBinding!!.incomeInput.requestFocus()
  }
}
