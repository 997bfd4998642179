/*
 * Gives each repository that wraps a PathRepository a shared set of defaults. These are the plan
 * stream, cancelling the pending request, fetching a plan, and factories for sibling repositories.
 * Every default reads or writes through the implementer's pathRepository, so repositories reached
 * through the factories share that same instance.
 */
package com.tortarix.ui.path

import com.tortarix.model.DelayedResult
import com.tortarix.model.ProjectionType
import com.tortarix.model.ProjectionType.NO_SEARCHES
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementPlan
import com.tortarix.ui.path.timeoff.TravelRepository
import io.reactivex.Observable

interface PathRepositoryAdapter {

  /**
   * Implementers supply this, and every default below delegates to it.
   */
  val pathRepository: PathRepository

  /**
   * Read through on each access, so callers see pathRepository's current observable.
   */
  val retirementPlanObservable: Observable<DelayedResult<RetirementPlan>>
    get() = pathRepository.retirementPlanObservable

  // Returns null when there is no pending request to dispose
  fun cancelLastUpdate(): Unit? = pathRepository.retirementPlanDisposable?.dispose()

  /**
   * By default the fetch asks for no searches, is not scoped to a goal and carries no tag.
   */
  fun getRetirementPlan(
    projectionType: ProjectionType = NO_SEARCHES,
    goalId: String? = null,
    requestTag: RequestTag? = null
  ) {
    pathRepository.getRetirementPlan(projectionType, goalId, requestTag)
  }

  /**
   * Each call builds a new repository over the same pathRepository; nothing is cached between
   * calls.
   */
  fun toTravelRepository() = TravelRepository(pathRepository)
  fun toWindfallRepository() = WindfallRepository(pathRepository)
  fun toRetirementRepository() = RetirementRepository(pathRepository)
  fun toHomeRepository() = HomeRepository(pathRepository)
  fun toFutureExpenseRepository() = FutureExpenseRepository(pathRepository)
  fun toPathEventsRepository() = PathEventsRepository(pathRepository)
  fun toSignUpRepository() = SignUpRepository(pathRepository)
  fun toClientProfileRepository() = ClientProfileRepository(pathRepository)
  fun toHomePlanningRepository() = HomePlanningRepository(pathRepository)
  fun toCollegePlanningRepository() = CollegePlanningRepository(pathRepository)
}
