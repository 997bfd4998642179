/*
 * Holds fixed tax savings fixtures built once in memory: balance breakdowns, per-period estimates,
 * tooltip text and complete TaxSavingsEstimates objects in several variants. Data flows upward.
 * Balance details feed per-period TaxSavingsEstimate maps keyed by the strings "SIX_MONTHS" and
 * "ALL". Those maps and the shared tooltip list feed one shared TaxSavingsEstimates builder, and
 * each public result is built from that builder with a different variant or period map. Object
 * properties initialize top to bottom, so each value is declared after everything it reads.
 * Nothing here is computed: every amount is a literal, and nulls mark absent deposit, withdrawal
 * and balance data.
 */
package com.tortarix.fakedata.account

import com.tortarix.fakedata.investment.bondportfolio.FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_RESPONSE
import com.tortarix.model.InvestmentAccountBalanceDetails
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TaxSavingsEstimatesExperimentAssignment
import com.tortarix.model.TaxSavingsTooltipSection
import java.math.BigDecimal

/**
 * As a Kotlin object, its properties are initialized once, on first access to the object, and
 * every caller then receives the same instances rather than fresh ones.
 */
object FakeTaxSavingsEstimates {
  @JvmField
  val FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS: InvestmentAccountBalanceDetails =
    InvestmentAccountBalanceDetails.with()
      .earnings(BigDecimal(500))
      .marketChanges(BigDecimal(100))
      .advisoryFees(BigDecimal(-4))
      .dividendsReceived(BigDecimal(400))
      .netDeposits(BigDecimal(3000))
      .deposits(BigDecimal(4000))
      .withdrawals(BigDecimal(1000))
      .description("This is a description of your balance details")
      .netChangeInBalance(BigDecimal(4500))
      .build()

  /**
   * Same amounts as the baseline, except for the description and netChangeInBalance 3500, which
   * equals netDeposits 3000 plus earnings 500. Only the SIX_MONTHS entry of TAX_SAVINGS_PER_PERIOD
   * reads it.
   */
  @JvmField
  val FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS_6M: InvestmentAccountBalanceDetails =
    InvestmentAccountBalanceDetails.with()
      .earnings(BigDecimal(500))
      .marketChanges(BigDecimal(100))
      .advisoryFees(BigDecimal(-4))
      .dividendsReceived(BigDecimal(400))
      .netDeposits(BigDecimal(3000))
      .deposits(BigDecimal(4000))
      .withdrawals(BigDecimal(1000))
      .description("6 month description")
      .netChangeInBalance(BigDecimal(3500))
      .build()

  /**
   * Six-month case in which deposits, withdrawals and netChangeInBalance are all null while
   * netDeposits keeps 3000. Code reading it must therefore cope with a breakdown that is partly
   * absent rather than zero. Only the SIX_MONTHS entry of the private no-deposit map uses it.
   */
  @JvmField
  val FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS_6M_NO_DEPOSIT_OR_WITHDRAWAL:
    InvestmentAccountBalanceDetails =
    InvestmentAccountBalanceDetails.with()
      .earnings(BigDecimal(500))
      .marketChanges(BigDecimal(100))
      .advisoryFees(BigDecimal(-4))
      .dividendsReceived(BigDecimal(400))
      .netDeposits(BigDecimal(3000))
      .deposits(null)
      .withdrawals(null)
      .description("6 month description")
      .netChangeInBalance(null)
      .build()

  /**
   * All-time case with negative results: earnings, marketChanges and dividendsReceived are all
   * below zero yet still add up (-100 + -400 = -500). netChangeInBalance 2500 equals netDeposits
   * 3000 plus earnings -500. It pairs negative performance with a positive net deposit in one
   * breakdown.
   */
  @JvmField
  val FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS_ALL: InvestmentAccountBalanceDetails =
    InvestmentAccountBalanceDetails.with()
      .earnings(BigDecimal(-500))
      .marketChanges(BigDecimal(-100))
      .advisoryFees(BigDecimal(-4))
      .dividendsReceived(BigDecimal(-400))
      .netDeposits(BigDecimal(3000))
      .deposits(BigDecimal(4000))
      .withdrawals(BigDecimal(1000))
      .description("All-time description")
      .netChangeInBalance(BigDecimal(2500))
      .build()

