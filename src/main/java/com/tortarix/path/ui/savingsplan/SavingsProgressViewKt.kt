/*
 * Exposes top-level factory functions, which the JVM sees as static methods on
 * SavingsProgressViewKt. Each one builds a SavingsProgressView with no attributes and at once
 * applies one goal setter, so callers get a view already filled for retirement, college, home or
 * travel.
 */
@file:JvmName("SavingsProgressViewKt")

package com.tortarix.path.ui.savingsplan

import android.content.Context
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext

/**
 * apply returns the view after the setter runs; a null the setter hits is thrown from here and no
 * view is returned.
 */
fun createRetirementGoalProgress(context: Context, retirementPlan: RetirementPlan): SavingsProgressView =
    SavingsProgressView(context).apply { setRetirementGoalProgress(retirementPlan) }

fun createCollegeGoalProgress(context: Context, collegeContext: CollegeContext): SavingsProgressView =
    SavingsProgressView(context).apply { setCollegeGoalProgress(collegeContext) }

fun createHomePlanningGoalProgress(context: Context, homePlanningContext: HomePlanningContext): SavingsProgressView =
    SavingsProgressView(context).apply { setHomePlanningGoalProgress(homePlanningContext) }

fun createTravelGoalProgress(context: Context, travelFacade: TravelFacade): SavingsProgressView =
    SavingsProgressView(context).apply { setTravelGoalProgress(travelFacade) }
