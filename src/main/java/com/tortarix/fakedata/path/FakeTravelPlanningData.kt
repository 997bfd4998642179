/*
 * Builds fixed sample objects for a time-off travel goal, its affordability projections and the
 * advice shown for it, all exposed as constants of one object. The goal's externalGoalId and every
 * PathAdvice's goalExternalId use the same literal id, so each advice entry points back at this
 * goal. Kotlin runs these initializers in declaration order when the object first loads, so a
 * constant built from others (the withdrawal list, the UNAFFORDABLE copy, the advice list) must
 * stay declared below what it uses. The private advice entries are reachable only through
 * FAKE_TRAVEL_ADVICE.
 */
package com.tortarix.fakedata.path

import com.tortarix.model.AffordabilityType
import com.tortarix.model.Cadence
import com.tortarix.model.GoalState
import com.tortarix.model.MoneyGoalImpact
import com.tortarix.model.MonthAffordabilityRange
import com.tortarix.model.PathAccountCategory
import com.tortarix.model.PathAccountCategoryMoneyGoalImpact
import com.tortarix.model.PathAdvice
import com.tortarix.model.PathAdviceExtras
import com.tortarix.model.PathAdviceType
import com.tortarix.model.PlanningGoal.PlanningTimeOffGoal
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.TimeOffProjectionData.TravelProjectionData
import com.tortarix.model.YearMonth

import java.math.BigDecimal
import java.util.Collections

object FakeTravelPlanningData {
    /**
     * Nine-month travel goal whose income figures use a YEAR cadence and whose spending and rent
     * use a MONTH cadence. Rent sets only projected and leaves preview unset, and spending is the
     * only amount given a maximum (30000). overlapWithRetirement is true even though the
     * overlapping time-off goal list is empty.
     */
    @JvmField
    val FAKE_PLANNING_TRAVEL_GOAL: PlanningTimeOffGoal.PlanningTravelGoal =
        PlanningTimeOffGoal.PlanningTravelGoal.with()
            .displayName("Time off traveling")
            .startYearMonth(YearMonth.with().month(3).year(2022).build())
            .durationInMonths(9)
            .expectedPrimaryIncomeDuringTimeOff(
                RetirementMoneys.with()
                    .preview(BigDecimal(100000))
                    .projected(BigDecimal(120000))
                    .cadence(Cadence.YEAR)
                    .build()
            )
            .expectedSecondaryIncomeDuringTimeOff(
                RetirementMoneys.with()
                    .preview(BigDecimal(110000))
                    .projected(BigDecimal(130000))
                    .cadence(Cadence.YEAR)
                    .build()
            )
            .expectedTravelMonthlySpending(
                RetirementMoneys.with()
                    .preview(BigDecimal(5000))
                    .projected(BigDecimal(4000))
                    .cadence(Cadence.MONTH)
                    .maximum(BigDecimal(30000))
                    .build()
            )
            .expectedRentDuringTimeOff(
                RetirementMoneys.with()
                    .projected(BigDecimal(6000))
                    .cadence(Cadence.MONTH)
                    .build()
            )
            .state(GoalState.ACTIVE)
            .overlappingTimeOffGoals(Collections.emptyList())
            .overlapWithRetirement(true)
            .externalGoalId("fake_travel_plan_id")
            .build()

