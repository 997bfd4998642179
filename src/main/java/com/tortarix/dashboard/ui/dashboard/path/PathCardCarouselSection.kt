/*
 * Builds the dashboard's list of path goal cards from the retirement plan and sends taps on those
 * cards to the matching goal screens. createView makes the list view and derives two repositories.
 * onShow clears the image cache and subscribes to the retirement plan stream, with the
 * subscription tied to the step's lifecycle. Each successful plan is stored, image loads start for
 * college and future expense goals, and the list is rendered; every image that arrives is cached
 * by goal id and triggers another render. Rendering turns each path event into a card, optionally
 * preceded by a retirement intro card and always followed by a divider and an add-goal card.
 */
package com.tortarix.dashboard.ui.dashboard.path

import android.content.Context
import android.view.View
import com.tortarix.basis.ui.AffordabilityBadgeView
import com.tortarix.basis.ui.Variant
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.AffordabilityType
import com.tortarix.dashboard.R
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkitextensions.ToolkitListViewCustomItemUtils
import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.BackgroundShape
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.GoalState
import com.tortarix.model.RetirementPlan
import com.tortarix.model.Windfall
import com.tortarix.model.path.PathEvent
import com.tortarix.model.path.PathEventType
import com.tortarix.model.path.monthlyPreviewOrProjected
import com.tortarix.model.path.projectionDataAtRetirement
import com.tortarix.model.path.retirementAge
import com.tortarix.model.path.retirementGoalId
import com.tortarix.model.path.toPathEventFacade
import com.tortarix.model.path.toRetirementFacade
import com.tortarix.model.path.willUserGoBroke
import com.tortarix.model.path.willUserGoBrokeBeforeRetirement
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.navigation.PathPortal
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.text.getText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.DateFormat
import com.tortarix.ui.path.ClientProfileRepository
import com.tortarix.ui.path.PathEventsRepository
import com.tortarix.ui.path.PathRepository
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.list.ToolkitListScreenView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR
import com.tortarix.ui.toolkit.R as ToolkitR

// Every item but the last gets a solid line connecting it to the next one.
internal fun List<ToolkitListItemViewModel.ListItem>.addConnectingLine(): List<ToolkitListItemViewModel.ListItem> =
    mapIndexed { index, currentItem ->
      if (index != this.lastIndex) {
        // For three items, indices 0 and 1 get SOLID and index 2 keeps its own trailingLineType;
        // an empty list stays empty and a single item comes back unchanged.
        currentItem.copy(trailingLineType = ToolkitListItemView.LineType.SOLID)
      } else {
        currentItem
      }
    }

/**
 * Picks the badge for a card's tertiary slot: each of the four named levels uses the badge variant
 * of the same name, and ENUM_DEFAULT_VALUE instead gets a callout badge built from the
 * update-your-app string with a fixed theme.
 */
internal fun AffordabilityType.toTertiaryItem(context: Context): ListItemTertiaryContent<out View> =
    when (this) {
      AffordabilityType.COMFORTABLE ->
        ToolkitListViewCustomItemUtils.createAffordableBadgeCustomListItem(AffordabilityBadgeView.Variant.COMFORTABLE)
      AffordabilityType.MANAGEABLE ->
        ToolkitListViewCustomItemUtils.createAffordableBadgeCustomListItem(AffordabilityBadgeView.Variant.MANAGEABLE)
      AffordabilityType.STRETCH ->
        ToolkitListViewCustomItemUtils.createAffordableBadgeCustomListItem(AffordabilityBadgeView.Variant.STRETCH)
      AffordabilityType.UNAFFORDABLE ->
        ToolkitListViewCustomItemUtils.createAffordableBadgeCustomListItem(AffordabilityBadgeView.Variant.UNAFFORDABLE)
      AffordabilityType.ENUM_DEFAULT_VALUE ->
        ListItemTertiaryContent.Badge(
            context.getString(R.string.models_update_your_app),
            Variant.CALLOUT,
            TortarixTheme.SUNRISE_PLUM_LILAC_BLURPLE_WHITE
        )
    }