  /**
   * All-time case with deposits and withdrawals null. Unlike the six-month counterpart, it keeps
   * netChangeInBalance at 2500, so the two no-deposit fixtures between them cover both a present
   * and an absent net change.
   */
  @JvmField
  val FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS_ALL_NO_DEPOSIT_OR_WITHDRAWAL:
    InvestmentAccountBalanceDetails =
    InvestmentAccountBalanceDetails.with()
      .earnings(BigDecimal(-500))
      .marketChanges(BigDecimal(-100))
      .advisoryFees(BigDecimal(-4))
      .dividendsReceived(BigDecimal(-400))
      .netDeposits(BigDecimal(3000))
      .deposits(null)
      .withdrawals(null)
      .description("All-time description")
      .netChangeInBalance(BigDecimal(2500))
      .build()

  val FAKE_TAX_SAVINGS_TOOLTIP =
    listOf(
      TaxSavingsTooltipSection.with()
        .header("Time-weighted returns")
        .body(
          "You currently have a time-weighted return of 12%. This is the amount that the securities " +
            "in your Examplevest portfolio have grown during this time period, regardless of how " +
            "much money you’ve invested.\\n\\nThis is a good measure of Examplevest’s performance as " +
            "an investment advisor because it shows how the investments we selected for you have " +
            "performed over time.",
        )
        .build(),
      TaxSavingsTooltipSection.with()
        .header("Money-weighted returns")
        .body(
          "Your money-weighted return is currently 11%. This is your average return on your deposits " +
            "during this time period, which is influenced by your portfolio’s performance and the " +
            "timing of your deposits (i.e., if you happen to make a large deposit right before the " +
            "market jumps, your average return goes up).\\n\\nThis is a good measure of your returns " +
            "over time, and of your deposit timing (though we advise against trying to time the " +
            "market). If you want to evaluate our performance as an investment advisor, Time-Weighted " +
            "Return is a better measure.",
        )
        .build(),
      TaxSavingsTooltipSection.with()
        .header("Like what you see?")
        .body(
          "Share with a friend, and you could both get an additional \$5,000 managed for free.",
        )
        .build(),
    )

