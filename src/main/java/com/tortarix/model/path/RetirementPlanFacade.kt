/*
 * Wraps a RetirementPlan behind an interface whose implementers only supply the plan. Default
 * members derive the settings and pass the plan to the top-level converters below. Those
 * converters build per-area facades, and goal-based ones also receive a goal id passed through
 * unchanged.
 */
package com.tortarix.model.path

import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSettings
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.home.HomeFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade

interface RetirementPlanFacade {
  val retirementPlan: RetirementPlan
  /**
   * Read through the plan on every access, so it tracks whatever plan the implementer returns.
   */
  val retirementSettings: RetirementSettings get() = retirementPlan.retirementSettings

  /**
   * Delegating to the extensions gives interface users and direct RetirementPlan callers one
   * shared construction path.
   */
  fun toClientFacade(): ClientFacade = retirementPlan.toClientFacade()
  fun toFutureExpenseFacade(goalId: String): FutureExpenseFacade = retirementPlan.toFutureExpenseFacade(goalId)
  fun toHomeFacade(goalId: String): HomeFacade = retirementPlan.toHomeFacade(goalId)
  fun toPathEventFacade(): PathEventFacade = retirementPlan.toPathEventFacade()
  fun toRetirementFacade(): RetirementFacade = retirementPlan.toRetirementFacade()
  fun toTravelFacade(goalId: String): TravelFacade = retirementPlan.toTravelFacade(goalId)
}

/**
 * Each converter constructs a new wrapper around this plan on every call, and nothing is cached.
 */
fun RetirementPlan.toRetirementFacade(): RetirementFacade = RetirementFacade(this)
fun RetirementPlan.toHomeFacade(goalId: String): HomeFacade = HomeFacade(this, goalId)
fun RetirementPlan.toTravelFacade(goalId: String): TravelFacade = TravelFacade(this, goalId)
fun RetirementPlan.toClientFacade(): ClientFacade = ClientFacade(this)
fun RetirementPlan.toFutureExpenseFacade(goalId: String): FutureExpenseFacade = FutureExpenseFacade(this, goalId)
/**
 * The return type is inferred from the constructor as PathEventFacade.
 */
fun RetirementPlan.toPathEventFacade() = PathEventFacade(this)
