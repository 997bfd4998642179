/*
 * Builds a fixed set of sample account overviews and hands them to Jetpack Compose previews as a
 * sequence of close-account UiState values. The private properties build on each other: shared
 * metrics feed value summaries, summaries and categories feed account overviews, and the overviews
 * are grouped into three lists that the preview states pick from. Kotlin runs property
 * initializers in declaration order, so each value must be declared below everything it
 * references. All amounts and their formatted strings are set separately, and nothing here derives
 * one from the other.
 */
package com.tortarix.userprofile.ui.closeaccount.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountValueSummary
import com.tortarix.model.AccountValueSummaryMetric
import com.tortarix.model.CashCategoryOverview
import com.tortarix.model.CashCategoryValueSummary
import com.tortarix.model.CashFundSummary
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.IconIdentifier
import com.tortarix.model.IconType
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PendingJointAccessOverviewDetails
import com.tortarix.model.StockPortfolioOverview
import com.tortarix.model.StockPortfolioState
import com.tortarix.userprofile.ui.closeaccount.UiState
import java.math.BigDecimal

/**
 * Each element of values becomes one preview rendering of the close-account screen, so adding a
 * UiState here adds one preview variant.
 */
class CloseAccountsPreviewDataProvider : PreviewParameterProvider<UiState> {
  /**
   * Appended to the breakdown of every investing-style summary below, so one metric object is
   * shared by several accounts rather than rebuilt for each.
   */
  private val FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN =
    AccountValueSummaryMetric.with()
      .name("escrowInValue")
      .value(BigDecimal(150))
      .label("Investments")
      .formattedValue("$150")
      .build()

  private val FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT =
    AccountValueSummaryMetric.with()
      .name("escrowOutValue")
      .value(BigDecimal(50))
      .label("Withdrawals")
      .formattedValue("$50")
      .build()

  /**
   * Shared by FAKE_CASH, FAKE_PENDING_JOINT_CASH and FAKE_BOND_LADDER. Its breakdown holds three
   * rows: the $8,000 balance followed by the $150 and $50 escrow metrics.
   */
  private val FAKE_ACCOUNT_VALUE_SUMMARY =
    AccountValueSummary.with()
      .totalValue(BigDecimal.valueOf(8000))
      .availableValue(BigDecimal.valueOf(7981.23))
      .formattedTotalValue("$8,000")
      .pendingValue(BigDecimal.valueOf(10))
      .formattedPendingValue("$10")
      .formattedTotalCategoriesBalance("$5200")
      .formattedAvailableValue("$7981.23")
      .breakdown(
        listOf(
          AccountValueSummaryMetric.with()
            .name("portfolioValue")
            .value(BigDecimal(8000))
            .label("Account Balance")
            .formattedValue("$8,000")
            .build(),
          FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN,
          FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT
        )
      )
      .build()

  /**
   * BigDecimal.valueOf(double) goes through the double's shortest decimal text, so 1821.23 stays
   * exactly 1821.23. 323.40 becomes 323.4 with scale 1, which is why the formatted string carries
   * its own trailing zero.
   */
  private val FAKE_CASH_FUND_SUMMARY =
    CashFundSummary.with()
      .availableSpendingBalance(BigDecimal.valueOf(1821.23))
      .totalSpendingBalance(BigDecimal.valueOf(4345.21))
      .formattedTotalSpendingBalance("$4345.21")
      .formattedAvailableSpendingBalance("$1821.33")
      .totalCategoryBalance(BigDecimal.valueOf(323.40))
      .formattedTotalCategoryBalance("$323.40")
      .targetSpendingBalance(BigDecimal.valueOf(8000.21))
      .build()

  /**
   * Carries a target balance (2000 of 4000, so half full), unlike the emergency category below, so
   * previews show a category both with and without a target.
   */
  private val FAKE_CASH_CATEGORY_SAVINGS =
    CashCategoryOverview.with()
      .id("cash-category-one")
      .icon(IconType.SAVINGS)
      .label("Savings")
      .name("My Savings")
      .valueSummary(
        CashCategoryValueSummary.with()
          .formattedBalance("$2,000")
          .balance(BigDecimal(2000))
          .targetBalance(BigDecimal(4000))
          .build()
      )
      .build()

  /**
   * Its value summary sets only balance and formatted balance. No target balance is given.
   */
  private val FAKE_CASH_CATEGORY_EMERGENCY =
    CashCategoryOverview.with()
      .id("cash-category-one")
      .icon(IconType.EMERGENCY_FUND)
      .label("Emergency Fund")
      .name("My Emergency Funds")
      .valueSummary(
        CashCategoryValueSummary.with().formattedBalance("$5,000").balance(BigDecimal(5000)).build()
      )
      .build()

