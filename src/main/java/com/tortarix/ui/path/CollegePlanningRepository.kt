/*
 * Applies college-goal changes on top of a shared PathRepository. Each update copies the current
 * RetirementSettings through its builders, swaps in the changed college goal or user preferences,
 * and passes the result to pathRepository with a ProjectionType. Most goal edits also pass the
 * context's external goal id. Featured college results come from the same repository's api and are
 * pushed into a subject that observers read, first as Loading and then as Success or Error. Child,
 * college, cover amount, delete and achieve edits all go through updateCollegePlanningGoal, so its
 * replace-by-id rule applies to each of them.
 */
package com.tortarix.ui.path

import com.tortarix.api.v1.DefaultApi
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CollegeData
import com.tortarix.model.CollegeFeaturedResults
import com.tortarix.model.DelayedResult
import com.tortarix.model.GoalState
import com.tortarix.model.GoalUserPreferences
import com.tortarix.model.PathUserPreferences
import com.tortarix.model.PlanningGoal
import com.tortarix.model.PlanningGoals
import com.tortarix.model.ProjectionType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementSettings
import com.tortarix.ui.path.collegerefresh.CollegeContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import javax.inject.Inject
import okhttp3.MultipartBody

open class CollegePlanningRepository @Inject constructor(override val pathRepository: PathRepository) : PathRepositoryAdapter {

  /**
   * A PublishSubject keeps no last value, so a subscriber that attaches after
   * getFeaturedCollegeResults has emitted misses both the Loading item and the result; observers
   * must subscribe before the call.
   */
  private val collegeFeaturedResultsSubject: PublishSubject<DelayedResult<CollegeFeaturedResults>> =
      PublishSubject.create()
  open val collegeFeaturedResultsObservable: Observable<DelayedResult<CollegeFeaturedResults>>
    get() = collegeFeaturedResultsSubject

  /**
   * This getter reads pathRepository.api on every access instead of caching it, so requests always
   * go through the repository's current api.
   */
  private val api: DefaultApi
    get() = pathRepository.api

