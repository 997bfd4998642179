/*
 * Builds fixed in-memory bond-ladder data: rung groups, twenty supported ladders and a response
 * that wraps them. createBondLadderGroup turns a month range, a yield and a rung count into a
 * BondLadderRungGroup whose earliest and latest maturity months are offsets from one fixed start
 * date. The groups are collected into a monthly list of three-month groups and a yearly list of
 * twelve-month groups. Each ladder takes a prefix of one list, sometimes plus a partial yearly
 * group. Top-level vals initialize in the order written, so groups must come before the lists,
 * lists before the ladders, and ladders before the response that reads them.
 */
package com.tortarix.fakedata.bondladders

import com.tortarix.model.BondLadderRungGroup
import com.tortarix.model.GetSupportedBondLaddersResponse
import com.tortarix.model.SupportedBondLadder
import com.tortarix.model.path.toTortarixYearMonth
import com.tortarix.model.path.toYearMonth
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * The eight monthly groups use the default of three rungs and cover consecutive three-month
 * windows from month 1 to month 24. Their average yield falls as the window moves out, from 0.058
 * here down to 0.0485 for months 22 to 24.
 */
public val FAKE_BOND_LADDER_RUNG_GROUP_1_TO_3_MONTH: BondLadderRungGroup =
    createBondLadderGroup(1, 3, BigDecimal(0.058))

/**
 * Starts directly after month 3, so the first two monthly groups together cover months 1 to 6 with
 * no gap or overlap.
 */
public val FAKE_BOND_LADDER_RUNG_GROUP_4_TO_6_MONTH: BondLadderRungGroup =
    createBondLadderGroup(4, 6, BigDecimal(0.055))

public val FAKE_BOND_LADDER_RUNG_GROUP_7_TO_9_MONTH: BondLadderRungGroup =
    createBondLadderGroup(7, 9, BigDecimal(0.054))

public val FAKE_BOND_LADDER_RUNG_GROUP_10_TO_12_MONTH: BondLadderRungGroup =
    createBondLadderGroup(10, 12, BigDecimal(0.053))

/**
 * Fifth in the monthly list, so only ladders that take five or more monthly groups include it:
 * those of 15, 18, 21 and 24 months.
 */
public val FAKE_BOND_LADDER_RUNG_GROUP_13_TO_15_MONTH: BondLadderRungGroup =
    createBondLadderGroup(13, 15, BigDecimal(0.051))

public val FAKE_BOND_LADDER_RUNG_GROUP_16_TO_18_MONTH: BondLadderRungGroup =
    createBondLadderGroup(16, 18, BigDecimal(0.05))

public val FAKE_BOND_LADDER_RUNG_GROUP_19_TO_21_MONTH: BondLadderRungGroup =
    createBondLadderGroup(19, 21, BigDecimal(0.0495))

/**
 * Last monthly group; FAKE_SUPPORTED_BOND_LADDER_2Y is the only ladder that takes all eight.
 */
public val FAKE_BOND_LADDER_RUNG_GROUP_22_TO_24_MONTH: BondLadderRungGroup =
    createBondLadderGroup(22, 24, BigDecimal(0.0485))

/**
 * Yearly groups pass rungsInGroup = 12 and span twelve months each. Months 1 to 12 here are the
 * same range as the first four monthly groups combined, but as one group with its own yield.
 */
public val FAKE_BOND_LADDER_RUNG_GROUP_0_TO_1_YEAR: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 1, maxMonth = 12, yield = BigDecimal(0.0555), rungsInGroup = 12)

public val FAKE_BOND_LADDER_RUNG_GROUP_1_TO_2_YEAR: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 13, maxMonth = 24, yield = BigDecimal(0.0533), rungsInGroup = 12)

public val FAKE_BOND_LADDER_RUNG_GROUP_2_TO_3_YEAR: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 25, maxMonth = 36, yield = BigDecimal(0.0511), rungsInGroup = 12)

/**
 * The 3, 6 and 9 rung variants keep the full 25 to 36 month range and the yield of the yearly
 * group and change only rungsInGroup. They are appended after the first two yearly groups to build
 * the 27, 30 and 33 month ladders.
 */
public val FAKE_BOND_LADDER_RUNG_GROUP_2_TO_3_YEAR_3_RUNGS: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 25, maxMonth = 36, yield = BigDecimal(0.0511), rungsInGroup = 3)

public val FAKE_BOND_LADDER_RUNG_GROUP_2_TO_3_YEAR_6_RUNGS: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 25, maxMonth = 36, yield = BigDecimal(0.0511), rungsInGroup = 6)

public val FAKE_BOND_LADDER_RUNG_GROUP_2_TO_3_YEAR_9_RUNGS: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 25, maxMonth = 36, yield = BigDecimal(0.0511), rungsInGroup = 9)

