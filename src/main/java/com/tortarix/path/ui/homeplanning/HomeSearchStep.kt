/*
 * Runs the home-search screen of home planning: it makes sure projection data is loaded, searches
 * home prices, and turns the user's pick into an updated home goal. onShow searches at once when
 * an affordability range exists; otherwise it first reloads the retirement plan and rebuilds
 * homePlanningContext. setUpSearch then runs either a nearby search or a bedroom search for the
 * stored address. Picks from the view pass through homeSelected or updateHomeValueOverride into
 * setPlanningHomeGoalTarget, which saves the goal and hands the new context to onGoalCreated. The
 * injected fields stay unset until createView has run.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.content.SharedPreferences
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.HomeGoalTargetType
import com.tortarix.model.HomePriceSearchRequest
import com.tortarix.model.HomePriceSearchResults
import com.tortarix.model.HomePrices
import com.tortarix.model.PlanningGoal
import com.tortarix.model.PlanningHomeGoalTarget
import com.tortarix.model.ProjectionType
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.places.PlacesApi
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.HomePlanningRepository
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.views.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject

/**
 * homePlanningContext is a var because it is replaced twice: after the plan reload in onShow, and
 * after a successful save in setPlanningHomeGoalTarget.
 */
@Mockable
class HomeSearchStep(
  var homePlanningContext: HomePlanningContext,
  private val onGoalCreated: (HomePlanningContext) -> Unit
) : LegacyStep<HomeSearchView>() {

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var homePlanningRepository: HomePlanningRepository
  @Inject lateinit var inputManager: InputMethodManager
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var placesApiClient: PlacesApi
  @Inject lateinit var prefs: SharedPreferences
  @Inject lateinit var repository: Repository
  @Inject lateinit var navigatorWrapper: NavigatorWrapper
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Every Rx subscription in this step goes through autoDispose on this RxDisposer, which
   * attachFieldToLifecycle ties to the step.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): HomeSearchView {
    // Injection happens before the view is built, because HomeSearchView receives this step and
    // may call its methods.
    PathComponentProvider.injector()?.inject(this)
    return HomeSearchView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.path_home_search_title)
    // setUpSearch dereferences the affordability range with !!, so it only runs here once the
    // range is known to be present.
    if (homePlanningContext.homeProjectionData.projectedHomeAffordabilityRange != null) {
      setUpSearch()
    } else {
      view!!.showLoading()
      // Load home projection data since it is missing
      autoDisposer.autoDispose(repository
        .getRetirementPlan(ProjectionType.GOAL_SPECIFIC_SEARCHES, homePlanningContext.homeGoalId)
        .subscribe { newPlan ->
          homePlanningContext =
            HomePlanningContext.with()
              .homeGoalId(homePlanningContext.homeGoalId)
              .retirementPlan(newPlan)
              .build()
          // The search starts before the full-screen loading indicator is hidden.
          setUpSearch()
          view!!.hideLoading()
        })
    }
  }

  private fun setUpSearch() {
    view!!.setAutoCompleteAdapter(
      homePlanningContext.planningHomeGoal.homePurchaseYear,
      homePlanningContext.homeProjectionData.projectedHomeAffordabilityRange!!.upperBounds)

    // An AFFORDABILITY target gets a nearby search with no search term; any other target type
    // searches by its display address.
    if (homePlanningContext.homeGoalTarget.targetType == HomeGoalTargetType.AFFORDABILITY) {
      setUpNearbySearch()
    } else {
      setUpBedroomSearch(homePlanningContext.homeGoalTarget.displayAddress)
    }
  }

  override fun onHide(context: Context) {
    view!!.tearDown()
  }

  private fun setUpNearbySearch() {
    // With a null search term, the request is bounded only by the purchase year and the upper
    // affordability bound.
    val homePriceSearchRequest =
      HomePriceSearchRequest.with()
        .searchTerm(null)
        .purchaseYear(homePlanningContext.planningHomeGoal.homePurchaseYear)
        .affordabilityBounds(
          homePlanningContext.homeProjectionData.projectedHomeAffordabilityRange!!.upperBounds)
        .build()
    view!!.showSearchLoading()
    // A failed search, which the repository has already shown, ends with no results.
    autoDisposer.autoDispose(repository
      .getHomePriceSearchResults(homePriceSearchRequest)
      .defaultIfEmpty(HomePriceSearchResults())
      .subscribe { view!!.setNearbyHomePrices(it.homePrices) })
  }

  private fun setUpBedroomSearch(searchAddress: String?) {
    val homePriceSearchRequest =
      HomePriceSearchRequest.with()
        .searchTerm(searchAddress)
        .purchaseYear(homePlanningContext.planningHomeGoal.homePurchaseYear)
        .affordabilityBounds(
          homePlanningContext.homeProjectionData.projectedHomeAffordabilityRange!!.upperBounds)
        .build()
    // The region-search metric, with the goal id and searched address, is published before the
    // request is sent.
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "home-goal",
      WebStandardPayload(
        "region-search",
        "submit",
        mapOf(
          "goalId" to homePlanningContext.homeGoalId,
          "searchAddress" to searchAddress)
        ))
    view!!.showSearchLoading()
    // The spinner is hidden also after a failed search, which the repository has already shown and
    // ends with no item.
    autoDisposer.autoDispose(repository
      .getHomePriceSearchResults(homePriceSearchRequest)
      .doOnComplete { view?.hideSearchLoading() }
      .subscribe { view!!.setBedroomHomePrices(it.homePrices[0]) })
  }

  fun homeSelected(regionId: String?, bedroom: Int) {
    // The target sets the bedroom count and region id and leaves any home value override unset.
    val homeGoalTarget =
      PlanningHomeGoalTarget.with().numBedrooms(bedroom).zillowRegionId(regionId).build()
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "home-goal",
      WebStandardPayload(
        "bedrooms",
        "submit",
        mapOf(
          "goalId" to homePlanningContext.homeGoalId,
          "numOfBedrooms" to bedroom,
          "regionId" to regionId)))
    setPlanningHomeGoalTarget(homeGoalTarget)
  }

  fun updateHomeValueOverride(regionId: String?, overriddenHomeValue: BigDecimal) {
    // The target carries the manual value and region id but no bedroom count.
    val planningHomeGoalTarget =
      PlanningHomeGoalTarget.with()
        .homeValueOverride(overriddenHomeValue)
        .zillowRegionId(regionId)
        .build()
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "home-goal",
      WebStandardPayload(
        "manual-override",
        "submit",
        mapOf(
          "goalId" to homePlanningContext.homeGoalId,
          "homeValueOverride" to overriddenHomeValue.toInt(),
          "regionId" to regionId)))

    setPlanningHomeGoalTarget(planningHomeGoalTarget)
  }

  fun setPlanningHomeGoalTarget(updatedPlanningHomeGoalTarget: PlanningHomeGoalTarget) {
    // The current home goal is copied, and only its target is swapped.
    val updatedGoal = PlanningGoal.PlanningHomeGoal.with(homePlanningContext.planningHomeGoal)
      .homeGoalTarget(updatedPlanningHomeGoalTarget)
      .build()
    homePlanningRepository.updateHomePlanningContext(
      homePlanningContext,
      updatedGoal,
      { updatedContext ->
        homePlanningContext = updatedContext
        onGoalCreated(updatedContext)
      },
      {
        // On failure the context is left unchanged; the user sees a toast and the loading
        // indicator is cleared if a view exists.
        toaster.showShortInfoToast(R.string.path_home_search_screen_update_fail)
        view?.hideLoading()
      })
  }

  fun maybeShowHomePricesExplanation(homePrices: HomePrices) {
    // The checks run in order: high variance takes precedence over an unreasonable affordability
    // bound, and setNoExplanation applies only when neither holds.
    if (homePrices.isHighVariance!!) {
      view!!.setHighVarianceExplanation()
    } else if (!homePlanningContext.homeProjectionData.isProjectedAffordabilityBoundReasonable!!) {
      view!!.setUnaffordableBoundExplanation()
    } else {
      view!!.setNoExplanation()
    }
  }

  fun getPhotosFromGoogle(homePrices: HomePrices) {
    // Photos are looked up by the region's search address, and results are handled on the main
    // thread because they update the view.
    autoDisposer.autoDispose(placesApiClient
      .getValidPhotoMetadatasForRegion(homePrices.searchAddress!!)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { imgMetadata -> view!!.setImagesFromGoogleApi(imgMetadata) },
        { throwable ->
          toaster.showShortInfoToast(R.string.path_places_photo_fetch_error)
          // A failed photo fetch is shown as a toast and reported as a soft error; it is not
          // rethrown.
          errorReporter.reportSoftError(throwable, "HomeSearchScreen::getPhotosFromGoogle")
        }))
  }

  fun hideKeyboard() {
    // The view is passed to hideKeyboard, so this must only be called while a view exists.
    inputManager.hideKeyboard(view!!)
  }
}
