/*
 * Looks up the path message annotations stored for a chosen age in the retirement projection and
 * turns the first one into display text. Both public methods use the same filtered list, so a
 * caller can ask doesPathAnnotationExistForAge first and then call
 * getAnnotationStringForFirstAnnotation without hitting an empty list. The text comes from string
 * resources, the money and duration formatters, and lookups of goals, path events, windfalls,
 * accounts and home equity extractions on the RetirementFacade. A lookup that finds no match
 * throws, so the facade's lists must agree with the annotation ids.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.model.HomeEquityExtractionType
import com.tortarix.model.PathMessageAnnotation
import com.tortarix.model.PathMessageAnnotationType
import com.tortarix.model.Windfall
import com.tortarix.model.path.Goal
import com.tortarix.model.path.PathEvent
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.R
import com.tortarix.preconditions.Preconditions
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

/** Finds the annotations for a given selected age and builds their display text. */
@Mockable
@Reusable
open class PathAnnotationFinder @Inject constructor(
  private val context: Context,
  private val moneyFormatter: MoneyFormatter,
  private val timeOffDateFormatter: TimeOffDateFormatter,
) {
  /**
   * True when at least one annotation remains after filtering for that age, so a matching
   * getAnnotationStringForFirstAnnotation call will not throw from first().
   */
  open fun doesPathAnnotationExistForAge(
    retirementFacade: RetirementFacade,
    selectedAge: Int,
  ): Boolean {
    return filterOutEnumDefaultAndNonDisplayableHomeEquityExtractionAnnotationsForSelectedAge(
      retirementFacade = retirementFacade,
      selectedAge = selectedAge,
    ).isNotEmpty()
  }

  /**
   * Only the first remaining annotation is rendered; with none, first() throws
   * NoSuchElementException.
   */
  open fun getAnnotationStringForFirstAnnotation(
    retirementFacade: RetirementFacade,
    selectedAge: Int,
  ): String {
    val annotation =
      filterOutEnumDefaultAndNonDisplayableHomeEquityExtractionAnnotationsForSelectedAge(
        retirementFacade = retirementFacade,
        selectedAge = selectedAge,
      )
        .first()

    return when (annotation.type) {
      // Uses the projection's retirement age and life expectancy rather than selectedAge, and
      // shows zero money when leftOverValue is null.
      PathMessageAnnotationType.LEFTOVER_ASSETS_AT_DEATH ->
        context.getString(
          R.string.path_annotation_leftover_assets_at_death,
          retirementFacade.retirementAge,
          moneyFormatter.money(retirementFacade.discretionaryRetirementMonthlySpending),
          moneyFormatter.money(retirementFacade.leftOverValue ?: BigDecimal.ZERO),
          retirementFacade.toClientFacade().lifeExpectancy,
        )

      PathMessageAnnotationType.HOME_EQUITY_EXTRACTION -> {
        // The filter only keeps this annotation if the extraction type is DOWNSIZE or
        // SELL_AND_RENT, so getAnnotationString returns non-empty text here.
        val homeEquityExtractionId = annotation.homeEquityExtractionExternalId
          ?: throw IllegalArgumentException(
            "No home equity extraction ids on HOME_EQUITY_EXTRACTION annotation object"
          )
        val homeEquityExtraction = retirementFacade.homeEquityExtractions!!
          .find { it.homeEquityExtractionExternalId == homeEquityExtractionId }
          ?: throw IllegalArgumentException(
            "Unable to find home equity extraction associated with annotation: $annotation"
          )
        homeEquityExtraction.type.getAnnotationString(
          context = context,
          currentAddress = homeEquityExtraction.shortenedHomeDisplayAddress!!,
          extractionAge = homeEquityExtraction.extractionAge!!,
        ).toString()
      }

      // Windfall text uses selectedAge, not an age stored on the windfall; no match for the id
      // throws.
      PathMessageAnnotationType.WINDFALL -> {
        val windfall = retirementFacade.windfalls!!.find {
          it.windfallExternalId == annotation.windfallExternalId
        } ?: throw IllegalArgumentException("No windfalls associated with annotation")
        context.getString(
          R.string.path_annotation_windfall,
          windfall.displayName,
          selectedAge,
        )
      }

      PathMessageAnnotationType.LIABILITY_PAID_OFF -> {
        // The goal is looked up before the branch, so a goal id without a matching goal throws
        // even when an account id is present.
        val goal = getGoalForId(retirementFacade = retirementFacade, annotation = annotation)
        // When the annotation carries an account id, the paid-off text names that account
        // contribution instead of the goal.
        if (annotation.externalAccountExternalId != null) {
          val contribution = retirementFacade.accountContributions!!
            .find { it.externalAccountId == annotation.externalAccountExternalId }
            ?: throw IllegalArgumentException(
              "Unable to find liability associated with annotation: $annotation"
            )
          context.getString(
            R.string.path_annotation_liability_paid_off,
            contribution.displayName,
            selectedAge,
          ) ?: context.getString(
            R.string.path_annotation_liability_paid_off,
            goal.name,
            selectedAge,
          )
        } else {
          context.getString(
            R.string.path_annotation_liability_paid_off,
            goal.name,
            selectedAge,
          )
        }
      }

      PathMessageAnnotationType.GOAL_START -> {
        val pathEvent = getPathEventForId(retirementFacade = retirementFacade, annotation = annotation)

        // Goal-start text uses the event's own age, which can differ from selectedAge.
        val age = pathEvent.ageAtEvent

        pathEvent.visit(
          object : PathEvent.Visitor<String> {
            // A goal id that resolves to a windfall event is treated as invalid data and throws.
            override fun visitWindfall(windfall: Windfall): String {
              throw IllegalStateException("Windfall should not have a goal start")
            }

            // Built by concatenation rather than a string resource: the user's expense name, then
            // ": Spend ", then the formatted amount.
            override fun visitFutureExpense(futureExpenseFacade: FutureExpenseFacade) =
              futureExpenseFacade.expenseName.userValue + ": Spend " + moneyFormatter.money(futureExpenseFacade.expenseAmount)

            override fun visitRetirementGoal(facade: RetirementFacade): String =
              context.getString(R.string.path_annotation_goal_retirement, age)

            override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): String {
              val bedroomNumber = homePlanningContext.homeGoalTarget?.numBedrooms
              val address = homePlanningContext.homeGoalTarget?.displayAddress

              // The full home text needs both the bedroom count and the address. If no home is
              // selected, or Preconditions.anyNull reports a missing value, it falls back to the
              // shorter missing-info string that shows only the age.
              return if (homePlanningContext.isHomeNotSelected || Preconditions.anyNull(bedroomNumber, address)) {
                context.getString(R.string.path_annotation_goal_home_missing_info, age)
              } else {
                context.getString(R.string.path_annotation_goal_home, bedroomNumber, address, age)
              }
            }

            override fun visitCollegeGoal(collegeContext: CollegeContext): String =
              context.getString(
                R.string.path_annotation_goal_college,
                collegeContext.child!!.firstName,
                collegeContext.collegeData.name,
                age,
              )

            // Travel start shows only the trip duration formatted from months, not the age.
            override fun visitTravelGoal(travelFacade: TravelFacade): String =
              context.getString(
                R.string.path_annotation_goal_travel_start,
                timeOffDateFormatter.getDurationForMonths(travelFacade.durationInMonths),
              )
          },
        )
      }

      // Only travel goals produce end text; the three other goal kinds return an empty string,
      // which the caller receives unchanged.
      PathMessageAnnotationType.GOAL_END ->
        getGoalForId(retirementFacade, annotation).visit(
          object : Goal.Visitor<String> {
            override fun visitRetirementGoal(retirementFacade: RetirementFacade): String {
              return ""
            }

            override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): String {
              return ""
            }

            override fun visitCollegeGoal(collegeContext: CollegeContext): String {
              return ""
            }

            override fun visitTravelGoal(travelFacade: TravelFacade): String =
              context.getString(
                R.string.path_annotation_goal_travel_end,
                timeOffDateFormatter.getDurationForMonths(travelFacade.durationInMonths),
                moneyFormatter.moneyOrUnknown(travelFacade.toClientFacade().primaryPretaxAnnualIncome),
              )
          },
        )

      // Uses goBrokeAge from the client facade, not selectedAge.
      PathMessageAnnotationType.BROKE ->
        context.getString(R.string.path_annotation_broke, retirementFacade.toClientFacade().goBrokeAge)

      PathMessageAnnotationType.BROKE_WITH_ASSETS -> {
        // leftoverIlliquidValue must be set for this annotation type, or the !! throws.
        context.getString(
          R.string.path_annotation_broke_with_assets,
          retirementFacade.toClientFacade().goBrokeAge,
          moneyFormatter.moneyOrUnknown(retirementFacade.retirementProjectionData.leftoverIlliquidValue!!.value),
        )
      }

      // Shows the age Social Security begins and its amount, or the formatter's unknown text when
      // the amount is missing.
      PathMessageAnnotationType.SOCIAL_SECURITY_START -> {
        val retirementProjectionData = retirementFacade.retirementProjectionData
        context.getString(
          R.string.path_annotation_social_security_start,
          retirementProjectionData.ageSocialSecurityBegins,
          moneyFormatter.moneyOrUnknown(retirementProjectionData.socialSecurity.value),
        )
      }

      // The filter drops ENUM_DEFAULT_VALUE before first(), so through the public method this
      // branch does not run; it keeps the when exhaustive.
      PathMessageAnnotationType.ENUM_DEFAULT_VALUE ->
        throw IllegalArgumentException("Attempting to show annotation without any known information")
    }
  }

  /**
   * Annotations are keyed by the age as a decimal string, so age 67 reads key "67". A missing key
   * gives an empty list.
   */
  private fun filterOutEnumDefaultAndNonDisplayableHomeEquityExtractionAnnotationsForSelectedAge(
    retirementFacade: RetirementFacade,
    selectedAge: Int,
  ): List<PathMessageAnnotation> {
    val pathMessageAnnotations =
      retirementFacade.retirementProjectionData.ageToPathMessageAnnotations[selectedAge.toString()]
    // The home equity check can throw for an unmatched extraction id. It also needs
    // homeEquityExtractions to be non-null whenever such an annotation exists for this age.
    return pathMessageAnnotations?.filter { it.type != PathMessageAnnotationType.ENUM_DEFAULT_VALUE }
      ?.filter { checkIfHomeEquityExtractionNeedsToFilteredOut(retirementFacade, it) }
      ?: emptyList()
  }

  /**
   * Returns true to keep the annotation and false to drop it. Every type other than
   * HOME_EQUITY_EXTRACTION is kept.
   */
  private fun checkIfHomeEquityExtractionNeedsToFilteredOut(
    retirementFacade: RetirementFacade,
    annotation: PathMessageAnnotation,
  ): Boolean {
    return if (annotation.type == PathMessageAnnotationType.HOME_EQUITY_EXTRACTION) {
      val homeEquityExtraction = retirementFacade.homeEquityExtractions!!
        .find { it.homeEquityExtractionExternalId == annotation.homeEquityExtractionExternalId }
        ?: throw IllegalArgumentException(
          "Unable to find home equity extraction associated with annotation: " +
            "${annotation.type} and ${annotation.homeEquityExtractionExternalId}"
        )
      // Only DOWNSIZE and SELL_AND_RENT pass, which are the two types that getAnnotationString
      // gives non-empty text for.
      homeEquityExtraction.type != HomeEquityExtractionType.ENUM_DEFAULT_VALUE &&
        homeEquityExtraction.type != HomeEquityExtractionType.KEEP &&
        homeEquityExtraction.type != HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL
    } else {
      true
    }
  }

  /**
   * Matches the goal's pathEventId against the annotation's goalExternalId; the first match wins.
   */
  private fun getGoalForId(
    retirementFacade: RetirementFacade,
    annotation: PathMessageAnnotation,
  ): Goal =
    retirementFacade.toPathEventFacade()
      .listOfGoals
      .find { it.pathEventId == annotation.goalExternalId }
      ?: throw IllegalStateException("Goal ID in annotation does not have corresponding Goal in Plan")

  /**
   * Uses the same goalExternalId but searches every path event, so it can also match windfalls and
   * future expenses, which GOAL_START handles through the visitor.
   */
  private fun getPathEventForId(
    retirementFacade: RetirementFacade,
    annotation: PathMessageAnnotation,
  ): PathEvent =
    retirementFacade.toPathEventFacade()
      .listOfPathEvents
      .find { it.pathEventId == annotation.goalExternalId }
      ?: throw IllegalStateException("PathEvent ID in annotation does not have corresponding PathEvent in Plan")
}