  /**
   * Per-period estimates keyed by plain strings. A lookup with any other key or different casing
   * gets null from the map. Each realized figure is set on its own: none of the totals is computed
   * from the short-term and long-term parts, and both entries use year 2021. The ALL entry alone
   * sets dividendTaxesSaved, marginalStateTax and treasuryEtfDividendsEarned. These use the
   * BigDecimal(double) constructor, so they hold the double's exact binary expansion and not, for
   * example, the two-digit value 3.56. An expected value must be built the same way to compare
   * equal. The shared builder uses this map unless a variant replaces it.
   */
  val TAX_SAVINGS_PER_PERIOD: Map<String, TaxSavingsEstimate> =
    mapOf(
      "SIX_MONTHS" to
        TaxSavingsEstimate.with()
          .balanceDetails(FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS_6M)
          .realizedShortTermLoss(BigDecimal("2"))
          .realizedLongTermLoss(BigDecimal("300"))
          .realizedLoss(BigDecimal("200"))
          .realizedShortTermGain(BigDecimal.ONE)
          .realizedLongTermGain(BigDecimal.TEN)
          .realizedGain(BigDecimal("3"))
          .savingsEstimate(BigDecimal("2333.33"))
          .feesPaid(BigDecimal("12.27"))
          .moneyWeightedReturn(BigDecimal("20020.20"))
          .timeWeightedReturn(BigDecimal("21020.20"))
          .dividendsEarned(BigDecimal("5020.20"))
          .year(2021)
          .taxSavingsTooltip(FAKE_TAX_SAVINGS_TOOLTIP)
          .pendingDividends(BigDecimal("4.60"))
          .pendingDividendsExpectation("340.56")
          .totalDividendsWithPending(BigDecimal("450.78"))
          .pendingDividendsTooltip(
            listOf(
              TaxSavingsTooltipSection.with()
                .header("Pending Interest")
                .body("This is interest that is pending")
                .build(),
            ),
          )
          .dividendsEarnedTooltip(
            listOf(
              TaxSavingsTooltipSection.with()
                .header("Interest Received")
                .body("This is interest that has been received")
                .build(),
            ),
          )
          .shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(false)
          .build(),
      "ALL" to
        TaxSavingsEstimate.with()
          .balanceDetails(FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS_ALL)
          .realizedShortTermLoss(BigDecimal("12"))
          .realizedLongTermLoss(BigDecimal("3200"))
          .realizedLoss(BigDecimal("2200"))
          .realizedShortTermGain(BigDecimal.ONE)
          .realizedLongTermGain(BigDecimal.TEN)
          .realizedGain(BigDecimal("32"))
          .savingsEstimate(BigDecimal("22333.33"))
          .feesPaid(BigDecimal("122.27"))
          .moneyWeightedReturn(BigDecimal("220.20"))
          .timeWeightedReturn(BigDecimal("220.20"))
          .dividendsEarned(BigDecimal("50.20"))
          .year(2021)
          .taxSavingsTooltip(FAKE_TAX_SAVINGS_TOOLTIP)
          .pendingDividends(BigDecimal("4.60"))
          .pendingDividendsExpectation("34.56")
          .totalDividendsWithPending(BigDecimal("45.78"))
          .pendingDividendsTooltip(
            listOf(
              TaxSavingsTooltipSection.with()
                .header("Pending Interest")
                .body("This is interest that is pending")
                .build(),
            ),
          )
          .dividendsEarnedTooltip(
            listOf(
              TaxSavingsTooltipSection.with()
                .header("Interest Received")
                .body("This is interest that has been received")
                .build(),
            ),
          )
          .shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(false)
          .dividendTaxesSaved(BigDecimal(3.56))
          .marginalStateTax(BigDecimal(0.0575))
          .treasuryEtfDividendsEarned(BigDecimal(3.20))
          .build(),
    )

  /**
   * Same figures as TAX_SAVINGS_PER_PERIOD, but the balance details come from the
   * no-deposit-or-withdrawal breakdowns. pendingDividendsExpectation, totalDividendsWithPending,
   * both dividend tooltip lists and the three ALL-only fields are never set. The built estimates
   * therefore hold whatever the builder leaves for unset fields. Only
   * FAKE_TAX_SAVINGS_ESTIMATES_NO_WITHDRAWAL_OR_DEPOSIT reads this map.
   */
  private val TAX_SAVINGS_PER_PERIOD_NO_DEPOSIT_OR_WITHDRAWAL_DATA: Map<String, TaxSavingsEstimate> =
    mapOf(
      "SIX_MONTHS" to
        TaxSavingsEstimate.with()
          .balanceDetails(FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS_6M_NO_DEPOSIT_OR_WITHDRAWAL)
          .realizedShortTermLoss(BigDecimal("2"))
          .realizedLongTermLoss(BigDecimal("300"))
          .realizedLoss(BigDecimal("200"))
          .realizedShortTermGain(BigDecimal.ONE)
          .realizedLongTermGain(BigDecimal.TEN)
          .realizedGain(BigDecimal("3"))
          .savingsEstimate(BigDecimal("2333.33"))
          .feesPaid(BigDecimal("12.27"))
          .moneyWeightedReturn(BigDecimal("20020.20"))
          .timeWeightedReturn(BigDecimal("21020.20"))
          .dividendsEarned(BigDecimal("5020.20"))
          .year(2021)
          .taxSavingsTooltip(FAKE_TAX_SAVINGS_TOOLTIP)
          .pendingDividends(BigDecimal("4.60"))
          .shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(false)
          .build(),
      "ALL" to
        TaxSavingsEstimate.with()
          .balanceDetails(FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS_ALL_NO_DEPOSIT_OR_WITHDRAWAL)
          .realizedShortTermLoss(BigDecimal("12"))
          .realizedLongTermLoss(BigDecimal("3200"))
          .realizedLoss(BigDecimal("2200"))
          .realizedShortTermGain(BigDecimal.ONE)
          .realizedLongTermGain(BigDecimal.TEN)
          .realizedGain(BigDecimal("32"))
          .savingsEstimate(BigDecimal("22333.33"))
          .feesPaid(BigDecimal("122.27"))
          .moneyWeightedReturn(BigDecimal("220.20"))
          .timeWeightedReturn(BigDecimal("220.20"))
          .dividendsEarned(BigDecimal("50.20"))
          .year(2021)
          .taxSavingsTooltip(FAKE_TAX_SAVINGS_TOOLTIP)
          .pendingDividends(BigDecimal("4.60"))
          .shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(false)
          .build(),
    )

