/*
 * A FrameLayout that inflates the try-before-you-buy dashboard layout into itself and lets a
 * caller fill three parts: a toolkit list of account requests, a category header, and one callout
 * card. The init block injects the animator and money formatter. The money formatter must be set
 * before the header or any cash callout method runs, because it is lateinit. Every show*Entry
 * method writes to the same callout card, so the last one called decides its title, description,
 * call to action and click handler. LoadableView gets its loading layout from the binding.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.HeaderEmphasis
import com.tortarix.basis.ui.list.HeaderValue
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.blend.Blend
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.R
import com.tortarix.dashboard.databinding.DashboardTryBeforeYouBuyBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AccountRequest
import com.tortarix.model.InterestRate
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class AccountRequestsView(context: Context, private val screen: AccountRequestsSection) : FrameLayout(context),
    LoadableView<LoadingLayout> {

  @Inject
  internal lateinit var animator: Blend

  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter

  /**
   * Passing true attaches the inflated root to this FrameLayout. Because properties and init
   * blocks run in declaration order, the binding exists before injection below.
   */
  val binding: DashboardTryBeforeYouBuyBinding = DashboardTryBeforeYouBuyBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
  )

  /**
   * The lateinit fields stay unset until this block finishes, so no method that reads them may run
   * from an earlier initializer.
   */
  init {
    // Fall back to fake injection when no dashboard component is available
    DashboardComponentProvider.injector()
        ?.inject(this)
        ?: fakeInject()
  }

  /**
   * Satisfies LoadableView by handing back the loading layout that lives inside the inflated
   * binding.
   */
  override fun getLoadingLayout(): LoadingLayout {
    return binding.loadingLayout
  }

  /**
   * Only a non-empty list replaces the adapter contents. An empty list just hides the view and
   * leaves the adapter's old items in place, so showing it again later without new items would
   * show stale rows.
   */
  fun showAccountRequestList(items: List<ToolkitListItemViewModel>) {
    if (items.isNotEmpty()) {
      binding.accountRequestToolkitList.adapter.replaceAll(items)
      binding.accountRequestToolkitList.visibility = View.VISIBLE
    } else {
      binding.accountRequestToolkitList.visibility = View.GONE
    }
  }

  fun hideAccountRequestList() {
    binding.accountRequestToolkitList.visibility = View.GONE
  }

  /**
   * The header value is always the formatted amount of BigDecimal.ZERO, whatever the title. Only
   * the title text changes between calls.
   */
  fun showTbybAccountCategoryHeader(title: String) {
    binding.tbybAccoutRequestListHeader.primaryContent = title
    binding.tbybAccoutRequestListHeader.setHeaderValue(HeaderValue.HeaderTextValue(moneyFormatter.money(BigDecimal.ZERO)))
    binding.tbybAccoutRequestListHeader.setEmphasis(HeaderEmphasis.DEFAULT)
    binding.tbybAccoutRequestListHeader.isTopOfList = true
    binding.tbybAccoutRequestListHeader.visibility = View.VISIBLE
  }

  fun showDiscoverPortfolioEntry(account: AccountRequest, onClickListener: () -> Unit) {
    binding.tryBeforeYouBuyCalloutCard.setupCardContent(
        context.getString(R.string.dashboard_tbyb_callout_investment_choose_portfolio_title),
        context.getString(R.string.dashboard_tbyb_callout_investment_choose_portfolio_description),
        context.getString(R.string.dashboard_tbyb_callout_investment_choose_portfolio_cta),
        onClickListener
    )
    binding.tryBeforeYouBuyCalloutCard.visibility = View.VISIBLE
  }

  fun showCashAccountFundingEntry(account: AccountRequest, interestRate: InterestRate, onClick: () -> Unit) {
    // The current rate is formatted with exactly two decimals and inserted as the format argument
    // of the description string.
    val description = context.getString(
        R.string.dashboard_tbyb_callout_cash_funding_description,
        moneyFormatter.percentWithForcedTwoDecimal(interestRate.currentRate)
    )

    // The same card is shared with the other callouts. Calling this overwrites whatever text and
    // handler a previous show*Entry call set.
    binding.tryBeforeYouBuyCalloutCard.setupCardContent(
        context.getString(R.string.dashboard_tbyb_callout_cash_funding_title),
        description,
        context.getString(R.string.dashboard_tbyb_callout_cash_funding_cta),
        onClick
    )
    binding.tryBeforeYouBuyCalloutCard.visibility = View.VISIBLE
  }

  fun showInvestmentAccountFundingEntry(account: AccountRequest, onClick: () -> Unit) {
    binding.tryBeforeYouBuyCalloutCard.setupCardContent(
        context.getString(R.string.dashboard_tbyb_callout_investment_funding_title),
        context.getString(R.string.dashboard_tbyb_callout_investment_funding_description),
        context.getString(R.string.dashboard_tbyb_callout_investment_funding_cta),
        onClick
    )
    binding.tryBeforeYouBuyCalloutCard.visibility = View.VISIBLE
  }

  /**
   * Follows the cash funding pattern: the two-decimal rate is substituted into the description,
   * and the title and call to action are fixed strings.
   */
  fun showCashLegalPersonalInfoEntry(account: AccountRequest, interestRate: InterestRate, onClick: () -> Unit) {
    val description = context.getString(R.string.dashboard_tbyb_callout_cash_legal_personal_info_description,
        moneyFormatter.percentWithForcedTwoDecimal(interestRate.currentRate))
    binding.tryBeforeYouBuyCalloutCard.setupCardContent(
        context.getString(R.string.dashboard_tbyb_callout_cash_legal_personal_info_title),
        description,
        context.getString(R.string.dashboard_tbyb_callout_cash_legal_personal_info_cta),
        onClick)
    binding.tryBeforeYouBuyCalloutCard.visibility = View.VISIBLE
  }

  fun showInvestmentLegalPersonalInfoEntry(account: AccountRequest, onClick: () -> Unit) {
    binding.tryBeforeYouBuyCalloutCard.setupCardContent(
        context.getString(R.string.dashboard_tbyb_callout_investment_legal_personal_info_title),
        context.getString(R.string.dashboard_tbyb_callout_investment_legal_personal_info_description),
        context.getString(R.string.dashboard_tbyb_callout_investment_legal_personal_info_cta),
        onClick)
    binding.tryBeforeYouBuyCalloutCard.visibility = View.VISIBLE
  }

  /**
   * Hides only the loading layout. The list, header and card keep whatever visibility they were
   * last given.
   */
  fun hideContent() {
    binding.loadingLayout.visibility = View.GONE
  }
}
