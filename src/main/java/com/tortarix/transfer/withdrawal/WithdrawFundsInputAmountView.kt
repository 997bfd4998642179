/*
 * Runs the amount-entry step of a withdrawal: the user types an amount, and every change is
 * checked against the screen's minimum and available funds to show or hide an error, a notice and
 * the continue button. setAccountAndShowKeyboard must run first, because it stores the account's
 * notice text, sets the field's maximum and seeds the starting amount. Taps on the balance link
 * and on continue are passed to the screen object, which owns the withdrawal itself.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.BaseScreenView
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.FormattedString
import com.tortarix.model.utils.FormattedStringUtil
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.WithdrawFundsContext
import com.tortarix.transfer.WithdrawalAmountSelectedState
import com.tortarix.views.MoneyEditText
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class WithdrawFundsInputAmountView(context: Context) : BaseScreenView<WithdrawFundsInputAmountScreen>(context) {

    @Inject
    lateinit var animator: JavaBlend
    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    @Inject
    lateinit var linkLauncher: LinkLauncher
    @Inject
    lateinit var metricsPublisher: OpsMetricsPublisher

    var header: TextView by bindView(R.id.header)
    var amountInput: MoneyEditText by bindView(R.id.amountInput)
    var inputNoticeText: TextView by bindView(R.id.inputNoticeText)
    var amountMinimumError: TextView by bindView(R.id.amountMinimumError)
    var withdrawAccountBalance: View by bindView(R.id.withdrawAccountBalance)

    var continueFlow: ToolkitBottomButtonsView by bindView(R.id.continueFlow)

    init {
        inflate(context, R.layout.transfer_withdraw_funds_input_amount, this)

        withdrawAccountBalance.setOnClickListener { withdrawAccountBalance() }

        continueFlow.setPrimaryOnClickListener { continueFlow() }

        // Runs before the amount subscription below, whose handler uses the injected animator,
        // formatter and link launcher. If there is no injector, these lateinit fields stay unset
        // and the first use throws.
        TransferComponentProvider.injector()?.inject(this)

        amountInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                metricsPublisher.publishEvent(screen, "EditAmount")
            }
        }

        // Each amount the field emits goes through onAmountChanged, which updates the notice,
        // error and button together.
        amountInput.getAmountObservable()
                .subscribe(this::onAmountChanged)
    }

    /**
     * Null until setAccountAndShowKeyboard runs, or when the account has no notice. In that case
     * the plain maximum notice is shown instead.
     */
    private var availableForPartialWithdrawalNoticeText: FormattedString? = null

    fun setAccountAndShowKeyboard(withdrawFundsContext: WithdrawFundsContext, inputMethodManager: InputMethodManager) {
        // The double-bang means a context without a withdrawal account throws here.
        val withdrawalAccount = withdrawFundsContext.withdrawalAccount!!
        availableForPartialWithdrawalNoticeText = withdrawalAccount.availableForPartialWithdrawalNoticeText
        amountInput.maxAmount = screen.getFundsAvailableForWithdrawal()
        // A non-null choice that isn't FullAmount is cast to PartialAmount, and its amount is
        // restored. Null or FullAmount starts the field at the account minimum.
        if (withdrawFundsContext.amountChosen != null && withdrawFundsContext.amountChosen !is WithdrawalAmountSelectedState.FullAmount) {
            amountInput.setAmount((withdrawFundsContext.amountChosen as WithdrawalAmountSelectedState.PartialAmount).amount)
        } else {
            amountInput.setAmount(withdrawalAccount.withdrawalMinimum)
        }
        amountInput.requestFocus()
        inputMethodManager.showSoftInput(amountInput, 1)
        // The minimum error text is prepared now but stays collapsed until an entered amount is
        // below the minimum.
        val minimumAmountErrorText = getMinimumAmountErrorText(withdrawalAccount.withdrawalMinimum)
        amountMinimumError.text = minimumAmountErrorText
        // The full-balance link appears only when the account allows a full withdrawal.
        withdrawAccountBalance.visibility = if (withdrawalAccount.canFullWithdrawal) View.VISIBLE else View.GONE
    }

    /**
     * Toggles three things as a unit: the input's error look, the minimum error's visibility, and
     * whether continue is enabled. An amount below the minimum therefore can never be submitted
     * through the button.
     */
    fun onAmountChanged(enteredAmount: BigDecimal) {
        maybeShowAmountNoticeText(enteredAmount)
        if (screen.isBelowWithdrawalMinimum(enteredAmount)) {
            setInputToErrorColor(true)
            animator.animate(amountMinimumError).asView().expand().start()
            continueFlow.setEnabled(false)
        } else {
            setInputToErrorColor(false)
            animator.animate(amountMinimumError).asView().collapse().start()
            continueFlow.setEnabled(true)
        }
    }

    /**
     * Example: with the account's notice null and the entry at the available maximum, the
     * formatted maximum message expands. Once the entry drops below the maximum, the notice
     * collapses again.
     */
    private fun maybeShowAmountNoticeText(enteredAmount: BigDecimal) {
        if (isAmountAtAvailableMaximum(enteredAmount)) {
            if (availableForPartialWithdrawalNoticeText != null) {
                // The formatted notice is turned into spanned text whose links open through
                // linkLauncher.
                inputNoticeText.text = FormattedStringUtil.toSpanned(availableForPartialWithdrawalNoticeText!!, linkLauncher::launchLink)
            } else {
                inputNoticeText.text = amountAvailableForWithdrawalNoticeText
            }
            animator.animate(inputNoticeText).asView().expand().start()
        } else {
            animator.animate(inputNoticeText).asView().collapse().start()
        }
    }

    private fun isAmountAtAvailableMaximum(enteredAmount: BigDecimal): Boolean {
        // The double-bang requires the screen to report available funds. A null value throws on
        // every amount change.
        return enteredAmount.isEqualToOrGreaterThanIgnoringScale(screen.getFundsAvailableForWithdrawal()!!)
    }

    /**
     * Recomputed on each read, so it always reflects the screen's current available funds.
     */
    private val amountAvailableForWithdrawalNoticeText: String
        get() {
            val maxAmount = moneyFormatter.moneyWithCents(screen.getFundsAvailableForWithdrawal())
            return resources.getString(R.string.transfer_withdrawal_amount_maximum_notice, maxAmount)
        }

    private fun getMinimumAmountErrorText(withdrawalMinimum: BigDecimal): String {
        val minAmount = moneyFormatter.moneyWithCents(withdrawalMinimum)
        return resources.getString(R.string.transfer_withdrawal_amount_minimum_error, minAmount)
    }

    private fun setInputToErrorColor(isError: Boolean) {
        // The error look is driven by the field's selected state; no colour is set here.
        amountInput.setSelected(isError)
    }

    fun withdrawAccountBalance() {
        screen.withdrawAccountBalance()
    }

    fun continueFlow() {
        // Sends the field's current amount. The button is only enabled when onAmountChanged found
        // the amount not below the minimum.
        screen.withdrawAmount(amountInput.amount)
    }
}
