/*
 * Collects the user's liquid net worth as one step of a risk questionnaire, used both in a
 * new-account sign-up flow and in an update-risk-score flow. onCreate injects dependencies,
 * chooses a metrics publisher by flow and builds a money input store with a minimum-of-one
 * validator. onShow publishes view events and then calls setupField, which binds the store to the
 * input view, mirrors each valid value into lnw and enables the next button only while the value
 * is valid. The keyboard action and the next button both lead to confirmButton, which hands the
 * value to the journey and passes the returned flow result to the slide transition helper.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import com.tortarix.views.hideKeyboard
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The journey supplies the flow type, the id used in metrics, and the prefilled and user-selected
 * inputs, and it receives the confirmed value.
 */
@Mockable
open class RiskQuestionnaireLnwStep(private val riskQuestionnaireJourney: RiskQuestionnaireJourney) :
  Step<SignupNewAccountIncomeBinding>(SignupNewAccountIncomeBinding::inflate) {
  /**
   * Subscriptions made in setupField and confirmButton are registered here through autoDispose.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Shows both the connection dialog from the nav callbacks and the tooltip bottom sheet.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  /**
   * Holds the last valid entry, or null while the input is invalid. Because setupField only copies
   * the prefill in when this is null, a value kept from an earlier show wins over the prefill.
   */
  var lnw: BigDecimal? = null
  /**
   * Assigned in onCreate, so onCreate must run before onShow or setupField touches it.
   */
  lateinit var moneyInputStore: InputStore<InputValidationResult<BigDecimal>>

  @Inject
  lateinit var moneyInputStoreFactory: MoneyInputStoreFactory
  @Inject
  lateinit var minNumberValidatorFactory: MinNumberValidatorFactory
  @Inject
  lateinit var inputMethodManager: InputMethodManager
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var laboratory: Laboratory
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  override fun onCreate(context: Context) {
    // Injection has to come first, because the factories used below are injected fields.
    SignUpComponentProvider.injector()?.inject(this)

    // The page category and name depend on the flow, so page views and clicks land under sign-up
    // or update-risk-score.
    productMetricsPublisher = when (riskQuestionnaireJourney.isNewAccountFlow) {
      true -> productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-rq-liquid-net-worth"))
      false -> productMetricsPublisherFactory.create(PageCategory("update-risk-score"), PageName("rq-liquid-net-worth"))
    }

    // Values below one fail validation, for example 0, and the next button stays disabled for
    // them.
    moneyInputStore = moneyInputStoreFactory.createMoneyInputStore(
      validators = listOf(minNumberValidatorFactory.createMinNumberValidator(BigDecimal.ONE))
    )
  }

  override fun onBackPressed(): Boolean {
    // The journey's stored liquid net worth is reset before the default back handling runs.
    riskQuestionnaireJourney.flowBackStack.resetLiquidNetWorthToRiskInputs()
    return super.onBackPressed()
  }

  override fun onShow(context: Context, binding: SignupNewAccountIncomeBinding) {
    productMetricsPublisher.publishPageView(riskQuestionnaireJourney.mapForMifuEventPublishing)
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    // Both flows record an impression, but the new-account flow sends a standard payload keyed by
    // accountRequestId, while the update flow sends a plain map keyed by accountId.
    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        category = "application-flow",
        name = "risk-questionnaire",
        payload = WebStandardPayload(
          "risk-lnw",
          "impression",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id)
        )
      )
    } else {
      opsMetricsPublisher.publishEventWithPayload(
        category = "risk-questionnaire",
        name = "view-appeared",
        payload = mapOf("accountId" to riskQuestionnaireJourney.id, "view" to "risk-lnw")
      )
    }
    // The connection dialog gets two callbacks that block touches and show loading, then restore
    // the screen, so the layout reflects any pending request.
    setupField(
      context,
      riskQuestionnaireJourney.navCallbacksWithApi { showConnectionDialog ->
        dialogComponent.showDialog { activity ->
          showConnectionDialog(
            activity,
            { binding.loadingLayout.disableTouchEventsAndShowLoading() },
            { binding.loadingLayout.enableTouchEventsAndHideLoading() }
          )
        }
      },
      getPrefilledLiquidNetWorth()
    )
    // Focus is requested only after the transition ends.
    whenTransitionFinished { binding.incomeInput.requestFocus() }
  }

  /**
   * The user's earlier answer takes precedence. For example, a selected value of 5000 and a
   * prefill of 3000 gives 5000, and if both are null the result is null.
   */
  private fun getPrefilledLiquidNetWorth() =
    riskQuestionnaireJourney.userSelectedRiskInputs.liquidNetWorth
      ?: riskQuestionnaireJourney.prefilledRiskInputs.liquidNetWorth

  fun setupField(
    context: Context,
    flowWatermarkCallbacks: FlowWatermarkCallbacks,
    prefilledLnw: BigDecimal?
  ) {
    // The joint title and subtitles appear only when this trial is enabled and the journey is a
    // matching joint request.
    val trialEnabled = laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3)
    val isJointAutomatedInvestingEnabled =
      trialEnabled &&
        riskQuestionnaireJourney.isJointAutomatedInvestingRequest()
    viewBinding!!.newAccountTitle.textRes = 
      if (isJointAutomatedInvestingEnabled) {
        R.string.signup_new_account_lnw_title_joint_aia
      } else {
        R.string.signup_new_account_lnw_title
      }
    
    viewBinding!!.newAccountSubtitle.textRes = 
      when {
        // The AIA case is checked first, so if both joint checks were true the AIA subtitle would
        // be used.
        trialEnabled &&
          riskQuestionnaireJourney.isJointAutomatedInvestingRequest() ->
          R.string.signup_new_account_lnw_subtitle_joint_aia
        trialEnabled &&
          riskQuestionnaireJourney.isJointAutomatedBondPortfolioRequest() ->
          R.string.signup_new_account_lnw_subtitle_joint_abp
        else -> R.string.signup_new_account_lnw_subtitle
      }
    
    viewBinding!!.flowWatermark.hideWatermark()
    viewBinding!!.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(flowWatermarkCallbacks)
    if (lnw == null) {
      lnw = prefilledLnw
    }

    // Connects the input view to the store in both directions and registers that link with the
    // disposer.
    moneyInputStore.receiveInputFromAndPushViewModelTo(
      viewBinding!!.incomeInput,
      InputViewDisplayInfo(context.getString(R.string.signup_new_account_lnw_label))
    ).autoDispose(autoDisposer)

    // On each change, the button state and lnw are updated together, so a disabled button always
    // goes with a null lnw.
    moneyInputStore.valueChangedObservable.subscribe {
      viewBinding!!.nextButton.isEnabled = moneyInputStore.value.isCurrentValueValid
      // An invalid value sets lnw to null. The listeners below only dereference it once validity
      // has been confirmed.
      lnw = when (moneyInputStore.value.isCurrentValueValid) {
        true -> moneyInputStore.value.currentValue
        false -> null
      }
    }.autoDispose(autoDisposer)

    // Consume the editor action while the input is invalid; otherwise submit the value.
    viewBinding!!.incomeInput.setOnEditorActionListener {
      _,
      _,
      _ ->
      if (!moneyInputStore.value.isCurrentValueValid) {
        true
      } else {
        confirmButton(lnw!!)
        // Returning false leaves the action unconsumed, so the view's default editor action
        // handling still runs after submitting.
        false
      }
    }
    viewBinding!!.nextButton.setOnClickListener {
      // The button is only enabled while the value is valid, which means lnw is set whenever this
      // runs.
      confirmButton(lnw!!)
    }

    // This is pushed into the store after the subscription above exists, so the restored or
    // prefilled value shows in the field and is validated, and the button enables when it is
    // valid.
    lnw?.let { moneyInputStore.onNewInput(it.toString()) }

    viewBinding!!.riskQuestionnaireTooltipTextView.textRes = R.string.signup_risk_questionnaire_lnw_tooltip_text
    viewBinding!!.riskQuestionnaireTooltipTextView.setOnClickListener { showLnwTooltip() }
  }

  fun confirmButton(liquidNetWorth: BigDecimal) {
    // The keyboard is hidden before the submit event and the journey update.
    inputMethodManager.hideKeyboard(this)

    if (riskQuestionnaireJourney.isNewAccountFlow) {
      opsMetricsPublisher.publishEventWithPayload(
        category = "application-flow",
        name = "risk-questionnaire",
        payload = WebStandardPayload(
          "risk-lnw",
          "submit",
          mapOf("accountRequestId" to riskQuestionnaireJourney.id)
        )
      )
    } else {
      // Only the update flow includes the submitted value in its event payload.
      opsMetricsPublisher.publishEventWithPayload(
        category = "risk-questionnaire",
        name = "confirm-value",
        payload = mapOf(
          "accountId" to riskQuestionnaireJourney.id,
          "view" to "risk-lnw",
          "value" to liquidNetWorth
        )
      )
    }
    // The value is stored through the journey, and the resulting flow result decides the next
    // slide. The subscription lives in the step's disposer.
    autoDisposer.autoDispose(
      riskQuestionnaireJourney.addLiquidNetWorthToRiskInputs(liquidNetWorth)
        .subscribe { riskQuestionnaireFlowResult: RiskQuestionnaireFlowResult ->
          riskQuestionnaireJourney.slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
            riskQuestionnaireFlowResult,
            productMetricsPublisher,
            riskQuestionnaireJourney
          )
        }
    )
  }

  fun showLnwTooltip() {
    // A click metric and a growth impression are recorded before the sheet opens.
    productMetricsPublisher.publishClick(
      "questionnaire-bottom-sheet",
      "modal-launcher",
      "",
      riskQuestionnaireJourney.mapForMifuEventPublishing
    )
    opsMetricsPublisher.publishEventWithPayload(
      category = "growth",
      name = "risk-questionnaire-lnw-tooltip",
      payload = WebStandardPayload(
        "risk-questionnaire-lnw-tooltip",
        "impression"
      )
    )
    with(dialogComponent) {
      // The bottom sheet starts fully expanded and offers a single dismiss action.
      showDialog(
        BottomSheet.with()
          .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
          .title(R.string.signup_risk_questionnaire_lnw_tooltip_title)
          .description(R.string.signup_risk_questionnaire_lnw_tooltip_description)
          .actions(
            ToolkitAction(
              view!!.context.getString(R.string.signup_risk_questionnaire_lnw_tooltip_dismiss),
              ButtonEmphasis.DEFAULT
            ) {
              // Dismisses whatever dialog the dialog component is currently showing.
              dialog?.dismiss()
            }
          )
          .build()
      )
    }
  }
}
