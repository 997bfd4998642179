/*
 * Keeps the form in step with the screen without feedback loops. Writes that come from the screen
 * raise bypassListeners, and the spinner listeners also drop a repeat of the last position. Each
 * spinner is backed by a parallel list, so a selected position maps back to a model value; the IRA
 * pickers put a hint entry at position 0. The account pickers are bottom sheets owned by the
 * screen: this view fills their items and shows the chosen account in the selectors.
 */
package com.tortarix.transfer.addfunds

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.BaseScreenView
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.ContributionYearInfo
import com.tortarix.model.DepositMessageTriggerSeverity
import com.tortarix.model.IraContributionType
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.utils.IraContributionUtil
import com.tortarix.navigation.AddFundsScreenType
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferAddFundsBinding
import com.tortarix.ui.MessageWellView
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The deposit form of the add-funds and edit-recurring screens: amount, source and destination
 * accounts, frequency, start date and IRA contribution pickers. Every user change goes to the
 * screen's update methods; the screen then redraws the form through the methods below.
 */
class AddFundsView(context: Context) : BaseScreenView<AbstractNewAddFundsScreen>(context) {

  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var laboratory: Laboratory

  /**
   * Inflated with attachToParent set to true, so the layout becomes this view's child at
   * construction.
   */
  val binding = TransferAddFundsBinding.inflate(LayoutInflater.from(context), this, true)

  private var currentDate: DateTime? = null
  private var screenType = AddFundsScreenType.NORMAL_ADD_FUNDS
  private var tlhSectionSetup = false

  // Spinner contents; the selection listeners read them by position.
  private var frequencyChoices: List<DepositFrequency> = emptyList()
  private var contributionTypeEntries: List<IraContributionTypeSpinnerEntry> = emptyList()
  private var contributionYearEntries: List<ContributionYearInfoSpinnerEntry> = emptyList()

  // Set while the form is redrawn from the screen, so the redraw is not sent back as a user change.
  private var bypassListeners = false

  /**
   * Derived from the calendar's visibility. The start-date click opens the calendar, and a date
   * pick or hideCalendar closes it.
   */
  val isCalendarShown: Boolean
    get() = binding.calendar.visibility == View.VISIBLE

  /**
   * What the user sees, for the submit metrics.
   */
  val visibleState: Map<String, CharSequence>
    get() = mapOf(
      "amount" to binding.amount.text.toString(),
      "fromAccount" to binding.fromAccountItemSelector.selectedAccountName(),
      "toAccount" to binding.toAccountItemSelector.selectedAccountName(),
      "frequency" to (binding.depositFrequency.selectedItem?.toString() ?: ""),
      "startDate" to binding.startDateMutable.text,
    )

