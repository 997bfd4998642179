/*
 * Shows a retirement spending screen where the user can pick a spending lifestyle or edit
 * discretionary monthly spending, and publishes a metric for each interaction. onShow styles the
 * toolbar, renders the plan already held in retirementFacade, subscribes to the repository's plan
 * observable and then requests a fresh plan. Every DelayedResult from that observable goes through
 * handleRetirementPlanResponse, which replaces retirementFacade and gives the view a new view
 * model. Edits and lifestyle changes go to the repository, not the view, so the screen shows them
 * only once a new plan arrives through that subscription. onCreate must run before onShow, because
 * onShow uses the injected fields.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSpendingLifestyle
import com.tortarix.model.path.retirementGoalId
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.navigation.LinkingPortal
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.linkprogress.ParallelLinkingAware
import com.tortarix.ui.path.RetirementRepository
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.EditMoneyDialog
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Category and name shared by every metrics event this step publishes; only the payload differs
 * between interactions.
 */
private const val METRICS_EVENT_CATEGORY = "path"
private const val METRICS_EVENT_NAME = "retirement-onboarding"

/**
 * Navigation is left to the three constructor lambdas. retirementFacade is a var because each
 * successful plan response replaces it.
 */
@ParallelLinkingAware
@Mockable
class RetirementSpendingStep(
  var retirementFacade: RetirementFacade,
  private val goToRetirementLifestyleExplanationScreen: () -> Unit,
  private val goToRetirementProjectedSpendingExplanationScreen: () -> Unit,
  private val goToNextScreen: (RetirementFacade, Navigable) -> Unit
) : LegacyStep<RetirementSpendingView>() {

  /**
   * The lateinit fields below are set by the inject call in onCreate; if the injector is null they
   * stay unset, and the first access throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var markupText: MarkupText

  @Inject lateinit var retirementRepository: RetirementRepository

  @Inject lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject lateinit var toaster: Toaster

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var toolbarHelper: ToolbarHelper

  @Inject lateinit var themer: Themer

  @Inject lateinit var linkingPortal: LinkingPortal

  /**
   * Holds the plan subscription made in onShow, so that subscription lives only as long as this
   * step's lifecycle allows.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): RetirementSpendingView {
    return RetirementSpendingView(context, this)
  }

  override fun onCreate(context: Context) {
    // The safe call skips injection entirely when no injector is available.
    PathComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.apply {
      zeroActionBarElevation()
      setToolbarIconInCircle(
        SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_retirement_sm_singlecolor)
      )
      // view!! throws if onShow runs before the view is created.
      setToolbarConfig(
        ToolbarConfig(
          colorRes = themer.getColorRes(
            com.tortarix.colorsystem.R.attr.colorToolkitSurface,
            view!!
          ),
          theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
      )
    }

    // Draws the cached plan at once, wrapped as a Success so it takes the same path as network
    // results, so the screen has data before the request below returns.
    handleRetirementPlanResponse(DelayedResult.Success(retirementFacade.retirementPlan))

    // The subscription is made before the request, so results the request triggers reach
    // handleRetirementPlanResponse.
    autoDisposer.autoDispose(
      retirementRepository.retirementPlanObservable.subscribe(::handleRetirementPlanResponse)
    )

    // Refetches using the goal id taken from the plan currently held.
    retirementRepository.getRetirementPlan(
      ProjectionType.GOAL_SPECIFIC_SEARCHES,
      retirementFacade.retirementPlan.retirementGoalId
    )
  }

  fun handleRetirementPlanResponse(retirementPlanResponse: DelayedResult<RetirementPlan>) {
    when (retirementPlanResponse) {
      is DelayedResult.Success -> {
        // Replacing the facade means later edits use the newest settings, goalId and spending
        // values.
        retirementFacade = retirementFacade.copy(retirementPlanResponse.item)
        (view as RetirementSpendingView)
          .setViewModelAndEventHandler(createRetirementSpendingViewModel(retirementFacade))
        (view as RetirementSpendingView).hideLoading()
      }
      is DelayedResult.Loading -> {
        (view as RetirementSpendingView).showLoading()
      }
      is DelayedResult.Error -> {
        (view as RetirementSpendingView).hideLoading()
        // On error the facade and view model are left as they were, so the last plan shown stays
        // on screen under the toast.
        networkErrorToaster.showErrorMessage(
          retirementPlanResponse.throwable,
          com.tortarix.common.R.string.common_path_loading_error_message
        )
      }
    }
  }

  fun showFutureHousingTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
      METRICS_EVENT_CATEGORY,
      METRICS_EVENT_NAME,
      WebStandardPayload(
        "housing-tooltip",
        "tap"
      )
    )
    // In the description, the markup span tagged "linkit" becomes clickable and starts real-estate
    // linking.
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.path_retirement_spending_widget_housing)
        .description(
          markupText
            .parse(R.string.path_retirement_spending_future_housing_description)
            .onClick("linkit") { linkingPortal.startForRealEstate() }
            .toSpannableString()
        )
        .build()
    )
  }

  fun showFutureSpendingTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
      METRICS_EVENT_CATEGORY,
      METRICS_EVENT_NAME,
      WebStandardPayload(
        "future-spending-tooltip",
        "tap"
      )
    )
    goToRetirementLifestyleExplanationScreen()
  }

  fun editFutureSpending() {
    opsMetricsPublisher.publishEventWithPayload(
      METRICS_EVENT_CATEGORY,
      METRICS_EVENT_NAME,
      WebStandardPayload(
        "edit-future-spending",
        "tap"
      )
    )
    // The dialog starts from the current discretionary spending, and a confirmed value is passed
    // to updateMonthlySpending.
    dialogComponent.showDialog(
      EditMoneyDialog(
        titleRes = R.string.path_retirement_spending_widget_other_future_spending,
        descriptionRes = R.string.path_retirement_goal_spending_dialog_description,
        initMoney = retirementFacade.discretionaryRetirementMonthlySpending,
        moneyValueListener = { updatedSpending -> updateMonthlySpending(updatedSpending) }
      )
    )
  }

  /**
   * oldValue is logged as an Int, so any fraction is dropped (1250.75 is logged as 1250), while
   * newValue is the raw BigDecimal.
   */
  fun updateMonthlySpending(updatedSpending: BigDecimal) {
    opsMetricsPublisher.publishEventWithPayload(
      METRICS_EVENT_CATEGORY,
      METRICS_EVENT_NAME,
      WebStandardPayload(
        "edit-future-spending",
        "submit",
        mapOf(
          "oldValue" to retirementFacade.discretionaryRetirementMonthlySpending.toInt(),
          "newValue" to updatedSpending
        )
      )
    )
    // Sends only the new amount along with the current settings and goal; the screen refreshes
    // when the repository emits the updated plan.
    retirementRepository.updateDiscretionaryRetirementSpending(
      updatedSpending,
      retirementFacade.retirementSettings,
      ProjectionType.GOAL_SPECIFIC_SEARCHES,
      retirementFacade.goalId
    )
  }

  fun showLearnMoreAboutFutureSpending() {
    opsMetricsPublisher.publishEventWithPayload(
      METRICS_EVENT_CATEGORY,
      METRICS_EVENT_NAME,
      WebStandardPayload(
        "learn-more-future-spending",
        "tap"
      )
    )
    goToRetirementProjectedSpendingExplanationScreen()
  }

  fun setSpendingThrifty() {
    // The metric is sent before the update so oldValue still reads the lifestyle held in the
    // facade; the same order is used in setSpendingSame and setSpendingExtra.
    sendThriftySpendyChangedMetric(RetirementSpendingLifestyle.FRUGAL)
    retirementRepository.updateRetirementSpendingLifeStyle(
      RetirementSpendingLifestyle.FRUGAL,
      retirementFacade,
      ProjectionType.GOAL_SPECIFIC_SEARCHES,
      retirementFacade.goalId
    )
  }

  fun setSpendingSame() {
    sendThriftySpendyChangedMetric(RetirementSpendingLifestyle.MODERATE)
    retirementRepository.updateRetirementSpendingLifeStyle(
      RetirementSpendingLifestyle.MODERATE,
      retirementFacade,
      ProjectionType.GOAL_SPECIFIC_SEARCHES,
      retirementFacade.goalId
    )
  }

  fun setSpendingExtra() {
    sendThriftySpendyChangedMetric(RetirementSpendingLifestyle.EXTRAVAGANT)
    retirementRepository.updateRetirementSpendingLifeStyle(
      RetirementSpendingLifestyle.EXTRAVAGANT,
      retirementFacade,
      ProjectionType.GOAL_SPECIFIC_SEARCHES,
      retirementFacade.goalId
    )
  }

  /**
   * Reads oldValue from retirementFacade, so it must run before that facade is replaced by a new
   * plan.
   */
  fun sendThriftySpendyChangedMetric(newRetirementSpendingLifestyle: RetirementSpendingLifestyle) {
    opsMetricsPublisher.publishEventWithPayload(
      METRICS_EVENT_CATEGORY,
      METRICS_EVENT_NAME,
      WebStandardPayload(
        "thrifty-spendy-scale",
        "change",
        mapOf(
          "oldValue" to retirementFacade.retirementSpendingLifestyle,
          "newValue" to newRetirementSpendingLifestyle
        )
      )
    )
  }

  private fun createRetirementSpendingViewModel(
    retirementFacade: RetirementFacade
  ): RetirementSpendingViewModel {
    // FRUGAL, MODERATE and EXTRAVAGANT map to THRIFTY, ON_TREND and SPENDY; any other value, or
    // none, gives a null state.
    val state = when (retirementFacade.retirementSpendingLifestyle) {
      RetirementSpendingLifestyle.FRUGAL -> RetirementSpendingState.THRIFTY
      RetirementSpendingLifestyle.MODERATE -> RetirementSpendingState.ON_TREND
      RetirementSpendingLifestyle.EXTRAVAGANT -> RetirementSpendingState.SPENDY
      else -> null
    }
    // The fourth argument is true exactly when no lifestyle matched, that is, when state is null.
    return RetirementSpendingViewModel(
      retirementFacade.averageNonDiscretionaryAndDiscretionaryRetirementSpending,
      retirementFacade.averageNonDiscretionaryRetirementSpending,
      retirementFacade.discretionaryRetirementMonthlySpending,
      state == null,
      state
    )
  }

  fun continueClicked() {
    // Passes the latest facade, including any updates received, along with this step as the
    // Navigable.
    goToNextScreen(retirementFacade, this)
  }
}
