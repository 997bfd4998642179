/*
 * Builds a fixed set of sample account-overview model objects for investment, cash,
 * stock-portfolio and bond-ladder accounts, all through the model types' builders. Small shared
 * pieces come first: escrow metrics, value summaries, a credit line summary and cash fund
 * summaries. They are composed into full overviews, and many overviews are derived from
 * FAKE_ACCOUNT_OVERVIEW_ONE or FAKE_BOND_LADDER_OVERVIEW by passing them to with() and overriding
 * a few fields. The end of the object groups overviews into AbstractAccountOverviews and
 * CashAccountOverviews lists. Kotlin initializes these properties top to bottom, so every value
 * must be declared after anything it reads.
 */
package com.tortarix.fakedata.account

import com.tortarix.fakedata.FakeCreditLineData
import com.tortarix.fakedata.cash.FakeCashCategoryData
import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_PORTFOLIO_ACATS_OVERVIEW
import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_PORTFOLIO_OVERVIEW
import com.tortarix.model.AbstractAccountOverview.BondLadderAccountOverview
import com.tortarix.model.AbstractAccountOverview.CashAccountOverview
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AbstractAccountOverview.StockPortfolioAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountValueSummary
import com.tortarix.model.AccountValueSummaryMetric
import com.tortarix.model.CashAccountOverviews
import com.tortarix.model.CashFundSummary
import com.tortarix.model.CreditLineState
import com.tortarix.model.CreditLineSummary
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PendingJointAccessOverviewDetails
import java.math.BigDecimal

/**
 * All properties are built once, in the order written, when the object is first accessed. Moving a
 * fixture above one it references would break that order, so new fixtures that reuse others belong
 * below them.
 */
