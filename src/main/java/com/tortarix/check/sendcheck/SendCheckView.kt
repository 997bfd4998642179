/*
 * Shows the send-check form and reports each user edit to SendCheckStep, which answers by calling
 * fillUpFields with a normalized SendCheckContext. Amount edits, frequency picks and taps on the
 * recipient, memo and confirm rows all go to the step, while the caller supplies the date row's
 * action through addDatePickerListener. fillUpFields sets fillingFields while it writes the
 * widgets, so the input listeners ignore those writes instead of echoing them back to the step in
 * a loop.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.check.databinding.CheckSendCheckBinding
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.CheckPaymentFrequency
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.PhoneNumberFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.ui.MessageWellView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.MoneyEditText
import javax.inject.Inject

/**
 * The send-check form: source account, amount, frequency, arrival date, recipient and memo. Every
 * user change goes to the step, which normalizes the context and fills the fields again.
 */
class SendCheckView(
  context: Context,
  val step: SendCheckStep
) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject lateinit var clock: Clock
  @Inject lateinit var themer: Themer
  @Inject lateinit var phoneNumberFormatter: PhoneNumberFormatter
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  val binding = CheckSendCheckBinding.inflate(LayoutInflater.from(context), this, true)

  val amountEntry: MoneyEditText
    get() = binding.checkAmountInput

  val amountMessages: MessageWellView
    get() = binding.checkAmountInputMessages

  override fun getLoadingLayout(): LoadingLayout = binding.loadingLayout

  /**
   * Becomes true on the user's first amount change; missing-amount messages wait for it.
   */
  var hasUpdatedAmount = false
    private set

  /**
   * The frequencies the spinner adapter was built from; a spinner position indexes straight into
   * this list.
   */
  private var frequencies: List<CheckPaymentFrequency> = emptyList()
  /**
   * The frequency the last fill showed, compared in the selection listener so that a pick of that
   * same value is not sent back to the step.
   */
  private var shownFrequency: CheckPaymentFrequency? = null
  /**
   * True only while fillUpFields runs; both input listeners check it.
   */
  private var fillingFields = false

  init {
    // Fields are injected only when the provider returns an injector.
    CheckComponentProvider.injector()?.inject(this)
    binding.checkAmountInput.useCents()
    binding.checkAmountInput.getAmountObservable().subscribe { amount ->
      if (!fillingFields) {
        // Set before the step is called, so the step already sees it as true while it handles the
        // first change.
        hasUpdatedAmount = true
        step.onAmountChanged(amount)
      }
    }
    binding.checkPaymentFrequency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position with no entry in frequencies is ignored.
        val frequency = frequencies.getOrNull(position) ?: return
        // Besides the fill flag, a pick equal to the frequency already shown is dropped, so only a
        // real change reaches the step.
        if (!fillingFields && frequency != shownFrequency) {
          step.frequencySelected(frequency)
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    binding.addRecipientContainer.setOnClickListener { step.goToAddRecipientScreen() }
    binding.sendCheckMemoContainer.setOnClickListener { step.goToMemoScreen() }
    binding.sendCheckConfirm.setPrimaryOnClickListener { step.submitRequest() }
  }

  fun addDatePickerListener(listener: () -> Unit) {
    binding.dateContainer.setOnClickListener { listener() }
  }

  fun fillUpFields(checkContext: SendCheckContext) {
    fillingFields = true
    checkContext.sourceAccount?.let { source ->
      binding.sendCheckSource.text = source.accountDisplayName
      // The adapter is rebuilt only when the account's frequency list differs, so refilling with
      // the same account keeps the current adapter.
      if (frequencies != source.paymentFrequencies) {
        frequencies = source.paymentFrequencies.toList()
        binding.checkPaymentFrequency.adapter = ArrayAdapter(
          context,
          android.R.layout.simple_spinner_dropdown_item,
          frequencies.map { context.getString(it.displayRes()) }
        )
      }
    }
    shownFrequency = checkContext.frequency
    // indexOf gives -1 when the context's frequency is null or not in the list, and
    // coerceAtLeast(0) then selects the first entry; a null frequency with the list [WEEKLY,
    // MONTHLY] shows WEEKLY.
    binding.checkPaymentFrequency.setSelection(frequencies.indexOf(checkContext.frequency).coerceAtLeast(0))
    // Compares by value with compareTo and rewrites the field only when the amounts differ, so a
    // fill that matches what the user typed leaves the field alone.
    if (binding.checkAmountInput.amount.compareTo(checkContext.checkAmount) != 0) {
      binding.checkAmountInput.setAmountAndBypassListeners(checkContext.checkAmount)
    }
    binding.arriveByDate.text = checkContext.schedule?.arriveByDate?.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT) ?: ""
    // A recipient takes four lines (name, street, locality, formatted phone); with no recipient,
    // the row shows the add-recipient prompt instead.
    binding.recipientDetail.text = checkContext.recipient?.let { payee ->
      "${payee.name}\n${payee.address.street1}\n${payee.address.locality}\n${phoneNumberFormatter.phoneNumber(payee.phoneNumber)}"
    } ?: context.getString(R.string.check_send_check_add_recipient)
    binding.sendCheckMemo.text = checkContext.memo ?: ""
    fillingFields = false
  }

  fun showMonthDayBehaviorNotice() {
    binding.sendCheckMonthDayNotice.visibility = View.VISIBLE
  }

  fun hideMonthDayBehaviorNotice() {
    binding.sendCheckMonthDayNotice.visibility = View.GONE
  }

  fun enableConfirmButton() {
    binding.sendCheckConfirm.setPrimaryButtonEnabled(true)
  }

  fun disableConfirmButton() {
    binding.sendCheckConfirm.setPrimaryButtonEnabled(false)
  }

  /**
   * Any frequency not listed here gets the unrecognized label.
   */
  private fun CheckPaymentFrequency.displayRes(): Int = when (this) {
    CheckPaymentFrequency.ONE_TIME -> R.string.check_payment_frequency_one_time
    CheckPaymentFrequency.WEEKLY -> R.string.check_payment_frequency_weekly
    CheckPaymentFrequency.EVERY_2_WEEKS -> R.string.check_payment_frequency_biweekly
    CheckPaymentFrequency.MONTHLY -> R.string.check_payment_frequency_monthly
    CheckPaymentFrequency.EVERY_3_MONTHS -> R.string.check_payment_frequency_quarterly
    else -> R.string.check_payment_frequency_unrecognized
  }
}