  /**
   * currentRate uses valueOf, so the rate is exactly 0.02. The BigDecimal(double) constructor
   * would carry the binary expansion of 0.02 instead. Both cash categories are attached, and
   * categoryEligible is true.
   */
  private val FAKE_CASH =
    AbstractAccountOverview.CashAccountOverview.with()
      .accountId("CashAccount1")
      .accountDisplayName("Alex's Motorcycle Fund")
      .accountTypeDisplayName("Individual")
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY)
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_CASH)
      .categoryEligible(true)
      .debitAccountEligible(true)
      .cashCategories(listOf(FAKE_CASH_CATEGORY_SAVINGS, FAKE_CASH_CATEGORY_EMERGENCY))
      .currentRate(BigDecimal.valueOf(0.02))
      .isCurrentRateBoosted(false)
      .build()

  /**
   * Differs from FAKE_CASH in id, names and the JOINT_CASH subtype, and in setting pending joint
   * access details. It is the only account here with those details, and the fifth preview shows it
   * alone.
   */
  private val FAKE_PENDING_JOINT_CASH =
    AbstractAccountOverview.CashAccountOverview.with()
      .accountId("JointCashAccount1")
      .accountDisplayName("Joint Pending Cash Account")
      .accountTypeDisplayName("Joint Cash")
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY)
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.JOINT_CASH)
      .pendingJointAccessOverviewDetails(
        PendingJointAccessOverviewDetails.with().accountOwnerFirstName("Alex").build()
      )
      .categoryEligible(true)
      .debitAccountEligible(true)
      .cashCategories(listOf(FAKE_CASH_CATEGORY_SAVINGS, FAKE_CASH_CATEGORY_EMERGENCY))
      .currentRate(BigDecimal.valueOf(0.02))
      .isCurrentRateBoosted(false)
      .build()

  /**
   * The summary sets a targetValue of 100_000 against a total of 10_000, ten percent of the
   * target. It is the only InvestmentAccountOverview built from scratch that sets an iconType
   * (CORE).
   */
  private val FAKE_AUTOMATED_INVESTING =
    AbstractAccountOverview.InvestmentAccountOverview.with()
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountId("Account1")
      .accountDisplayName("My Personal Account")
      .accountTypeDisplayName("Personal Account")
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(10_000))
          .targetValue(BigDecimal(100_000))
          .formattedTotalValue("$10,000.00")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(10_000))
                .label("Diversified portfolio")
                .formattedValue("$10,000.00")
                .build(),
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN,
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT
            )
          )
          .build()
      )
      .iconType(CustomerAccountIconType.CORE)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL)
      .build()

  /**
   * Set apart from FAKE_AUTOMATED_INVESTING by ManagedPortfolioFlavor.BOND and by leaving iconType
   * unset. Both share the PERSONAL subtype and the same totals.
   */
  private val FAKE_BOND_PORTFOLIO =
    AbstractAccountOverview.InvestmentAccountOverview.with()
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountId("BondAccount1")
      .flavor(ManagedPortfolioFlavor.BOND)
      .accountDisplayName("My Personal Bond Account")
      .accountTypeDisplayName("Personal Bond Account")
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(10_000))
          .targetValue(BigDecimal(100_000))
          .formattedTotalValue("$10,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(10_000))
                .label("Diversified Bond portfolio")
                .formattedValue("$10,000")
                .build(),
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN,
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT
            )
          )
          .build()
      )
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL)
      .build()

  /**
   * Three image URLs for one stock portfolio icon. Only the first StockPortfolioOverview
   * references this object.
   */
  private val FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA =
    IconIdentifier.StockPortfolioIconIdentifier.with()
      .stockIconImageUrls(
        listOf(
          "https://images.example/stock-portfolios/icons/AAPL_65x65%402x.png",
          "https://images.example/stock-portfolios/icons/NFLX_65x65%402x.png",
          "https://images.example/stock-portfolios/icons/SBUX_65x65%402x.png"
        )
      )
      .build()

  /**
   * Its stockPortfolioId "523" is read again by FAKE_STOCK_PORTFOLIO as the default portfolio id,
   * so changing it here moves the default with it.
   */
  private val FAKE_STOCK_PORTFOLIO_OVERVIEW =
    StockPortfolioOverview.with()
      .stockPortfolioId("523")
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(10000))
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(2))
                .label("Diversified portfolio")
                .formattedValue("$2")
                .build()
            )
          )
          .formattedTotalValue("$10,000.00")
          .build()
      )
      .displayName("Semiconductor Leaders")
      .iconType(CustomerAccountIconType.TAXABLE)
      .stockPortfolioIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
      .state(StockPortfolioState.ACTIVE)
      .build()

  /**
   * The builder starts from FAKE_STOCK_PORTFOLIO_OVERVIEW, and the setters below give it id "524",
   * an 8,000 total and a new name. The icon identifier is set to null, so the pair shows one
   * portfolio with icon images and one without.
   */
  private val FAKE_STOCK_PORTFOLIO_OVERVIEW2 =
    StockPortfolioOverview.with(FAKE_STOCK_PORTFOLIO_OVERVIEW)
      .stockPortfolioId("524")
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(8000))
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(2))
                .label("Diversified portfolio")
                .formattedValue("$2")
                .build()
            )
          )
          .formattedTotalValue("$8,000.00")
          .build()
      )
      .displayName("Gen AI")
      .iconType(CustomerAccountIconType.TAXABLE)
      .stockPortfolioIconIdentifier(null)
      .state(StockPortfolioState.ACTIVE)
      .build()

  /**
   * Holds both StockPortfolioOverview values. defaultStockPortfolioId reads the first overview's
   * id instead of repeating the literal, so the default always names an entry in stockPortfolios.
   */
  private val FAKE_STOCK_PORTFOLIO =
    AbstractAccountOverview.StockPortfolioAccountOverview.with()
      .accountId("stock1")
      .accountDisplayName("My Stock Portfolio")
      .accountTypeDisplayName("Personal Stock")
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(10_000))
          .targetValue(BigDecimal(100_000))
          .formattedTotalValue("$10,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(10_000))
                .label("Diversified portfolio")
                .formattedValue("$10,000")
                .build(),
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN,
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT
            )
          )
          .build()
      )
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_STOCK)
      .stockPortfolios(listOf(FAKE_STOCK_PORTFOLIO_OVERVIEW, FAKE_STOCK_PORTFOLIO_OVERVIEW2))
      .defaultStockPortfolioId(FAKE_STOCK_PORTFOLIO_OVERVIEW.stockPortfolioId)
      .build()

  /**
   * The summary has an empty breakdown list and no target value. This covers a summary with no
   * breakdown rows.
   */
  private val FAKE_529 =
    AbstractAccountOverview.InvestmentAccountOverview.with()
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountDisplayName("Robin's 529 Account")
      .accountId("collegeAccountId1")
      .accountType(AccountSubtype.COLLEGE)
      .accountTypeDisplayName("College Savings Account")
      .accountValueSummary(
        AccountValueSummary.with()
          .breakdown(emptyList())
          .formattedTotalValue("$4,000.00")
          .totalValue(BigDecimal.valueOf(4000))
          .build()
      )
      .state(CustomerAccountState.FUNDED)
      .build()

  /**
   * Starts from FAKE_AUTOMATED_INVESTING and sets only the display name, id and IRA_ROTH_NEW
   * subtype. The value summary and icon type are not set here.
   */
  private val FAKE_ROTH_IRA =
    AbstractAccountOverview.InvestmentAccountOverview.with(FAKE_AUTOMATED_INVESTING)
      .accountDisplayName("My Roth IRA")
      .accountId("RothIra")
      .accountType(AccountSubtype.IRA_ROTH_NEW)
      .build()

  /**
   * The only BondLadderAccountOverview. It reuses the cash accounts' FAKE_ACCOUNT_VALUE_SUMMARY
   * instead of a summary of its own.
   */
  private val FAKE_BOND_LADDER =
    AbstractAccountOverview.BondLadderAccountOverview.with()
      .accountId("BondAccount1")
      .accountDisplayName("Morgans Bond Ladder")
      .accountTypeDisplayName("Personal Bond Ladder")
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_BOND_LADDER)
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY)
      .build()

  /**
   * The two cash accounts, used as the second preview state.
   */
  private val cash =
    listOf(
      FAKE_CASH,
      FAKE_PENDING_JOINT_CASH
    )
  /**
   * Mixes the managed portfolio, the bond ladder and the bond portfolio, in that order, for the
   * third preview.
   */
  private val investing = listOf(FAKE_AUTOMATED_INVESTING, FAKE_BOND_LADDER, FAKE_BOND_PORTFOLIO)
  /**
   * The stock, college and Roth IRA accounts, used as the fourth preview.
   */
  private val other = listOf(FAKE_STOCK_PORTFOLIO, FAKE_529, FAKE_ROTH_IRA)
  /**
   * Concatenation keeps group order, giving 2 + 3 + 3 = 8 overviews: cash first, then investing,
   * then other.
   */
  private val allAccounts = cash + investing + other

  /**
   * Six states in order: all eight accounts, the cash group, the investing group, the other group,
   * the pending joint cash account alone, and an empty list for the no-accounts case. The five
   * trailing empty lambdas fill UiState's remaining parameters with no-op callbacks, so
   * interacting with a preview does nothing. sequenceOf receives already-built objects, so all six
   * states exist as soon as the provider is constructed.
   */
  override val values =
    sequenceOf(
      UiState(
        AbstractAccountOverviews.with().overviews(allAccounts).build(),
        {},
        {},
        {},
        {},
        {}
      ),
      UiState(
        AbstractAccountOverviews.with().overviews(cash).build(),
        {},
        {},
        {},
        {},
        {}
      ),
      UiState(
        AbstractAccountOverviews.with().overviews(investing).build(),
        {},
        {},
        {},
        {},
        {}
      ),
      UiState(
        AbstractAccountOverviews.with().overviews(other).build(),
        {},
        {},
        {},
        {},
        {}
      ),
      UiState(
        AbstractAccountOverviews.with().overviews(listOf(FAKE_PENDING_JOINT_CASH)).build(),
        {},
        {},
        {},
        {},
        {}
      ),
      UiState(
        AbstractAccountOverviews.with().overviews(emptyList()).build(),
        {},
        {},
        {},
        {},
        {}
      )
    )
}