    /**
     * Each figure is set directly and none is derived from the others; deltaValue here is the size
     * of the gap, valueWithoutGoal 30000 minus valueWithGoal 20000 = 10000.
     */
    @JvmField
    val CASH_PATH_ACCOUNT_CATEGORY: PathAccountCategoryMoneyGoalImpact =
        PathAccountCategoryMoneyGoalImpact.with()
            .pathAccountCategory(PathAccountCategory.CASH)
            .moneyGoalImpact(
                MoneyGoalImpact.with()
                    .deltaValue(BigDecimal(10000))
                    .valueWithGoal(BigDecimal(20000))
                    .valueWithoutGoal(BigDecimal(30000))
                    .build(),
            ).build()
    /**
     * Same shape as the cash entry at a tenth of its figures: 3000 minus 2000 gives the 1000
     * delta.
     */
    @JvmField
    val TAXABLE_PATH_ACCOUNT_CATEGORY: PathAccountCategoryMoneyGoalImpact =
        PathAccountCategoryMoneyGoalImpact.with()
            .pathAccountCategory(PathAccountCategory.TAXABLE)
            .moneyGoalImpact(
                MoneyGoalImpact.with()
                    .deltaValue(BigDecimal(1000))
                    .valueWithGoal(BigDecimal(2000))
                    .valueWithoutGoal(BigDecimal(3000))
                    .build(),
            ).build()
    /**
     * 35000 minus 20000 gives the 15000 delta, the largest of the three category impacts.
     */
    @JvmField
    val RETIREMENT_PATH_ACCOUNT_CATEGORY: PathAccountCategoryMoneyGoalImpact =
        PathAccountCategoryMoneyGoalImpact.with()
            .pathAccountCategory(PathAccountCategory.RETIREMENT)
            .moneyGoalImpact(
                MoneyGoalImpact.with()
                    .deltaValue(BigDecimal(15000))
                    .valueWithGoal(BigDecimal(20000))
                    .valueWithoutGoal(BigDecimal(35000))
                    .build(),
            ).build()

    /**
     * Projection rated COMFORTABLE. Tick values are month counts from 1 to 120, spaced by 1 up to
     * 12, then by 3 to 24, by 6 to 36 and by 12 to 120. Each upperBounds value is one of those
     * ticks, rising 18, 30, 72, 120 from COMFORTABLE to UNAFFORDABLE, and the last equals the
     * final tick. The net worth delta is negative (1000000 - 1250000 = -250000), while the savings
     * delta is positive (125000 - 100000 = 25000). Withdrawals are ordered cash, taxable, then
     * retirement, using the three constants declared above.
     */
    @JvmField
    val FAKE_TRAVEL_PROJECTION_DATA_AFFORDABLE: TravelProjectionData =
        TravelProjectionData.with()
            .projectedTotalCost(BigDecimal(45000))
            .projectedAffordabilityRange(
                MonthAffordabilityRange.with()
                    .tickValues(
                        listOf(
                            1,
                            2,
                            3,
                            4,
                            5,
                            6,
                            7,
                            8,
                            9,
                            10,
                            11,
                            12,
                            15,
                            18,
                            21,
                            24,
                            30,
                            36,
                            48,
                            60,
                            72,
                            84,
                            96,
                            108,
                            120,
                        ),
                    )
                    .upperBounds(
                        mapOf(
                            "COMFORTABLE" to 18,
                            "MANAGEABLE" to 30,
                            "STRETCH" to 72,
                            "UNAFFORDABLE" to 120,
                        ),
                    )
                    .build(),
            )
            .onTrackRatio(BigDecimal.ONE)
            .goBrokeAgeImpact(3)
            .projectedAffordability(AffordabilityType.COMFORTABLE)
            .netWorthAtRetirementGoalImpact(
                MoneyGoalImpact.with()
                    .deltaValue(BigDecimal(250000).negate())
                    .valueWithGoal(BigDecimal(1000000))
                    .valueWithoutGoal(BigDecimal(1250000))
                    .build(),
            )
            .savingsInGoalPeriodsGoalImpact(
                MoneyGoalImpact.with()
                    .deltaValue(BigDecimal(25000))
                    .valueWithGoal(BigDecimal(125000))
                    .valueWithoutGoal(BigDecimal(100000))
                    .build(),
            )
            .hasOrderedWithdrawals(true)
            .orderedWithdrawalsInGoalPeriodsGoalImpact(
                listOf(
                    CASH_PATH_ACCOUNT_CATEGORY,
                    TAXABLE_PATH_ACCOUNT_CATEGORY,
                    RETIREMENT_PATH_ACCOUNT_CATEGORY,
                ),
            )
            .retirementDelayYears(2)
            .build()