/**
 * The full 37 to 48 month group reaches ladders only through
 * FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(4) or more. Its 3, 6 and 9 rung variants follow take(3)
 * in the 39, 42 and 45 month ladders.
 */
public val FAKE_BOND_LADDER_RUNG_GROUP_3_TO_4_YEAR: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 37, maxMonth = 48, yield = BigDecimal(0.0499), rungsInGroup = 12)

public val FAKE_BOND_LADDER_RUNG_GROUP_3_TO_4_YEAR_3_RUNGS: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 37, maxMonth = 48, yield = BigDecimal(0.0499), rungsInGroup = 3)

public val FAKE_BOND_LADDER_RUNG_GROUP_3_TO_4_YEAR_6_RUNGS: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 37, maxMonth = 48, yield = BigDecimal(0.0499), rungsInGroup = 6)

public val FAKE_BOND_LADDER_RUNG_GROUP_3_TO_4_YEAR_9_RUNGS: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 37, maxMonth = 48, yield = BigDecimal(0.0499), rungsInGroup = 9)

/**
 * The full 4 to 5 year group is used only by the five-year ladder. The variants below follow
 * take(4) in the 51, 54 and 57 month ladders.
 */
public val FAKE_BOND_LADDER_RUNG_GROUP_4_TO_5_YEAR: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 49, maxMonth = 60, yield = BigDecimal(0.0485), rungsInGroup = 12)

public val FAKE_BOND_LADDER_RUNG_GROUP_4_TO_5_YEAR_3_RUNGS: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 49, maxMonth = 60, yield = BigDecimal(0.0485), rungsInGroup = 3)

public val FAKE_BOND_LADDER_RUNG_GROUP_4_TO_5_YEAR_6_RUNGS: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 49, maxMonth = 60, yield = BigDecimal(0.0485), rungsInGroup = 6)

public val FAKE_BOND_LADDER_RUNG_GROUP_4_TO_5_YEAR_9_RUNGS: BondLadderRungGroup =
    createBondLadderGroup(minMonth = 49, maxMonth = 60, yield = BigDecimal(0.0485), rungsInGroup = 9)


/**
 * Ladders call take(n) on this list, so the list must stay sorted by month range for a prefix to
 * mean the shortest n windows.
 */
public val FAKE_BOND_LADDER_RUNG_GROUPS_MONTHLY: List<BondLadderRungGroup> = listOf (
    FAKE_BOND_LADDER_RUNG_GROUP_1_TO_3_MONTH,
    FAKE_BOND_LADDER_RUNG_GROUP_4_TO_6_MONTH,
    FAKE_BOND_LADDER_RUNG_GROUP_7_TO_9_MONTH,
    FAKE_BOND_LADDER_RUNG_GROUP_10_TO_12_MONTH,
    FAKE_BOND_LADDER_RUNG_GROUP_13_TO_15_MONTH,
    FAKE_BOND_LADDER_RUNG_GROUP_16_TO_18_MONTH,
    FAKE_BOND_LADDER_RUNG_GROUP_19_TO_21_MONTH,
    FAKE_BOND_LADDER_RUNG_GROUP_22_TO_24_MONTH,
)

/**
 * Same prefix rule as the monthly list. For example, take(2) gives months 1 to 24 as two
 * twelve-rung groups.
 */
public val FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY: List<BondLadderRungGroup> = listOf (
    FAKE_BOND_LADDER_RUNG_GROUP_0_TO_1_YEAR,
    FAKE_BOND_LADDER_RUNG_GROUP_1_TO_2_YEAR,
    FAKE_BOND_LADDER_RUNG_GROUP_2_TO_3_YEAR,
    FAKE_BOND_LADDER_RUNG_GROUP_3_TO_4_YEAR,
    FAKE_BOND_LADDER_RUNG_GROUP_4_TO_5_YEAR,
)

// === BELOW HERE ARE FAKE LADDERS === //

public val FAKE_SUPPORTED_BOND_LADDER_3M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0525))
    .taxEquivalentYield(BigDecimal(0.073))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(3)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_MONTHLY.take(1))
    .build()

/**
 * Two monthly groups cover months 1 to 6, matching maturityMonthsForLongestRung of 6. For the
 * monthly ladders that value is three times the take count.
 */
public val FAKE_SUPPORTED_BOND_LADDER_6M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.052))
    .taxEquivalentYield(BigDecimal(0.071))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(6)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_MONTHLY.take(2))
    .build()

/**
 * averageYield falls with each longer ladder, from 0.0525 at 3 months to 0.0266 at 60 months.
 * grossYield and advisoryFee stay at 0.055 and 0.025 in every ladder.
 */
