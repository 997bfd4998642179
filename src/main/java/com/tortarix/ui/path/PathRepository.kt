/*
 * Loads the retirement plan from the API and sends edited retirement settings back to it. Changes
 * travel one of two ways. In the first, a Loading result is pushed into a shared PublishSubject,
 * and then a Success or Error wraps the API's reply, delivered on the Android main thread. In the
 * second, callbacks report the reply and the subject is never touched. The single-field helpers
 * copy the stale settings through builders, replace one value, and send the copy through the
 * subject; updateWindfall and the listener overloads use callbacks instead.
 */
package com.tortarix.ui.path

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.Mockable
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.model.Cadence
import com.tortarix.model.ClientState
import com.tortarix.model.DelayedResult
import com.tortarix.model.FilingStatus
import com.tortarix.model.Gender
import com.tortarix.model.PathUserPreferences
import com.tortarix.model.ProjectionType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementMoney
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSettings
import com.tortarix.model.Windfall
import com.tortarix.model.utils.IncomeAndSavingsGrowthUtil
import com.tortarix.ui.path.timeoff.TravelRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate

@Mockable
class PathRepository
@Inject
constructor(
    val api: DefaultApi,
    private val objectMapper: ObjectMapper,
    private val errorReporter: ErrorReporter,
    private val onErrorVerifier: OnErrorVerifier
) : PathRepositoryAdapter {

  // Holds the subscription of the latest subject request. getRetirementPlan disposes it before
  // starting another, so an earlier plan fetch can no longer emit into the subject.
  var retirementPlanDisposable: Disposable? = null

  // Because it is a PublishSubject, an observer only receives results emitted after it subscribes;
  // earlier Loading, Success or Error values are not replayed.
  val retirementPlanSubject: PublishSubject<DelayedResult<RetirementPlan>> = PublishSubject.create()
  // String resource id attached to every Loading value this class emits.
  val RETIREMENT_PLAN_LOADING_MESSAGE: Int = com.tortarix.common.R.string.common_path_loading_message

  // Returns this same instance.
  override val pathRepository: PathRepository get() = this

  // Exposes the subject typed only as an Observable, so code reading this property sees results
  // but has no onNext.
  override val retirementPlanObservable: Observable<DelayedResult<RetirementPlan>> get() = retirementPlanSubject

  override fun getRetirementPlan(
      projectionType: ProjectionType,
      goalId: String?,
      requestTag: RequestTag?
  ) {
    // Loading is emitted on the caller's thread before the request starts, each time carrying the
    // caller's requestTag.
    retirementPlanSubject.onNext(DelayedResult.Loading(RETIREMENT_PLAN_LOADING_MESSAGE, requestTag))
    // Disposing first means a reply from a request still in flight is dropped rather than emitted
    // after this newer one.
    retirementPlanDisposable?.dispose()
    // Errors are turned into DelayedResult.Error values, so the subject only ever gets onNext and
    // stays open for later requests. Each result keeps the requestTag so observers can match it to
    // the call that caused it.
    retirementPlanDisposable = api.getRetirementPlan(projectionType, goalId)
        .map<DelayedResult<RetirementPlan>> { retirementPlan -> DelayedResult.Success(retirementPlan, requestTag) }
        .onErrorResumeNext { throwable: Throwable -> Observable.just(DelayedResult.Error(throwable, requestTag)) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { retirementPlanSubject.onNext(it) }
  }

  // Unlike getRetirementPlan, a JsonProcessingException from writeValueAsString is not caught
  // here; it reaches the caller after Loading has already been emitted.
  fun updateRetirementSettings(retirementSettings: RetirementSettings, projectionType: ProjectionType, goalId: String? = null, requestTag: RequestTag? = null) {
    retirementPlanSubject.onNext(DelayedResult.Loading(RETIREMENT_PLAN_LOADING_MESSAGE, requestTag))
    val settings = objectMapper.writeValueAsString(retirementSettings)
    // This subscription overwrites the stored disposable, and the earlier request's subscription
    // is not disposed.
    retirementPlanDisposable = api.updateRetirementPlan(settings, true, projectionType, goalId)
        .map<DelayedResult<RetirementPlan>> { retirementPlan -> DelayedResult.Success(retirementPlan, requestTag) }
        .onErrorResumeNext { throwable: Throwable -> Observable.just(DelayedResult.Error(throwable, requestTag)) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { retirementPlanSubject.onNext(it) }
  }

  fun updateTotalSavings(
      totalSavings: BigDecimal?,
      staleRetirementSettings: RetirementSettings,
      projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
      goalId: String? = null,
      requestTag: RequestTag? = null
  ) {

    // Copies the existing total savings and only replaces its preview; a null totalSavings is
    // passed to preview as is.
    val newTotalSavings = RetirementMoneys.with(staleRetirementSettings.totalCurrentSavings).preview(totalSavings).build()
    val newRetirementSettings = RetirementSettings.with(staleRetirementSettings).totalCurrentSavings(newTotalSavings).build()

    updateRetirementSettings(newRetirementSettings, projectionType, goalId, requestTag)
  }

  fun updatePrimaryPreTaxAnnualIncome(
      annualIncome: BigDecimal,
      oldRetirementSettings: RetirementSettings,
      projectionType: ProjectionType,
      goalId: String? = null
  ) {
    // The builder starts from the stale primary client, so every field except pretaxAnnualIncome
    // is carried over.
    val primary = RetirementClient.with(oldRetirementSettings.primary)
        .pretaxAnnualIncome(annualIncome)
        .build()

    // Only the settings, projectionType and goalId are forwarded. requestTag falls back to its
    // null default.
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .primary(primary).build(),
        projectionType,
        goalId
    )
  }

  // Sends with NO_SEARCHES and without a goalId; the requestTag is left at null.
  fun updateIncomeAndSavingsGrowthPercentile(
      incomeAndSavings: IncomeAndSavingsGrowthUtil.IncomeAndSavings,
      oldRetirementSettings: RetirementSettings
  ) {
    val primary = RetirementClient.with(oldRetirementSettings.primary)
        .incomeGrowthPercentile(incomeAndSavings.incomeGrowthPercentile)
        .savingsGrowthType(incomeAndSavings.savingsGrowthType)
        .build()
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .primary(primary).build(),
        ProjectionType.NO_SEARCHES
    )
  }

  fun updateCreditScore(creditScore: Int, oldRetirementSettings: RetirementSettings) {
    val primary = RetirementClient.with(oldRetirementSettings.primary)
        .creditScore(creditScore)
        .build()
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .primary(primary)
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  // Two fields change together. With 1500, currentHomeRentalCost keeps its old values but gets
  // preview 1500, and currentRent becomes a new RetirementMoney of 1500 with cadence MONTH.
  fun updateCurrentMonthlyRent(currentMonthlyRent: BigDecimal, oldRetirementSettings: RetirementSettings) {
    val primary = RetirementClient.with(oldRetirementSettings.primary)
        .currentHomeRentalCost(
            RetirementMoneys.with(oldRetirementSettings.primary.currentHomeRentalCost)
                .preview(currentMonthlyRent)
                .build()
        )
        .currentRent(
            RetirementMoney.with()
                .value(currentMonthlyRent)
                .cadence(Cadence.MONTH)
                .build()
        )
        .build()
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .primary(primary).build(),
        ProjectionType.NO_SEARCHES
    )
  }

  // Like the other single-field updates, this rebuilds only primary and leaves the rest of the
  // settings as they were.
  fun updateFilingStatus(filingStatus: FilingStatus, oldRetirementSettings: RetirementSettings) {
    val primary = RetirementClient.with(oldRetirementSettings.primary)
        .filingStatus(filingStatus)
        .build()
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .primary(primary)
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  fun updateClientGender(clientGender: Gender, oldRetirementSettings: RetirementSettings) {
    val primary = RetirementClient.with(oldRetirementSettings.primary)
        .gender(clientGender)
        .build()

    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .primary(primary)
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  // This and the next three spouse helpers rebuild secondary instead of primary.
  fun updateSpouseFirstName(spouseFirstName: String, oldRetirementSettings: RetirementSettings) {
    val secondary = RetirementClient.with(oldRetirementSettings.secondary)
        .firstName(spouseFirstName)
        .build()
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .secondary(secondary)
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  fun updateSpouseBirthDate(
      spouseBirthDate: LocalDate,
      oldRetirementSettings: RetirementSettings
  ) {
    val secondary = RetirementClient.with(oldRetirementSettings.secondary)
        .birthDate(spouseBirthDate)
        .build()
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .secondary(secondary)
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  fun updateSpouseIncome(spouseIncome: BigDecimal, oldRetirementSettings: RetirementSettings) {
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .secondary(
                RetirementClient.with(oldRetirementSettings.secondary)
                    .pretaxAnnualIncome(spouseIncome)
                    .build()
            )
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  fun updateSpouseGender(spouseGender: Gender, oldRetirementSettings: RetirementSettings) {
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .secondary(
                RetirementClient.with(oldRetirementSettings.secondary)
                    .gender(spouseGender)
                    .build()
            )
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  // Sets seenAccountContributions to true; the other user preferences are copied unchanged.
  fun setHasSeenAccountContributions(oldRetirementSettings: RetirementSettings) {
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .userPreferences(
                PathUserPreferences.with(oldRetirementSettings.userPreferences)
                    .seenAccountContributions(true)
                    .build()
            )
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  // Appends the child without checking for an existing clientId. The COLLEGE_ADD_CHILD tag lets
  // subject observers tell this result apart from other updates.
  fun addChild(newChild: RetirementClient, oldRetirementSettings: RetirementSettings) {
    val childList = oldRetirementSettings.relatives.toMutableList()
    childList.add(newChild)
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .relatives(childList)
            .build(),
        ProjectionType.NO_SEARCHES,
        requestTag = RequestTag.COLLEGE_ADD_CHILD
    )
  }

  fun editChild(newChild: RetirementClient, oldRetirementSettings: RetirementSettings) {
    val childList = oldRetirementSettings.relatives.toMutableList()
    // Replaces by clientId: every match is removed, then the new child is appended. For example,
    // [A(1), B(2)] edited with B'(2) becomes [A(1), B'(2)]. If nothing matched, the call acts as
    // an add.
    childList.removeAll { it.clientId == newChild.clientId }
    childList.add(newChild)
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .relatives(childList)
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  fun deleteChild(child: RetirementClient, oldRetirementSettings: RetirementSettings) {
    val childList = oldRetirementSettings.relatives.toMutableList()
    // The child stays in the list; it is re-added with state DELETED, so the sent settings still
    // include it. For example, [A(1), B(2)] deleting A gives [B(2), A(1, DELETED)].
    childList.removeAll { it.clientId == child.clientId }
    childList.add(RetirementClient.with(child).state(ClientState.DELETED).build())
    updateRetirementSettings(
        RetirementSettings.with(oldRetirementSettings)
            .relatives(childList)
            .build(),
        ProjectionType.NO_SEARCHES
    )
  }

  fun updateWindfall(
      oldRetirementSettings: RetirementSettings,
      updatedWindfall: Windfall,
      retirementPlanUpdatedListener: RetirementPlanUpdatedListener
  ) {
    // Windfalls are replaced by windfallExternalId the same way children are replaced by clientId,
    // so the updated windfall ends up last.
    val currentWindfalls = oldRetirementSettings.windfalls.toMutableList()
    currentWindfalls.removeAll { it.windfallExternalId == updatedWindfall.windfallExternalId }
    currentWindfalls.add(updatedWindfall)
    val settings = RetirementSettings.with(oldRetirementSettings).windfalls(currentWindfalls).build()
    // Goes through the callback path, so subject observers get no Loading or result for this
    // change.
    updateRetirementSettingsWithoutProjections(settings, retirementPlanUpdatedListener)
  }

  // Adapts the listener to the lambda overload; the failure Throwable is dropped because
  // updateFailure takes no arguments.
  fun updateRetirementSettingsWithProjections(
      updateRetirementSettings: RetirementSettings,
      projectionType: ProjectionType,
      goalId: String?,
      retirementPlanUpdatedListener: RetirementPlanUpdatedListener
  ) {
    updateRetirementSettings(updateRetirementSettings, projectionType,
        { retirementPlan -> retirementPlanUpdatedListener.updateSuccess(retirementPlan) },
        { retirementPlanUpdatedListener.updateFailure() },
        goalId
    )
  }

  // Listener overload fixed to NO_SEARCHES through the lambda overload below.
  fun updateRetirementSettingsWithoutProjections(
      updateRetirementSettings: RetirementSettings,
      retirementPlanUpdatedListener: RetirementPlanUpdatedListener
  ) {
    updateRetirementSettingsWithoutProjections(updateRetirementSettings,
        { retirementPlan -> retirementPlanUpdatedListener.updateSuccess(retirementPlan) },
        { retirementPlanUpdatedListener.updateFailure() }
    )
  }

  // Forwards unchanged to the callback-based updateRetirementSettings, moving goalId to the last
  // argument.
  fun updateRetirementSettingsWithProjections(
      updateRetirementSettings: RetirementSettings,
      projectionType: ProjectionType,
      goalId: String?,
      onSuccess: ((retirementPlan: RetirementPlan) -> Unit),
      onFailure: (Throwable) -> Unit
  ) {
    updateRetirementSettings(updateRetirementSettings, projectionType, onSuccess, onFailure, goalId)
  }

  fun updateRetirementSettingsWithoutProjections(
      updateRetirementSettings: RetirementSettings,
      onSuccess: ((retirementPlan: RetirementPlan) -> Unit),
      onFailure: (Throwable) -> Unit
  ) {
    // Same as above but with NO_SEARCHES and the default null goalId.
    updateRetirementSettings(updateRetirementSettings, ProjectionType.NO_SEARCHES, onSuccess, onFailure)
  }

  // Callback path. Serialization sits inside the try, so a JsonProcessingException is reported and
  // passed to onFailure instead of being thrown. The returned Disposable is not kept, so this
  // request cannot be cancelled through retirementPlanDisposable.
  fun updateRetirementSettings(
      retirementSettings: RetirementSettings,
      projectionType: ProjectionType,
      onSuccess: ((retirementPlan: RetirementPlan) -> Unit),
      onFailure: (Throwable) -> Unit,
      goalId: String? = null
  ) {
    try {
      // The success and error handlers run on the main thread because of observeOn.
      api.updateRetirementPlan(
          objectMapper.writeValueAsString(retirementSettings),
          true,
          projectionType,
          goalId
      )
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ updatedRetirementPlan -> onSuccess(updatedRetirementPlan) }) { throwable ->
            onErrorVerifier.checkThrowableIsClassifiedNetworkException(throwable)
            // onFailure runs after the verifier has been given the throwable.
            onFailure(throwable)
          }
    } catch (exception: JsonProcessingException) {
      // The reported Exception is a new one whose message includes the settings' string form; the
      // original JsonProcessingException goes to onFailure.
      errorReporter.reportSoftError(
          Exception("object mapper could not write value as string for retirement settings: $retirementSettings"),
          "PathRepository:JsonError"
      )
      onFailure(exception)
    }
  }

  // Callback pair used by the listener overloads; only success carries the updated plan.
  interface RetirementPlanUpdatedListener {
    fun updateSuccess(retirementPlan: RetirementPlan)
    fun updateFailure()
  }

}
