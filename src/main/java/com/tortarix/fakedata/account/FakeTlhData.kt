/*
 * Defines one fixed TaxSavingsEstimates fixture with per-year figures for realized losses, gains,
 * savings, fees, returns and dividends, plus all-time totals and the tooltip text attached to each
 * figure. The whole graph is assembled once, at object initialization, through nested builders.
 * Each TaxSavingsTooltipSection and TaxSavingsEstimate is built first, then collected with listOf.
 * The lists are passed to the outer TaxSavingsEstimates builder, whose final build call yields the
 * single value. The fixture also sets an experiment variant and an experiment assignment, both for
 * the control arm.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TaxSavingsEstimatesExperimentAssignment
import com.tortarix.model.TaxSavingsTooltipSection
import java.math.BigDecimal

/**
 * Amounts are built in two ways. BigDecimal(Int) gives scale 0, so BigDecimal(1000000) has no
 * fractional digits. BigDecimal(String) keeps the written scale, so "212.27" has scale 2 and
 * "0.0000" has scale 4. BigDecimal.equals compares scale as well as value. As a result,
 * BigDecimal("0.00") and BigDecimal.ZERO are unequal under equals even though compareTo returns 0.
 * Comparisons against these fields should use compareTo or match the exact string form.
 */
object FakeTlhData {
    /**
     * The estimates list runs 2018, 2019, 2020 in that order. The 2018 entry sets every loss, gain
     * and savings field to 1000000, the 2019 entry uses distinct whole numbers, and the 2020 entry
     * uses the BigDecimal ONE, TEN and ZERO constants. All three repeat the same two tooltip
     * sections. The all-time fields are separate literals, not computed from the yearly entries.
     * In the tooltip bodies, "$5,000" stays literal text because a Kotlin string template needs a
     * name or a brace after the dollar sign, and a digit cannot start one.
     */
    @JvmField
    val FAKE_TAX_SAVINGS_ESTIMATES_MULTIYEAR = TaxSavingsEstimates.with()
            .estimates(listOf(
                    TaxSavingsEstimate.with()
                            .year(2018)
                            .realizedShortTermLoss(BigDecimal(1000000))
                            .realizedLongTermLoss(BigDecimal(1000000))
                            .realizedLoss(BigDecimal(1000000))
                            .realizedShortTermGain(BigDecimal(1000000))
                            .realizedLongTermGain(BigDecimal(1000000))
                            .realizedGain(BigDecimal(1000000))
                            .savingsEstimate(BigDecimal(1000000))
                            .feesPaid(BigDecimal("212.27"))
                            .moneyWeightedReturn(BigDecimal("20020.18"))
                            .timeWeightedReturn(BigDecimal("21020.18"))
                            .dividendsEarned(BigDecimal("20020.18"))
                            .taxSavingsTooltip(
                                    listOf(
                                            TaxSavingsTooltipSection.with()
                                                    .header("What is this number?")
                                                    .body("The amount we estimate you may be able to save on your 2020 taxes because of our Tax-Loss Harvesting.\nWe don’t anticipate any tax savings as there haven’t yet been opportunities to harvest tax losses.")
                                                    .build(),
                                            TaxSavingsTooltipSection.with()
                                                    .header("Did you know...")
                                                    .body("Examplefund attempts to maximize your after-tax returns by using software to automate tax-loss harvesting.\nLike what you see? Share with a friend, and you could both get an additional $5,000 managed for free.")
                                                    .build()
                                    )
                            )
                            .build(),
                    TaxSavingsEstimate.with()
                            .year(2019)
                            .realizedShortTermLoss(BigDecimal(1000))
                            .realizedLongTermLoss(BigDecimal(2321))
                            .realizedLoss(BigDecimal(3544))
                            .realizedShortTermGain(BigDecimal(6542))
                            .realizedLongTermGain(BigDecimal(1242))
                            .realizedGain(BigDecimal(42123))
                            .savingsEstimate(BigDecimal(54652))
                            .feesPaid(BigDecimal("120.27"))
                            .moneyWeightedReturn(BigDecimal("20020.19"))
                            .timeWeightedReturn(BigDecimal("21020.19"))
                            .dividendsEarned(BigDecimal("5020.19"))
                            .taxSavingsTooltip(
                                    listOf(
                                            TaxSavingsTooltipSection.with()
                                                    .header("What is this number?")
                                                    .body("The amount we estimate you may be able to save on your 2020 taxes because of our Tax-Loss Harvesting.\nWe don’t anticipate any tax savings as there haven’t yet been opportunities to harvest tax losses.")
                                                    .build(),
                                            TaxSavingsTooltipSection.with()
                                                    .header("Did you know...")
                                                    .body("Examplefund attempts to maximize your after-tax returns by using software to automate tax-loss harvesting.\nLike what you see? Share with a friend, and you could both get an additional $5,000 managed for free.")
                                                    .build()
                                    )
                            )
                            .build(),
                    TaxSavingsEstimate.with()
                            .year(2020)
                            .realizedShortTermLoss(BigDecimal.ONE)
                            .realizedLongTermLoss(BigDecimal.TEN)
                            .realizedLoss(BigDecimal.ZERO)
                            .realizedShortTermGain(BigDecimal.ONE)
                            .realizedLongTermGain(BigDecimal.TEN)
                            .realizedGain(BigDecimal.ZERO)
                            .savingsEstimate(BigDecimal.ONE)
                            .feesPaid(BigDecimal("12.27"))
                            .moneyWeightedReturn(BigDecimal("20020.20"))
                            .timeWeightedReturn(BigDecimal("21020.20"))
                            .dividendsEarned(BigDecimal("5020.20"))
                            .taxSavingsTooltip(
                                    listOf(
                                            TaxSavingsTooltipSection.with()
                                                    .header("What is this number?")
                                                    .body("The amount we estimate you may be able to save on your 2020 taxes because of our Tax-Loss Harvesting.\nWe don’t anticipate any tax savings as there haven’t yet been opportunities to harvest tax losses.")
                                                    .build(),
                                            TaxSavingsTooltipSection.with()
                                                    .header("Did you know...")
                                                    .body("Examplefund attempts to maximize your after-tax returns by using software to automate tax-loss harvesting.\nLike what you see? Share with a friend, and you could both get an additional $5,000 managed for free.")
                                                    .build()
                                    )
                            )
                            .build()
            ))
            .allTimeShortTermLoss(BigDecimal.ZERO)
            .allTimeLongTermLoss(BigDecimal.TEN)
            .allTimeLoss(BigDecimal.ONE)
            .allTimeShortTermGain(BigDecimal("0.00"))
            .allTimeLongTermGain(BigDecimal("0.00"))
            .allTimeGain(BigDecimal("0.00"))
            .allTimeSavingsEstimate(BigDecimal("0.0000"))
            .allTimeFeesPaid(BigDecimal("12.27"))
            .allTimeMoneyWeightedReturn(BigDecimal("200000.00"))
            .allTimeTimeWeightedReturn(BigDecimal("210000.00"))
            .allTimeDividendsEarned(BigDecimal("20000.00"))
            .gainsTooltip(
                    listOf(
                            TaxSavingsTooltipSection.with()
                                    .header("What are realized gains?")
                                    .body(
                                            "When you sell an investment for more than you paid for it, you realize a capital gain. There are two kinds of realized gains: short-term and long-term. Short-term capital gains generally come from assets you held for less than a year, whereas long-term capital gains generally come from assets you held for a year or more.")
                                    .build(),
                            TaxSavingsTooltipSection.with()
                                    .header("When do I realize gains?")
                                    .body(
                                            "A realized gain results from selling an asset at a price higher than when it was bought. You can realize gains when you transfer assets into Examplefund (that we diversify), when you make a significant withdrawal from your Investment Account, as a result of changing your risk score, major rebalancing events, or transitioning into US Direct Indexing. In general, we aim to operate your Examplefund Investment Account in a tax-efficient manner. When we do generate taxable gains, we attempt to generate only long-term capital gains because they are taxed at a lower rate."
                                    )
                                    .build()
                    )
            )
            .lossTooltip(
                    listOf(
                            TaxSavingsTooltipSection.with()
                                    .header("What is this number?")
                                    .body("This number is the total amount of investment losses, both long-term and short-term, that we’ve harvested from your portfolio over this time period.")
                                    .build(),
                            TaxSavingsTooltipSection.with()
                                    .header("What does it mean?")
                                    .body("Believe it or not, these losses work to your advantage. You may be able to use them to reduce your tax bill by offsetting income and investment gains that would otherwise be taxed.")
                                    .build()
                    )
            )
            .feesTooltip(
                    listOf(
                            TaxSavingsTooltipSection.with()
                                    .header("How we calculate fees")
                                    .body("Examplefund charges an annual advisory fee equal to 0.25% of your portfolio value, paid monthly.")
                                    .build()
                    )
            )
            .allTimeTaxSavingsTooltip(
                    listOf(
                            TaxSavingsTooltipSection.with()
                                    .header("What is this number?")
                                    .body("The amount we estimate you may be able to save on your taxes because of our Tax-Loss Harvesting.")
                                    .build(),
                            TaxSavingsTooltipSection.with()
                                    .header("How was it calculated?")
                                    .body(
                                            "We took your estimated tax savings for each year (calculated from your tax loss harvested for that year) and summed them together. We did not account for potential tax loss carryforward, which could lower your tax bill further. Based on your reported location and income, we assumed you would pay 28% federal income tax, 5% state income tax, and a 15% tax rate on your long-term capital gains. This means you could save an estimated $0.00 in taxes."
                                    )
                                    .build(),
                            TaxSavingsTooltipSection.with()
                                    .header("Did you know...")
                                    .body("Examplefund attempts to maximize your after-tax returns by using software to automate tax-loss harvesting. Like what you see? Share with a friend, and you could both get an additional $5,000 managed for free.")
                                    .build()
                    )
            )
            .variant(TaxSavingsEstimates.VariantEnum.CONTROL)
            .experimentAssignment(TaxSavingsEstimatesExperimentAssignment.with()
                    .experimentName("tlh_tax_savings_20200713")
                    .experimentAssignment("control")
                    .build())
            .build()
}
