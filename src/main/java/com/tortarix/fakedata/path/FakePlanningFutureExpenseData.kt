/*
 * Builds fake future-expense planning values: two AffordabilityImpact entries, a projection that
 * embeds both of them, and an active PlanningFutureExpenseGoal. All are exposed as static fields
 * through @JvmField.
 */
package com.tortarix.fakedata.path

import com.tortarix.model.AffordabilityImpact
import com.tortarix.model.AffordabilityType
import com.tortarix.model.DefaultableString
import com.tortarix.model.FutureExpenseProjectionData
import com.tortarix.model.GoalState
import com.tortarix.model.PlanningGoal
import com.tortarix.model.YearMonth
import com.tortarix.model.path.toDefaultableString

import java.math.BigDecimal

object FakePlanningFutureExpenseData {
    @JvmField
    val FAKE_RETIREMENT_AFFORDABILITY_IMPACT_COMFORTABLE =
        AffordabilityImpact.with()
            .affordabilityText("You'll still retire on time, don't worry.")
            .affordabilityType(AffordabilityType.COMFORTABLE)
            .build()

    @JvmField
    val FAKE_PAYING_FOR_IT_AFFORDABILITY_IMPACT_STRETCH =
        AffordabilityImpact.with()
            .affordabilityText("Oof, you're going to dip into your emergency buy-a-van-and-move-to-portland fund.")
            .affordabilityType(AffordabilityType.STRETCH)
            .build()

    /**
     * Object properties initialize top to bottom, so this projection must stay below the two
     * impacts it references, or it would read them before they are set. BigDecimal.valueOf(0.9)
     * goes through Double.toString, which gives exactly 0.9 with scale 1 rather than the binary
     * double expansion. BigDecimal.valueOf(1000) gives 1000 with scale 0.
     */
    @JvmField
    val FAKE_FUTURE_EXPENSE_PROJECTION_DATA =
        FutureExpenseProjectionData.with()
            .projectedAffordability(AffordabilityType.UNAFFORDABLE)
            .retirementImpact(FAKE_RETIREMENT_AFFORDABILITY_IMPACT_COMFORTABLE)
            .payingForItImpact(FAKE_PAYING_FOR_IT_AFFORDABILITY_IMPACT_STRETCH)
            .projectedExpenseAmount(BigDecimal.valueOf(1000))
            .onTrackRatio(BigDecimal.valueOf(0.9))
            .build()

    /**
     * displayName repeats the DefaultableString userValue, and "Expense" is only the fallback
     * defaultValue. The expense amount is 30000 at scale 0, and externalGoalId is a fixed string
     * for lookups in fakes.
     */
    @JvmField
    val FAKE_PLANNING_FUTURE_EXPENSE_GOAL =
        PlanningGoal.PlanningFutureExpenseGoal.with()
            .displayName("Sam's Tesla")
            .expenseName(
                DefaultableString.with()
                    .userValue("Sam's Tesla")
                    .defaultValue("Expense")
                    .build(),
            )
            .expenseYearMonth(YearMonth.with().month(2).year(2021).build())
            .expenseAmount(BigDecimal.valueOf(30000))
            .expenseType("CAR".toDefaultableString())
            .state(GoalState.ACTIVE)
            .externalGoalId("fake_future_expense_id")
            .pictureUrl("https://cdn.app.example/images/path/goal/future-expense/icons/party-md@3x.png")
            .build()
}
