/*
 * Builds the dashboard's account list by sorting account items into per-category buckets while
 * keeping a money total for each category, then flattening the buckets into one list with a header
 * before each non-empty section. A caller first runs initList, which resets both shared maps and
 * creates the metrics publisher that addExternalAccounts reads. It then calls the add methods in
 * any mix, and finally getListItems. Converter classes build the actual view models, while this
 * class picks each item's category and updates the totals.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import android.content.Context
import android.content.SharedPreferences
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.HeaderEmphasis
import com.tortarix.basis.ui.list.HeaderValue
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.deeplink.DeepLinker
import com.tortarix.di.LoggedInScope
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverview.BondLadderAccountOverview
import com.tortarix.model.AbstractAccountOverview.CashAccountOverview
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AbstractAccountOverview.StockPortfolioAccountOverview
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AccountRequestResults
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.utils.ExternalAccountUtil
import com.tortarix.model.utils.ExternalAccountUtil.Category
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import javax.inject.Inject

@Mockable
class AccountListItems @Inject constructor(
  val accountConverter: AccountConverter,
  val clock: Clock,
  val moneyFormatter: MoneyFormatter,
  val markupText: MarkupText,
  @ForScope(LoggedInScope::class)
  val deepLinker: DeepLinker,
  val navigator: Navigator,
  val laboratory: Laboratory,
  val toaster: Toaster,
  val sharedPreferences: SharedPreferences,
  val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val opsMetricsPublisher: OpsMetricsPublisher
) {

  /**
   * Running sum for each category. initList seeds every category with ZERO, so the non-null
   * assertions in the add methods and getListItems depend on initList having run first.
   */
  val categoryTotal: MutableMap<Category, BigDecimal> = mutableMapOf()
  /**
   * Holds one list per Category value, created up front. mutableMapOf gives a LinkedHashMap, so
   * getListItems visits categories in the enum's declaration order, and that order sets the
   * section order.
   */
  val accountsList: MutableMap<Category, MutableList<ToolkitListItemViewModel>> =
    Category.values().associateWithTo(mutableMapOf()) { mutableListOf() }

  /**
   * Assigned in initList. Reading it in addExternalAccounts before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var
    productMetricsPublisher: ProductMetricsPublisher

  /**
   * Empties the existing lists instead of replacing them and zeroes every total, so a rebuild
   * starts without stale rows or sums.
   */
  fun initList() {
    accountsList.values.forEach { it.clear() }
    Category.values().forEach {
      categoryTotal[it] = ZERO
    }
    productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory("global-dashboard"), PageName("global-dashboard"))
  }

  /**
   * A null call-out adds nothing. Otherwise the ghost card is appended to CASH and leaves the CASH
   * total unchanged.
   */
  fun addCashAccountGhostCard(context: Context, cashAccountCallOut: AbstractCallOut.CashAccountCallOut?, onClick: () -> Unit) {
    cashAccountCallOut?.let {
      val cashGhostItem =
        accountConverter.convertCallOutToCashAccountGhostCardListItem(
          context,
          cashAccountCallOut,
          onClick
        )
      accountsList.getValue(Category.CASH).add(cashGhostItem)
    }
  }

  fun addInternalAccounts(overviews: List<AbstractAccountOverview>, context: Context, args: TortarixAccountArgs, merchModel: AccountListItemMerchModel?) {
    // Pending joint accounts first, then by descending total value
    val sortedAccounts = overviews.sortedWith(
      compareByDescending<AbstractAccountOverview> {
        // Descending on a Boolean puts true first, so accounts with pending joint access details
        // lead. For example, a pending account worth 10 precedes a settled one worth 500.
        it.pendingJointAccessOverviewDetails != null
      }.thenByDescending {
        // Within each group, larger totalValue comes first.
        it.accountValueSummary.totalValue
      }
    )
    sortedAccounts.forEach {
      // Cash accounts go to CASH, the three investment kinds to INVESTMENT, and the empty default
      // overview to OTHER.
      val category = when (it) {
        is CashAccountOverview -> Category.CASH
        is InvestmentAccountOverview -> Category.INVESTMENT
        is StockPortfolioAccountOverview -> Category.INVESTMENT
        is BondLadderAccountOverview -> Category.INVESTMENT
        is AbstractAccountOverview.DefaultEmptyAbstractAccountOverview -> Category.OTHER
      }
      // add account items
      val accountItems = accountConverter.convertTortarixAccountToListItems(it, context, merchModel, args)
      // The account's total joins its category's sum, and its items are appended in sorted order.
      categoryTotal[category] = categoryTotal[category]!!.add(it.accountValueSummary.totalValue)
      accountsList.getValue(category).addAll(accountItems)

      // A non-null PLOC item is listed under LIABILITIES. The credit line's current balance, read
      // after casting to InvestmentAccountOverview, is added to the LIABILITIES total.
      accountConverter.convertTortarixAccountToPlocItem(it, context) { args.onPlocItemClicked(it) }?.let { plocAccountItem ->
        accountsList.getValue(Category.LIABILITIES).add(plocAccountItem)
        val creditLineSummary = (it as InvestmentAccountOverview).creditLineSummary
        categoryTotal[Category.LIABILITIES] = categoryTotal[Category.LIABILITIES]!!.add(creditLineSummary!!.currentBalanceAmount)
      }

      // Cash category rows are added only for cash accounts without pending joint access. They
      // follow that account's own items, so they sit beneath it in the CASH section.
      val isJoint = it.pendingJointAccessOverviewDetails != null
      if (it is AbstractAccountOverview.CashAccountOverview && !isJoint) {
        addCashCategories(it, context, args)
      }
    }
  }

  /**
   * Each stock portfolio in every request result becomes an INVESTMENT item appended after those
   * already there, and its total joins the INVESTMENT sum. The click handler wraps the portfolio
   * together with its request result.
   */
  fun addAccountRequests(requestResults: AccountRequestResults, context: Context, args: TortarixAccountArgs) {
    requestResults.results.forEach { result ->
      if (result.stockPortfolios.isNotEmpty()) {
        result.stockPortfolios.forEach {
          val stockItem = accountConverter.convertStockToListItem(it, context) {
            args.onStockPortfolioItemClicked(WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioAccountRequest(it, result))
          }
          categoryTotal[Category.INVESTMENT] = categoryTotal[Category.INVESTMENT]!!.add(it.accountValueSummary.totalValue)
          accountsList.getValue(Category.INVESTMENT).add(stockItem)
        }
      }
    }
  }

  private fun addCashCategories(account: CashAccountOverview, context: Context, args: TortarixAccountArgs) {
    // isLastItem is true only at the final index, for example index 2 when there are three
    // categories. It is passed to the converter with each row.
    account.cashCategories.forEachIndexed { index, category ->
      val isLastItem: Boolean = account.cashCategories.size - 1 == index
      accountConverter.convertCashCategory(context, account, category, isLastItem) { args.onCategoryItemClicked(category) }.also {
        accountsList.getValue(Category.CASH).add(it)
      }
    }
  }

  fun addExternalAccounts(launchNavigable: NavigableCompat, externalAccountLinkStatuses: ExternalAccountLinkStatuses, context: Context, args: ExternalAccountArgs) {
    externalAccountLinkStatuses.externalAccountLinkStatuses.forEach { status ->
      status.accounts.forEach {
        // Untracked external accounts are skipped entirely, adding neither a row nor a value.
        if (it.tracked) {
          // The category comes from ExternalAccountUtil rather than the account type, so external
          // accounts may land in any section, LIABILITIES included.
          val category = ExternalAccountUtil.getAccountCategory(it)
          val externalAccountListItem = ExternalAccountListItem(it, status)
          val accountCategory = externalAccountListItem.convertAccountListItem(context, clock.now(), args, markupText, deepLinker, launchNavigable, navigator, toaster, sharedPreferences, productMetricsPublisher, opsMetricsPublisher)
          // The item's getValue is added to the chosen category's total.
          categoryTotal[category] = categoryTotal[category]!!.add(externalAccountListItem.getValue())
          accountsList.getValue(category).add(accountCategory)
        }
      }
    }
  }

  /**
   * Walks the buckets in map order and skips empty ones. Each non-empty bucket becomes a header
   * showing its total formatted with cents, followed by its items.
   */
  fun getListItems(context: Context): List<ToolkitListItemViewModel> {
    val listItem = mutableListOf<ToolkitListItemViewModel>()
    accountsList.forEach { (category, list) ->
      val hasListItems = list.isNotEmpty()
      // An empty result means no section has been emitted yet, so this bucket gets isTopOfList =
      // true. For example, with CASH empty and INVESTMENT holding two items, the INVESTMENT header
      // is the top one.
      if (listItem.isEmpty() && hasListItems) {
        listItem.add(
          ToolkitListItemViewModel.SectionHeader(
            context.getString(category.displayString),
            isTopOfList = true,
            headerValue = HeaderValue.HeaderTextValue(
              moneyFormatter.moneyWithCents(categoryTotal[category]!!)
            ),
            emphasis = HeaderEmphasis.DEFAULT
          )
        )
        listItem.addAll(list)
      } else if (hasListItems) {
        listItem.add(
          ToolkitListItemViewModel.SectionHeader(
            context.getString(category.displayString),
            isTopOfList = false,
            headerValue = HeaderValue.HeaderTextValue(
              moneyFormatter.moneyWithCents(categoryTotal[category]!!)
            ),
            emphasis = HeaderEmphasis.DEFAULT
          )
        )
        listItem.addAll(list)
      }
    }
    // Returns an empty list when every bucket is empty.
    return listItem
  }
}