object FakeAccountOverviewData {
  @JvmField
  val FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN =
    AccountValueSummaryMetric.with()
      .name("escrowInValue")
      .value(BigDecimal(150))
      .label("Investments")
      .formattedValue("\$150")
      .build()
  /**
   * The number 50 and the text "$50" are written separately, and nothing derives one from the
   * other, so both must be edited together.
   */
  @JvmField
  val FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT =
    AccountValueSummaryMetric.with()
      .name("escrowOutValue")
      .value(BigDecimal(50))
      .label("Withdrawals")
      .formattedValue("\$50")
      .build()
  /**
   * BigDecimal.valueOf(Long) gives exact integers here; valueOf(.05) goes through Double.toString
   * and yields 0.05 with scale 2. The negative current balance matches principal plus interest in
   * size: 450 + 50 = 500. The amounts and flags are each set independently, and the builder does
   * not check them against one another.
   */
  @JvmField
  val FAKE_CREDIT_LINE_SUMMARY =
    CreditLineSummary.with()
      .currentBalanceAmount(BigDecimal.valueOf(-500))
      .principalAmount(BigDecimal.valueOf(450))
      .accruedInterestAmount(BigDecimal.valueOf(50))
      .creditRemaining(BigDecimal.valueOf(1000))
      .currentInterestRatePercentage(BigDecimal.valueOf(.05))
      .hasPendingWithdrawal(false)
      .canWithdraw(true)
      .canRepay(true)
      .totalCreditAmount(BigDecimal.valueOf(1000))
      .hasPendingRepayment(false)
      .state(CreditLineState.CLAIMED)
      .fullRepaymentAmount(BigDecimal.valueOf(1000))
      .minimumRepaymentAmount(BigDecimal.valueOf(1000))
      .minimumLoanAmount(BigDecimal.valueOf(1000))
      .pendingLoanWithdrawalAmount(BigDecimal.valueOf(1000))
      .loanDisbursementBusinessDaysMin(1)
      .loanDisbursementBusinessDaysMax(10)
      .build()
  /**
   * This is the base for most investment fixtures below: CORP_TAX, OPEN, the three zero-fee
   * variants, NEEDS_REVIEW, ROTH_IRA, TRADITIONAL, JOINT, TRUST and ELIGIBLE_PLOC all pass it to
   * with(). totalValue is set directly and is not summed from the breakdown. With metrics of
   * 10000, 150 and 50, the total still stays 10000, and the target is 100000. needsReview is never
   * set here.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_ONE =
    InvestmentAccountOverview.with()
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountId("Account1")
      .accountDisplayName("My Personal Account")
      .accountTypeDisplayName("Personal Account")
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(10000))
          .targetValue(BigDecimal(100000))
          .formattedTotalValue("\$10,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(10000))
                .label("Diversified portfolio")
                .formattedValue("\$10,000")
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
  val FAKE_ACCOUNT_OVERVIEW_CORP_TAX =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountType(AccountSubtype.CORPORATE_TAXABLE)
      .accountDisplayName("My corporate taxable account")
      .accountTypeDisplayName("Corporate taxable")
      .build()
  /**
   * This overview is OPENED rather than FUNDED, yet it carries a 150000 balance. It has no
   * targetValue. Its credit line comes from FakeCreditLineData.CLAIMED_CREDIT_LINE_SUMMARY, not
   * from FAKE_CREDIT_LINE_SUMMARY above.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_TWO =
    InvestmentAccountOverview.with()
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountId("Account2")
      .accountDisplayName("Alex's Personal Retirement Fund")
      .accountTypeDisplayName("Personal")
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(150000))
          .formattedTotalValue("\$150,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(150000))
                .label("Diversified portfolio")
                .formattedValue("\$150,000")
                .build()
            )
          )
          .build()
      )
      .state(CustomerAccountState.OPENED)
      .accountType(AccountSubtype.PERSONAL)
      .creditLineSummary(FakeCreditLineData.CLAIMED_CREDIT_LINE_SUMMARY)
      .build()
  /**
   * This overview is FUNDED, with a single-metric breakdown of 150000 and no credit line summary
   * or targetValue.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_THREE =
    InvestmentAccountOverview.with()
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountId("Account3")
      .accountDisplayName("Riley's Table Fund")
      .accountTypeDisplayName("Personal")
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(150000))
          .formattedTotalValue("\$500,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(150000))
                .formattedValue("\$150,000")
                .label("Diversified portfolio")
                .formattedValue("\$150,000")
                .build()
            )
          )
          .build()
      )
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL)
      .build()
  /**
   * This is the zero case: the breakdown is empty, totalValue is BigDecimal.ZERO and the text is
   * "$0.00". The subtype is COLLEGE, and no flavor or targetValue is set.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_COLLEGE =
    InvestmentAccountOverview.with()
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountDisplayName("Jordan's 529 Account")
      .accountId("collegeAccountId1")
      .accountType(AccountSubtype.COLLEGE)
      .accountTypeDisplayName("College Savings Account")
      .accountValueSummary(
        AccountValueSummary.with()
          .breakdown(emptyList())
          .formattedTotalValue("\$0.00")
          .totalValue(BigDecimal.ZERO)
          .build()
      )
      .state(CustomerAccountState.FUNDED)
      .build()
  /**
   * This is still an InvestmentAccountOverview with subtype PERSONAL, not a
   * BondLadderAccountOverview. What sets it apart from ONE is flavor(ManagedPortfolioFlavor.BOND),
   * plus its id, labels and the breakdown label.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_BOND =
    InvestmentAccountOverview.with()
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
          .totalValue(BigDecimal(10000))
          .targetValue(BigDecimal(100000))
          .formattedTotalValue("\$10,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(10000))
                .label("Diversified Bond portfolio")
                .formattedValue("\$10,000")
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
   * This summary is shared by most cash overviews and by FAKE_BOND_LADDER_OVERVIEW, and it is the
   * base of FAKE_ACCOUNT_VALUE_SUMMARY_TWO. valueOf(7981.23) goes through Double.toString, so it
   * gives exactly 7981.23. The total, available, pending and formatted category-balance values are
   * each set independently. For example, total 8000 minus available 7981.23 leaves 18.77, and
   * nothing here ties that gap to pendingValue 10.
   */
  @JvmField
  val FAKE_ACCOUNT_VALUE_SUMMARY =
    AccountValueSummary.with()
      .totalValue(BigDecimal.valueOf(8000))
      .availableValue(BigDecimal.valueOf(7981.23))
      .formattedTotalValue("\$8,000")
      .pendingValue(BigDecimal.valueOf(10))
      .formattedPendingValue("\$10")
      .formattedTotalCategoriesBalance("\$5200")
      .formattedAvailableValue("\$7981.23")
      .breakdown(
        listOf(
          AccountValueSummaryMetric.with()
            .name("portfolioValue")
            .value(BigDecimal(8000))
            .label("Account Balance")
            .formattedValue("\$8,000")
            .build(),
          FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN,
          FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT
        )
      )
      .build()
  /**
   * It passes FAKE_ACCOUNT_VALUE_SUMMARY to with() and changes only the two numbers, making total
   * equal to available: 7981.23 − 7981.23 = 0, whereas the base has a gap of 18.77. The formatted
   * strings are not touched here. It is used by CASH_TWO and CASH_WITH_ACTIVE_DEBIT_CARD.
   */
  @JvmField
  val FAKE_ACCOUNT_VALUE_SUMMARY_TWO =
    AccountValueSummary.with(FAKE_ACCOUNT_VALUE_SUMMARY)
      .totalValue(BigDecimal.valueOf(7981.23))
      .availableValue(BigDecimal.valueOf(7981.23))
      .build()
  /**
   * Every cash overview in this object uses this summary. valueOf(Double) keeps the short decimal
   * form, so valueOf(323.40) becomes 323.4 with scale 1. That value equals BigDecimal("323.4") but
   * not BigDecimal("323.40"), while compareTo treats the two as the same. The available spending
   * balance of 1821.23 is below the total of 4345.21.
   */
  @JvmField
  val FAKE_CASH_FUND_SUMMARY =
    CashFundSummary.with()
      .availableSpendingBalance(BigDecimal.valueOf(1821.23))
      .totalSpendingBalance(BigDecimal.valueOf(4345.21))
      .formattedTotalSpendingBalance("\$4345.21")
      .formattedAvailableSpendingBalance("\$1821.33")
      .totalCategoryBalance(BigDecimal.valueOf(323.40))
      .formattedTotalCategoryBalance("\$323.40")
      .targetSpendingBalance(BigDecimal.valueOf(8000.21))
      .build()
  /**
   * Unlike the summary above, this one uses the BigDecimal(Double) constructor. That constructor
   * keeps the double's full binary value, so BigDecimal(1821.23) does not equal
   * BigDecimal.valueOf(1821.23). Available and total come from the same literal, so they compare
   * equal to each other. No targetSpendingBalance is set.
   */
  @JvmField
  val FAKE_CASH_FUND_SUMMARY_SAME_BALANCE =
    CashFundSummary.with()
      .availableSpendingBalance(BigDecimal(1821.23))
      .totalSpendingBalance(BigDecimal(1821.23))
      .formattedTotalSpendingBalance("\$1821.33")
      .formattedAvailableSpendingBalance("\$1821.33")
      .totalCategoryBalance(BigDecimal(323.40))
      .formattedTotalCategoryBalance("\$323.40")
      .build()
  /**
   * This is the only cash overview here with a non-empty cashCategories list, holding two entries
   * from FakeCashCategoryData. It is also categoryEligible and debitAccountEligible. It is the
   * sole member of FAKE_SINGLE_ELIGIBLE_CASH_ACCOUNT_OVERVIEWS, and the first member of
   * FAKE_CASH_ACCOUNT_OVERVIEWS. valueOf(0.02) gives a rate of 0.02.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_CASH =
    CashAccountOverview.with()
      .accountId("CashAccount1")
      .accountDisplayName("Alex's Motorcycle Fund")
      .accountTypeDisplayName("Individual")
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY)
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_CASH)
      .categoryEligible(true)
      .debitAccountEligible(true)
      .cashCategories(
        listOf(
          FakeCashCategoryData.FAKE_CASH_CATEGORY_SAVINGS,
          FakeCashCategoryData.FAKE_CASH_CATEGORY_EMERGENCY
        )
      )
      .currentRate(BigDecimal.valueOf(0.02))
      .isCurrentRateBoosted(false)
      .build()
  /**
   * It has the same rate as the previous overview, but it is the only overview in this object with
   * isCurrentRateBoosted(true). It reads FAKE_ACCOUNT_VALUE_SUMMARY_TWO and sets no
   * cashCategories.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_CASH_TWO =
    CashAccountOverview.with()
      .accountId("CashAccount2")
      .accountDisplayName("Alex's Motorcycle Fund2")
      .accountTypeDisplayName("Cash Account")
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY_TWO)
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .categoryEligible(true)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_CASH)
      .debitAccountEligible(true)
      .currentRate(BigDecimal.valueOf(0.02))
      .isCurrentRateBoosted(true)
      .build()
  /**
   * No field here describes a card. Apart from its id and display name, it differs from the locked
   * variant below only in using FAKE_ACCOUNT_VALUE_SUMMARY_TWO instead of
   * FAKE_ACCOUNT_VALUE_SUMMARY. Its rate is 0.08, and categoryEligible is not set.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_DEBIT_CARD =
    CashAccountOverview.with()
      .accountId("CashAccount3")
      .accountDisplayName("Greendot Cash With Card")
      .accountTypeDisplayName("Cash Account")
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY_TWO)
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_CASH)
      .debitAccountEligible(true)
      .currentRate(BigDecimal.valueOf(0.08))
      .isCurrentRateBoosted(false)
      .build()
  /**
   * It is debit-eligible with a rate of 0.08. It uses FAKE_ACCOUNT_VALUE_SUMMARY, so total (8000)
   * and available (7981.23) differ here.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_LOCKED_DEBIT_CARD =
    CashAccountOverview.with()
      .accountId("CashAccount4")
      .accountDisplayName("Greendot Cash With Locked Card")
      .accountTypeDisplayName("Cash Account")
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY)
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_CASH)
      .debitAccountEligible(true)
      .currentRate(BigDecimal.valueOf(0.08))
      .isCurrentRateBoosted(false)
      .build()
  /**
   * The subtype is JOINT_CASH with debitAccountEligible(false). It has no
   * pendingJointAccessOverviewDetails, unlike FAKE_ACCOUNT_OVERVIEW_CASH_JOINT_PENDING_ACCEPTANCE.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_JOINT_CASH =
    CashAccountOverview.with()
      .accountId("CashAccount5")
      .accountDisplayName("Joint Cash")
      .accountTypeDisplayName("Joint Cash Account")
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY)
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.JOINT_CASH)
      .debitAccountEligible(false)
      .currentRate(BigDecimal.valueOf(0.08))
      .isCurrentRateBoosted(false)
      .build()
  /**
   * This overview builds its own value summary with a total of 5000 and a portfolio metric of
   * 5000, followed by the two shared escrow metrics. It sets debitAccountEligible(false) and
   * leaves categoryEligible unset, which contrasts with FAKE_ACCOUNT_OVERVIEW_CASH in
   * FAKE_CASH_ACCOUNT_OVERVIEWS. valueOf(0.0257) keeps four decimal places.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_CASH_INELIGIBLE =
    CashAccountOverview.with()
      .accountId("CashAccount2")
      .accountDisplayName("Alex's Paramotor Fund")
      .accountTypeDisplayName("Cash Account")
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(5000))
          .formattedTotalValue("\$5,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(5000))
                .formattedValue("\$5,000")
                .label("Account Balance")
                .formattedValue("\$5,000")
                .build(),
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN,
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT
            )
          )
          .build()
      )
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_CASH)
      .debitAccountEligible(false)
      .currentRate(BigDecimal.valueOf(0.0257))
      .isCurrentRateBoosted(false)
      .build()
  /**
   * It covers the empty case: categoryEligible is true, but cashCategories is an empty list. It is
   * the only overview here that sets pendingJointAccessOverviewDetails, whose builder receives
   * only an owner first name.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_CASH_JOINT_PENDING_ACCEPTANCE =
    CashAccountOverview.with()
      .accountId("CashAccountJoint")
      .accountDisplayName("Alex's Joint Account")
      .accountTypeDisplayName("Joint")
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY)
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.JOINT_CASH)
      .categoryEligible(true)
      .debitAccountEligible(false)
      .cashCategories(emptyList())
      .currentRate(BigDecimal.valueOf(0.05))
      .isCurrentRateBoosted(false)
      .pendingJointAccessOverviewDetails(
        PendingJointAccessOverviewDetails.with().accountOwnerFirstName("Alex").build()
      )
      .build()
  /**
   * It has the same single-metric shape as THREE, with state PENDING, and it appears in
   * FAKE_ACCOUNT_OVERVIEWS_ALL.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_PENDING =
    InvestmentAccountOverview.with()
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountId("Account3")
      .accountDisplayName("Fugazi's Waiting Room")
      .accountTypeDisplayName("Personal")
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(150000))
          .formattedTotalValue("\$150,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .formattedValue("\$150,000")
                .value(BigDecimal(150000))
                .label("Diversified portfolio")
                .formattedValue("\$150,000")
                .build()
            )
          )
          .build()
      )
      .state(CustomerAccountState.PENDING)
      .accountType(AccountSubtype.PERSONAL)
      .build()
  /**
   * This is a pending cash account. formattedTransferAmountBeforeFunded is set only here, as the
   * string "$300.00". Neither debitAccountEligible nor categoryEligible is set.
   */
  @JvmField
  val FAKE_CASH_ACCOUNT_OVERVIEW_PENDING =
    CashAccountOverview.with()
      .accountId("CashAccountId4")
      .accountDisplayName("Pat Morgan's Pending Acct")
      .accountTypeDisplayName("Cash Account")
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY)
      .state(CustomerAccountState.PENDING)
      .cashFundSummary(FAKE_CASH_FUND_SUMMARY)
      .accountType(AccountSubtype.PERSONAL_CASH)
      .currentRate(BigDecimal.valueOf(0.02))
      .isCurrentRateBoosted(false)
      .formattedTransferAmountBeforeFunded("\$300.00")
      .build()
  /**
   * defaultStockPortfolioId is read from the same FAKE_STOCK_PORTFOLIO_OVERVIEW that forms the
   * one-element stockPortfolios list, so the default id always names an entry in that list.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_STOCK_PORTFOLIO =
    StockPortfolioAccountOverview.with()
      .accountId("stock1")
      .accountDisplayName("My Stock Portfolio")
      .accountTypeDisplayName("Personal Stock")
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(10000))
          .targetValue(BigDecimal(100000))
          .formattedTotalValue("\$10,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(10000))
                .label("Diversified portfolio")
                .formattedValue("\$10,000")
                .build(),
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN,
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT
            )
          )
          .build()
      )
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_STOCK)
      .stockPortfolios(listOf(FAKE_STOCK_PORTFOLIO_OVERVIEW))
      .defaultStockPortfolioId(FAKE_STOCK_PORTFOLIO_OVERVIEW.stockPortfolioId)
      .build()
  /**
   * It has the same fields as the stock-portfolio overview above, plus a one-element
   * stockPortfolioAcats list. It sets no defaultStockPortfolioId.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_STOCK_PORTFOLIO_WITH_ACATS =
    StockPortfolioAccountOverview.with()
      .accountId("stock1")
      .accountDisplayName("My Stock Portfolio")
      .accountTypeDisplayName("Personal Stock")
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(10000))
          .targetValue(BigDecimal(100000))
          .formattedTotalValue("\$10,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .value(BigDecimal(10000))
                .label("Diversified portfolio")
                .formattedValue("\$10,000")
                .build(),
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_IN,
              FAKE_ACCOUNT_VALUE_METRIC_ESCROWED_OUT
            )
          )
          .build()
      )
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_STOCK)
      .stockPortfolios(listOf(FAKE_STOCK_PORTFOLIO_OVERVIEW))
      .stockPortfolioAcats(listOf(FAKE_STOCK_PORTFOLIO_ACATS_OVERVIEW))
      .build()
  /**
   * It passes ONE to with(), then sets state to OPENED with an empty breakdown and a total of
   * BigDecimal(0). Built from an Int, that total has scale 0, so it equals BigDecimal.ZERO, as
   * used by the college fixture. needsReview is set to false explicitly.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_OPEN =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountId("Account1")
      .accountDisplayName("account1")
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(0))
          .formattedTotalValue("\$0.00")
          .breakdown(emptyList())
          .build()
      )
      .state(CustomerAccountState.OPENED)
      .accountType(AccountSubtype.PERSONAL)
      .needsReview(false)
      .build()
  /**
   * It sets both free-tier flags to true: the account is eligible and is paying zero advisory
   * fees. ONE has both flags false, and the next fixture covers eligible but paying.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_ZERO_FEE_ACCOUNT =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountId("Account1")
      .accountDisplayName("My Personal Account")
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL)
      .isPayingZeroAdvisoryFeesDueToFreeTier(true)
      .isFreeTierEligible(true)
      .needsReview(false)
      .build()
  /**
   * It sets isFreeTierEligible to true with isPayingZeroAdvisoryFeesDueToFreeTier false, which is
   * the eligible-but-paying combination.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_ZERO_FEE_ELIGIBLE_PAID_ACCOUNT =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountId("Account1")
      .accountDisplayName("My Personal Account")
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .isFreeTierEligible(true)
      .needsReview(false)
      .build()
  /**
   * It has the same two true flags as FAKE_ACCOUNT_OVERVIEW_ZERO_FEE_ACCOUNT. It also has the
   * credit line from FakeCreditLineData.ELIGIBLE_CREDIT_LINE_SUMMARY, the same one used by
   * ELIGIBLE_PLOC.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_ZERO_FEE_ACCOUNT_PLOC =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountId("Account1")
      .accountDisplayName("My Personal Account")
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL)
      .isPayingZeroAdvisoryFeesDueToFreeTier(true)
      .isFreeTierEligible(true)
      .creditLineSummary(FakeCreditLineData.ELIGIBLE_CREDIT_LINE_SUMMARY)
      .needsReview(false)
      .build()
  /**
   * Both state and accountType are set to the ENUM_DEFAULT_VALUE constants of their enums. The
   * remaining fields are ordinary values, so only those two enum fields vary.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_ENUM_TYPE =
    InvestmentAccountOverview.with()
      .isFreeTierEligible(false)
      .isPayingZeroAdvisoryFeesDueToFreeTier(false)
      .accountId("Account5")
      .accountDisplayName("Future Type Account")
      .accountTypeDisplayName("Tortarix Mortgage")
      .accountValueSummary(
        AccountValueSummary.with()
          .totalValue(BigDecimal(150000))
          .formattedTotalValue("\$150,000")
          .breakdown(
            listOf(
              AccountValueSummaryMetric.with()
                .name("portfolioValue")
                .formattedValue("\$150,000")
                .value(BigDecimal(150000))
                .label("Diversified portfolio")
                .formattedValue("\$150,000")
                .build()
            )
          )
          .build()
      )
      .state(CustomerAccountState.ENUM_DEFAULT_VALUE)
      .accountType(AccountSubtype.ENUM_DEFAULT_VALUE)
      .needsReview(false)
      .build()
  /**
   * This is the only fixture here built with needsReview(true). Everything else comes from passing
   * ONE to with(). ONE itself never calls needsReview, so ONE keeps the builder's default value
   * for it.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_NEEDS_REVIEW =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE).needsReview(true).build()
  /**
   * This is a BondLadderAccountOverview with subtype PERSONAL_BOND_LADDER, using the shared
   * FAKE_ACCOUNT_VALUE_SUMMARY (total 8000). It is the base of the joint ladder below.
   */
  @JvmField
  val FAKE_BOND_LADDER_OVERVIEW =
    BondLadderAccountOverview.with()
      .accountId("BondAccount1")
      .accountDisplayName("Taylors Bond Ladder")
      .accountTypeDisplayName("Personal Bond Ladder")
      .state(CustomerAccountState.FUNDED)
      .accountType(AccountSubtype.PERSONAL_BOND_LADDER)
      .accountValueSummary(FAKE_ACCOUNT_VALUE_SUMMARY)
      .needsReview(false)
      .build()
  /**
   * It passes FAKE_BOND_LADDER_OVERVIEW to with() and changes only the id, the subtype
   * JOINT_BOND_LADDER and the two display names.
   */
  @JvmField
  val FAKE_JOINT_BOND_LADDER_OVERVIEW =
    BondLadderAccountOverview.with(FAKE_BOND_LADDER_OVERVIEW)
      .accountId("JointBondAccount1")
      .accountType(AccountSubtype.JOINT_BOND_LADDER)
      .accountDisplayName("Joint Bond Ladder")
      .accountTypeDisplayName("Joint Automated Bond Ladder")
      .needsReview(false)
      .build()
  /**
   * It passes ONE to with() and overrides the name, id and subtype IRA_ROTH_NEW.
   * accountTypeDisplayName is not set here.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_ROTH_IRA =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountDisplayName("My Roth IRA")
      .accountId("RothIra")
      .accountType(AccountSubtype.IRA_ROTH_NEW)
      .needsReview(false)
      .build()
  /**
   * This follows the Roth pattern, with subtype IRA_TRADITIONAL_NEW.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_TRADITIONAL =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountDisplayName("My Traditional IRA")
      .accountId("Traditional")
      .accountType(AccountSubtype.IRA_TRADITIONAL_NEW)
      .needsReview(false)
      .build()
  /**
   * This follows the same pattern with subtype JOINT. It is an investment overview, separate from
   * the JOINT_CASH cash overview.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_JOINT =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountDisplayName("My Joint Account")
      .accountId("JointAccount1")
      .accountType(AccountSubtype.JOINT)
      .needsReview(false)
      .build()
  /**
   * This follows the same pattern with subtype TRUST.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_TRUST =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountDisplayName("My Trust Account")
      .accountId("TrustAccount1")
      .accountType(AccountSubtype.TRUST)
      .needsReview(false)
      .build()
  /**
   * It stays PERSONAL and adds FakeCreditLineData.ELIGIBLE_CREDIT_LINE_SUMMARY, while the
   * free-tier flags are left to ONE.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEW_ELIGIBLE_PLOC =
    InvestmentAccountOverview.with(FAKE_ACCOUNT_OVERVIEW_ONE)
      .accountDisplayName("My Eligible Ploc Account")
      .accountId("PlocEligible1")
      .accountType(AccountSubtype.PERSONAL)
      .creditLineSummary(FakeCreditLineData.ELIGIBLE_CREDIT_LINE_SUMMARY)
      .needsReview(false)
      .build()
  /**
   * It must stay last among the overviews because it reads 17 of them. The list mixes investment,
   * cash and stock-portfolio overviews in the order written, and it holds no
   * BondLadderAccountOverview. It contains both ONE and NEEDS_REVIEW, which differ only in
   * needsReview.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEWS_ALL =
    AbstractAccountOverviews.with()
      .overviews(
        listOf(
          FAKE_ACCOUNT_OVERVIEW_ONE,
          FAKE_ACCOUNT_OVERVIEW_TWO,
          FAKE_ACCOUNT_OVERVIEW_COLLEGE,
          FAKE_ACCOUNT_OVERVIEW_CASH,
          FAKE_ACCOUNT_OVERVIEW_CASH_TWO,
          FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_DEBIT_CARD,
          FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_LOCKED_DEBIT_CARD,
          FAKE_ACCOUNT_OVERVIEW_JOINT_CASH,
          FAKE_ACCOUNT_OVERVIEW_ROTH_IRA,
          FAKE_ACCOUNT_OVERVIEW_JOINT,
          FAKE_ACCOUNT_OVERVIEW_TRUST,
          FAKE_ACCOUNT_OVERVIEW_ELIGIBLE_PLOC,
          FAKE_ACCOUNT_OVERVIEW_PENDING,
          FAKE_CASH_ACCOUNT_OVERVIEW_PENDING,
          FAKE_ACCOUNT_OVERVIEW_STOCK_PORTFOLIO,
          FAKE_ACCOUNT_OVERVIEW_BOND,
          FAKE_ACCOUNT_OVERVIEW_NEEDS_REVIEW
        )
      )
      .build()
  /**
   * It holds two cash accounts that differ in debitAccountEligible (true vs false) and in
   * categoryEligible, which is set only on the first.
   */
  @JvmField
  val FAKE_CASH_ACCOUNT_OVERVIEWS =
    CashAccountOverviews.with()
      .accounts(listOf(FAKE_ACCOUNT_OVERVIEW_CASH, FAKE_ACCOUNT_OVERVIEW_CASH_INELIGIBLE))
      .build()
  /**
   * It is a one-element list holding FAKE_ACCOUNT_OVERVIEW_CASH, the overview with
   * categoryEligible(true) and two categories.
   */
  @JvmField
  val FAKE_SINGLE_ELIGIBLE_CASH_ACCOUNT_OVERVIEWS =
    CashAccountOverviews.with().accounts(listOf(FAKE_ACCOUNT_OVERVIEW_CASH)).build()
}
