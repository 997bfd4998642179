/*
 * Collects a pretax annual income in a signup step and passes it to the journey. onCreate injects
 * dependencies and builds the money input store and the metrics publisher. Each onShow clears the
 * journey's income, publishes a page view, styles the toolbar, picks a subtitle by account type
 * and calls setupField. setupField binds the store to the text field, keeps the continue button
 * and the income field in step with validity, and saves the income on a keyboard action or a
 * continue click.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory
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
import com.tortarix.model.PersonRequirement
import com.tortarix.rx.autoDispose
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupTaxBracketPretaxIncomeBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import javax.inject.Inject

class TaxBracketInformationConfirmationIncomeStep(
  private val journey: TaxBracketInformationConfirmationJourney,
  private val accountType: TaxInputsConfirmationAccountType,
  private val incomeRequirement: PersonRequirement.PretaxIncomePersonRequirement
) : Step<SignupTaxBracketPretaxIncomeBinding>(SignupTaxBracketPretaxIncomeBinding::inflate) {

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var themer: Themer
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var minNumberValidatorFactory: MinNumberValidatorFactory
  @Inject lateinit var moneyInputStoreFactory: MoneyInputStoreFactory

  lateinit var productMetricsPublisher: ProductMetricsPublisher
  lateinit var moneyInputStore: InputStore<InputValidationResult<BigDecimal>>

  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Holds the last valid amount, or null while the input is invalid; nothing here resets it, so it
   * keeps its value across onShow calls.
   */
  var income: BigDecimal? = null

  override fun onCreate(context: Context) {
    // The injected factories are used just below, so injection has to run first.
    SignUpComponentProvider.injector()?.inject(this)
    // Values below one fail validation: 0.50 is rejected, while 1 and above pass.
    moneyInputStore = moneyInputStoreFactory.createMoneyInputStore(
      validators = listOf(minNumberValidatorFactory.createMinNumberValidator(minValue = BigDecimal.ONE))
    )
    productMetricsPublisher = productMetricsPublisherFactory.create(
      pageCategory = PageCategory("signup-funnel"),
      pageName = PageName("mifu-rq-pretax-income")
    )
  }

  override fun onShow(
    context: Context,
    binding: SignupTaxBracketPretaxIncomeBinding
  ) {
    // Called on every show, before the field is set up again.
    journey.resetIncome()
    productMetricsPublisher.publishPageView()
    // initToolbar then applies a second config right after this one.
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))

    initToolbar()
    binding.taxBracketIncomeBody.textRes = 
      when (accountType) {
        TaxInputsConfirmationAccountType.AUTOMATED_INVESTING -> R.string.signup_new_account_income_subtitle
        TaxInputsConfirmationAccountType.BOND_PORTFOLIO -> R.string.signup_new_account_income_subtitle_abp
        TaxInputsConfirmationAccountType.BOND_LADDER -> R.string.signup_new_account_income_subtitle_abl
      }
    
    setupField(context, incomeRequirement.pretaxAnnualIncome, binding)
  }

  private fun initToolbar() {
    with(toolbarHelper) {
      zeroActionBarElevation()
      setToolbarConfig(
        ToolbarConfig(
          colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
          theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
      )
    }
  }

  private fun showIncomeTooltip() {
    val sheetBuilder: BottomSheet.Builder = BottomSheet.with()
      .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
      .title(R.string.signup_risk_questionnaire_income_tooltip_title)
      .description(R.string.signup_risk_questionnaire_income_tooltip_description)
      .actions(
        ToolkitAction(
          text = view!!.context.getString(R.string.signup_risk_questionnaire_income_tooltip_dismiss),
          emphasis = ButtonEmphasis.DEFAULT,
          action = { dialogComponent.dialog?.dismiss() }
        )
      )

    dialogComponent.showDialog(sheetBuilder.build())
  }

  fun setupField(
    context: Context,
    prefillIncome: BigDecimal?,
    binding: SignupTaxBracketPretaxIncomeBinding
  ) {
    // An income entered earlier takes precedence over the prefilled one
    if (income == null) {
      income = prefillIncome
    }

    // Binds the store to the text field; the subscription is disposed together with the other
    // autoDisposer subscriptions.
    moneyInputStore.receiveInputFromAndPushViewModelTo(
      textFieldView = viewBinding!!.pretaxIncomeInput,
      inputViewDisplayInfo = InputViewDisplayInfo(
        label = context.getString(R.string.signup_new_account_income_input_label)
      )
    ).autoDispose(autoDisposer)

    // On each change, typing 0 disables the button and sets income to null, while typing 50000
    // enables it and sets income to 50000.
    moneyInputStore.valueChangedObservable.subscribe {
      viewBinding!!.stateOfResidenceContinueButton.isEnabled = moneyInputStore.value.isCurrentValueValid
      income = if (!moneyInputStore.value.isCurrentValueValid) null else moneyInputStore.value.currentValue
    }.autoDispose(autoDisposer)

    viewBinding!!.pretaxIncomeInput.apply {
      setOnEditorActionListener { _, _, _ ->
        if (!moneyInputStore.value.isCurrentValueValid) {
          // Returning true consumes the keyboard action, so an invalid entry neither saves nor
          // moves on.
          return@setOnEditorActionListener true
        }

        // income!! depends on the subscriber having stored the value, which it does whenever the
        // current value is valid.
        journey.saveIncome(income!!)
        return@setOnEditorActionListener false
      }
    }

    viewBinding!!.stateOfResidenceContinueButton.setPrimaryOnClickListener {
      // This relies on the subscriber keeping the button enabled only while the value is valid, so
      // income is set.
      journey.saveIncome(income!!)
    }

    // Runs after both subscriptions so any change it emits updates the button and income; a kept
    // income of 75000 is entered as "75000".
    income?.let {
      moneyInputStore.onNewInput(it.toString())
    }

    binding.riskQuestionnaireTooltipTextView.setOnClickListener {
      showIncomeTooltip()
    }

    binding.pretaxIncomeInput.requestFocus()
  }
}