/**
 * pathRepository is supplied per instance through PathCardCarouselSectionFactory, while the other
 * dependencies come from the graph. The lateinit fields are set at different times: the two
 * repositories in createView and retirementPlan on the first successful plan. render, the visitors
 * and every click handler read retirementPlan, so none of them may run before that first Success.
 */
@Mockable
class PathCardCarouselSection @AssistedInject constructor(
  private val navigator: Navigator,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val glideWrapper: RequestBuilderWrapper,
  private val pathPortal: PathPortal,
  private val moneyFormatter: MoneyFormatter,
  private val timeOffDateFormatter: TimeOffDateFormatter,
  @Assisted
  private val pathRepository: PathRepository
) : LegacyStep<ToolkitListScreenView>() {
  lateinit var pathEventsRepository: PathEventsRepository
  lateinit var retirementPlan: RetirementPlan
  /**
   * RxDisposer attached to the step's lifecycle; the plan subscription made in onShow is handed to
   * it, so this class never disposes that subscription itself.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  lateinit var clientProfileRepository: ClientProfileRepository

  // Goal images loaded through Glide, keyed by goal id
  private var imageCache: Map<String, Drawable> = emptyMap()

  /**
   * Runs before onShow, which is where the two repositories are derived from the injected
   * PathRepository and the list view is given a fixed id.
   */
  override fun createView(context: Context): ToolkitListScreenView {
    pathEventsRepository = pathRepository.toPathEventsRepository()
    clientProfileRepository = pathRepository.toClientProfileRepository()
    return ToolkitListScreenView(context).apply {
      id = R.id.dashboard_pathGoalsSection
    }
  }

  override fun onShow(context: Context) {
    // Each show starts with no cached images, so the first render after a show uses the default
    // icons until the loads finish again.
    imageCache = mapOf()
    // Every emission of the plan stream goes to handleRetirementPlanResponse; autoDispose ties the
    // subscription to the step's lifecycle.
    autoDisposer.autoDispose(
      pathRepository.retirementPlanObservable.subscribe(::handleRetirementPlanResponse)
    )
  }

  @VisibleForTesting
  fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) {
    // Loading and Error do nothing, so the list keeps whatever it last rendered.
    when (retirementPlanResult) {
      is DelayedResult.Loading -> Unit
      is DelayedResult.Success<RetirementPlan> -> {
        // The plan must be stored before refreshImages and render, because both read the
        // retirementPlan field. view!! requires that a Success only arrives while the view exists.
        retirementPlan = retirementPlanResult.item
        refreshImages(view!!.context)
        render(view!!)
      }
      is DelayedResult.Error -> Unit
    }
  }

  /**
   * Starts one Glide load per goal that has a remote image. Results reach imageCache
   * asynchronously, so the render that follows this call still shows default icons for those
   * goals.
   */
  private fun refreshImages(context: Context) {
    val goalIdToPictureUrl = toGlideRequests(retirementPlan.toPathEventFacade().pathEventsOrderedByAge, context)
    goalIdToPictureUrl.forEach { (goalId, requestBuilder) ->
      glideWrapper.into(
        requestBuilder,
        object : CustomTarget<Drawable>() {
          override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // imageCache is an immutable map that is reassigned on each change; a second image for
            // the same goal id replaces the first.
            imageCache += goalId to resource
            // A load can finish after the view is gone, so re-render only while it still exists.
            if (view != null) {
              render(view!!)
            }
          }

          override fun onLoadCleared(placeholder: Drawable?) {
            // Drops the entry so later renders fall back to that goal's default icon.
            imageCache -= goalId
          }
        }
      )
    }
  }

  /**
   * Replaces all adapter content on every call. Example: with a PENDING retirement goal, a home
   * goal and a college goal, the list is the retirement intro card, then the home card, the
   * college card, a divider and the add-goal card. With a non-PENDING retirement goal there is no
   * intro card, and the retirement goal gets its own card in age order.
   */
  private fun render(view: ToolkitListScreenView) {
    val context = view.context
    val pathEventsOrderedByAge = retirementPlan.toPathEventFacade().pathEventsOrderedByAge

    view.adapter.replaceAll(
      listOfNotNull(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.dashboard_goal_card_retirement_pending_description),
          longformCallToAction = context.getString(R.string.dashboard_goal_card_retirement_pending_description_cta),
          mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
            drawable = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_goal_retirement_sm_singlecolor),
            ColorSystemR.attr.colorToolkitContentInteractiveDefault,
            ToolkitListItemView.AccessorySize.LARGE,
            ToolkitListItemView.MainAccessory.SingleColorImage.Background(
              BackgroundShape.SOLID_CIRCLE,
              ColorSystemR.attr.colorToolkitSurfaceInteractiveDefault
            )
          ),
          actionAccessory = ToolkitListItemView.ActionAccessory.Click(
            onClick = ::retirementMerchClicked
          )
        ).takeIf {
          // takeIf yields null unless the retirement goal is PENDING, and listOfNotNull then
          // leaves the intro card out.
          shouldShowRetirementMerchandisingCard(retirementPlan)
        }
      ) +
        toListItems(pathEventsOrderedByAge, context, shouldShowRetirementMerchandisingCard(retirementPlan)) +
        ToolkitListItemViewModel.Divider +
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.dashboard_toggle_goals_new_goal_primary),
          secondaryContent = context.getString(R.string.dashboard_toggle_goals_new_goal_secondary),
          mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
            drawable = MulticolorDrawable(
              res = CommonR.drawable.common_add_icon_multicolor
            )
          ),
          actionAccessory = ToolkitListItemView.ActionAccessory.Click(
            onClick = ::goToCreatePathEventScreen
          )
        )
    )
  }

  /**
   * Maps each path event to a card through a visitor, keeping the given age order, drops events
   * that map to null, and then links the rest with connecting lines. The intro card and the
   * add-goal card are added outside this list, so they never get a line, and the last goal card
   * gets none either.
   */
  private fun toListItems(
    pathEvents: List<PathEvent>,
    context: Context,
    isShowingRetirementMerchandising: Boolean
  ): List<ToolkitListItemViewModel> = pathEvents.mapNotNull {
    // While the intro card is shown, the retirement event is skipped here, so the retirement goal
    // appears only once, as the intro card.
    if (it.pathEventType == PathEventType.RETIREMENT && shouldShowRetirementMerchandisingCard(retirementPlan)) {
      return@mapNotNull null
    }

    it.visit(
      object : PathEvent.Visitor<ListItem?> {
        // Title and description depend on isHomeNotSelected, and the selected form adds the
        // target's display address. Both forms need homePurchaseYear to be non-null. The selected
        // form also needs homeGoalTarget and its displayAddress to be non-null, or the !! throws
        // while rendering.
        override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): ListItem =
          with(homePlanningContext) {
            val affordability = homePlanningContext.homeProjectionData.projectedAffordability
            // itemId is the goal id's hashCode widened to Long, so the same goal keeps the same id
            // across renders.
            ListItem(
              itemId = homePlanningContext.homeGoalId.hashCode().toLong(),
              primaryContent = if (isHomeNotSelected) {
                context.getString(R.string.dashboard_goal_card_home_not_selected_title)
              } else {
                context.getString(R.string.dashboard_goal_card_home_selected_title)
              },
              secondaryContent = if (isHomeNotSelected) {
                context.getText(
                  R.string.dashboard_goal_card_home_not_selected_description,
                  moneyFormatter.moneyInK(currentHomePrice),
                  planningHomeGoal.homePurchaseYear!!
                )
              } else {
                context.getText(
                  R.string.dashboard_goal_card_home_selected_description,
                  planningHomeGoal.homeGoalTarget!!.displayAddress!!,
                  moneyFormatter.moneyInK(currentHomePrice),
                  planningHomeGoal.homePurchaseYear!!
                )
              },
              mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
                drawable = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_goal_home_sm_singlecolor),
                ColorSystemR.attr.colorToolkitContentInteractiveDefault,
                ToolkitListItemView.AccessorySize.LARGE,
                ToolkitListItemView.MainAccessory.SingleColorImage.Background(
                  BackgroundShape.SOLID_CIRCLE,
                  ColorSystemR.attr.colorToolkitSurfaceInteractiveDefault
                )
              ),
              actionAccessory = ToolkitListItemView.ActionAccessory.Click(
                onClick = {
                  homeGoalClicked(homePlanningContext.homeGoalId)
                }
              ),
              tertiaryContent = affordability.toTertiaryItem(context)
            )
          }

        // with exposes projectedAffordability from the plan's retirement-age projection for the
        // badge. The result is null while the intro card is shown, and mapNotNull drops it.
        override fun visitRetirementGoal(retirementFacade: RetirementFacade): ListItem? =
          with(retirementPlan.projectionDataAtRetirement) {
            // Checks the passed flag, which render computes from the same PENDING test.
            if (!isShowingRetirementMerchandising) {
              ListItem(
                itemId = retirementFacade.goalId.hashCode().toLong(),
                primaryContent = context.getString(
                  R.string.dashboard_goal_card_retirement_title,
                  retirementPlan.retirementAge
                ),
                secondaryContent = getRetirementGoalCardDescription(context, retirementPlan),
                mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
                  drawable = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_goal_retirement_sm_singlecolor),
                  ColorSystemR.attr.colorToolkitContentInteractiveDefault,
                  ToolkitListItemView.AccessorySize.LARGE,
                  ToolkitListItemView.MainAccessory.SingleColorImage.Background(
                    BackgroundShape.SOLID_CIRCLE,
                    ColorSystemR.attr.colorToolkitSurfaceInteractiveDefault
                  )
                ),
                actionAccessory = ToolkitListItemView.ActionAccessory.Click(
                  onClick = ::retirementGoalClicked
                ),
                tertiaryContent = projectedAffordability.toTertiaryItem(context)
              )
            } else {
              null
            }
          }

        override fun visitCollegeGoal(collegeContext: CollegeContext): ListItem =
          collegeContext.run {
            val affordability = collegeProjectionData.projectedAffordability
            // A missing externalGoalId gives itemId 0. plannedCoverAmount must be non-null, and
            // the description shows the projected contribution ratio as a whole-number percent.
            ListItem(
              itemId = collegeGoal.externalGoalId?.hashCode()?.toLong() ?: 0,
              primaryContent = collegeGoal.displayName,
              secondaryContent = context.getText(
                R.string.dashboard_goal_card_college_refresh_description,
                moneyFormatter.percentNoDecimal(collegeProjectionData.projectedUncappedContributionRatio),
                moneyFormatter.money(collegeGoal.plannedCoverAmount!!)
              ),
              mainAccessory = if (imageCache.containsKey(collegeGoal.externalGoalId)) {
                // Once its picture has loaded, the college card shows it as a multicolor image;
                // until then it shows the default college icon on a circle background.
                ToolkitListItemView.MainAccessory.MulticolorImage(drawable = MulticolorDrawable(imageCache[collegeGoal.externalGoalId]!!))
              } else {
                ToolkitListItemView.MainAccessory.SingleColorImage(
                  drawable = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_goal_college_sm_singlecolor),
                  ColorSystemR.attr.colorToolkitContentInteractiveDefault,
                  ToolkitListItemView.AccessorySize.LARGE,
                  ToolkitListItemView.MainAccessory.SingleColorImage.Background(
                    BackgroundShape.SOLID_CIRCLE,
                    ColorSystemR.attr.colorToolkitSurfaceInteractiveDefault
                  )
                )
              },
              actionAccessory = ToolkitListItemView.ActionAccessory.Click(
                onClick = {
                  collegeGoalClicked(collegeContext.externalGoalId)
                }
              ),
              tertiaryContent = affordability.toTertiaryItem(context)
            )
          }

        // Windfall cards have no affordability badge and never use cached images. amount, its
        // value and yearAvailable must all be non-null, and a missing windfallExternalId gives
        // itemId 0.
        override fun visitWindfall(windfall: Windfall): ListItem = windfall.run {
          ListItem(
            itemId = windfallExternalId?.hashCode()?.toLong() ?: 0,
            primaryContent = displayName,
            secondaryContent = context.getText(
              R.string.dashboard_goal_card_windfall_description,
              moneyFormatter.money(amount!!.value!!),
              yearAvailable!!
            ),
            mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
              drawable = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_goal_windfall_sm_singlecolor),
              ColorSystemR.attr.colorToolkitContentInteractiveDefault,
              ToolkitListItemView.AccessorySize.LARGE,
              ToolkitListItemView.MainAccessory.SingleColorImage.Background(
                BackgroundShape.SOLID_CIRCLE,
                ColorSystemR.attr.colorToolkitSurfaceInteractiveDefault
              )
            ),
            actionAccessory = ToolkitListItemView.ActionAccessory.Click(
              onClick = {
                windfallClicked(windfall)
              }
            )
          )
        }

        // The description pairs monthly spending, read through monthlyPreviewOrProjected, with a
        // duration text that TimeOffDateFormatter builds from durationInMonths.
        override fun visitTravelGoal(travelFacade: TravelFacade): ListItem? =
          travelFacade.run {
            ListItem(
              itemId = goalId.hashCode().toLong(),
              primaryContent = travelFacade.travelGoal.displayName,
              secondaryContent = context.getText(
                R.string.dashboard_goal_card_timeoff_description,
                moneyFormatter.money(travelFacade.monthlySpending.monthlyPreviewOrProjected),
                timeOffDateFormatter.getDurationForMonths(travelFacade.durationInMonths)
              ),
              mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
                drawable = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_goal_timeoff_sm_singlecolor),
                ColorSystemR.attr.colorToolkitContentInteractiveDefault,
                ToolkitListItemView.AccessorySize.LARGE,
                ToolkitListItemView.MainAccessory.SingleColorImage.Background(
                  BackgroundShape.SOLID_CIRCLE,
                  ColorSystemR.attr.colorToolkitSurfaceInteractiveDefault
                )
              ),
              actionAccessory = ToolkitListItemView.ActionAccessory.Click(
                onClick = {
                  travelGoalClicked(travelFacade.goalId)
                }
              ),
              tertiaryContent = travelFacade.affordability.toTertiaryItem(context)
            )
          }

        // The description shows the expense amount and its year and month in
        // SHORT_MONTH_NAME_YEAR_FORMAT; there is no affordability badge.
        override fun visitFutureExpense(futureExpenseFacade: FutureExpenseFacade): ListItem? =
          futureExpenseFacade.run {
            ListItem(
              itemId = futureExpenseFacade.goalId.hashCode().toLong(),
              primaryContent = futureExpenseFacade.displayName,
              secondaryContent = context.getText(
                R.string.dashboard_goal_card_future_expense_description,
                moneyFormatter.money(futureExpenseFacade.expenseAmount),
                futureExpenseFacade.expenseYearMonth.toString(DateFormat.SHORT_MONTH_NAME_YEAR_FORMAT)
              ),
              mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
                drawable = if (imageCache.containsKey(futureExpenseFacade.goalId)) {
                  // A loaded icon replaces the default resource but is still wrapped as a single
                  // color image with the usual tint attribute and circle background, unlike the
                  // college picture.
                  SingleColorDrawable(imageCache[futureExpenseFacade.goalId]!!)
                } else {
                  SingleColorDrawable(ToolkitR.drawable.ui_toolkit_goal_future_expense_sm_singlecolor)
                },
                ColorSystemR.attr.colorToolkitContentInteractiveDefault,
                ToolkitListItemView.AccessorySize.LARGE,
                ToolkitListItemView.MainAccessory.SingleColorImage.Background(
                  BackgroundShape.SOLID_CIRCLE,
                  ColorSystemR.attr.colorToolkitSurfaceInteractiveDefault
                )
              ),
              actionAccessory = ToolkitListItemView.ActionAccessory.Click(
                onClick = {
                  futureExpenseClicked(futureExpenseFacade.goalId)
                }
              )
            )
          }
      }
    )
  }.addConnectingLine()

  // Only college and future expense goals have remote images
  private fun toGlideRequests(pathEvents: List<PathEvent>, context: Context): Map<String, RequestBuilder<Drawable>> {
    // Each event becomes an id-to-request pair or null; toMap keeps the last request when two
    // events share an id.
    return pathEvents
      .mapNotNull {
        it.visit(object : PathEvent.Visitor<Pair<String, RequestBuilder<Drawable>>?> {
          override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): Pair<String, RequestBuilder<Drawable>>? {
            return null
          }

          override fun visitRetirementGoal(retirementFacade: RetirementFacade): Pair<String, RequestBuilder<Drawable>>? {
            return null
          }

          override fun visitCollegeGoal(collegeContext: CollegeContext): Pair<String, RequestBuilder<Drawable>>? {
            // College goals with no pictureUrl get no request, and college pictures are cropped to
            // a circle.
            return collegeContext.collegeGoal.pictureUrl?.let { pictureUrl ->
              collegeContext.externalGoalId to Glide.with(context)
                .asDrawable()
                .circleCrop()
                .load(pictureUrl)
            }
          }

          override fun visitWindfall(windfall: Windfall): Pair<String, RequestBuilder<Drawable>>? {
            return null
          }

          override fun visitTravelGoal(travelFacade: TravelFacade): Pair<String, RequestBuilder<Drawable>>? {
            return null
          }

          override fun visitFutureExpense(futureExpenseFacade: FutureExpenseFacade): Pair<String, RequestBuilder<Drawable>>? {
            // Unlike the college case, a request is built for every future expense goal without
            // checking iconUrl, and no crop is applied.
            return futureExpenseFacade.goalId to Glide.with(context)
              .asDrawable()
              .load(futureExpenseFacade.iconUrl)
          }
        })
      }
      .toMap()
  }

  @VisibleForTesting
  internal fun shouldShowRetirementMerchandisingCard(retirementPlan: RetirementPlan): Boolean {
    // True only when the retirement goal's state is PENDING. render and toListItems both use this
    // test to choose between the intro card and the regular retirement card.
    return retirementPlan.retirementSettings.goals.retirementGoal.state == GoalState.PENDING
  }

  @VisibleForTesting
  internal fun retirementMerchClicked() {
    // Logs the intro card tap under its own element name, then opens the same retirement flow as a
    // tap on the regular retirement card.
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "retirement-goal-intro-card",
      WebStandardPayload(
        "create",
        "tap"
      )
    )
    goToRetirementGoalFlow()
  }

  @VisibleForTesting
  internal fun retirementGoalClicked() {
    // Uses the same metric shape as the other goal cards, with the goal id taken from the plan.
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-card",
      WebStandardPayload(
        "card",
        "tap",
        mapOf("goalId" to retirementPlan.retirementGoalId)
      )
    )
    goToRetirementGoalFlow()
  }

  private fun goToRetirementGoalFlow() {
    // PathPortal chooses the first screen of the retirement flow from the current plan.
    val navigable = pathPortal.getRetirementGoalStartingScreen(retirementPlan)
    navigator.goTo(navigable)
  }

  @VisibleForTesting
  internal fun collegeGoalClicked(goalId: String) {
    // Each goal tap logs before it navigates, so the metric is sent even if the navigation is not
    // completed.
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-card",
      WebStandardPayload(
        "card",
        "tap",
        mapOf("goalId" to goalId)
      )
    )
    val navigable = pathPortal.createCollegeGoalScreen(retirementPlan, goalId)
    navigator.goTo(navigable)
  }

  @VisibleForTesting
  internal fun homeGoalClicked(homeGoalId: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-card",
      WebStandardPayload(
        "card",
        "tap",
        mapOf("goalId" to homeGoalId)
      )
    )
    val navigable = pathPortal.createHomeGoalScreen(retirementPlan, homeGoalId)
    navigator.goTo(navigable)
  }

  @VisibleForTesting
  internal fun travelGoalClicked(goalId: String) {
    // Travel and future expense taps add a goalType to the payload; the college, home and
    // retirement taps send only the goal id.
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-card",
      WebStandardPayload(
        "card",
        "tap",
        mapOf(
          "goalId" to goalId,
          "goalType" to "travel"
        )
      )
    )
    val navigable = pathPortal.createTravelGoalJourney(retirementPlan, goalId)
    navigator.goTo(navigable)
  }

  @VisibleForTesting
  internal fun futureExpenseClicked(goalId: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-card",
      WebStandardPayload(
        "card",
        "tap",
        mapOf(
          "goalId" to goalId,
          "goalType" to "futureExpense"
        )
      )
    )
    val navigable = pathPortal.createExistingFutureExpenseNavigable(retirementPlan, goalId)
    navigator.goTo(navigable)
  }

  @VisibleForTesting
  internal fun windfallClicked(windfall: Windfall) {
    // Windfall taps are logged under their own windfall-card element and keyed by
    // windfallExternalId.
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "windfall-card",
      WebStandardPayload(
        "card",
        "tap",
        mapOf("windfallId" to windfall.windfallExternalId)
      )
    )
    // The windfall step receives a callback that returns to the previous screen through
    // navigator.goBack.
    val navigable = pathPortal.createWindfallStep(retirementPlan, windfall, { navigator.goBack() })
    navigator.goTo(navigable)
  }

  @VisibleForTesting
  internal fun goToCreatePathEventScreen() {
    // The add-goal card is logged under the goal-card element, with an add-event-button payload
    // that carries no goal id.
    opsMetricsPublisher.publishEventWithPayload(
      "path",
      "goal-card",
      WebStandardPayload(
        "add-event-button",
        "tap"
      )
    )
    val navigable = pathPortal.createCreatePathEventScreen(retirementPlan)
    navigator.goTo(navigable)
  }

  /**
   * Chooses one of three descriptions. If the user goes broke before retirement, no amount is
   * shown. If the user goes broke after retirement, or never goes broke, the text shows the
   * projected net worth at the selected retirement age, using a different string for each case.
   */
  private fun getRetirementGoalCardDescription(context: Context, retirementPlan: RetirementPlan): CharSequence {
    val retirementFacade = retirementPlan.toRetirementFacade()
    val projectedNetWorthAtSelectedRetirementAge = retirementFacade.getProjectedNetWorthAtSelectedRetirementAge(retirementFacade.retirementAge)
    return if (retirementPlan.willUserGoBroke()) {
      if (retirementPlan.willUserGoBrokeBeforeRetirement()) {
        context.getText(R.string.dashboard_goal_card_retirement_go_broke_before_retirement_description)
      } else {
        context.getText(
          R.string.dashboard_goal_card_retirement_go_broke_after_retirement_description,
          moneyFormatter.moneyInKOrUnknown(projectedNetWorthAtSelectedRetirementAge)
        )
      }
    } else {
      context.getText(
        R.string.dashboard_goal_card_retirement_not_go_broke_description,
        moneyFormatter.moneyInKOrUnknown(projectedNetWorthAtSelectedRetirementAge)
      )
    }
  }
}
