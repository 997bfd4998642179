/*
 * Provides one fake risk assessment response holding assessment text, additional-info text and
 * projected returns. The projected returns combine three summary rates with four data points. The
 * data points are listed by ascending projected return percentage, and their probabilities rise
 * with each step.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.model.StockPortfolioProjectedReturns
import com.tortarix.model.StockPortfolioProjectedReturnsDataPoint
import com.tortarix.model.StockPortfolioRiskAssessmentResponse
import java.math.BigDecimal

/**
 * "$30,000" stays literal because a $ followed by a digit starts no Kotlin string template, and \'
 * is a valid escape that yields an apostrophe. The projected values use the BigDecimal(Double)
 * constructor, which keeps the double's exact binary value. So BigDecimal(.03) is not exactly
 * 0.03, and equals() against BigDecimal("0.03") is false. The rates run from bad -0.09 through
 * typical 0.03 to great 0.13.
 */
@JvmField
val FAKE_STOCK_PORTFOLIO_RISK_ASSESSMENT_RESPONSE: StockPortfolioRiskAssessmentResponse =
  StockPortfolioRiskAssessmentResponse
    .with()
    .assessmentBody(
      "This portfolio has a moderate chance of losing a significant amount of money " +
          "in any given year. Considering your net worth, risk tolerance, and all of your " +
          "investments, we recommend investing less than $30,000 total in this portfolio."
    )
    .additionalInfoTitle("You're likely exposed to risk with this portfolio")
    .additionalInfoBody(
      "Assuming a deposit that\'s equally split across the stocks in this portfolio, " +
          "there\'s a moderate chance of losing money in any given year. " +
          "We take into consideration what you\'ve told us about your net worth, " +
          "your tolerance for risk, and your current investments in and outside of Acme Advisors."
    )
    .projectedReturns(
      StockPortfolioProjectedReturns
        .with()
        .badYearReturns(BigDecimal(-.09))
        .typicalYearReturns(BigDecimal(.03))
        .greatYearReturns(BigDecimal(.13))
        .returnsDataPoints(
          listOf(
            StockPortfolioProjectedReturnsDataPoint
              .with()
              .projectedReturnPercentage(BigDecimal(-.05))
              .projectedReturnProbability(BigDecimal(.30))
              .build(),
            StockPortfolioProjectedReturnsDataPoint
              .with()
              .projectedReturnPercentage(BigDecimal(-.03))
              .projectedReturnProbability(BigDecimal(.45))
              .build(),
            StockPortfolioProjectedReturnsDataPoint
              .with()
              .projectedReturnPercentage(BigDecimal(.04))
              .projectedReturnProbability(BigDecimal(.55))
              .build(),
            StockPortfolioProjectedReturnsDataPoint
              .with()
              .projectedReturnPercentage(BigDecimal(.05))
              .projectedReturnProbability(BigDecimal(.60))
              .build()
          )
        )
        .build()
    )
    .build()
