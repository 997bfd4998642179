/*
 * Renders the offer row for a portfolio line of credit and sends its close and credit clicks to
 * the optional listener. Both click handlers are attached once in init. The credit handler reads
 * account, which only bindView sets, so the row must be bound before that view is clicked.
 */
package com.tortarix.ui.accounts.holders

import android.view.View
import android.widget.TextView
import com.tortarix.CommonComponentProvider
import com.tortarix.common.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.accounts.Account
import com.tortarix.ui.accounts.AccountItem
import com.tortarix.ui.accounts.AccountListAdapter
import com.tortarix.views.bindView
import javax.inject.Inject

class EligibleCreditLineHolder(itemView: View, private val listener: AccountListAdapter.CreditLineOfferingListener?)
  : AccountListAdapter.AccountItemHolder(itemView) {

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  /**
   * This is replaced on every bind, so the credit click always reports the account most recently
   * bound.
   */
  private lateinit var account: Account.PortfolioLineOfCreditAccount

  var displayName: TextView by bindView(itemView, R.id.displayName)

  var closePanel: View by bindView(itemView, R.id.closePanel)

  var creditLineView: View by bindView(itemView, R.id.creditView)

  init {
    CommonComponentProvider.injector()?.inject(this)

    closePanel.setOnClickListener {
      listener?.onClose()
    }

    creditLineView.setOnClickListener {
      listener?.onAccessCredit(account.account)
    }
  }

  override fun bindView(item: AccountItem?) {
    account = item as Account.PortfolioLineOfCreditAccount

    // The row requires creditLineSummary to be non-null, and the !! throws otherwise. The name,
    // remaining credit and interest rate fill the string's format arguments in that order.
    displayName.text = itemView.context.getString(
        R.string.common_eligible_portfolio_line_of_credit,
        account.primaryDisplayName,
        moneyFormatter.money(account.account.creditLineSummary!!.creditRemaining),
        moneyFormatter.percentWithForcedTwoDecimal(account.account.creditLineSummary!!.currentInterestRatePercentage)
    )
  }
}