public val FAKE_SUPPORTED_BOND_LADDER_9M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0511))
    .taxEquivalentYield(BigDecimal(0.07))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(9)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_MONTHLY.take(3))
    .build()

/**
 * Builder calls appear in a different order here than in the other ladders, but the same six
 * fields are set.
 */
public val FAKE_SUPPORTED_BOND_LADDER_1Y: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0505))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(12)
    .taxEquivalentYield(BigDecimal(0.069))
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_MONTHLY.take(4))
    .build()

/**
 * From this ladder on, taxEquivalentYield is at most the grossYield of 0.055 and never rises from
 * one ladder to the next.
 */
public val FAKE_SUPPORTED_BOND_LADDER_1Y_3M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0497))
    .taxEquivalentYield(BigDecimal(0.055))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(15)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_MONTHLY.take(5))
    .build()

public val FAKE_SUPPORTED_BOND_LADDER_1Y_6M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0494))
    .taxEquivalentYield(BigDecimal(0.054))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(18)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_MONTHLY.take(6))
    .build()

public val FAKE_SUPPORTED_BOND_LADDER_1Y_9M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0488))
    .taxEquivalentYield(BigDecimal(0.053))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(21)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_MONTHLY.take(7))
    .build()

/**
 * Last ladder built from monthly groups: all eight groups of three rungs, covering months 1 to 24.
 */
public val FAKE_SUPPORTED_BOND_LADDER_2Y: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0479))
    .taxEquivalentYield(BigDecimal(0.0525))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(24)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_MONTHLY.take(8))
    .build()

/**
 * Switches to yearly groups. take(2) covers months 1 to 24 in two twelve-rung groups, and the
 * three-rung 25 to 36 group is appended with plus. The rungsInGroup values sum to 12 + 12 + 3 =
 * 27, matching maturityMonthsForLongestRung.
 */
public val FAKE_SUPPORTED_BOND_LADDER_2Y_3M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0473))
    .taxEquivalentYield(BigDecimal(0.0525))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(27)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(2) + FAKE_BOND_LADDER_RUNG_GROUP_2_TO_3_YEAR_3_RUNGS)
    .build()

/**
 * Same pattern with the six-rung variant: 12 + 12 + 6 = 30.
 */
public val FAKE_SUPPORTED_BOND_LADDER_2Y_6M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0469))
    .taxEquivalentYield(BigDecimal(0.05))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(30)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(2) + FAKE_BOND_LADDER_RUNG_GROUP_2_TO_3_YEAR_6_RUNGS)
    .build()

public val FAKE_SUPPORTED_BOND_LADDER_2Y_9M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0461))
    .taxEquivalentYield(BigDecimal(0.049))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(33)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(2) + FAKE_BOND_LADDER_RUNG_GROUP_2_TO_3_YEAR_9_RUNGS)
    .build()

/**
 * Whole-year ladders use take(n) alone with no partial group. Three full yearly groups give 12 × 3
 * = 36.
 */
public val FAKE_SUPPORTED_BOND_LADDER_3Y: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.046))
    .taxEquivalentYield(BigDecimal(0.0489))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(36)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(3))
    .build()

/**
 * take(3) sums to 36 rungs in groups, plus the three-rung 37 to 48 variant, giving 39.
 */
public val FAKE_SUPPORTED_BOND_LADDER_3Y_3M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0423))
    .taxEquivalentYield(BigDecimal(0.046))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(39)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(3) + FAKE_BOND_LADDER_RUNG_GROUP_3_TO_4_YEAR_3_RUNGS)
    .build()

public val FAKE_SUPPORTED_BOND_LADDER_3Y_6M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0411))
    .taxEquivalentYield(BigDecimal(0.045))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(42)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(3) + FAKE_BOND_LADDER_RUNG_GROUP_3_TO_4_YEAR_6_RUNGS)
    .build()

public val FAKE_SUPPORTED_BOND_LADDER_3Y_9M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.04))
    .taxEquivalentYield(BigDecimal(0.044))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(45)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(3) + FAKE_BOND_LADDER_RUNG_GROUP_3_TO_4_YEAR_9_RUNGS)
    .build()

/**
 * Four full yearly groups sum to 48 rungs in groups. This is the first ladder to include the full
 * 37 to 48 month group.
 */
public val FAKE_SUPPORTED_BOND_LADDER_4Y: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0358))
    .taxEquivalentYield(BigDecimal(0.04))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(48)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(4))
    .build()

/**
 * take(4) gives 48, and the three-rung 49 to 60 variant brings it to 51.
 */
public val FAKE_SUPPORTED_BOND_LADDER_4Y_3M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0318))
    .taxEquivalentYield(BigDecimal(0.038))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(51)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(4) + FAKE_BOND_LADDER_RUNG_GROUP_4_TO_5_YEAR_3_RUNGS)
    .build()

