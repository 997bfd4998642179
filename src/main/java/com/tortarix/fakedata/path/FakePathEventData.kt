/*
 * Combines planning fakes from other fake-data objects into path goal and event models. Five of
 * the values pair the shared FakeRetirementPlanData.FAKE_RETIREMENT_PLAN with one goal-specific
 * fake, while the future-expense event takes only a facade. Reading any of these triggers
 * initialization of the objects it references.
 */
package com.tortarix.fakedata.path

import com.tortarix.model.path.CollegeGoal
import com.tortarix.model.path.FutureExpenseEvent
import com.tortarix.model.path.HomePlanningGoal
import com.tortarix.model.path.RetirementGoal
import com.tortarix.model.path.TravelGoal
import com.tortarix.model.path.WindfallEvent

object FakePathEventData {
        val FAKE_RETIREMENT = RetirementGoal(
            FakeRetirementPlanData.FAKE_RETIREMENT_PLAN,
            FakeRetirementPlanData.FAKE_PLANNING_RETIREMENT_GOAL,
        )
        val FAKE_COLLEGE = CollegeGoal(
            FakeRetirementPlanData.FAKE_RETIREMENT_PLAN,
            FakeCollegePlanningData.FAKE_PLANNING_COLLEGE_GOAL,
        )
        val FAKE_HOME = HomePlanningGoal(
            FakeRetirementPlanData.FAKE_RETIREMENT_PLAN,
            FakeHomePlanningData.FAKE_PLANNING_HOME_GOAL_ACTIVE,
        )
        val FAKE_TRAVEL = TravelGoal(
            FakeRetirementPlanData.FAKE_RETIREMENT_PLAN,
            FakeTravelPlanningData.FAKE_PLANNING_TRAVEL_GOAL,
        )
        val FAKE_WINDFALL = WindfallEvent(
            FakeRetirementPlanData.FAKE_RETIREMENT_PLAN,
            FakeWindfallData.FAKE_WINDFALL_ACTIVE,
        )
        /**
         * Unlike the goals above, this event receives FAKE_FUTURE_EXPENSE_FACADE alone, with no
         * separate plan argument.
         */
        val FAKE_FUTURE_EXPENSE = FutureExpenseEvent(
            FakeRetirementPlanData.FAKE_FUTURE_EXPENSE_FACADE,
        )
}
