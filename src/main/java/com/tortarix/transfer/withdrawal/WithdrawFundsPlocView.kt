/*
 * Fills a sheet's banner with an account name and a credit line's total amount and interest rate,
 * and passes two click callbacks through to the sheet's bottom buttons. Injection runs before
 * inflation, so the formatter is ready before setPlocInfo is called.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.CreditLineSummary
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class WithdrawFundsPlocView(context: Context) : FrameLayout(context) {
    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    @Inject
    lateinit var toaster: Toaster

    var withdrawFundsPlocBanner: ToolkitTextView by bindView(R.id.withdrawFundsPlocBanner)
    var withdrawFundsPlocButtons: ToolkitBottomButtonsView by bindView(R.id.withdrawFundsPlocButtons)

    init {
        // When TransferComponentProvider has no injector, fakeInject is called instead.
        TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
        inflate(context, R.layout.transfer_withdraw_funds_ploc_upsell_sheet, this)
    }

    /**
     * The account name, the total formatted with money, and the rate formatted with
     * percentWithForcedTwoDecimal fill the banner string's arguments in that order.
     */
    fun setPlocInfo(accountName: String, creditLineSummary: CreditLineSummary) {
        withdrawFundsPlocBanner.text = context.getString(
                R.string.transfer_withdraw_funds_ploc_banner,
                accountName,
                moneyFormatter.money(creditLineSummary.totalCreditAmount),
                moneyFormatter.percentWithForcedTwoDecimal(creditLineSummary.currentInterestRatePercentage))
    }

    /**
     * The setter passes the listener, null included, to the buttons view. It then keeps it in the
     * backing field so the getter returns what was last set.
     */
    var primaryOnClickListener: Function0<Unit>? = null
        set(newClickListener) {
            withdrawFundsPlocButtons.primaryOnClickListener = newClickListener
            field = newClickListener
        }
    /**
     * Mirrors primaryOnClickListener for the secondary button.
     */
    var secondaryOnClickListener: Function0<Unit>? = null
        set(newClickListener) {
            withdrawFundsPlocButtons.secondaryOnClickListener = newClickListener
            field = newClickListener
        }
}