  /**
   * Same reduced field set as the no-deposit map, but balanceDetails is explicitly null in both
   * entries, so no period has any breakdown at all. Only
   * FAKE_TAX_SAVINGS_ESTIMATES_NO_BALANCE_DETAILS reads this map.
   */
  private val TAX_SAVINGS_PER_PERIOD_NO_BALANCE_DETAILS: Map<String, TaxSavingsEstimate> =
    mapOf(
      "SIX_MONTHS" to
        TaxSavingsEstimate.with()
          .balanceDetails(null)
          .realizedShortTermLoss(BigDecimal("2"))
          .realizedLongTermLoss(BigDecimal("300"))
          .realizedLoss(BigDecimal("200"))
          .realizedShortTermGain(BigDecimal.ONE)
          .realizedLongTermGain(BigDecimal.TEN)
          .realizedGain(BigDecimal("3"))
          .savingsEstimate(BigDecimal("2333.33"))
          .feesPaid(BigDecimal("12.27"))
          .moneyWeightedReturn(BigDecimal("20020.20"))
          .timeWeightedReturn(BigDecimal("21020.20"))
          .dividendsEarned(BigDecimal("5020.20"))
          .year(2021)
          .taxSavingsTooltip(FAKE_TAX_SAVINGS_TOOLTIP)
          .pendingDividends(BigDecimal("4.60"))
          .shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(false)
          .build(),
      "ALL" to
        TaxSavingsEstimate.with()
          .balanceDetails(null)
          .realizedShortTermLoss(BigDecimal("12"))
          .realizedLongTermLoss(BigDecimal("3200"))
          .realizedLoss(BigDecimal("2200"))
          .realizedShortTermGain(BigDecimal.ONE)
          .realizedLongTermGain(BigDecimal.TEN)
          .realizedGain(BigDecimal("32"))
          .savingsEstimate(BigDecimal("22333.33"))
          .feesPaid(BigDecimal("122.27"))
          .moneyWeightedReturn(BigDecimal("220.20"))
          .timeWeightedReturn(BigDecimal("220.20"))
          .dividendsEarned(BigDecimal("50.20"))
          .year(2021)
          .taxSavingsTooltip(FAKE_TAX_SAVINGS_TOOLTIP)
          .pendingDividends(BigDecimal("4.60"))
          .shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(false)
          .build(),
    )

