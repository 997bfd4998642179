/*
 * Shows one account's risk score and its asset-class allocation, with an action that opens a web
 * page for changing the risk score. onCreate field-injects the dependencies, and onShow reads
 * them, so onShow relies on that injection having happened. onShow sets up the toolbar, fills the
 * card's title and its single action, then swaps in one list row per asset class. The action
 * appends the account id to a fixed permalink and passes the result to the link launcher.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentCollegeAccountEditPortfolioBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AccountComposition
import com.tortarix.model.AssetClass
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import javax.inject.Inject

@Mockable
class CollegeAccountEditPortfolioStep(
  val accountComposition: AccountComposition,
) : Step<InvestmentCollegeAccountEditPortfolioBinding>(
  InvestmentCollegeAccountEditPortfolioBinding::inflate
) {

  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var moneyFormatter: MoneyFormatter

  /**
   * The account id is concatenated directly after this string, so it has to end with the query
   * parameter name and "=".
   */
  val UPDATE_RISK_SCORE_WEBSITE_PERMALINK =
    "https://www.portfolio.example/permalink/account-update-risk-score?account_id="

  protected override fun onCreate(context: Context) {
    // The safe call means a null injector skips injection; the lateinit fields then throw on first
    // access in onShow.
    InvestmentComponentProvider.injector()?.inject(this)
  }

  protected override fun onShow(
    context: Context,
    binding: InvestmentCollegeAccountEditPortfolioBinding
  ) {
    initToolbar()
    // The risk score is formatted by moneyFormatter and substituted into the card body string
    // resource.
    binding.tortarixPortfolioCardContent
      .title = (
        context.getString(
          R.string.investment_college_account_edit_portfolio_tortarix_portfolio_card_body,
          moneyFormatter.numberWithForcedOneDecimal(accountComposition.riskScore)
        )
      )
    // The card gets exactly one action, whose click handler calls changeRiskScoreOnWeb.
    binding.tortarixPortfolioCardContent
      .actions = (
        listOf(
          ToolkitAction(
            context.getString(
              R.string
                .investment_college_account_edit_portfolio_tortarix_portfolio_card_cta
            ),
            ButtonEmphasis.DEFAULT
          ) { changeRiskScoreOnWeb() }
        )
      )

    val listItems = createListItem(accountComposition.assetClasses)
    // Rows are rebuilt from accountComposition each time the step is shown.
    binding.listView.adapter.replaceAll(listItems)
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // view!! throws if the step has no view, so this is only called from onShow.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  private fun createListItem(
    assetClasses: List<AssetClass>
  ): List<ToolkitListItemViewModel> {
    // One row per asset class, in input order, and an empty list yields no rows; every row gets
    // the same itemId 0L.
    return assetClasses.map { ac ->
      ToolkitListItemViewModel.ListItem(
        primaryContent = ac.assetClassInfo.displayName,
        primaryValue =
          ToolkitListItemView.Value.PercentageNoDecimal(
            percentage = ac.allocation
          ),
        itemId = 0L
      )
    }
  }

  /**
   * For example, account id 42 opens the permalink ending in "account_id=42".
   */
  fun changeRiskScoreOnWeb() {
    linkLauncher.launchLinkToLoggedInWebExperience(
      UPDATE_RISK_SCORE_WEBSITE_PERMALINK + accountComposition.accountId
    )
  }
}
