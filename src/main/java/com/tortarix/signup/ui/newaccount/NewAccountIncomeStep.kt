/*
 * This is a signup flow step that asks for pre-tax income in a validated money input and hands a
 * valid amount to the journey to save. onShow hides the toolbar, publishes impression metrics,
 * wires the nav bar callbacks and calls setupField. setupField binds the input store to the view
 * and keeps income and the next button in step with each change. Submitting, by button or keyboard
 * action, goes through saveIncome, which publishes submit metrics and then saves through the
 * journey inside shownScope. Titles and tooltip texts switch to joint variants only when the
 * JOINT_ACCESS_INVESTING_SIGNUP_R3 trial is on and the request is a joint automated investing
 * request.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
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
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.rx.autoDispose
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountIncomeBinding
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.newaccount.isJointAutomatedInvestingRequest
import com.tortarix.views.BottomSheet
import com.tortarix.views.flow.FlowWatermarkCallbacks
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * The assisted journey supplies the account context, back stack, navigation callbacks and save
 * call, and the rest come from injection.
 */
@Mockable
class NewAccountIncomeStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  private val moneyInputStoreFactory: MoneyInputStoreFactory,
  private val minNumberValidatorFactory: MinNumberValidatorFactory,
  private val laboratory: Laboratory,
  @Assisted private val journey: NewAccountPersonJourney
) :
  Step<SignupNewAccountIncomeBinding>(SignupNewAccountIncomeBinding::inflate) {

  /**
   * This is created lazily on first use, so every event from this step shares one publisher for
   * the fixed signup-funnel page.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-ls-pretax-income"))
  }

  /**
   * The store's only validator is a minimum-number validator built with BigDecimal.ONE, and
   * isCurrentValueValid drives both the next button and income.
   */
  val moneyInputStore by lazy {
    moneyInputStoreFactory.createMoneyInputStore(
      validators = listOf(minNumberValidatorFactory.createMinNumberValidator(BigDecimal.ONE))
    )
  }
  /**
   * This holds the last valid amount, or null while the input is invalid. It lives on the step
   * rather than the view, so setupField can push it back into a newly bound input.
   */
  var income: BigDecimal? = null

  /**
   * Subscriptions made in setupField are tied to this disposer through autoDispose.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onBackPressed(): Boolean {
    // The back stack's income entry is reset before the default back handling runs.
    journey.flowBackStack.resetIncomeStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context, binding: SignupNewAccountIncomeBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    // An impression event is published each time the step is shown, keyed by the account request
    // id.
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "income",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )
    binding.flowWatermark.hideWatermark()
    setupField(
      context = context,
      flowWatermarkCallbacks = journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { dialogCreator(it, { showLoading() }, { hideLoading() }) }
      }
    )
    // Focus waits until the slide transition has finished.
    whenTransitionFinished { focusIncomeInput() }
  }

  fun saveIncome(income: BigDecimal) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "income",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("legal-steps")
        .clickType(ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
            .signupOwnerDetail(journey.signupOwnerDetail)
            .build()
        )
        .build()
    )
    // The save runs in shownScope, and its result goes to the journey, which decides the slide
    // transition to the next step.
    shownScope.launch {
      journey.handleSlideTransitionPersonFlowResult(journey.saveIncome(income))
    }
  }

  fun showIncomeTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "person-info-income-tooltip",
      WebStandardPayload("person-info-income-tooltip", "impression")
    )
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("legal-steps-bottom-sheets")
        .clickType(ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .build()
    )
    // The bottom sheet is shown through dialogComponent, so the dismiss action below can reach it
    // as dialogComponent.dialog.
    dialogComponent.showDialog(
      BottomSheet.with()
        // 3 is the expanded bottom sheet state
        .bottomSheetStartState(3)
        .title(
          if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
            journey.newAccountContext.isJointAutomatedInvestingRequest()
          ) {
            R.string.signup_risk_questionnaire_income_tooltip_title_joint_aia
          } else {
            R.string.signup_risk_questionnaire_income_tooltip_title
          }
        )
        .description(R.string.signup_person_info_income_tooltip_description)
        .actions(
          ToolkitAction(
            text = view!!.context.getString(R.string.signup_person_info_income_tooltip_dismiss),
            emphasis = ButtonEmphasis.DEFAULT,
            action = { ->
              dialogComponent.dialog!!.dismiss()
            }
          )
        )
        .build()
    )
  }

  fun setupField(
    context: Context,
    flowWatermarkCallbacks: FlowWatermarkCallbacks
  ) {
    // Every viewBinding!! here assumes the view is bound, which holds when setupField is called
    // from onShow.
    viewBinding!!.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(flowWatermarkCallbacks)
    viewBinding!!.newAccountTitle.textRes = 
      if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
        journey.newAccountContext.isJointAutomatedInvestingRequest()
      ) {
        R.string.signup_new_account_income_title_joint_aia
      } else {
        R.string.signup_new_account_income_title
      }
    
    viewBinding!!.newAccountSubtitle.textRes = 
      if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
        journey.newAccountContext.isJointAutomatedInvestingRequest()
      ) {
        R.string.signup_new_account_income_subtitle
      } else {
        R.string.signup_new_account_income_watermark_subheadline
      }
    
    moneyInputStore.receiveInputFromAndPushViewModelTo(
      viewBinding!!.incomeInput,
      InputViewDisplayInfo(context.getString(R.string.signup_new_account_income_input_label)),
      6
    ).autoDispose(autoDisposer)
    // Each value change recomputes validity. A valid 2500 enables the button and sets income to
    // 2500, while an invalid value disables it and clears income to null.
    moneyInputStore.valueChangedObservable
      .subscribe {
        viewBinding!!.nextButton.isEnabled = moneyInputStore.value.isCurrentValueValid
        income = if (moneyInputStore.value.isCurrentValueValid) moneyInputStore.value.currentValue else null
      }
      .autoDispose(autoDisposer)
    // The listener returns false after a save, so the action is not consumed. It returns true when
    // the input is invalid, which consumes the action without saving.
    viewBinding!!.incomeInput.setOnEditorActionListener { _, _, _ ->
      if (moneyInputStore.value.isCurrentValueValid) {
        saveIncome(income!!)
        return@setOnEditorActionListener false
      }
      true
    }
    viewBinding!!.nextButton.setOnClickListener {
      // The button is only enabled while the value is valid, and income is non-null in that case.
      saveIncome(income!!)
    }
    // This restores a previously entered amount, for example 1500 as "1500". It sits after the
    // subscription, so any change it emits reaches the listener that updates the button and
    // income.
    income?.let { moneyInputStore.onNewInput(it.toString()) }

    viewBinding!!.riskQuestionnaireTooltipTextView.textRes = 
      if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
        journey.newAccountContext.isJointAutomatedInvestingRequest()
      ) {
        R.string.signup_risk_questionnaire_income_tooltip_text_joint_aia
      } else {
        R.string.signup_risk_questionnaire_income_tooltip_text
      }
    
    // Tapping the tooltip text publishes its metrics and opens the income bottom sheet.
    viewBinding!!.riskQuestionnaireTooltipTextView.setOnClickListener {
      showIncomeTooltip()
    }
  }

  fun showLoading() {
    // The loading overlay also disables touch events, so the screen cannot be used while a dialog
    // action is in progress.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    // Touch events are turned back on together with hiding the overlay.
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
  }

  fun focusIncomeInput() {
    viewBinding!!.incomeInput.requestFocus()
  }
}
