/*
 * Builds one fixed top-holdings response: an info block with a title, a summary line and ten
 * holdings, each with a display name, ticker symbol and percentage weight. The holdings are listed
 * in descending weight order, and the weights add up to the figure in the body: 5.56 + 5.08 + 2.43
 * + 1.74 + 1.57 + 1.53 + 1.27 + 1.24 + 1.21 + 0.98 = 22.61. Editing any weight or entry means
 * updating that text, and the count in the title, together.
 */
package com.tortarix.fakedata.investment.instrument

import com.tortarix.model.TopFundHolding
import com.tortarix.model.TopFundHoldingsInfo
import com.tortarix.model.TopFundHoldingsResponse
import java.math.BigDecimal
import org.joda.time.LocalDate

@JvmField
val TOP_FUND_HOLDINGS: TopFundHoldingsResponse = TopFundHoldingsResponse.with().topFundHoldingsInfo(
    TopFundHoldingsInfo.with()
        .lastUpdatedAt(LocalDate.parse("2022-06-30"))
        .topFundHoldingsBody("Makes up 22.61% of this fund")
        .topFundHoldingsTitle("Top 10 holdings")
        .topFundHoldings(
            listOf(
                TopFundHolding.with().displayName("Apple Inc")
                    .symbol("AAPL")
                    .holdingPercentageWeight(BigDecimal(5.56)).build(),
                TopFundHolding.with().displayName("Microsoft Corporation")
                    .symbol("MSFT")
                    .holdingPercentageWeight(BigDecimal(5.08)).build(),
                TopFundHolding.with().displayName("Amazon.com Inc.")
                    .symbol("AMZN")
                    .holdingPercentageWeight(BigDecimal(2.43)).build(),
                TopFundHolding.with().displayName("Alphabet Inc - Ordinary Shares - Class A")
                    .symbol("GOOGL")
                    .holdingPercentageWeight(BigDecimal(1.74)).build(),
                TopFundHolding.with().displayName("Tesla Inc")
                    .symbol("TSLA")
                    .holdingPercentageWeight(BigDecimal(1.57)).build(),
                TopFundHolding.with().displayName("Alphabet Inc - Ordinary Shares - Class C")
                    .symbol("GOOG")
                    .holdingPercentageWeight(BigDecimal(1.53)).build(),
                TopFundHolding.with().displayName("Unitedhealth Group Inc")
                    .symbol("UNH")
                    .holdingPercentageWeight(BigDecimal(1.27)).build(),
                TopFundHolding.with().displayName("Johnson & Johnson")
                    .symbol("JNJ")
                    .holdingPercentageWeight(BigDecimal(1.24)).build(),
                TopFundHolding.with().displayName("Berkshire Hathaway Inc. - Ordinary Shares - Class B")
                    .symbol("BRK/B")
                    .holdingPercentageWeight(BigDecimal(1.21)).build(),
                TopFundHolding.with().displayName("Meta Platforms Inc - Ordinary Shares - Class A")
                    .symbol("META")
                    .holdingPercentageWeight(BigDecimal(0.98)).build(),
            )
        ).build()
).build()