  /**
   * Loading is emitted synchronously on the caller's thread, and the network result follows later
   * on the main thread.
   */
  open fun getFeaturedCollegeResults() {
    collegeFeaturedResultsSubject.onNext(DelayedResult.Loading(
        com.tortarix.common.R.string.common_college_search_loading))
    // Failures become a single Error item rather than an onError, so the subject never terminates
    // and later calls can still emit through it.
    api.collegeFeaturedResults
        .map<DelayedResult<CollegeFeaturedResults>> { DelayedResult.Success(it) }
        .onErrorResumeNext { throwable: Throwable ->
          Observable.just<DelayedResult<CollegeFeaturedResults>>(DelayedResult.Error(throwable))
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { collegeFeaturedResultsSubject.onNext(it) }
  }

  /**
   * Uploads a college goal image to the server; emits an unsuccessful response if the upload fails.
   */
  open fun saveChildPictureToServer(collegeGoalId: String, body: MultipartBody.Part): Observable<BooleanResponse> =
      api.uploadCollegeGoalImage(collegeGoalId, body)
          .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
          .observeOn(AndroidSchedulers.mainThread())

  /**
   * The goal is appended without checking for an existing id. pathGoalIntention is cleared in the
   * same settings object, so both changes go out in one update with GOAL_SPECIFIC_SEARCHES and no
   * goal id.
   */
  open fun createNewCollegeGoalAndClearGoalIntention(
    retirementSettings: RetirementSettings,
    planningCollegeGoal: PlanningGoal.PlanningCollegeGoal
  ) {
    // toMutableList makes a new list, so the collegeGoals of the passed-in settings are not
    // modified.
    val updatedRetirementSettings = RetirementSettings.with(retirementSettings)
        .goals(PlanningGoals.with(retirementSettings.goals)
            .collegeGoals(retirementSettings.goals
                .collegeGoals
                .toMutableList()
                .apply {
                  this.add(planningCollegeGoal)
                })
            .build())
        .userPreferences(PathUserPreferences.with(retirementSettings.userPreferences)
            .pathGoalIntention(null)
            .build())
        .build()

    pathRepository.updateRetirementSettings(updatedRetirementSettings, ProjectionType.GOAL_SPECIFIC_SEARCHES)
  }

  /**
   * The context supplies both the current settings and the goal id that the projection is scoped
   * to.
   */
  open fun updatePrimaryPreTaxAnnualIncome(collegeContext: CollegeContext, annualIncome: BigDecimal) {
    pathRepository.updatePrimaryPreTaxAnnualIncome(
        annualIncome,
        collegeContext.retirementSettings,
        ProjectionType.GOAL_SPECIFIC_SEARCHES,
        collegeContext.externalGoalId)
  }

  /**
   * Both !! operators throw NullPointerException if userPreferences is null or has no entry for
   * externalGoalId. Callers must therefore only invoke this for a goal that already has
   * preferences.
   */
  open fun hasClosedCollegeGoalForTheFirstTime(collegeContext: CollegeContext) {
    val goalUserPreferences = collegeContext.retirementSettings.userPreferences!!
        .goalUserPreferences[collegeContext.externalGoalId]!!

    // The map is copied and only this goal's entry is replaced; the preferences of other goals are
    // kept as they were.
    val updatedGoalUserPreferences = collegeContext
        .retirementSettings
        .userPreferences!!
        .goalUserPreferences
        .toMutableMap()
        .also {
          it[collegeContext.externalGoalId] =
              GoalUserPreferences.with(goalUserPreferences)
                  .hasSeenSteadyStateForTheFirstTime(true)
                  .build()
        }

    val retirementSettings = RetirementSettings.with(collegeContext.retirementSettings)
        .userPreferences(PathUserPreferences.with(collegeContext.retirementSettings.userPreferences)
            .goalUserPreferences(updatedGoalUserPreferences)
            .build())
        .build()

    // Saved with NO_SEARCHES and without a goal id, unlike the goal edits below.
    pathRepository.updateRetirementSettings(
        retirementSettings,
        ProjectionType.NO_SEARCHES
    )
  }

  open fun refreshRetirementPlan(collegeContext: CollegeContext? = null) {
    // Without a college context the plan is refreshed with the default arguments.
    if (collegeContext == null) {
      pathRepository.getRetirementPlan()
    } else {
      // With a context, the plan is fetched with goal-specific searches scoped to that goal's id.
      pathRepository.getRetirementPlan(
          ProjectionType.GOAL_SPECIFIC_SEARCHES,
          collegeContext.externalGoalId)
    }
  }

  /**
   * Only externalClientId changes; every other field is copied from the context's goal.
   */
  open fun updateSelectedChild(collegeContext: CollegeContext, child: RetirementClient) {
    updateCollegePlanningGoal(
        collegeContext,
        PlanningGoal.PlanningCollegeGoal.with(collegeContext.collegeGoal)
            .externalClientId(child.clientId)
            .build()
    )
  }

  /**
   * The goal stores a builder-made CollegeData built from the passed value rather than the passed
   * object itself.
   */
  open fun updateCollegeSelected(collegeContext: CollegeContext, collegeData: CollegeData) {
    updateCollegePlanningGoal(
        collegeContext,
        PlanningGoal.PlanningCollegeGoal.with(collegeContext.collegeGoal)
            .college(CollegeData.with(collegeData).build())
            .build()
    )
  }

  /**
   * A null totalSavings is passed straight through to pathRepository.
   */
  open fun updateTotalSavings(collegeContext: CollegeContext, totalSavings: BigDecimal?) {
    pathRepository.updateTotalSavings(
        totalSavings,
        collegeContext.retirementSettings,
        ProjectionType.GOAL_SPECIFIC_SEARCHES,
        collegeContext.externalGoalId)
  }

  open fun updatePlannedToCoverAmount(collegeContext: CollegeContext, plannedToCoverAmount: BigDecimal) {
    updateCollegePlanningGoal(
        collegeContext,
        PlanningGoal.PlanningCollegeGoal.with(collegeContext.collegeGoal)
            .plannedCoverAmount(plannedToCoverAmount)
            .build()
    )
  }

  open fun addChild(
    newChild: RetirementClient,
    retirementSettings: RetirementSettings
  ) {
    pathRepository.addChild(newChild, retirementSettings)
  }

  /**
   * The goal is not removed. It stays in collegeGoals with state DELETED, and requestTag is
   * forwarded to the settings update.
   */
  open fun deleteCollegePlanningGoal(collegeContext: CollegeContext, requestTag: RequestTag? = null) {
    updateCollegePlanningGoal(
        collegeContext,
        PlanningGoal.PlanningCollegeGoal.with(collegeContext.collegeGoal)
            .state(GoalState.DELETED)
            .build(),
        requestTag
    )
  }

  /**
   * This follows the same path as delete, but with state ACHIEVED and no request tag.
   */
  open fun achieveCollegePlanningGoal(collegeContext: CollegeContext) {
    updateCollegePlanningGoal(
        collegeContext,
        PlanningGoal.PlanningCollegeGoal.with(collegeContext.collegeGoal)
            .state(GoalState.ACHIEVED)
            .build()
    )
  }

  /**
   * Replaces the college goal with the same external goal id in the settings of [collegeContext]
   * and saves the updated settings, passing [requestTag] along with the update.
   */
  open fun updateCollegePlanningGoal(
    collegeContext: CollegeContext,
    updatedCollegeGoal: PlanningGoal.PlanningCollegeGoal,
    requestTag: RequestTag? = null
  ) {
    // The updated goal goes first, followed by every other goal whose id differs. For example,
    // goals [A, B, C] updated with B' become [B', A, C]. If no id matches, the list grows by one,
    // and any goals sharing the updated id are all dropped.
    val goals = arrayListOf(updatedCollegeGoal)
        .apply {
          collegeContext.retirementSettings
              .goals
              .collegeGoals
              .forEach {
                if (it.externalGoalId != updatedCollegeGoal.externalGoalId) {
                  add(it)
                }
              }
        }

    // Construct the new settings with the updated list of college goals.
    val updatedRetirementSettings = RetirementSettings.with(collegeContext.retirementSettings)
        .goals(PlanningGoals.with(collegeContext.retirementSettings.goals)
            .collegeGoals(goals)
            .build())
        .build()

    // The goal id sent here is the context's externalGoalId, not the id read from
    // updatedCollegeGoal.
    pathRepository.updateRetirementSettings(
        updatedRetirementSettings,
        ProjectionType.GOAL_SPECIFIC_SEARCHES,
        collegeContext.externalGoalId,
        requestTag
    )
  }
}