    /**
     * Starts from copyToBuilder on the COMFORTABLE projection and overrides only
     * projectedAffordability, so it pairs UNAFFORDABLE with the same figures as the projection
     * above, including the onTrackRatio of ONE.
     */
    @JvmField
    val FAKE_TRAVEL_PROJECTION_DATA_AFFORDABLE_3: TravelProjectionData =
        FAKE_TRAVEL_PROJECTION_DATA_AFFORDABLE.copyToBuilder()
            .projectedAffordability(AffordabilityType.UNAFFORDABLE)
            .build()

    val CONGRATULATE_WHEN_ON_TRACK: PathAdvice =
        PathAdvice
            .with()
            .adviceType(PathAdviceType.CONGRATULATE_WHEN_ON_TRACK)
            .goalExternalId("fake_travel_plan_id")
            .build()

    /**
     * Public like the entry above, so it can be used outside the combined advice list.
     */
    val TIME_OFF_WITH_SOMEONE_ELSE: PathAdvice =
        PathAdvice
            .with()
            .adviceType(PathAdviceType.TIME_OFF_WITH_SOMEONE_ELSE)
            .goalExternalId("fake_travel_plan_id")
            .build()

    /**
     * This entry and the private ones after it carry only an advice type and the goal id, and they
     * are visible only through FAKE_TRAVEL_ADVICE.
     */
    private val ZERO_HOUSEHOLD_INCOME =
        PathAdvice
            .with()
            .adviceType(PathAdviceType.ZERO_HOUSEHOLD_INCOME)
            .goalExternalId("fake_travel_plan_id")
            .build()

    private val LINK_MORE_ACCOUNTS =
        PathAdvice
            .with()
            .adviceType(PathAdviceType.LINK_MORE_ACCOUNTS)
            .goalExternalId("fake_travel_plan_id")
            .build()

    private val LINK_PARTNER_ACCOUNTS =
        PathAdvice
            .with()
            .adviceType(PathAdviceType.LINK_PARTNER_ACCOUNTS)
            .goalExternalId("fake_travel_plan_id")
            .build()

    private val RETIRE_LATER =
        PathAdvice
            .with()
            .adviceType(PathAdviceType.RETIRE_LATER)
            .goalExternalId("fake_travel_plan_id")
            .build()

    /**
     * The only advice entry with extras; its description begins with the same sentence as its
     * title and then adds more text, and it also supplies the email header, message and
     * call-to-action label used for sharing.
     */
    private val SOCIAL_SHARING =
        PathAdvice
            .with()
            .adviceType(PathAdviceType.SOCIAL_SHARING)
            .goalExternalId("fake_travel_plan_id")
            .extras(
                PathAdviceExtras.with()
                    .title("Know some friends dreaming of traveling as well?")
                    .description("Know some friends dreaming of traveling as well? www.savingsapp.example/time-off-travel")
                    .sharingEmailHeader("Email header!")
                    .sharingMessage("SHARE IT")
                    .sharingCTA("Share")
                    .build(),
            )
            .build()

    /**
     * Holds all seven advice entries in a different order from their declarations, with
     * CONGRATULATE_WHEN_ON_TRACK fourth; every entry must be declared above this list, because the
     * list is built from values that are already initialized.
     */
    @JvmField
    val FAKE_TRAVEL_ADVICE: List<PathAdvice> =
        listOf(
            TIME_OFF_WITH_SOMEONE_ELSE,
            LINK_MORE_ACCOUNTS,
            LINK_PARTNER_ACCOUNTS,
            CONGRATULATE_WHEN_ON_TRACK,
            SOCIAL_SHARING,
            RETIRE_LATER,
            ZERO_HOUSEHOLD_INCOME,
        )
}
