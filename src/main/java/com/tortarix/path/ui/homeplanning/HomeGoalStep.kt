/*
 * Runs the home-goal screen, wiring the HomeGoalView to the home repository's retirement-plan
 * results, analytics events and several bottom-sheet explanations. onShow first draws the cached
 * plan, then subscribes to retirementPlanObservable and asks the repository to refresh, so every
 * later plan state flows through handleRetirementPlanResponse. That handler replaces homeFacade on
 * each success, and every user action, dialog and metric reads homeFacade at the moment it runs.
 * User edits such as home value, savings and purchase year go to homeRepository rather than
 * changing local state. The screen only changes once a new result comes back through the
 * observable.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AffordabilityType
import com.tortarix.model.DelayedResult
import com.tortarix.model.PathAdviceType
import com.tortarix.model.ProjectionType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.getNounStringRes
import com.tortarix.model.path.home.HomeFacade
import com.tortarix.model.utils.RetirementMoneysUtil
import com.tortarix.numbers.boundNegativeNumberToZero
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.PlannedSavingsView
import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.path.ui.advice.PathAdvisor
import com.tortarix.path.ui.balancesheet.LinkAccountsSection
import com.tortarix.places.PlacesApi
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.HomeRepository
import com.tortarix.ui.path.advice.PathAdviceCard
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.EditMoneyDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Navigation is handed in as constructor lambdas. homeFacade is a var because
 * handleRetirementPlanResponse swaps in a copy carrying each newly received plan.
 */
