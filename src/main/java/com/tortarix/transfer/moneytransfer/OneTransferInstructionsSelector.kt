/*
 * Builds the vertical form section of the transfer setup step, where the user picks the schedule
 * type and its follow-ups (start date, recurring frequency, IRA contribution type and year),
 * enters an amount and answers the PLOC paydown checkbox. Callers hide every section with
 * resetInstructionsSelectorViews and then reveal only the ones the current questions need. The
 * schedule selector is either chip tabs or a carousel, chosen once from an experiment flag at
 * construction. In the carousel path, follow-up questions are drawn into this view's own rows by a
 * visitor, and the action objects wired to those rows call back into this view. The amount methods
 * all work on the store that showAmountInput creates, so showAmountInput must run first. Picking a
 * date re-renders the whole schedule selector with the updated question the callback returns.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentChoice
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferScheduleType
import com.tortarix.theme.Themer
import javax.inject.Inject
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tortarix.basis.ui.chiptabs.ChipTabConfig
import com.tortarix.basis.ui.chiptabs.ChipTabData
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Invalid
import com.tortarix.basis.ui.input.stores.InputValidationResult.Unvalidated
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid
import com.tortarix.basis.ui.input.stores.InputValidationResult.ValidWithInfo
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Check
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Click
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.alpha
import com.tortarix.booleans.isFalse
import com.tortarix.booleans.isTrue
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.IraContributionInput
import com.tortarix.model.IraContributionType
import com.tortarix.model.SetInstructionCustomAction
import com.tortarix.model.TransferIntentQuestion.AddressTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.DateTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.MoneyTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.NumericOnlyTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectNumberTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.StockDepositSplitTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.TextTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.TransferIntentQuestionVisitor
import com.tortarix.model.TransferIntentQuestionKey.*
import com.tortarix.model.TransferIntentTrigger
import com.tortarix.model.transfer.getCheckBoxStateIsChecked
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferOneTransferFrequencyAmountBinding
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselData
import com.tortarix.views.BottomSheet
import com.tortarix.views.DatePickerDialog
import io.reactivex.disposables.Disposable
import java.math.BigDecimal

class OneTransferInstructionsSelector @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var oneTransferNumberValidatorFactory: OneTransferNumberValidatorFactory
    @Inject lateinit var blend: Blend
    @Inject internal lateinit var moneyInputStoreFactory: MoneyInputStoreFactory
    @Inject lateinit var linkLauncher: LinkLauncher
    @Inject lateinit var errorReporter: ErrorReporter
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var laboratory: Laboratory
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the layout is
     * inflated and attached to this view before injection happens in init.
     */
    val binding: TransferOneTransferFrequencyAmountBinding = TransferOneTransferFrequencyAmountBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until showAmountInput runs; setOnValidAmountListener, resetAmountInput and
     * refreshAmountInput dereference it with !! and throw if called earlier.
     */
    var moneyInputStore: InputStore<InputValidationResult<BigDecimal>>? = null
    /**
     * Has no initializer, so it is assigned in init once the factory has been injected.
     */
    internal var productMetricsPublisher: ProductMetricsPublisher
    /**
     * Read from the experiment once at construction, so a later change to the trial does not
     * affect this instance; being a public var, a caller can still override it before
     * showScheduleTypeSelector.
     */
    var useChipTabsFrequencySelector: Boolean

    /**
     * Used by the date picker to supply today's date.
     */
    @Inject lateinit var clock: Clock
    /**
     * Passed to the bottom sheet factory when building selectors.
     */
    @Inject lateinit var themer: Themer

    init {
        // Injection must come first because the next lines read laboratory and
        // productMetricsPublisherFactory; when no injector is available, fakeInject is used
        // instead.
        TransferComponentProvider.injector()
                ?.inject(this) ?: fakeInject()
        useChipTabsFrequencySelector = laboratory.isTrialEnabled(Experiment.ONE_TRANSFER_CHIP_TABS)
        orientation = VERTICAL
        productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory("transfers"), PageName("transfer-setup"))
    }

    /**
     * Hides every section, including both selector styles and all three PLOC widgets, so that rows
     * from an earlier question set do not stay visible; the show methods only ever reveal what
     * they render.
     */
    fun resetInstructionsSelectorViews() {
        with(binding) {
            customActionButton.visibility = View.GONE
            iraContributionYearInput.visibility = View.GONE
            iraContributionTypeInput.visibility = View.GONE
            recurringFrequencySelector.visibility = View.GONE
            dateInput.visibility = View.GONE
            frequencySelector.visibility = View.GONE
            chipTabsFrequencySelector.visibility = View.GONE
            amountInput.visibility = View.GONE
            moneyInputQuestion.visibility = View.GONE
            applyToPlocDivider.visibility = View.GONE
            applyToPlocAnswerItem.visibility = View.GONE
            applyToPlocQuestionText.visibility = View.GONE
        }
    }

    /**
     * Fills and reveals the PLOC question, checkbox row and divider; when the question is not
     * editable, the row gets the disabled look and isEnabled is set to false.
     */
    fun showApplyToPlocQuestion(plocQuestion: TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion, callBack: (Boolean) -> Unit) {
        binding.apply {
            applyToPlocQuestionText.text = plocQuestion.text
            applyToPlocAnswerItem.setPrimaryContent(plocQuestion.checkbox.text)
            applyToPlocAnswerItem.setSecondaryContent(plocQuestion.checkbox.subText)
            // The initial checked state comes from the question, and each toggle passes the new
            // Boolean straight to callBack.
            applyToPlocAnswerItem.setActionAccessory(Check(plocQuestion.getCheckBoxStateIsChecked()) { callBack(it) })
            if (!plocQuestion.editable) {
                applyToPlocAnswerItem.setHighlight(Highlight.DISABLED_APPEARANCE)
                applyToPlocAnswerItem.isEnabled = false
            }
            applyToPlocQuestionText.visibility = View.VISIBLE
            applyToPlocAnswerItem.visibility = View.VISIBLE
            applyToPlocDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Every call replaces the click listener, so only the most recent onCLick is run.
     */
    fun showCustomAction(customAction: SetInstructionCustomAction, onCLick: () -> Unit) {
        binding.customActionButton.apply {
            visibility = View.VISIBLE
            text = customAction.text
            setOnClickListener {
                onCLick()
            }
        }
    }

    /**
     * Builds a fresh money input store with one validator per trigger, each given the IRA
     * contribution input and schedule type, and replaces any earlier store. The returned
     * Disposable keeps the store bound to amountInput, with the trigger helper text as the label
     * hint. Call setOnValidAmountListener only after this.
     */
    fun showAmountInput(question: String, triggers: List<TransferIntentTrigger>, iraContributionType: IraContributionInput? = null, scheduleType: TransferScheduleType? = null, preFillAmount: String?, editable: Boolean): Disposable {
        binding.moneyInputQuestion.visibility = View.GONE
        moneyInputStore = moneyInputStoreFactory.createMoneyInputStore(
                validators = triggers.map {
                    oneTransferNumberValidatorFactory.createOneTransferNumberValidator(it, iraContributionType, scheduleType)
                })
        binding.amountInput.visibility = View.VISIBLE

        // The prefilled amount is fed into the store as input before the store is bound to
        // amountInput.
        preFillAmount?.let {
            moneyInputStore!!.onNewInput(it.toString())
        }

        return moneyInputStore!!
                .receiveInputFromAndPushViewModelTo(binding.amountInput, InputViewDisplayInfo(label = question, helperText = triggers.getHelperText(), enabled = editable))
    }

    // First body text of the triggers that apply without conditions
    private fun List<TransferIntentTrigger>.getHelperText(): String? = filter { it.conditions == null }.map { it.content.body }.flatten().firstOrNull()

    /**
     * On each value change, reads the store's current result and routes it. Valid gives the value
     * with no info, ValidWithInfo gives the value with its warning text, Invalid gives the error
     * message, and Unvalidated gives null to the invalid handler.
     */
    fun setOnValidAmountListener(onValidInput: (BigDecimal, String?) -> Unit, onInValidInput: (String?) -> Unit): Disposable {
        return moneyInputStore!!.valueChangedObservable.subscribe {
            when (val validatedInput = moneyInputStore!!.value) {
                is Valid -> onValidInput(validatedInput.value, null)
                is ValidWithInfo -> onValidInput(validatedInput.value, validatedInput.warningText)
                is Invalid -> onInValidInput(validatedInput.errorMessage)
                is Unvalidated -> onInValidInput(null)
            }
        }
    }

    /**
     * Throws if showAmountInput has not created a store yet.
     */
    fun resetAmountInput() {
        moneyInputStore!!.reset()
    }

    /**
     * Throws if showAmountInput has not created a store yet.
     */
    fun refreshAmountInput() {
        moneyInputStore!!.refresh()
    }

    /**
     * Turns each schedule choice into a chip tab whose panel lambda gets the callback, the choice
     * and this view, then selects the tab whose choice identifier equals the answer. It throws if
     * the answer is null, if no choice matches, or if a choice has no text. Unlike the carousel
     * path, it does not render follow-ups here.
     */
    private fun showChipTabsFrequencySelector(question: SelectScheduleTypeTransferIntentQuestion, callback: ScheduleSelectorCallback, editable: Boolean) {
        val choices = question.choices
        val answer = question.answer!!
        val carouselData = choices.map {
            ChipTabData(it.text!!, iconRes = it.toIconRes(), createPanelLambda = OneTransferInstructionsSelectorCreateScheduleTypePanel(callback, it, this))
        }
        val selectedTab = choices.first { it.identifier == answer }.text
        binding.chipTabsFrequencySelector.apply {
            isEnabled = editable
            setup(ChipTabConfig(carouselData, selectedTab!!))
        }
    }

    /**
     * Fills the carousel, marking as selected only the choice whose identifier equals the answer,
     * and wires each item to a ScheduleTypeChoiceAction. It then hides all follow-up rows before
     * rendering the selected choice's follow-ups; without that hide, a row that belongs only to a
     * previously selected type would stay visible.
     */
    private fun showScheduleTypeChoices(question: SelectScheduleTypeTransferIntentQuestion, callback: ScheduleSelectorCallback, editable: Boolean) {
        val choices = question.choices
        val answer = question.answer!!
        val selectedScheduleType = choices.first { it.identifier == answer }
        binding.frequencySelector.apply {
            replaceAll(choices.map {
                HorizontalCarouselData(
                        it.text!!,
                        it.identifier == answer,
                        it.toIconRes(),
                        ScheduleTypeChoiceAction(callback, it, this@OneTransferInstructionsSelector)
                )
            })
            isEnabled = editable
        }
        hideScheduleTypeFollowUpQuestions()
        renderFollowupQuestions(selectedScheduleType.followUpQuestions, callback)
    }

    /**
     * Hides all four follow-up rows whatever was shown before, and leaves renderFollowupQuestions
     * to reveal the ones that apply.
     */
    private fun hideScheduleTypeFollowUpQuestions() {
        binding.dateInput.visibility = View.GONE
        binding.recurringFrequencySelector.visibility = View.GONE
        binding.iraContributionTypeInput.visibility = View.GONE
        binding.iraContributionYearInput.visibility = View.GONE
    }

    /**
     * Shows the selected contribution type with an edit call to action. The row is clickable only
     * when the question is editable; otherwise it gets the disabled look and no click accessory.
     * It then hides the year row and renders that type's own follow-ups, so the year row reappears
     * only if the new type asks for it. It throws if no choice matches selectedAnswerIdentifier.
     */
    internal fun showIraContributionTypeQuestion(question: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion, selectedAnswerIdentifier: IraContributionType, callback: ScheduleSelectorCallback) {
        val selectedChoice = question.choices.first { it.identifier == selectedAnswerIdentifier }
        binding.iraContributionTypeInput.apply {
            visibility = View.VISIBLE
            setPrimaryContent(selectedChoice.text)
            setSecondaryContent(context.getString(R.string.transfer_one_transfer_contribution_type))
            setPrimaryValue(Value.CallToAction(context.getString(R.string.transfer_one_transfer_main_edit)))
            if (question.editable.isFalse()) {
                setHighlight(Highlight.DISABLED_APPEARANCE)
            } else {
                setHighlight(Highlight.NONE)
                setActionAccessory(Click(IraContributionTypeQuestionAction(question, callback, this@OneTransferInstructionsSelector)))
            }
        }
        hideIraTypeFollowUpQuestions()
        renderFollowupQuestions(selectedChoice.followUpQuestions, callback)
    }

    private fun hideIraTypeFollowUpQuestions() {
        binding.iraContributionYearInput.visibility = View.GONE
    }

    /**
     * Same pattern as the contribution type row, except that the click action also receives this
     * row view as well as the selector. It throws if no choice matches selectedAnswerIdentifier.
     */
    private fun showIraContributionYearQuestion(question: SelectNumberTransferIntentQuestion, selectedAnswerIdentifier: Int, callback: ScheduleSelectorCallback) {
        val selectedChoice = question.choices.first { it.identifier == selectedAnswerIdentifier }
        binding.iraContributionYearInput.apply {
            visibility = View.VISIBLE
            setPrimaryContent(selectedChoice.text)
            setSecondaryContent(context.getString(R.string.transfer_one_transfer_contribution_year))
            setPrimaryValue(Value.CallToAction(context.getString(R.string.transfer_one_transfer_main_edit)))
            if (question.editable.isFalse()) {
                setHighlight(Highlight.DISABLED_APPEARANCE)
            } else {
                setHighlight(Highlight.NONE)
                setActionAccessory(Click(NumberFollowup(question, callback, this@OneTransferInstructionsSelector, this)))
            }
        }
    }

    /**
     * Chip tab counterpart of renderFollowupQuestions: each follow-up is dispatched through
     * FollowupQuestionVisitor, which is bound to the given chip panel, instead of being written
     * into this view's own rows.
     */
    internal fun showFollowupQuestions(chipPanel: OneTransferFrequencySelectorChipPanel, choices: List<TransferIntentQuestion>, callback: ScheduleSelectorCallback) {
        choices.forEach { followupQuestion ->
            followupQuestion.visit(FollowupQuestionVisitor(chipPanel, callback, this))
        }
    }

    /**
     * The question's editable flag becomes the selector's enabled state; the chip path makes its
     * view visible before setting it up, while the carousel path does so after rendering.
     */
    fun showScheduleTypeSelector(question: SelectScheduleTypeTransferIntentQuestion, callback: ScheduleSelectorCallback) {
        if (useChipTabsFrequencySelector) {
            binding.chipTabsFrequencySelector.visibility = View.VISIBLE
            showChipTabsFrequencySelector(question, callback, question.editable.isTrue())
        } else {
            showScheduleTypeChoices(question, callback, question.editable.isTrue())
            binding.frequencySelector.visibility = View.VISIBLE
        }
    }

    /**
     * Renders the follow-ups of a selected choice into this view's rows. Recurring frequency,
     * date, IRA contribution type and number questions each fill one row. A select-one question
     * shows a coming-soon toast for some keys and throws for the others. Every other question type
     * throws UnsupportedOperationException, so an unexpected follow-up stops rendering.
     */
    private fun renderFollowupQuestions(choices: List<TransferIntentQuestion>, callback: ScheduleSelectorCallback) {
        choices.forEach {
            it.visit(object : TransferIntentQuestionVisitor<Unit> {
                override fun visit(scheduleTypeQuestion: SelectScheduleTypeTransferIntentQuestion) =
                        throw UnsupportedOperationException("Not expected as a follow up question ${scheduleTypeQuestion::class.java.name}")

                override fun visit(selectOneQuestion: SelectOneTransferIntentQuestion) {
                    when (selectOneQuestion.question) {
                        ROUTING_NUMBER, BANK_ACCOUNT_NUMBER, ADDRESS,
                        ENUM_DEFAULT_VALUE, RECIPIENT_NAME, BANK_ACCOUNT_TYPE, MEMO, STOCK_DEPOSIT_SPLIT_TYPE -> toaster.showComingSoonToast()
                        SOURCE,
                        DESTINATION,
                        AMOUNT,
                        START_DATE,
                        SCHEDULE_TYPE,
                        IRA_CONTRIBUTION_TYPE,
                        IRA_CONTRIBUTION_YEAR,
                        PLOC_PAYDOWN,
                        RECURRING_FREQUENCY,
                        IRA_WITHDRAWAL_TYPE -> throw UnsupportedOperationException("Not expected as a follow up SelectOneTransferIntentQuestion with key ${selectOneQuestion.question::class.java.name}")
                    }
                }

                override fun visit(recurringFrequencyQuestion: SelectRecurringFrequencyTransferIntentQuestion) {
                    with(binding.recurringFrequencySelector) {
                        // first throws NoSuchElementException if no choice has the answer as its
                        // identifier.
                        val text = recurringFrequencyQuestion.choices.first {
                            it.identifier == recurringFrequencyQuestion.answer
                        }.text
                        setPrimaryContent(text)
                        setSecondaryContent(context.getString(R.string.transfer_one_transfer_frequency))
                        setPrimaryValue(Value.CallToAction(context.getString(R.string.transfer_one_transfer_main_edit)))
                        visibility = View.VISIBLE
                        if (recurringFrequencyQuestion.editable.isFalse()) {
                            setHighlight(Highlight.DISABLED_APPEARANCE)
                        } else {
                            setHighlight(Highlight.NONE)
                            // Tapping the row opens the recurring frequency bottom sheet through
                            // the action object, which holds the callback, this selector and the
                            // question.
                            setActionAccessory(Click(OneTransferInstructionsSelectorOpenFrequencySheet(callback, this@OneTransferInstructionsSelector, recurringFrequencyQuestion)))
                        }
                    }
                }

                // Fallback for question types that the visitor does not send to a specific visit
                // method; it throws like the other unsupported cases.
                override fun visitDefault(question: TransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${question::class.java.name}")
                }

                override fun visit(numericOnlyWithConfirmQuestion: NumericOnlyWithConfirmTransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${numericOnlyWithConfirmQuestion::class.java.name}")
                }

                override fun visit(iraContributionTypeQuestion: SelectIraContributionTypeTransferIntentQuestion) {
                    // answer!! throws if the contribution type question arrives unanswered.
                    showIraContributionTypeQuestion(iraContributionTypeQuestion, iraContributionTypeQuestion.answer!!, callback)
                }

                override fun visit(numberQuestion: SelectNumberTransferIntentQuestion) {
                    // Any number follow-up is shown in the IRA contribution year row, and its
                    // answer must not be null.
                    showIraContributionYearQuestion(numberQuestion, numberQuestion.answer!!, callback)
                }

                override fun visit(textQuestion: TextTransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${textQuestion::class.java.name}")
                }

                override fun visit(moneyQuestion: MoneyTransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${moneyQuestion::class.java.name}")
                }

                override fun visit(numericOnlyQuestion: NumericOnlyTransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${numericOnlyQuestion::class.java.name}")
                }

                override fun visit(stockDepositSplitQuestion: StockDepositSplitTransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${stockDepositSplitQuestion::class.java.name}")
                }

                override fun visit(dateQuestion: DateTransferIntentQuestion) {
                    with(binding.dateInput) {
                        // The answer must not be null; it is displayed in the short month name,
                        // day and year format.
                        setPrimaryContent(dateQuestion.answer!!.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT))
                        setSecondaryContent(context.getString(R.string.transfer_one_transfer_starting_date))
                        setPrimaryValue(Value.CallToAction(context.getString(R.string.transfer_one_transfer_main_edit)))
                        visibility = View.VISIBLE
                        if (dateQuestion.editable.isFalse()) {
                            setHighlight(Highlight.DISABLED_APPEARANCE)
                        } else {
                            setHighlight(Highlight.NONE)
                            setActionAccessory(Click(OneTransferInstructionsSelectorOpenDatePicker(callback, this@OneTransferInstructionsSelector, dateQuestion)))
                        }
                    }
                }

                override fun visit(plocPaydownCheckboxQuestion: PlocPaydownCheckboxTransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${plocPaydownCheckboxQuestion::class.java.name}")
                }

                override fun visit(bankAccountTypeQuestion: SelectBankAccountTypeTransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${bankAccountTypeQuestion::class.java.name}")
                }

                override fun visit(addressTransferIntentQuestion: AddressTransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${addressTransferIntentQuestion::class.java.name}")
                }

                override fun visit(selectIraWithdrawalTransferIntentQuestion: SelectIraWithdrawalTransferIntentQuestion) {
                    throw UnsupportedOperationException("Not expected as a follow up question ${selectIraWithdrawalTransferIntentQuestion::class.java.name}")
                }
            })
        }
    }

    /**
     * Flattens each frequency choice into its row plus any notice rows, routes a chosen row to
     * OneTransferInstructionsSelectorSelectFrequency and notice links to launchLink. It throws if
     * the question has no text.
     */
    internal fun getFrequencySelectorBottomSheet(question: SelectRecurringFrequencyTransferIntentQuestion, callback: ScheduleSelectorCallback): DialogCreator {
        return getBottomSheetSelector(themer, question.text!!, question.choices.flatMap { it.toListItem(OneTransferInstructionsSelectorSelectFrequency(callback, this), { link -> launchLink(link) }) })
    }

    /**
     * Wraps the header and rows in a bottom sheet whose custom content sits below the description.
     */
    internal fun getBottomSheetSelector(themer: Themer, header: String, items: List<ToolkitListItemViewModel>): DialogCreator {
        return BottomSheet.with().customViewBelowDescription(
                OneTransferInstructionsSelectorBottomSheetQuestionFactory(themer, header, items)
        ).build()
    }

    /**
     * Returns a factory that builds the dialog only once an Activity is supplied. The title is the
     * question's subText only when both recurring-withdrawal experiments are enabled and subText
     * is not null; otherwise it is the default string. minDate must not be null, and today's date
     * comes from the injected clock.
     */
    internal fun getDatePickerDialog(callback: ScheduleSelectorCallback, dateTransferIntentQuestion: DateTransferIntentQuestion): ((Activity) -> Dialog) {
        return { context ->
            val datePickerTitle = if (laboratory.isTrialEnabled(Experiment.CASH_MOVE_RECURRING_WITHDRAWAL) && laboratory.isTrialEnabled(Experiment.CASH_MOVE_ANDROID_RECURRING_WITHDRAWAL)) {
                dateTransferIntentQuestion.subText ?: context.getText(R.string.transfer_one_transfer_date_picker_title)
            } else {
                context.getText(R.string.transfer_one_transfer_date_picker_title)
            }

            DatePickerDialog.createCalendarDateSelector(
                    context,
                    dateTransferIntentQuestion.minDate!!,
                    null,
                    clock.now().toLocalDate(),
                    datePickerTitle,
                    {
                        // The callback returns the updated schedule question; after a link-click
                        // metric is published, the whole schedule selector is re-rendered from
                        // that question, so the date row shows the new value.
                        val updatedQuestion = callback.updateRecurringTransferDate(it)
                        productMetricsPublisher.publishEventModel(EventLinkClick.with().targetElement("transfer-select-date").clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT).build())
                        showScheduleTypeSelector(updatedQuestion, callback)
                    }
            )
        }
    }

    /**
     * Makes the view visible and animates the root's alpha to 1; if the alpha is already 1, the
     * animation causes no visible change.
     */
    fun show() {
        visibility = View.VISIBLE
        blend {
            target(binding.root).animations {
                alpha(1f)
            }
        }.start()
    }

    /**
     * A null link is reported as a soft error under the given tag and then ignored, so the user's
     * tap does nothing instead of throwing.
     */
    internal fun launchLink(link: String?) {
        if (link == null) {
            errorReporter.reportSoftError(NullPointerException("Expected action text link url to be non null"), "OneTransferReviewStep")
            return
        }
        linkLauncher.launchLink(link)
    }
}
