/*
 * Builds a fixed set of bond-ladder dashboard values as top-level properties: rung groups made by
 * createBondLadderHoldingGroup, a tax bracket with its tax-equivalent-yield record, one dashboard
 * overview per ladder length, and principal, interest and market-value breakdowns. Rung groups
 * come in two sizes: 3-month buckets for ladders up to 2 years, and 12-month buckets beyond that.
 * Each overview takes a leading slice of one of the two group lists, and beyond 2 years it
 * sometimes adds a partly filled final year. Kotlin initializes top-level properties in
 * declaration order, so each value must be declared after every property it reads.
 */
package com.tortarix.fakedata.bondladders

import com.tortarix.model.AbstractBondLadderInterestBreakdown
import com.tortarix.model.BondLadderDashboardOverview
import com.tortarix.model.BondLadderHoldingRungGroup
import com.tortarix.model.BondLadderMarketValueBreakdown
import com.tortarix.model.BondLadderPrincipalAndInterestValues
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.SupportedBondLadderTaxBracket
import com.tortarix.model.TaxEquivalentYieldInfoForFundedAccount
import com.tortarix.model.path.toTortarixYearMonth
import com.tortarix.model.path.toYearMonth

import java.math.BigDecimal

import org.joda.time.LocalDate

/**
 * Each monthly group spans three months and keeps the default of 3 rungs, so the eight groups run
 * from month 1 to month 24 without gaps. Yield to maturity falls as the months grow, and yield at
 * purchase is 0.0010 above it in every group, monthly and yearly alike.
 */
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_1_TO_3_MONTH = createBondLadderHoldingGroup(1, 3, BigDecimal(0.0580), BigDecimal(0.0590))
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_6_MONTH = createBondLadderHoldingGroup(4, 6, BigDecimal(0.0550), BigDecimal(0.0560))
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_7_TO_9_MONTH = createBondLadderHoldingGroup(7, 9, BigDecimal(0.0540), BigDecimal(0.0550))
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_10_TO_12_MONTH = createBondLadderHoldingGroup(10, 12, BigDecimal(0.0530), BigDecimal(0.0540))
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_13_TO_15_MONTH = createBondLadderHoldingGroup(13, 15, BigDecimal(0.0510), BigDecimal(0.0520))
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_16_TO_18_MONTH = createBondLadderHoldingGroup(16, 18, BigDecimal(0.0500), BigDecimal(0.0510))
/**
 * From here on, yieldAtPurchase goes through BigDecimal.valueOf, which takes the double's shortest
 * decimal string, while the BigDecimal(double) constructor keeps the double's exact binary value.
 * The two forms can therefore hold different digits for the same literal, which matters wherever
 * these fields are compared exactly.
 */
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_19_TO_21_MONTH = createBondLadderHoldingGroup(19, 21, BigDecimal(0.0495), BigDecimal.valueOf(0.0505))
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_22_TO_24_MONTH = createBondLadderHoldingGroup(22, 24, BigDecimal(0.0485), BigDecimal.valueOf(0.0495))

