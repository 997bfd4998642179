/*
 * Builds the balance breakdown list for a cash account and puts it in balancesList.
 * addBalancesToList adds the rows in a fixed order: the total, then organization of funds
 * (uncategorized vs. categories), then availability (available, unavailable with pending and
 * money-market sub-rows), then a learn-more link. Money rows use Value.Money, while the sub-rows
 * show strings formatted by moneyFormatter. Both moneyFormatter and linkLauncher come from
 * injection in init, so they must be set before any list is built.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.databinding.CashSubBalanceDescriptionBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AccountValueSummary
import com.tortarix.model.CashFundSummary
import com.tortarix.numbers.isZero
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.bindView
import java.math.BigDecimal.ZERO
import javax.inject.Inject

const val LEARN_ABOUT_FUNDS_AVAILABILITY = "https://help.example/articles/availability-of-funds"

class CashBalanceDescriptionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  var balancesList: ToolkitListView by bindView(R.id.balancesList)

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  /**
   * Injection runs before inflation, so the injected fields are set before the layout exists; when
   * no injector is available, fakeInject is used instead.
   */
  init {
    val injector = CashComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }

    inflate(context, R.layout.cash_account_balance_description, this)
  }

  fun addBalancesToList(cashAccountDetail: AbstractAccountDetails.CashAccountDetails) {
    val accountValue = cashAccountDetail.accountValueSummary
    // The account must carry a cash fund summary; the !! throws if it is null.
    val cashFundSummary = cashAccountDetail.cashFundSummary!!

    val listItems = mutableListOf<ToolkitListItemViewModel>().apply {
      val accountTotalValueSection = ListItem(
        primaryContent = context.getString(R.string.cash_account_total_balance),
        primaryValue = Value.Money(accountValue.totalValue, false),
      )
      add(accountTotalValueSection)

      addAll(getOrganizationOfFundsSection(cashAccountDetail))

      val availabilityOfFunds = SectionHeader(
        primaryContent = context.getString(R.string.cash_account_tooltip_availability_of_funds),
      )
      val availableFundsSection = ListItem(
        primaryContent = context.getString(R.string.cash_account_tooltip_available),
        secondaryContent = context.getString(R.string.cash_account_tooltip_available_description),
        primaryValue = Value.Money(cashFundSummary.availableSpendingBalance, false),
      )
      addAll(listOf(availabilityOfFunds, availableFundsSection))

      addAll(getUnavailableSection(cashFundSummary, accountValue))

      add(getLearnMoreItem())
    }

    // replaceAll swaps the whole list, so calling this again refreshes the rows instead of
    // duplicating them.
    balancesList.adapter.replaceAll(listItems)
  }

  private fun getOrganizationOfFundsSection(
    cashAccountDetails: AbstractAccountDetails.CashAccountDetails
  ): List<ToolkitListItemViewModel> {
    val cashFundSummary = cashAccountDetails.cashFundSummary!!
    return buildList {
      add(SectionHeader(primaryContent = context.getString(R.string.cash_account_organization_of_funds)))
      add(
        ListItem(
          primaryContent = context.getString(R.string.cash_account_tooltip_uncategorized),
          primaryValue = Value.Money(cashFundSummary.totalSpendingBalance, false),
        ),
      )
      add(
        ListItem(
          primaryContent = context.getString(R.string.cash_account_tooltip_categories),
          primaryValue = Value.Money(cashFundSummary.totalCategoryBalance ?: ZERO, false),
        ),
      )
    }
  }

  private fun getUnavailableSection(
    cashFundSummary: CashFundSummary,
    accountValueSummary: AccountValueSummary
  ): List<ToolkitListItemViewModel> {
    // A missing pending value counts as zero, so the pending row always has an amount.
    val pending = accountValueSummary.pendingValue ?: ZERO
    val moneyMarketBalance = cashFundSummary.moneyMarketBalance
    // The money market amount counts only when it is present and non-zero; null or 0 drops it from
    // the total and hides its sub-row.
    val hasMoneyMarketBalance = moneyMarketBalance != null && !moneyMarketBalance.isZero()
    return buildList {
      val unavailableFundsSection = ListItem(
        primaryContent = context.getString(R.string.cash_account_tooltip_unavailable),
        primaryValue = Value.Money(if (hasMoneyMarketBalance) moneyMarketBalance!! + pending else pending, false),
      )
      add(unavailableFundsSection)
      // The pending sub-row is added in every case, even when pending is zero.
      add(
        getCustomSubDescriptionListItem(
          titleRes = R.string.cash_account_tooltip_pending,
          balance = moneyFormatter.moneyWithCents(pending),
          descriptionRes = R.string.cash_account_tooltip_pending_description,
        ),
      )
      // This uses the same condition as the total above, so the sub-rows always add up to the
      // unavailable amount.
      if (hasMoneyMarketBalance) {
        add(
          getCustomSubDescriptionListItem(
            titleRes = R.string.cash_account_tooltip_money_market,
            balance = moneyFormatter.moneyWithCents(moneyMarketBalance!!),
            descriptionRes = R.string.cash_account_tooltip_money_market_description,
          ),
        )
      }
    }
  }

  /**
   * Tapping this row goes through launchLearnMoreLink, which opens the funds-availability help
   * article.
   */
  private fun getLearnMoreItem(): ListItem = ListItem(
    context.getString(R.string.cash_account_tooltip_learn_more),
    highlight = Highlight.CASH_CAT,
    onClick = { launchLearnMoreLink() },
  )

  /**
   * Each sub-row inflates the cash_sub_balance_description layout; the title and description come
   * from string resources and the value is an already formatted money string.
   */
  private fun getCustomSubDescriptionListItem(@StringRes titleRes: Int, balance: String, @StringRes descriptionRes: Int) = CustomListItem(
    R.layout.cash_sub_balance_description,
    0L,
    CustomListItem.Binding(CashSubBalanceDescriptionBinding::bind) { binding ->
      binding.title.textRes = titleRes
      binding.value.text = balance
      binding.description.textRes = descriptionRes
    },
  )

  internal fun launchLearnMoreLink() {
    // Depends on linkLauncher having been injected in init.
    linkLauncher.launchLink(LEARN_ABOUT_FUNDS_AVAILABILITY)
  }
}