  init {
    // Injection runs first so the injected fields are ready before any listener can fire.
    TransferComponentProvider.injector()?.inject(this)
    binding.fromAccountItemSelector.initAsASourceAccount()
    binding.toAccountItemSelector.initAsDestinationAccount()
    binding.amount.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // Only typed changes reach the screen. Writes made by updateDepositAmount happen while the
        // flag is raised, so they are not sent.
        if (!bypassListeners) {
          screen.updateDepositAmount(binding.amount.amount)
        }
      }
    })
    binding.increaseDeposit.setOnClickListener {
      // Stepping builds on the amount currently in the field; for example, with a step of 50, 100
      // asks for 150. The field itself changes only when the screen redraws.
      screen.updateDepositAmount(binding.amount.amount + screen.STEP_AMOUNT)
    }
    binding.decreaseDeposit.setOnClickListener {
      // Decreasing is floored at zero; for example, 30 minus a step of 50 asks for 0, not -20.
      screen.updateDepositAmount((binding.amount.amount - screen.STEP_AMOUNT).max(BigDecimal.ZERO))
    }
    // getOrNull ignores positions outside the stored choices instead of throwing.
    binding.depositFrequency.onItemSelected { position ->
      frequencyChoices.getOrNull(position)?.let { screen.updateDepositFrequency(it) }
    }
    binding.iraContributionType.onItemSelected { position ->
      contributionTypeEntries.getOrNull(position)?.takeIf { !it.isHint }?.let {
        screen.updateDepositIraContributionType(it.type)
      }
    }
    binding.contributionYearInfo.onItemSelected { position ->
      contributionYearEntries.getOrNull(position)?.takeIf { !it.isHint }?.let {
        // A non-hint entry whose choice is null sends null as the year value.
        screen.updateDepositContributionYearInfo(it.choice?.contributionYearValue)
      }
    }
    binding.startDateMutable.setOnClickListener {
      // The keyboard is hidden before the calendar opens so it does not cover the calendar.
      screen.hideKeyboard()
      binding.calendar.visibility = View.VISIBLE
    }
    binding.calendar.setOnDateChangedListener { _, date, selected ->
      if (selected) {
        hideCalendar()
        screen.updateStartDate(DateTime(date.year, date.month + 1, date.day, 0, 0))
      }
    }
    // The account rows only open the screen's sheets; the chosen account comes back through the
    // actions on the sheet items.
    binding.fromAccountItemSelector.setOnClickListener {
      screen.fromAccountItemSelectionSheet.showSheet()
    }
    binding.toAccountItemSelector.setOnClickListener {
      screen.toAccountItemSelectionSheet.showSheet()
    }
    binding.addBankButton.setOnClickListener { screen.addBankFundingSource() }
    // Both submit buttons do the same thing, and setCta and the enable methods always change them
    // together.
    binding.addFundsButton.setOnClickListener { screen.submitDeposit() }
    binding.addFundsButtonOutside.setOnClickListener { screen.submitDeposit() }
  }

  /**
   * The calendar's minimum date is set to this moment, so earlier days cannot be picked.
   */
  fun setCurrentDate(clock: Clock) {
    val now = clock.now()
    currentDate = now
    binding.calendar.state().edit().setMinimumDate(now.toDate()).commit()
  }

  fun setAddFundsScreenType(type: AddFundsScreenType) {
    screenType = type
  }

  fun useCents() {
    binding.amount.useCents()
  }

  fun hideWatermark() {
    binding.watermarkLayout.hideWatermark()
  }

  fun hideCalendar() {
    binding.calendar.visibility = View.GONE
  }

  fun showLoading() {
    binding.loading.visibility = View.VISIBLE
  }

  fun hideLoading() {
    binding.loading.visibility = View.GONE
  }

  /**
   * The text is set even when show is false, so a hidden container still holds the latest message.
   */
  fun showError(resId: Int, show: Boolean) {
    binding.errorNotice.setTextAndAction(context.getString(resId))
    binding.errorContainer.visibility = if (show) View.VISIBLE else View.GONE
  }

  fun requestFocusOnAmountInput() {
    binding.amount.requestFocusAndShowKeyboard()
  }

  fun setTlhSectionSetup(isSetup: Boolean) {
    tlhSectionSetup = isSetup
  }

  fun enableSubmitButton() {
    binding.addFundsButton.isEnabled = true
    binding.addFundsButtonOutside.isEnabled = true
  }

  fun disableSubmitButton() {
    binding.addFundsButton.isEnabled = false
    binding.addFundsButtonOutside.isEnabled = false
  }

  fun setCtaReview() = setCta(R.string.transfer_add_funds_button_review)

  fun setCtaContinue() = setCta(R.string.transfer_add_funds_button_next)

  fun setCtaSave() = setCta(R.string.transfer_add_funds_button_edit)

  private fun setCta(textRes: Int) {
    binding.addFundsButton.setText(textRes)
    binding.addFundsButtonOutside.setText(textRes)
  }

  fun updateDepositAmount(amount: BigDecimal) {
    // compareTo ignores scale, unlike equals, so 10 and 10.00 count as the same amount and the
    // field and its cursor are left alone.
    if (binding.amount.amount.compareTo(amount) != 0) {
      bypassListeners = true
      binding.amount.setAmountAndBypassListeners(amount)
      bypassListeners = false
    }
    // The submit button is turned off again by the validation pass when an error shows.
    enableSubmitButton()
  }

  /**
   * The monthly figure is formatted with cents and placed into the APY returns string.
   */
  fun showCashReturns(monthlyEarnings: BigDecimal) {
    binding.amountMessageWell.showApyReturnsMessage(
      context.getString(R.string.transfer_guided_add_funds_cash_apy_returns, moneyFormatter.moneyWithCents(monthlyEarnings))
    )
  }

  fun hideCashReturns() {
    binding.amountMessageWell.hideApyReturnsMessage()
  }

  fun updateFromAccount(
    entries: List<FundingSourceSpinnerEntry>,
    selected: FundingSourceCompositeId?,
    transferType: UserFundingInfoContext,
  ) {
    // The add-bank entry is offered only for ADD_FUNDS, and it is added last.
    val allEntries = if (transferType == UserFundingInfoContext.ADD_FUNDS) {
      entries + FundingSourceSpinnerEntry.addBankEntry(context)
    } else {
      entries
    }
    screen.fromAccountItemSelectionSheet.replaceItems(allEntries) { entry ->
      ToolkitListItemViewModel.ListItem(
        primaryContent = entry.accountName,
        mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(entry.logoDrawable),
        onClick = FromAccountItemSelectedAction(this, entry),
      )
    }
    // The selection is looked up in the given entries only, so the add-bank row is never shown as
    // selected. When nothing matches, the placeholder is shown.
    val selectedEntry = entries.find { it.accountId == selected }
    if (selectedEntry == null) {
      resetFromAccountToPlaceholder()
    } else {
      binding.fromAccountItemSelector.showAccountInfo(
        selectedEntry.accountName,
        ToolkitListItemView.MainAccessory.MulticolorImage(selectedEntry.logoDrawable),
      )
    }
  }

  internal fun fromAccountItemSelected(entry: FundingSourceSpinnerEntry) {
    screen.fromAccountItemSelectionSheet.hideSheet()
    // The metrics event is published for every pick, including the add-bank row.
    opsMetricsPublisher.publishEventWithPayload(
      "AddFundsView",
      "FromAccount",
      AddFundsSpinnerEventPayload("selected", entry.accountName)
    )
    // The add-bank row starts bank linking instead of choosing a source.
    if (entry.hintType == FundingSourceHint.ADD_BANK) {
      screen.addBankFundingSource()
    } else {
      screen.updateFromAccount(entry.accountId)
    }
  }

  fun resetFromAccountToPlaceholder() {
    binding.fromAccountItemSelector.initToSelectAccountState()
  }

  fun updateToAccountWithListener(
    entries: List<WfAccountSpinnerEntry>,
    selected: DepositCashTarget,
    isCrossAccountTransfer: Boolean?,
  ) {
    screen.toAccountItemSelectionSheet.replaceItems(entries) { entry ->
      ToolkitListItemViewModel.ListItem(
        primaryContent = entry.accountName,
        mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(entry.logoDrawable),
        onClick = ToAccountSelectedAction(this, entry),
      )
    }
    // An account with an outstanding loan balance offers to apply the deposit to the loan.
    val balance = showSelectedToAccount(entries, selected)?.outStandingLoanBalance
    // signum() > 0 hides the row for a zero or negative balance; for example, 0.00 hides it and
    // 12.50 shows it.
    if (balance != null && balance.signum() > 0) {
      // The switch starts from the screen's loan-payment flag, with null treated as off, and each
      // toggle goes straight to the screen.
      showPlocRow(balance, screen.getIsLoanPaymentSelected() == true) { screen.updateIsLoanPaymentSelected(it) }
    } else {
      binding.plocCheckItem.visibility = View.GONE
    }
    // The notice shows only for true; null and false both hide it.
    binding.crossAccountTransferSupportNotice.visibility =
      if (isCrossAccountTransfer == true) View.VISIBLE else View.GONE
  }

  fun updateToAccountDisabled(
    entries: List<WfAccountSpinnerEntry>,
    selected: DepositCashTarget,
    isLoanPayment: Boolean?,
    outstandingBalance: BigDecimal?,
  ) {
    // The selector is disabled even when no entry matches and no account was shown.
    showSelectedToAccount(entries, selected)
    disableToAccount()
    // A loan payment on an account with a balance shows the (read-only) payment row.
    if (isLoanPayment == true && outstandingBalance != null) {
      // Here the row is only informational: it starts switched on, gets a fixed callback and is
      // disabled.
      showPlocRow(outstandingBalance, true, PlocAccountOptionInDisabledStateCallback)
      binding.plocCheckItem.isEnabled = false
    } else {
      binding.plocCheckItem.visibility = View.GONE
    }
  }

  private fun showPlocRow(balance: BigDecimal, isOn: Boolean, onSwitched: (Boolean) -> Unit) {
    // The balance, formatted with cents, is the row's main text.
    binding.plocCheckItem.primaryContent = moneyFormatter.moneyWithCents(balance)
    binding.plocCheckItem.actionAccessory = ToolkitListItemView.ActionAccessory.Switch(isOn, onSwitched)
    binding.plocCheckItem.visibility = View.VISIBLE
  }

  private fun showSelectedToAccount(entries: List<WfAccountSpinnerEntry>, selected: DepositCashTarget): WfAccountSpinnerEntry? {
    // Returns null without touching the selector when no entry matches, which also hides the loan
    // row in updateToAccountWithListener.
    val entry = entries.find { it.depositTarget == selected } ?: return null
    binding.toAccountItemSelector.showAccountInfo(
      entry.accountName,
      ToolkitListItemView.MainAccessory.MulticolorImage(entry.logoDrawable),
    )
    return entry
  }

  fun disableToAccount() {
    binding.toAccountItemSelector.disable()
  }

  fun disableFromAccount() {
    // Disabling the source also removes the add-bank button, so no new source can be added from
    // here.
    binding.fromAccountItemSelector.disable()
    binding.addBankButton.visibility = View.GONE
  }

  fun hideToAccountRow() {
    binding.toAccountRow.visibility = View.GONE
  }

  fun hideFundingSourceRow() {
    binding.fundingSourceRow.visibility = View.GONE
  }

  fun hideDateRow() {
    binding.depositDateRow.visibility = View.GONE
  }

  fun showDepositFrequency(choices: List<DepositFrequency>, selected: DepositFrequency) {
    frequencyChoices = choices
    // indexOf gives -1 when selected is not among choices. setSpinnerItems then skips the
    // selection, and the spinner stays on its default first row.
    setSpinnerItems(binding.depositFrequency, choices.map { context.getString(it.displayedNameId) }, choices.indexOf(selected))
    binding.depositFrequencyRow.visibility = View.VISIBLE
  }

  fun hideDepositFrequency() {
    binding.depositFrequencyRow.visibility = View.GONE
  }

  /**
   * Writes the date to the tappable label and selects it in the calendar without calling
   * screen.updateStartDate.
   */
  fun setAndShowMutableStartDateByPassListener(startDate: DateTime) {
    binding.startDateMutable.text = formatDate(startDate)
    binding.startDateMutable.visibility = View.VISIBLE
    binding.startDateImmutable.visibility = View.GONE
    binding.calendar.setSelectedDate(CalendarDay.from(startDate.toDate()))
    binding.depositDateRow.visibility = View.VISIBLE
  }

  /**
   * The fixed label replaces the tappable one and the calendar is closed, so the date cannot be
   * changed from this form.
   */
  fun setAndShowImmutableStartDateByPassListener(startDate: DateTime) {
    binding.startDateImmutable.text = formatDate(startDate)
    binding.startDateImmutable.visibility = View.VISIBLE
    binding.startDateMutable.visibility = View.GONE
    hideCalendar()
  }

  /**
   * Month, day and four-digit year, zero padded and separated by slashes.
   */
  private fun formatDate(date: DateTime): String = date.toString("MM/dd/yyyy")

  fun showContributionTypeOrHint(choices: List<IraContributionType>, selected: IraContributionType?) {
    // The hint entry is always first, so real choices start at position 1; for example, choices
    // [A, B] give the rows [hint, A, B].
    contributionTypeEntries = listOf(IraContributionTypeSpinnerEntry.hintEntry()) +
      choices.map { IraContributionTypeSpinnerEntry(it) }
    // Labels follow the entry order, and the hint entry, whose type is null, gets the hint string.
    val labels = contributionTypeEntries.map { entry ->
      entry.type?.let { context.getString(IraContributionUtil.getDisplayNameId(it)) }
        ?: context.getString(R.string.transfer_add_funds_contribution_type_hint)
    }
    // If selected is null or not offered, indexOfFirst returns -1 and coerceAtLeast(0) falls back
    // to the hint row.
    setSpinnerItems(binding.iraContributionType, labels, contributionTypeEntries.indexOfFirst { it.type == selected && !it.isHint }.coerceAtLeast(0))
    binding.iraContributionTypeRow.visibility = View.VISIBLE
  }

  fun hideIraContributionType() {
    binding.iraContributionTypeRow.visibility = View.GONE
  }

  fun showContributionYearOrHint(choices: List<ContributionYearInfo>, selected: BigDecimal?) {
    contributionYearEntries = listOf(ContributionYearInfoSpinnerEntry.hintEntry()) +
      choices.map { ContributionYearInfoSpinnerEntry(it) }
    val labels = contributionYearEntries.map { entry ->
      entry.choice?.contributionYearDisplayName ?: context.getString(R.string.transfer_add_funds_contribution_year_hint)
    }
    val index = contributionYearEntries.indexOfFirst {
      // Years are compared with compareTo, so scale does not matter and 2024 matches 2024.0. A
      // null selected matches nothing and leaves the hint row selected.
      selected != null && it.choice?.contributionYearValue?.compareTo(selected) == 0
    }.coerceAtLeast(0)
    setSpinnerItems(binding.contributionYearInfo, labels, index)
    // The tooltip is hidden on each redraw, so showContributionYearTooltip must be called
    // afterwards to bring it back.
    binding.contributionYearTooltip.visibility = View.GONE
    binding.contributionYearInfoRow.visibility = View.VISIBLE
  }

  fun hideContributionYear() {
    binding.contributionYearInfoRow.visibility = View.GONE
  }

  /**
   * Hides every message well and notice that validation can show, so a new validation pass starts
   * from a blank form.
   */
  fun clearValidations() {
    listOf(
      binding.amountMessageWell,
      binding.fromAccountMessageWell,
      binding.toAccountMessageWell,
      binding.contributionYearMessageWell,
    ).forEach { it.hideMessages() }
    binding.crossAccountTransferSupportNotice.visibility = View.GONE
    binding.contributionYearTooltip.visibility = View.GONE
    binding.errorContainer.visibility = View.GONE
  }

  fun showAmountMessage(message: CharSequence?, severity: DepositMessageTriggerSeverity) =
    binding.amountMessageWell.showMessage(message, severity)

  fun showFromAccountMessage(message: CharSequence?, severity: DepositMessageTriggerSeverity) =
    binding.fromAccountMessageWell.showMessage(message, severity)

  fun showToAccountMessage(message: CharSequence) {
    binding.toAccountMessageWell.showInfoMessage(message)
  }

  fun showContributionYearMessage(message: CharSequence?, severity: DepositMessageTriggerSeverity) =
    binding.contributionYearMessageWell.showMessage(message, severity)

  fun showCrossAccountTransferSupportNotice() {
    binding.crossAccountTransferSupportNotice.visibility = View.VISIBLE
  }

  fun showContributionYearTooltip() {
    binding.contributionYearTooltip.visibility = View.VISIBLE
  }

  /**
   * The message is captured when the listener is set, so the tooltip passes that text until this
   * method is called again.
   */
  fun setContributionYearTooltipListener(listener: (String) -> Unit, message: String) {
    binding.contributionYearTooltip.setOnClickListener { listener(message) }
  }

  private fun MessageWellView.showMessage(message: CharSequence?, severity: DepositMessageTriggerSeverity) {
    // A null message leaves the well as it is rather than clearing it.
    if (message == null) return
    when (severity) {
      // Only ERROR gets the error style; every other severity is shown as info.
      DepositMessageTriggerSeverity.ERROR -> showErrorMessage(message)
      else -> showInfoMessage(message)
    }
  }

  private fun setSpinnerItems(spinner: Spinner, labels: List<String>, selection: Int) {
    // The flag covers both the adapter swap and setSelection. A selection outside the labels is
    // skipped, which leaves the spinner on its default row.
    bypassListeners = true
    spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, labels).apply {
      setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
    if (selection in labels.indices) {
      // Passing false turns off the selection animation.
      spinner.setSelection(selection, false)
    }
    bypassListeners = false
  }

  private fun Spinner.onItemSelected(action: (Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      // A new adapter reports its first selection once; the flag and the current-value checks in
      // the screen keep that from looping.
      private var lastPosition = -1

      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position is acted on only when it changes: choosing the row that is already selected
        // sends nothing.
        if (!bypassListeners && position != lastPosition) {
          action(position)
        }
        // The position is recorded even while bypassed, so a selection made by the screen is not
        // later mistaken for a user change when the spinner reports it again.
        lastPosition = position
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
  }
}