/**
 * Yearly groups span twelve months each and pass 12 rungs. The first one covers the same months
 * 1–12 that the monthly list splits into four groups.
 */
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_0_TO_1_YEAR = createBondLadderHoldingGroup(1, 12, BigDecimal(0.0555), BigDecimal.valueOf(0.0565), 12)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_1_TO_2_YEAR = createBondLadderHoldingGroup(13, 24, BigDecimal(0.0533), BigDecimal.valueOf(0.0543), 12)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_2_TO_3_YEAR = createBondLadderHoldingGroup(25, 36, BigDecimal(0.0511), BigDecimal.valueOf(0.0521), 12)
/**
 * The partial-year variants for the 2–3, 3–4 and 4–5 year groups keep the full twelve-month span
 * and the same yields, and change only the rung count to 3, 6 or 9. A 3-rung 2–3 year group still
 * reports months 25–36 as its range.
 */
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_2_TO_3_YEAR_3_RUNGS = createBondLadderHoldingGroup(25, 36, BigDecimal(0.0511), BigDecimal.valueOf(0.0521), 3)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_2_TO_3_YEAR_6_RUNGS = createBondLadderHoldingGroup(25, 36, BigDecimal(0.0511), BigDecimal.valueOf(0.0521), 6)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_2_TO_3_YEAR_9_RUNGS = createBondLadderHoldingGroup(25, 36, BigDecimal(0.0511), BigDecimal.valueOf(0.0521), 9)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_3_TO_4_YEAR = createBondLadderHoldingGroup(37, 48, BigDecimal(0.0499), BigDecimal.valueOf(0.0509), 12)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_3_TO_4_YEAR_3_RUNGS = createBondLadderHoldingGroup(37, 48, BigDecimal(0.0499), BigDecimal.valueOf(0.0509), 3)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_3_TO_4_YEAR_6_RUNGS = createBondLadderHoldingGroup(37, 48, BigDecimal(0.0499), BigDecimal.valueOf(0.0509), 6)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_3_TO_4_YEAR_9_RUNGS = createBondLadderHoldingGroup(37, 48, BigDecimal(0.0499), BigDecimal.valueOf(0.0509), 9)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_5_YEAR = createBondLadderHoldingGroup(49, 60, BigDecimal(0.0485), BigDecimal.valueOf(0.0495), 12)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_5_YEAR_3_RUNGS = createBondLadderHoldingGroup(49, 60, BigDecimal(0.0485), BigDecimal.valueOf(0.0495), 3)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_5_YEAR_6_RUNGS = createBondLadderHoldingGroup(49, 60, BigDecimal(0.0485), BigDecimal.valueOf(0.0495), 6)
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_5_YEAR_9_RUNGS = createBondLadderHoldingGroup(49, 60, BigDecimal(0.0485), BigDecimal.valueOf(0.0495), 9)

/**
 * The order is shortest first, and the monthly overviews depend on it: take(n) keeps the first n
 * groups, so take(3) gives months 1–9.
 */
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_MONTHLY = listOf(
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_1_TO_3_MONTH,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_6_MONTH,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_7_TO_9_MONTH,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_10_TO_12_MONTH,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_13_TO_15_MONTH,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_16_TO_18_MONTH,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_19_TO_21_MONTH,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_22_TO_24_MONTH,
)

/**
 * take(n) on this list gives n full years of 12-rung groups. For example, take(4) covers months
 * 1–48.
 */
val FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY = listOf(
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_0_TO_1_YEAR,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_1_TO_2_YEAR,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_2_TO_3_YEAR,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_3_TO_4_YEAR,
    FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_5_YEAR,
)

/**
 * Describes a single filer in VA with 195,000 pretax income, at a 0.24 federal and 0.0575 state
 * rate. Nothing here computes a yield from these rates.
 */
val FAKE_BOND_LADDER_SUPPORTED_BOND_LADDER_TAX_BRACKET =
    SupportedBondLadderTaxBracket.with()
        .federalTaxRate(BigDecimal(0.24))
        .stateTaxRate(BigDecimal(0.0575))
        .filingStatus(FilingStatus.SINGLE)
        .stateAbbreviation(StateAbbreviation.VA)
        .pretaxAnnualIncome(BigDecimal(195_000))
        .build()

/**
 * This must stay below the bracket it reads; if it were declared above, it would read that
 * property before it is assigned. The yield of 0.0543 and the fee of 0.0025 are set directly, not
 * derived.
 */
val FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD = TaxEquivalentYieldInfoForFundedAccount.with()
    .taxEquivalentYield(BigDecimal(0.0543))
    .advisoryFee(BigDecimal(0.0025))
    .supportedBondLadderTaxBracket(FAKE_BOND_LADDER_SUPPORTED_BOND_LADDER_TAX_BRACKET)
    .build()