  // Shared builder; each variant below sets its own fields on it before building.
  private val FAKE_TAX_SAVINGS_ESTIMATES_BASE =
    TaxSavingsEstimates.with()
      .estimates(
        listOf(
          TaxSavingsEstimate.with()
            .year(2020)
            .realizedShortTermLoss(BigDecimal(20182))
            .realizedLongTermLoss(BigDecimal(20181))
            .realizedLoss(BigDecimal(20183))
            .realizedShortTermGain(BigDecimal(20185))
            .realizedLongTermGain(BigDecimal(20184))
            .realizedGain(BigDecimal(20189))
            .savingsEstimate(BigDecimal.ONE)
            .feesPaid(BigDecimal("12.27"))
            .timeWeightedReturn(BigDecimal("0.0512"))
            .moneyWeightedReturn(BigDecimal("0.013"))
            .dividendsEarned(BigDecimal("1220.20"))
            .totalDividendsWithPending(BigDecimal("1234.56"))
            .pendingDividendsExpectation("Determined Dec 15")
            .dividendsEarnedTooltip(mutableListOf())
            .balanceDetails(FAKE_INVESTMENT_ACCOUNT_BALANCE_DETAILS)
            .returnsTooltip(
              listOf(
                TaxSavingsTooltipSection.with()
                  .header("Time-weighted returns")
                  .body(
                    "You currently have a time-weighted return of 2%. This is the amount that the " +
                      "securities in your Examplevest portfolio have grown during this time period, " +
                      "regardless of how much money you’ve invested.\\n\\nThis is a good measure of " +
                      "Examplevest’s performance as an investment advisor because it shows how the " +
                      "investments we selected for you have performed over time.",
                  )
                  .build(),
                TaxSavingsTooltipSection.with()
                  .header("Money-weighted returns")
                  .body(
                    "Your money-weighted return is currently 1%. This is your average return on your " +
                      "deposits during this time period, which is influenced by your portfolio’s " +
                      "performance and the timing of your deposits (i.e., if you happen to make a " +
                      "large deposit right before the market jumps, your average return goes up)." +
                      "\\n\\nThis is a good measure of your returns over time, and of your deposit " +
                      "timing (though we advise against trying to time the market). If you want to " +
                      "evaluate our performance as an investment advisor, Time-Weighted Return is a " +
                      "better measure.",
                  )
                  .build(),
                TaxSavingsTooltipSection.with()
                  .header("Like what you see?")
                  .body(
                    "Share with a friend, and you could both get an additional \$5,000 managed for free.",
                  )
                  .build(),
              ),
            )
            .insertTaxSavingsTooltipTableAfterSectionIndex(1)
            .taxSavingsTooltip(
              listOf(
                TaxSavingsTooltipSection.with()
                  .header("What is this number?")
                  .body(
                    "The amount we estimate you may be able to save on your 2020 taxes because of our " +
                      "Tax-Loss Harvesting.\nWe don’t anticipate any tax savings as there haven’t yet " +
                      "been opportunities to harvest tax losses.",
                  )
                  .linkText("Learn more")
                  .linkUrl(
                    "https://support.examplevest.example/hc/en-us/articles/209348486-What-is-Tax-Loss-Harvesting-",
                  )
                  .build(),
                TaxSavingsTooltipSection.with()
                  .header("How was it calculated?")
                  .body(
                    "We took your estimated tax savings for each year (calculated from your tax loss " +
                      "harvested for that year) and summed them together. We did not account for any " +
                      "leftover tax losses you may have had from each year that could be carried " +
                      "forward to reduce future tax bills.\n\nBased on your reported location and " +
                      "income, we assumed you would pay 12% federal income tax, 1.23% state income " +
                      "tax, and a 12% tax rate on your long-term capital gains. This means you could " +
                      "save an estimated \$12.34 in taxes.\n\nYou can update your reported information " +
                      "under Settings on web.",
                  )
                  .linkText(null)
                  .linkUrl(null)
                  .build(),
                TaxSavingsTooltipSection.with()
                  .header("Like what you see?")
                  .body(
                    "Share with a friend, and you could both get an additional \$5,000 managed for free.",
                  )
                  .linkText(null)
                  .linkUrl(null)
                  .build(),
              ),
            )
            .insertTaxSavingsTooltipTableAfterSectionIndex(0)
            .shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(false)
            .build(),
        ),
      )
      .allTimeShortTermLoss(BigDecimal(20202))
      .allTimeLongTermLoss(BigDecimal(20201))
      .allTimeLoss(BigDecimal(20203))
      .allTimeShortTermGain(BigDecimal(20205))
      .allTimeLongTermGain(BigDecimal(20204))
      .allTimeGain(BigDecimal(20209))
      .allTimeSavingsEstimate(BigDecimal("0.0000"))
      .allTimeFeesPaid(BigDecimal("12.27"))
      .allTimeTimeWeightedReturn(BigDecimal("0.0"))
      .allTimeMoneyWeightedReturn(BigDecimal("0.2212"))
      .allTimeDividendsEarned(BigDecimal("20200.00"))
      .allTimeDividendsEarnedTooltip(mutableListOf())
      .allTimeReturnsTooltip(FAKE_TAX_SAVINGS_TOOLTIP)
      .insertTaxSavingsTooltipTableAfterSectionIndex(1)
      .gainsTooltip(
        listOf(
          TaxSavingsTooltipSection.with()
            .header("What are realized gains?")
            .body(
              "When you sell an investment for more than you paid for it, you realize a capital " +
                "gain. There are two kinds of realized gains: short-term and long-term. Short-term " +
                "capital gains generally come from assets you held for less than a year, whereas " +
                "long-term capital gains generally come from assets you held for a year or more.",
            )
            .build(),
          TaxSavingsTooltipSection.with()
            .header("When do I realize gains?")
            .body(
              "A realized gain results from selling an asset at a price higher than when it was " +
                "bought. You can realize gains when you transfer assets into Examplevest (that we " +
                "diversify), when you make a significant withdrawal from your Investment Account, " +
                "as a result of changing your risk score, major rebalancing events, or transitioning " +
                "into US Direct Indexing. In general, we aim to operate your Examplevest Investment " +
                "Account in a tax-efficient manner. When we do generate taxable gains, we attempt to " +
                "generate only long-term capital gains because they are taxed at a lower rate.",
            )
            .build(),
        ),
      )
      .lossTooltip(
        listOf(
          TaxSavingsTooltipSection.with()
            .header("What is this number?")
            .body(
              "This number is the total amount of investment losses, both long-term and short-term, " +
                "that we’ve harvested from your portfolio over this time period.",
            )
            .build(),
          TaxSavingsTooltipSection.with()
            .header("What does it mean?")
            .body(
              "Believe it or not, these losses work to your advantage. You may be able to use them " +
                "to reduce your tax bill by offsetting income and investment gains that would " +
                "otherwise be taxed.",
            )
            .build(),
        ),
      )
      .feesTooltip(
        listOf(
          TaxSavingsTooltipSection.with()
            .header("How we calculate fees")
            .body(
              "Examplevest charges an annual advisory fee equal to 0.25% of your portfolio value, " +
                "paid monthly.",
            )
            .build(),
        ),
      )
      .allTimeTaxSavingsTooltip(
        listOf(
          TaxSavingsTooltipSection.with()
            .header("What is this number?")
            .body(
              "The amount we estimate you may be able to save on your taxes because of our " +
                "Tax-Loss Harvesting.",
            )
            .linkUrl(
              "https://support.examplevest.example/hc/en-us/articles/209348486-What-is-Tax-Loss-Harvesting-",
            )
            .linkText("learn more")
            .build(),
          TaxSavingsTooltipSection.with()
            .header("How was it calculated?")
            .body(
              "We took your estimated tax savings for each year (calculated from your tax loss " +
                "harvested for that year) and summed them together. We did not account for " +
                "potential tax loss carryforward, which could lower your tax bill further." +
                "\n\nBased on your reported location and income, we assumed you would pay 28% " +
                "federal income tax, 5% state income tax, and a 15% tax rate on your long-term " +
                "capital gains. This means you could save an estimated \$0.00 in taxes.\n\nYou can " +
                "update your reported information under Settings on web.",
            )
            .build(),
          TaxSavingsTooltipSection.with()
            .header("Did you know...")
            .body(
              "Examplevest attempts to maximize your after-tax returns by using software to automate " +
                "tax-loss harvesting. Like what you see? Share with a friend, and you could both get " +
                "an additional \$5,000 managed for free.",
            )
            .build(),
        ),
      )
      .insertTaxSavingsTooltipTableAfterSectionIndex(1)
      .variant(TaxSavingsEstimates.VariantEnum.CONTROL)
      .experimentAssignment(
        TaxSavingsEstimatesExperimentAssignment.with()
          .experimentName("tlh_tax_savings_20200713")
          .experimentAssignment("control")
          .build(),
      )
      .taxSavingsEstimatesForEachPeriodRange(TAX_SAVINGS_PER_PERIOD)
      .bondPortfolioDividendHistoryResponse(FAKE_BOND_PORTFOLIO_DIVIDEND_HISTORY_RESPONSE)