@ParallelLinkingAware
@Mockable
class HomeGoalStep(
  var homeFacade: HomeFacade,
  val pathAdviceNavigator: PathAdviceNavigator,
  val goToAssumptions: (HomePlanningContext) -> Unit,
  val goToMethodology: () -> Unit,
  val goToAffordabilityRatings: (AffordabilityType) -> Unit,
  val goToSavingsPlan: (RetirementPlan) -> Unit,
  val exit: () -> Unit
) : LegacyStep<HomeGoalView>() {

  /**
   * These lateinit fields are set only by the injection in onCreate. If the injector is null, they
   * stay unset and the first access throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var clock: Clock
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var pathAdvisor: PathAdvisor
  @Inject lateinit var navigatorWrapper: NavigatorWrapper
  @Inject lateinit var repository: Repository
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var homeRepository: HomeRepository
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var themer: Themer
  @Inject lateinit var placesApiClient: PlacesApi

  /**
   * The subscriptions made in onShow and fetchPhotoForRegion are handed to this disposer, which is
   * bound to the step through attachFieldToLifecycle instead of being disposed by hand.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * onShow asserts this section's view is non-null, so the section must have built its view before
   * the step is shown.
   */
  val linkAccountsSection by attachFieldToLifecycle(LinkAccountsSection())

  override fun onCreate(context: Context) {
    super.onCreate(context)
    PathComponentProvider.injector()?.inject(this)
  }

  override fun createView(context: Context): HomeGoalView {
    return HomeGoalView(context, this)
  }

  /**
   * view!! appears throughout this method, so onShow relies on createView having already produced
   * the HomeGoalView.
   */
  override fun onShow(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarIconInCircle(SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_home_sm_singlecolor))
    val backgroundColorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
    val toolbarTheme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = backgroundColorRes,
      theme = toolbarTheme,
      menuUpdate = { menu ->
        menu.findItem(com.tortarix.common.R.id.editHomeDetails)
          .setVisible(true).setOnMenuItemClickListener {
            // The context is built when the item is clicked, not when the menu is set up, so it
            // reflects whatever plan was received last.
            goToAssumptions(homeFacade.toHomePlanningContext())
            true
          }
      }
    ))

    // Touch stays disabled from here until a Success or Error result re-enables it. Passing false
    // marks this as an ordinary load, not an affordability-slider update.
    view!!.disableTouchEvents(false)
    // The cached plan is wrapped as a Success so the screen renders at once and homeFacade is
    // refreshed through the same path as live results.
    handleRetirementPlanResponse(DelayedResult.Success(homeFacade.retirementPlan))

    // The subscription is registered before refreshRetirementPlan is called, so results caused by
    // that refresh reach handleRetirementPlanResponse.
    autoDisposer.autoDispose(homeRepository.retirementPlanObservable.subscribe { handleRetirementPlanResponse(it) })

    homeRepository.refreshRetirementPlan(homeFacade.goalId)

    // The photo lookup runs only with a selected region, because fetchPhotoForRegion asserts that
    // searchAddress is non-null.
    if (homeFacade.isHomeRegionSelected) {
      fetchPhotoForRegion()
    }

    view!!.setLinkAccountsSectionView(linkAccountsSection.view!!)
  }

  private fun fetchPhotoForRegion() {
    // Results are observed on the main thread because the success branch touches the view. view?.
    // skips the update if the view has gone by then.
    val placesDisposable = placesApiClient.getFirstPhotoFromRegion(homeFacade.homeGoalTarget.searchAddress!!)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ bitmap ->
        view?.setHomeRegionPhotoFromGoogleApi(bitmap)
      }, {
        // A failed lookup leaves the screen without a photo and only publishes an ops event
        // carrying the throwable's message.
        opsMetricsPublisher.publishEventWithPayload(
          this,
          "HomeGoalScreenPlacesApiClientError",
          it.message
        )
      })
    autoDisposer.autoDispose(placesDisposable)
  }

  private fun handleRetirementPlanResponse(retirementPlanResponse: DelayedResult<RetirementPlan>) {
    when (retirementPlanResponse) {
      is DelayedResult.Success -> {
        // Later handlers read this field, so from this point they all see the newly received plan.
        homeFacade = homeFacade.copy(retirementPlanResponse.item)
        // If a successful plan no longer contains a home goal, the step leaves the screen instead
        // of rendering.
        if (homeFacade.hasHomeGoal) {

          view!!.setHomeGoalViewModel(createHomeGoalViewModel(homeFacade))
          view!!.enableTouchEvents()
        } else {
          // Observable.just emits on subscribe, so exit() runs synchronously first and the toast
          // from also is shown after it.
          Observable.just(Unit).subscribe { exit() }.also {
            toaster.showShortInfoToast(R.string.path_goal_not_found)
          }
        }
      }
      is DelayedResult.Loading -> {

        // The flag is true only for loads tagged HOME_AFFORDABILITY_SLIDER_UPDATE. For example, a
        // purchase-year change passes false.
        val isUpdatingAffordability =
          retirementPlanResponse.requestTag == RequestTag.HOME_AFFORDABILITY_SLIDER_UPDATE
        view!!.disableTouchEvents(isUpdatingAffordability)
      }
      is DelayedResult.Error -> {
        // Touch is re-enabled here as well, so an earlier Loading state does not leave the screen
        // locked after a failure.
        view!!.enableTouchEvents()
        networkErrorToaster.showErrorMessage(
          retirementPlanResponse.throwable,
          com.tortarix.common.R.string.common_path_loading_error_message
        )
      }
    }
  }

  /**
   * This start event pairs with onUserScrollStopped to bracket a slider drag. The values picked
   * during the drag go through updatedHomeValue.
   */
  fun userScrollStarted() {
    opsMetricsPublisher.publishEventWithPayload("path",
      "home-goal",
      WebStandardPayload("affordability-slider", "start-scrolling")
    )
  }

  /**
   * The Int converts exactly, so 450000 becomes BigDecimal 450000. homeFacade is untouched until a
   * resulting Success arrives.
   */
  fun updatedHomeValue(itemValue: Int) {
    homeRepository.updateHomeValueSelected(
      homeFacade,
      BigDecimal(itemValue),
      ProjectionType.GOAL_SPECIFIC_SEARCHES
    )
  }

  fun onUserScrollStopped() {
    opsMetricsPublisher.publishEventWithPayload("path",
      "home-goal",
      WebStandardPayload("affordability-slider", "stop-scrolling")
    )
  }

  fun cancelLastRetirementPlanUpdate() {
    homeRepository.cancelLastUpdate()
  }

  /**
   * Passing null instead of an amount is all that separates a reset from updateCurrentSavings.
   */
  fun resetSavings() {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "home-goal",
      WebStandardPayload("savings-slider-reset", "change", mapOf("goalId" to homeFacade.goalId))
    )

    homeRepository.updateTotalSavings(homeFacade, null)
  }

  /**
   * The dialog opens at the preview savings if present, otherwise the projected savings, clamped
   * so that -1200 shows as 0. The confirmed amount goes to updateCurrentSavings.
   */
  fun changePlannedSavings() {
    dialogComponent.showDialog(
      EditMoneyDialog(
        titleRes = R.string.path_retirement_goal_update_planned_savings_title,
        initMoney = boundNegativeNumberToZero(RetirementMoneysUtil.getPreviewOtherwiseProjected(homeFacade.toClientFacade().overallSavings)),
        moneyValueListener = this::updateCurrentSavings
      )
    )
  }

  /**
   * The metric logs toInt(), which truncates 1500.75 to 1500. The repository still receives the
   * full BigDecimal.
   */
  fun updateCurrentSavings(updatedCurrentSavings: BigDecimal) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "home-goal",
      WebStandardPayload(
        "savings-slider",
        "change",
        mapOf("goalId" to homeFacade.goalId, "newValue" to updatedCurrentSavings.toInt())
      )
    )

    homeRepository.updateTotalSavings(homeFacade, updatedCurrentSavings)
  }

  fun updateHomePurchaseYear(numberOfYearsFromNow: Int) {

    // The slider supplies an offset from the clock's current year, so an offset of 5 in year Y
    // sends Y+5 to the repository and the metric.
    val newYear = numberOfYearsFromNow + clock.now().year

    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "home-goal",
      WebStandardPayload(
        "purchase-year-slider",
        "change", mapOf("goalId" to homeFacade.goalId, "newValue" to newYear)
      )
    )

    homeRepository.updateHomePurchaseYear(homeFacade, newYear)
  }

  /**
   * The custom view lambda dereferences view!!, so the view must still exist when the sheet builds
   * its content.
   */
  fun showMonthlyCost() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_home_goal_monthly_cost)
        .customViewBelowDescription {
          HomeMonthlyCostView(view!!.context).also {
            it.setMonthlyCost(homeFacade.toHomePlanningContext())
          }
        }
        .build()
    )
  }

  /**
   * The header combines the current value, the display address and the appreciation rate. The body
   * lists the projected home values over time taken from the same projection data.
   */
  fun showProjectedCost() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_home_goal_projected_cost)
        .customViewBelowDescription {
          HomeProjectedCostView(view!!.context).also {
            val currentHomeValue = homeFacade.currentHomeValue
            val homeAddressText = homeFacade.homeGoalTarget.displayAddress
            val homeAppreciationRate = homeFacade.projectionData.homeAppreciationRate

            it.setHeader(HomeProjectedCostViewModel(currentHomeValue, homeAddressText, homeAppreciationRate))
            it.setHomeProjectedValues(
              homeFacade.projectionData.projectedHomeValuesOverTime
            )
          }
        }
        .build()
    )
  }

  /**
   * The description resource is run through markupText into a spannable. The sheet's single action
   * sends the user to the methodology screen.
   */
  fun showDownpaymentExplanation() {
    dialogComponent.showDialog(BottomSheet.with()
      .title(R.string.path_home_goal_down_payment)
      .description(
        markupText
          .parse(view!!.context.getText(R.string.path_home_goal_down_payment_description))
          .toSpannableString()
      )
      .actions(
        listOf(
          ToolkitAction(
            text = view!!.context.getString(R.string.path_home_goal_down_payment_description_link),
            action = { goToMethodology() },
            emphasis = ButtonEmphasis.DEFAULT
          )
        )
      )
      .build())
  }

  /**
   * The sheet shows the plan held at the moment it is opened. It does not change if a newer plan
   * arrives while it is open.
   */
  fun showSavingsTooltip() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_retirement_goal_total_monthly_savings_title)
        .customViewBelowDescription {
          PlannedSavingsView(view!!.context).apply {
            setRetirementPlan(homeFacade.retirementPlan)
          }
        }.build()
    )
  }

  fun showYearTooltip() {
    dialogComponent.showDialog(BottomSheet.with()
      .title(R.string.path_home_goal_year_seekbar_title)
      .description(
        markupText.parse(
          view!!.context.getText(R.string.path_home_goal_year_seekbar_description)
        )
          .toSpannableString()
      )
      .build())
  }

  fun goToHomeSearchScreen() {
    pathAdviceNavigator.goToHomeSearch(homeFacade.toHomePlanningContext())
  }

  /**
   * The goal id comes from the advice card, not homeFacade, and the advice type is logged by its
   * enum name.
   */
  fun sendMetricsForAdviceCards(adviceCardViewGoalId: String, pathAdviceType: PathAdviceType, type: String, action: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-advice",
      WebStandardPayload(
        type,
        action,
        mapOf("goalId" to adviceCardViewGoalId, "adviceType" to pathAdviceType.name)
      )
    )
  }

  /**
   * The title follows the current affordability rating. The ratings callback reads
   * homeFacade.affordability when tapped, not when the sheet is built.
   */
  fun showAffordabilityExplanation() {
    dialogComponent.showDialog(BottomSheet.with()
      .title(homeFacade.affordability.getNounStringRes())
      .customViewBelowDescription {
        HomeAffordabilityExplanationView(view!!.context).also {
          it.setHomePlanningContext(homeFacade.toHomePlanningContext())
          it.setGoToAffordabilityRatings({ goToAffordabilityRatings(homeFacade.affordability) })
        }
      }.build())
  }

  fun goToSavingsPlan() {
    // A one-argument call cannot match this parameterless function, so it resolves to the
    // constructor's goToSavingsPlan lambda.
    goToSavingsPlan(homeFacade.retirementPlan)
  }

  /**
   * This builds a snapshot of the given facade for the view. Values read here do not update until
   * the next Success builds a new model.
   */
  private fun createHomeGoalViewModel(homeFacade: HomeFacade): HomeGoalViewModel {
    return HomeGoalViewModel(
      isHomeRegionSelected = homeFacade.isHomeRegionSelected,
      totalCurrentSavings = homeFacade.retirementSettings.totalCurrentSavings,
      pathAdvices = getAdviceViewModels(homeFacade),
      homePurchaseYear = homeFacade.homePurchaseYear,
      maxYearsUntilHomePurchase = homeFacade.maxYearsUntilHomePurchase,
      numOfBedrooms = homeFacade.homeGoalTarget.numBedrooms,
      homeCurrentValue = homeFacade.currentHomeValue,
      affordability = homeFacade.affordability,
      affordabilityData = homeFacade.projectionData.homeAffordabilityData,
      homeFacadeProjectionData = homeFacade.homeFacadeProjectionData,
      searchAddress = homeFacade.homeGoalTarget.searchAddress,
      projectedDownpaymentRatio = homeFacade.homeProjectionData.projectedDownPaymentRatio,
      monthlyCost = homeFacade.homeProjectionData.projectedTotalCost.value
    )
  }

  /**
   * Dialogs requested by advice cards are routed through this step's dialogComponent, and
   * navigation goes through pathAdviceNavigator.
   */
  private fun getAdviceViewModels(homeFacade: HomeFacade): List<PathAdviceCard> {
    return pathAdvisor.getPathAdviceAdvices(this,
      { dialogCreator -> dialogComponent.showDialog(dialogCreator) },
      homeFacade.retirementPlan,
      homeFacade.goalId,
      homeFacade.pathAdvices,
      pathAdviceNavigator
    )
  }

  fun goToDashboard() {
    navigatorWrapper.goBackToDashboardRoot()
  }
}
