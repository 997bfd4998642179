/*
 * Routes deleting or achieving a path event to the repository that handles that kind of event.
 * Both methods convert the plan to a path-event facade and reject ids it does not hold. They take
 * the first event with a matching id and dispatch on its kind through a PathEvent.Visitor. Each
 * visitor callback builds a per-kind repository over the shared pathRepository. Retirement goals
 * can be neither deleted nor achieved, and windfalls can only be deleted; those cases throw
 * IllegalStateException.
 */
package com.tortarix.ui.path

import com.tortarix.Mockable
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementPlan
import com.tortarix.model.Windfall
import com.tortarix.model.path.PathEvent
import com.tortarix.model.path.toPathEventFacade
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import javax.inject.Inject

@Mockable
open class PathEventsRepository
@Inject
constructor(override val pathRepository: PathRepository) : PathRepositoryAdapter {

  // requestTag defaults to null and is passed on to every delete call.
  fun deleteEvent(retirementPlan: RetirementPlan, eventId: String, requestTag: RequestTag? = null) {
    val facade = retirementPlan.toPathEventFacade()
    // An unknown id fails here with a message naming it.
    if (!facade.hasPathEvent(eventId)) {
      throw IllegalStateException("Could not find goal with ID: $eventId")
    }

    // If several events share the id, the first in listOfPathEvents is the one deleted.
    val pathEvent = facade.listOfPathEvents.firstOrNull { it.pathEventId == eventId }!!
    // The event calls back exactly one of the methods below, chosen by its kind.
    pathEvent.visit(
      object : PathEvent.Visitor<Unit> {
        override fun visitRetirementGoal(retirementFacade: RetirementFacade) {
          // Retirement goals cannot be removed from the plan, so this always throws.
          throw IllegalStateException("Cannot delete retirement goal")
        }

        override fun visitWindfall(windfall: Windfall) {
          // Windfall deletion alone needs the plan's retirement settings along with the windfall
          // itself.
          pathRepository.toWindfallRepository()
            .deleteWindfall(retirementPlan.retirementSettings, windfall, requestTag)
        }

        // The future-expense facade and tag go to a new FutureExpenseRepository built on the same
        // pathRepository.
        override fun visitFutureExpense(futureExpenseFacade: FutureExpenseFacade) {
          pathRepository.toFutureExpenseRepository()
            .deleteFutureExpense(futureExpenseFacade, requestTag = requestTag)
        }

        override fun visitTravelGoal(travelFacade: TravelFacade) {
          pathRepository.toTravelRepository().deleteTravelGoal(travelFacade, requestTag = requestTag)
        }

        // Home planning goals are deleted through their context, not a facade.
        override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext) {
          pathRepository.toHomePlanningRepository()
            .deleteHomePlanningGoal(homePlanningContext, requestTag)
        }

        override fun visitCollegeGoal(collegeContext: CollegeContext) {
          pathRepository.toCollegePlanningRepository().deleteCollegePlanningGoal(collegeContext, requestTag)
        }
      }
    )
  }

  // Takes the same lookup path as deleteEvent, but no request tag is sent with any achieve call.
  fun achieveEvent(retirementPlan: RetirementPlan, eventId: String) {
    val facade = retirementPlan.toPathEventFacade()
    if (!facade.hasPathEvent(eventId)) {
      throw IllegalStateException("Could not find goal with ID: $eventId")
    }

    // With a duplicated id, the first matching event is achieved.
    val pathEvent = facade.listOfPathEvents.firstOrNull { it.pathEventId == eventId }!!
    pathEvent.visit(
      object : PathEvent.Visitor<Unit> {
        override fun visitRetirementGoal(retirementFacade: RetirementFacade) {
          throw IllegalStateException("Cannot achieve retirement goal")
        }

        override fun visitWindfall(windfall: Windfall) {
          // Unlike deleteEvent, windfalls are rejected here.
          throw IllegalStateException("Windfalls cannot be achieved, only deleted")
        }

        // Future expenses, travel, home planning and college goals each delegate to their own
        // repository's achieve method.
        override fun visitFutureExpense(futureExpenseFacade: FutureExpenseFacade) {
          pathRepository.toFutureExpenseRepository().achieveFutureExpense(futureExpenseFacade)
        }

        override fun visitTravelGoal(travelFacade: TravelFacade) {
          pathRepository.toTravelRepository().achieveTravelGoal(travelFacade)
        }

        override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext) {
          pathRepository.toHomePlanningRepository().achieveHomePlanningGoal(homePlanningContext)
        }

        override fun visitCollegeGoal(collegeContext: CollegeContext) {
          pathRepository.toCollegePlanningRepository().achieveCollegePlanningGoal(collegeContext)
        }
      }
    )
  }
}