  /**
   * Minimal single tooltip section: only header and body are set, and linkText and linkUrl are
   * left unset. No other property in this object refers to it, and it does not touch the shared
   * builder.
   */
  val FAKE_TAX_SAVINGS_TOOLTIP_SECTION =
    TaxSavingsTooltipSection.with().header("header").body("body").build()

  /**
   * Only the variant is changed, to FEE. Everything else on the shared builder comes along
   * unchanged: the single 2020 estimate, the all-time totals (20201 to 20209), the tooltips, the
   * bond dividend history and TAX_SAVINGS_PER_PERIOD. The experiment assignment still reports
   * "control" even though the variant is FEE.
   */
  @JvmField
  val FAKE_TAX_SAVINGS_ESTIMATES_FEE =
    FAKE_TAX_SAVINGS_ESTIMATES_BASE.variant(TaxSavingsEstimates.VariantEnum.FEE).build()

  /**
   * Same as the FEE fixture, with the variant set to NO_FEE instead. This call also goes to the
   * one shared builder, after the FEE declaration above has already called variant on it.
   */
  @JvmField
  val FAKE_TAX_SAVINGS_ESTIMATES_NOFEE =
    FAKE_TAX_SAVINGS_ESTIMATES_BASE.variant(TaxSavingsEstimates.VariantEnum.NO_FEE).build()

