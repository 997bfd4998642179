/*
 * Assembles fake portfolio transition options: a preselected tax-efficient default and an
 * unselected aggressive choice, wrapped in a response that allows changing the transition type.
 * Only the aggressive choice links to a tax calculations block, which holds separate short-term
 * and long-term tax estimates. Because the values refer to one another, each is declared before
 * anything that uses it: the tax infos, then the calculations, then the two choices, then the
 * list.
 */
package com.tortarix.fakedata.investment.portfoliotransitions

import com.tortarix.model.DiRpRemoval
import com.tortarix.model.EstimatedTaxInfo
import com.tortarix.model.PortfolioTransition
import com.tortarix.model.PortfolioTransitionTaxCalculations
import com.tortarix.model.PortfolioTransitionType
import com.tortarix.model.PortfolioTransitions
import java.math.BigDecimal

/**
 * Property initializers in an object run top to bottom, so a property that reads one declared
 * further down would see null while initializing; keep this order when adding or moving entries.
 */
object FakePortfolioTransitions {
  /**
   * The figures agree: 123.690 × 0.4136245 = 51.161214405, which rounds to the $51.16 quoted in
   * the calculations body and in the aggressive subheader. Min and max rates are equal, so a
   * single rate applies.
   */
  @JvmField val FAKE_SHORT_TERM_TAX_INFO: EstimatedTaxInfo = EstimatedTaxInfo.with()
    .taxDue(BigDecimal(51.161214405))
    .minTaxRate(BigDecimal(0.4136245))
    .maxTaxRate(BigDecimal(0.4136245))
    .taxableGains(BigDecimal(123.690))
    .build()
  /**
   * Zero taxable gains at a 0.243 rate give zero tax due, so only the short-term part adds to the
   * estimate.
   */
  @JvmField val FAKE_LONG_TERM_TAX_INFO: EstimatedTaxInfo = EstimatedTaxInfo.with()
    .taxDue(BigDecimal.ZERO)
    .minTaxRate(BigDecimal(0.243))
    .maxTaxRate(BigDecimal(0.243))
    .taxableGains(BigDecimal.ZERO)
    .build()
  /**
   * trimMargin strips the indentation up to each '|' and drops a blank first or last line, while
   * the empty line between paragraphs stays as a paragraph break. A '$' followed by a digit is not
   * a string template, so the amount stays literal text.
   */
  @JvmField val FAKE_TAX_CALCULATIONS = PortfolioTransitionTaxCalculations.with()
    .header("Tax calculations")
    .body(
      """Your 2021 tax bill may increase by an estimated $51.16 (This doesn't include harvested tax losses).

      |We automatically prioritize selling shares with long-term capital gains in order to minimize your taxes. Transitioning your portfolio sooner requires us to sell some of your investments at a gain, so there may be an increase in your 2021 taxes. The latest price data we have is used to estimate taxes; however, gains and taxes could change meaningfully by the time the trades are placed.
      """.trimMargin()
    )
    .shortTermTaxInfo(FAKE_SHORT_TERM_TAX_INFO)
    .longTermTaxInfo(FAKE_LONG_TERM_TAX_INFO)
    .disclosures(
      """
      |The tax rates used above include both state and federal taxes and are estimated based on your reported location, income, and tax filing status. Please note that this estimate does not account for any already realized gains or losses, such as those attributable to tax-loss harvesting or US Direct Indexing. This is not intended as tax advice, and Northwind Advisers does not represent in any manner that the outcomes described herein will result in any particular tax consequence. Prospective investors should confer with their personal tax advisors regarding the tax consequences based on their particular circumstances. Northwind Advisers assumes no responsibility for the tax consequences to any investor of any transaction. Investors and their personal tax advisors are responsible for how the transactions in an account are reported to the IRS or any other taxing authority.
      """.trimMargin())
    .build()
  /**
   * Preselected default choice; it sets no call-to-action text and no tax calculations, unlike the
   * aggressive choice.
   */
  @JvmField val FAKE_PORTFOLIO_TRANSITION_TAX_EFFICIENT = PortfolioTransition.with()
    .isSelected(true)
    .transitionType(PortfolioTransitionType.DEFAULT)
    .header("Transition tax-efficiently")
    .subheader(
      "We'll buy and sell investments in the best way possible to help minimize taxes. Transition time varies.")
    .ctaText(null)
    .taxCalculations(null)
    .fullDescriptionHeader("We'll buy and sell investments in a way to help minimize taxes.")
    .fullDescription("""It takes time to transition to your new target allocation - and varies based on your current holdings and any tax implications.

      |You can choose to transition your portfolio sooner, which may incur more taxes.""".trimMargin())
    .tradingDetails("""Trades won't happen right away and might miss the current trading window.

      |We may choose to hold positions with larger unrealized gains, even if they're overweight in your portfolio

      |To benefit from Tax-Loss Harvesting, we suggest keeping your new allocation for at least a few months.""".trimMargin())
    .taxConsequences(BigDecimal.ONE)
    .build()
  /**
   * Not selected at first; its ctaText labels the link to FAKE_TAX_CALCULATIONS, and its subheader
   * repeats the rounded short-term tax due. Its full description uses an explicit \n\n for the
   * paragraph break instead of a trimmed raw string.
   */
  @JvmField val FAKE_PORTFOLIO_TRANSITION_AGGRESSIVE = PortfolioTransition.with()
    .isSelected(false)
    .transitionType(PortfolioTransitionType.AGGRESSIVE)
    .header("Transition sooner")
    .subheader("We'll buy and sell investments typically within 1-2 trading days. This could incur about $51.16 in taxes.")
    .ctaText("See tax calculations")
    .taxCalculations(FAKE_TAX_CALCULATIONS)
    .fullDescriptionHeader("We'll buy and sell investments sooner to transition to your new target allocation")
    .fullDescription("This typically happens within 1-2 trading days. This may incur more taxes.\n\nYou can choose to transition your portfolio tax-efficiently, which may take longer.")
    .tradingDetails("""Trades won't happen right away and might miss the current trading window.

      |To benefit from Tax-Loss Harvesting, we suggest keeping your new allocation for at least a few months.""".trimMargin())
    .taxConsequences(BigDecimal.ONE)
    .build()
  /**
   * The tax-efficient choice comes first and the aggressive one second, and exactly one of the two
   * is marked selected.
   */
  @JvmField val FAKE_PORTFOLIO_TRANSITIONS: PortfolioTransitions = PortfolioTransitions.with()
    .selections(listOf(FAKE_PORTFOLIO_TRANSITION_TAX_EFFICIENT, FAKE_PORTFOLIO_TRANSITION_AGGRESSIVE))
    .canChangeTransitionType(true)
    .diRpRemoval(DiRpRemoval.NEITHER)
    .build()
}
