package com.tortarix.path.ui

import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.home.HomeFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.path.collegerefresh.CollegeContext

/**
 * Every subclass is declared here, so a when over a target can be exhaustive with no else branch,
 * and adding a variant makes every such when fail to compile until it is handled. Targets for
 * existing goals carry their model data; the create targets are stateless singletons, except
 * CreatePathEvent.
 */
sealed class PathEntryTarget {

  /**
   * Displays info pages for an existing retirement goal.
   */
  data class Retirement(val retirementPlan: RetirementPlan) : PathEntryTarget()

  /**
   * Starts the flow for establishing a retirement goal, if one does not yet exist.
   */
  object CreateRetirementGoal : PathEntryTarget()

  /**
   * Displays info pages for an existing college goal.
   */
  data class College(val collegeContext: CollegeContext) : PathEntryTarget()

  /**
   * Starts the flow for establishing a college goal.
   */
  object CreateCollegeGoal : PathEntryTarget()

  /**
   * Displays info pages for an existing home goal.
   */
  data class Home(val homeFacade: HomeFacade) : PathEntryTarget()

  /**
   * Starts the flow for establishing a home goal.
   */
  object CreateHomeGoal : PathEntryTarget()

  /**
   * Displays info pages for an existing travel goal.
   */
  data class Travel(val travelFacade: TravelFacade) : PathEntryTarget()

  /**
   * Starts the flow for establishing a travel goal.
   */
  object CreateTravelGoal : PathEntryTarget()

  /**
   * Displays info pages for an existing future expense goal.
   */
  data class FutureExpense(val futureExpenseFacade: FutureExpenseFacade) : PathEntryTarget()

  /**
   * Displays info pages for an existing Path Event.
   */
  data class PathEvent(val eventId: String) : PathEntryTarget()

  /**
   * Starts the flow for establishing a Path Event; the retirement plan is optional.
   */
  data class CreatePathEvent(val retirementPlan: RetirementPlan?) : PathEntryTarget()
}