  /**
   * Sets CONTROL again rather than relying on the CONTROL given when the builder was created,
   * because the FEE and NO_FEE declarations above call variant on the same builder first. Setting
   * it here makes the result CONTROL either way. allTimeSavingsEstimate is BigDecimal("0.0000")
   * with scale 4, so equals against BigDecimal.ZERO is false while compareTo returns 0. The same
   * holds for allTimeTimeWeightedReturn "0.0".
   */
  @JvmField
  val FAKE_TAX_SAVINGS_ESTIMATES =
    FAKE_TAX_SAVINGS_ESTIMATES_BASE.variant(TaxSavingsEstimates.VariantEnum.CONTROL).build()

  /**
   * Sets CONTROL explicitly for the same reason, then swaps the period map for the
   * no-deposit-or-withdrawal map. Because it is declared after the three plain variants, those are
   * built before this swap reaches the shared builder. Every other field, including the 2020
   * estimate with its full baseline breakdown, stays as in FAKE_TAX_SAVINGS_ESTIMATES.
   */
  @JvmField
  val FAKE_TAX_SAVINGS_ESTIMATES_NO_WITHDRAWAL_OR_DEPOSIT =
    FAKE_TAX_SAVINGS_ESTIMATES_BASE.variant(TaxSavingsEstimates.VariantEnum.CONTROL)
      .taxSavingsEstimatesForEachPeriodRange(TAX_SAVINGS_PER_PERIOD_NO_DEPOSIT_OR_WITHDRAWAL_DATA)
      .build()

  /**
   * Swaps the period map again, this time for the entries whose balanceDetails is null. It sets
   * its own map, so it does not depend on the map the previous declaration put on the shared
   * builder. The 2020 estimate in the estimates list still carries the baseline breakdown, so only
   * the per-period entries lack balance details.
   */
  @JvmField
  val FAKE_TAX_SAVINGS_ESTIMATES_NO_BALANCE_DETAILS =
    FAKE_TAX_SAVINGS_ESTIMATES_BASE.variant(TaxSavingsEstimates.VariantEnum.CONTROL)
      .taxSavingsEstimatesForEachPeriodRange(TAX_SAVINGS_PER_PERIOD_NO_BALANCE_DETAILS)
      .build()
}