/**
 * Both maturity months are offsets from January 2024: minMonth 4 and maxMonth 6 give an earliest
 * month of May 2024 and a latest of July 2024. Market value is 1000 for every group whatever its
 * rung count. rungsInGroup is passed to createNBondLadderHoldingRungs and defaults to 3. Because
 * this is a function rather than a property, the initializers above can call it even though it is
 * declared later.
 */
fun createBondLadderHoldingGroup(minMonth: Int, maxMonth: Int, yieldToMaturity: BigDecimal, yieldAtPurchase: BigDecimal, rungsInGroup: Int = 3): BondLadderHoldingRungGroup {
    return BondLadderHoldingRungGroup.with()
        .marketValue(BigDecimal(1000.0))
        .minMonthsInRange(minMonth)
        .maxMonthsInRange(maxMonth)
        .earliestMaturityMonth(LocalDate(2024, 1, 1).toYearMonth().plusMonths(minMonth).toTortarixYearMonth())
        .latestMaturityMonth(LocalDate(2024, 1, 1).toYearMonth().plusMonths(maxMonth).toTortarixYearMonth())
        .yieldToMaturityNetOfFees(yieldToMaturity)
        .yieldAtPurchaseNetOfFees(yieldAtPurchase)
        .rungs(createNBondLadderHoldingRungs(rungsInGroup))
        .build()
}

/**
 * Overviews from 3M to 2Y differ only in how many monthly groups they take. 3M takes 1 group
 * (months 1–3), each later step adds one group of three months, and 2Y takes all 8 (months 1–24).
 * The account id, holdings, average yields, cash balance of 1.23 and tax-equivalent yield are the
 * same in every overview; none of them is derived from the groups.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_3M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_MONTHLY.take(1))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_6M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_MONTHLY.take(2))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_9M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_MONTHLY.take(3))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * take(4) gives four 3-month groups covering months 1–12. The yearly 1-year group spans the same
 * months, but this overview does not use it.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_1Y = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_MONTHLY.take(4))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_1Y_3M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_MONTHLY.take(5))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_1Y_6M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_MONTHLY.take(6))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_1Y_9M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_MONTHLY.take(7))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * This is the last overview built from monthly groups; every longer ladder below uses the yearly
 * list.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_2Y = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_MONTHLY.take(8))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * From 2Y_3M on, each in-between overview joins whole yearly groups with one partial group using
 * list plus element. Here that is the first two years (rung counts 12 and 12, months 1–24)
 * followed by the 2–3 year group with 3 rungs.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_2Y_3M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(
        FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(2) +
            FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_2_TO_3_YEAR_3_RUNGS,
    )
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * This is the same two full years, with the partial 2–3 year group at 6 rungs instead of 3.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_2Y_6M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(
        FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(2) +
            FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_2_TO_3_YEAR_6_RUNGS,
    )
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * The partial 2–3 year group now has 9 rungs; the next step, 3Y, replaces it with the full 12-rung
 * group.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_2Y_9M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(
        FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(2) +
            FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_2_TO_3_YEAR_9_RUNGS,
    )
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * Whole years only: take(3) gives three 12-rung groups covering months 1–36, with no partial
 * group.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_3Y = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(3))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * 3Y_3M to 3Y_9M repeat the 2Y pattern one year later. Each adds the 3–4 year group at 3, 6 or 9
 * rungs after three full years.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_3Y_3M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(
        FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(3) +
            FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_3_TO_4_YEAR_3_RUNGS,
    )
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_3Y_6M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(
        FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(3) +
            FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_3_TO_4_YEAR_6_RUNGS,
    )
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_3Y_9M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(
        FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(3) +
            FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_3_TO_4_YEAR_9_RUNGS,
    )
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * take(4) gives four full years, months 1–48, and is the base for the 4Y_3M to 4Y_9M overviews
 * below.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_4Y = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(4))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * These add the 4–5 year group at 3, 6 or 9 rungs after four full years.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_4Y_3M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(
        FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(4) +
            FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_5_YEAR_3_RUNGS,
    )
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_4Y_6M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(
        FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(4) +
            FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_5_YEAR_6_RUNGS,
    )
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_4Y_9M = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(
        FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(4) +
            FAKE_BOND_LADDER_HOLDING_RUNG_GROUP_4_TO_5_YEAR_9_RUNGS,
    )
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * Uses every yearly group, months 1–60, making this the longest ladder built here.
 */