public val FAKE_SUPPORTED_BOND_LADDER_4Y_6M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0299))
    .taxEquivalentYield(BigDecimal(0.035))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(54)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(4) + FAKE_BOND_LADDER_RUNG_GROUP_4_TO_5_YEAR_6_RUNGS)
    .build()

public val FAKE_SUPPORTED_BOND_LADDER_4Y_9M: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0275))
    .taxEquivalentYield(BigDecimal(0.034))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(57)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(4) + FAKE_BOND_LADDER_RUNG_GROUP_4_TO_5_YEAR_9_RUNGS)
    .build()

/**
 * The only ladder that takes the whole yearly list, and so the only user of the full 4 to 5 year
 * group.
 */
public val FAKE_SUPPORTED_BOND_LADDER_5Y: SupportedBondLadder = SupportedBondLadder.with()
    .averageYield(BigDecimal(0.0266))
    .taxEquivalentYield(BigDecimal(0.033))
    .grossYield(BigDecimal(0.055))
    .advisoryFee(BigDecimal(0.025))
    .maturityMonthsForLongestRung(60)
    .bondLadderRungGroups(FAKE_BOND_LADDER_RUNG_GROUPS_YEARLY.take(5))
    .build()


/**
 * Twenty ladders in ascending maturityMonthsForLongestRung, from 3 to 60 in steps of 3. Each
 * ladder declared above appears exactly once.
 */
public val FAKE_SUPPORTED_BOND_LADDERS: List<SupportedBondLadder> = listOf (
    FAKE_SUPPORTED_BOND_LADDER_3M,
    FAKE_SUPPORTED_BOND_LADDER_6M,
    FAKE_SUPPORTED_BOND_LADDER_9M,
    FAKE_SUPPORTED_BOND_LADDER_1Y,
    FAKE_SUPPORTED_BOND_LADDER_1Y_3M,
    FAKE_SUPPORTED_BOND_LADDER_1Y_6M,
    FAKE_SUPPORTED_BOND_LADDER_1Y_9M,
    FAKE_SUPPORTED_BOND_LADDER_2Y,
    FAKE_SUPPORTED_BOND_LADDER_2Y_3M,
    FAKE_SUPPORTED_BOND_LADDER_2Y_6M,
    FAKE_SUPPORTED_BOND_LADDER_2Y_9M,
    FAKE_SUPPORTED_BOND_LADDER_3Y,
    FAKE_SUPPORTED_BOND_LADDER_3Y_3M,
    FAKE_SUPPORTED_BOND_LADDER_3Y_6M,
    FAKE_SUPPORTED_BOND_LADDER_3Y_9M,
    FAKE_SUPPORTED_BOND_LADDER_4Y,
    FAKE_SUPPORTED_BOND_LADDER_4Y_3M,
    FAKE_SUPPORTED_BOND_LADDER_4Y_6M,
    FAKE_SUPPORTED_BOND_LADDER_4Y_9M,
    FAKE_SUPPORTED_BOND_LADDER_5Y
)

/**
 * The default of 12 equals the maturityMonthsForLongestRung of FAKE_SUPPORTED_BOND_LADDER_1Y, so
 * the default names a ladder that is present in the list it is sent with.
 */
public val FAKE_SUPPORTED_BOND_LADDERS_RESPONSE: GetSupportedBondLaddersResponse = GetSupportedBondLaddersResponse.with()
    .defaultMaturityMonthsForLongestRung(12)
    .supportedBondLadders(FAKE_SUPPORTED_BOND_LADDERS)
    .build()

/**
 * Stores minMonth and maxMonth as given and also turns them into calendar months by adding them to
 * the month of a fixed start date, built anew on each call. For example, minMonth 4 and maxMonth 6
 * give the months four and six after that start month. The start is not the current date, so the
 * data is the same on every run. rungsInGroup defaults to 3 and is passed on as the count to
 * createNBondLadderRungs.
 */
public fun createBondLadderGroup(
    minMonth: Int,
    maxMonth: Int,
    yield: BigDecimal,
    rungsInGroup: Int = 3
): BondLadderRungGroup = BondLadderRungGroup.with()
    .minMaturityMonths(minMonth)
    .maxMaturityMonths(maxMonth)
    .earliestMaturityMonth(LocalDate(2024, 1, 1).toYearMonth().plusMonths(minMonth).toTortarixYearMonth())
    .latestMaturityMonth(LocalDate(2024, 1, 1).toYearMonth().plusMonths(maxMonth).toTortarixYearMonth())
    .averageYield(yield)
    .bondLadderRungs(createNBondLadderRungs(rungsInGroup))
    .build()
