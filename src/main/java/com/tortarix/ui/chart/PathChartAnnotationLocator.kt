/*
 * Converts the dates of planning events into the primary client's age in whole years, for placing
 * annotations on the path chart. Each method builds an event date from its year, and month where
 * given, and counts full years from the birth date with Years.yearsBetween. The methods share no
 * state.
 */
package com.tortarix.ui.chart

import com.tortarix.model.PlanningGoal
import com.tortarix.model.Windfall
import com.tortarix.model.path.expense.FutureExpenseFacade

import dagger.Reusable

import javax.inject.Inject

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.Years

@Reusable
class PathChartAnnotationLocator @Inject constructor() {

    fun getCollegeStartYearInSeptember(
        primaryClientBirthDate: LocalDate,
        collegeGoal: PlanningGoal.PlanningCollegeGoal
    ): Int {
        // Uses the current date moved to 1 September of the college start year. A null
        // collegeStartYear throws at the !!. A client whose birthday falls after September comes
        // out one year younger than the plain difference of years.
        val collegeStartYearInSeptember = LocalDate()
            .withMonthOfYear(DateTimeConstants.SEPTEMBER)
            .withDayOfMonth(1)
            .withYear(collegeGoal.collegeStartYear!!)
        return Years.yearsBetween(primaryClientBirthDate, collegeStartYearInSeptember).getYears()
    }

    fun getClientAgeWhenHomePurchase(
        primaryClientBirthDate: LocalDate,
        homeGoal: PlanningGoal.PlanningHomeGoal
    ): Int {
        // Keeps the birth month and day, so the birthday has passed in the purchase year and the
        // age equals the purchase year minus the birth year.
        val dateHomePurchased = primaryClientBirthDate.withYear(homeGoal.homePurchaseYear!!)
        return Years.yearsBetween(primaryClientBirthDate, dateHomePurchased).getYears()
    }

    fun getClientAgeWhenWindfall(primaryClientBirthDate: LocalDate, windfall: Windfall): Int {
        // Follows the same rule as the home purchase: the windfall year minus the birth year.
        val dateWindfall = primaryClientBirthDate.withYear(windfall.yearAvailable!!)
        return Years.yearsBetween(primaryClientBirthDate, dateWindfall).getYears()
    }

    fun getClientAgeWhenTravelStarts(
        primaryClientBirthDate: LocalDate,
        travelGoal: PlanningGoal.PlanningTimeOffGoal.PlanningTravelGoal
    ): Int {
        // Keeps the birth day but takes the travel month. A start month before the birth month
        // gives one year less than the difference of years.
        val dateTravelStarts = primaryClientBirthDate
            .withMonthOfYear(travelGoal.startYearMonth!!.month)
            .withYear(travelGoal.startYearMonth!!.year)
        return Years.yearsBetween(primaryClientBirthDate, dateTravelStarts).getYears()
    }

    fun getClientAgeWhenFutureExpense(
        primaryClientBirthDate: LocalDate,
        futureExpenseFacade: FutureExpenseFacade
    ): Int {
        val futureExpenseDate = primaryClientBirthDate
            .withMonthOfYear(futureExpenseFacade.expenseYearMonth.monthOfYear)
            .withYear(futureExpenseFacade.expenseYearMonth.year)
        return Years.yearsBetween(primaryClientBirthDate, futureExpenseDate).getYears()
    }
}