val FAKE_BOND_LADDER_DASHBOARD_OVERVIEW_5Y = BondLadderDashboardOverview.with()
    .accountId("accountId")
    .holdings(listOf(FAKE_BOND_LADDER_HOLDING))
    .holdingRungGroups(FAKE_BOND_LADDER_HOLDING_RUNG_GROUPS_YEARLY.take(5))
    .averageYieldToMaturity(BigDecimal(0.0675))
    .averageYieldAtPurchase(BigDecimal(0.0539))
    .cashBalance(BigDecimal(1.23))
    .taxEquivalentYieldInfo(FAKE_BOND_LADDER_TAX_EQUIVALENT_YIELD)
    .build()

/**
 * BigDecimal.valueOf(double) goes through the double's string form, so 9000.00 becomes 9000.0 with
 * scale 1 while 2850.44 keeps scale 2. BigDecimal.equals compares scale as well as value.
 */
val FAKE_BOND_LADDER_PRINCIPAL_AND_INTEREST_VALUES = BondLadderPrincipalAndInterestValues.with()
    .principalOutstanding(BigDecimal.valueOf(9000.00))
    .totalInterest(BigDecimal.valueOf(2850.44))
    .interestEarnedToDate(BigDecimal.valueOf(2348.45))
    .lastHeldBondMaturityDate(LocalDate.parse("2024-03-15"))
    .build()

/**
 * Received interest of 30 plus pending interest of 20 equals the total of 50.
 */
val FAKE_BOND_LADDER_INTEREST_BREAKDOWN = AbstractBondLadderInterestBreakdown.BondLadderInterestBreakdown
    .with()
    .interestReceived(BigDecimal(30))
    .pendingInterest(BigDecimal(20))
    .totalInterestEarned(BigDecimal(50))
    .build()

/**
 * The incalculable variant is built with no fields set. It is the interest breakdown used by the
 * null market-value breakdown below, which is why it is declared first.
 */
val FAKE_BOND_LADDER_INTEREST_BREAKDOWN_INCALCULABLE = AbstractBondLadderInterestBreakdown
    .IncalculableBondLadderInterestBreakdown
    .with()
    .build()

/**
 * Net deposits of 5000 plus market changes of 100 give the market value of 5100. Advisory fees are
 * negative (-50) and, like earnings of 100, are not part of that sum. This property reads the
 * interest breakdown declared above it.
 */
val FAKE_BOND_LADDER_MARKET_VALUE_BREAKDOWN = BondLadderMarketValueBreakdown.with()
    .marketValue(BigDecimal(5100))
    .netDeposits(BigDecimal(5000))
    .marketChanges(BigDecimal(100))
    .advisoryFees(BigDecimal(-50))
    .earnings(BigDecimal(100))
    .interestBreakdown(FAKE_BOND_LADDER_INTEREST_BREAKDOWN)
    .build()

/**
 * Market value, net deposits and advisory fees keep the same numbers as the full breakdown. Only
 * marketChanges and earnings are set to null, and the interest breakdown is the incalculable one.
 */
val FAKE_BOND_LADDER_MARKET_VALUE_BREAKDOWN_ALL_NULL = BondLadderMarketValueBreakdown.with()
    .marketValue(BigDecimal(5100))
    .netDeposits(BigDecimal(5000))
    .advisoryFees(BigDecimal(-50))
    .marketChanges(null)
    .earnings(null)
    .interestBreakdown(FAKE_BOND_LADDER_INTEREST_BREAKDOWN_INCALCULABLE)
    .build()
