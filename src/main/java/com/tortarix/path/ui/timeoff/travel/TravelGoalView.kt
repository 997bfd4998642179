/*
 * Builds the travel goal screen as a FrameLayout that inflates its layout and receives injected
 * helpers. It also wires every section's events to the TravelGoalScreen, which handles all
 * dialogs, navigation and metrics. Event handlers are attached once in init, right after
 * inflation, so the child sections exist before any view model arrives. Each call to
 * setTravelGoalViewModel fans one view model out to the affordability section, the
 * overlapping-goal panel, the detail section, the advice carousel and the bottom button.
 * showLoading and hideLoading switch the two sections' loading state and hide or show the bottom
 * buttons.
 */
package com.tortarix.path.ui.timeoff.travel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.model.path.timeoff.TimeOffFacadeProjectionData
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.advice.AdviceCardCarousel
import com.tortarix.path.ui.balancesheet.LinkAccountsSectionView
import com.tortarix.path.ui.timeoff.TimeOffAffordabilitySectionEventHandler
import com.tortarix.path.ui.timeoff.TimeOffAffordabilitySectionView
import com.tortarix.path.ui.timeoff.TimeOffAffordabilitySectionViewModel
import com.tortarix.path.ui.timeoff.TimeOffAffordabilityType
import com.tortarix.path.ui.timeoff.TimeOffDetailSectionView
import com.tortarix.path.ui.timeoff.TimeOffSectionEventHandler
import com.tortarix.path.ui.timeoff.TimeOffSectionViewModel
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.views.ExpandableContainerView
import com.tortarix.views.bindView
import com.tortarix.views.whenMeasured
import javax.inject.Inject

@Mockable
open class TravelGoalView(context: Context, private val screen: TravelGoalScreen) : FrameLayout(context) {

  var affordabilitySection by bindView<TimeOffAffordabilitySectionView>(R.id.affordabilitySection)
  var detailSection by bindView<TimeOffDetailSectionView>(R.id.detailSection)
  var adviceCardCarousel by bindView<AdviceCardCarousel>(R.id.adviceCardCarousel)
  var overlappingGoal by bindView<ExpandableContainerView>(R.id.overlappingGoal)
  var bottomButtons by bindView<ToolkitBottomButtonsView>(R.id.bottomButtons)
  var linkAccountsSectionContainer by bindView<FrameLayout>(R.id.linkAccountsSectionContainer)

  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var toaster: Toaster

  init {
    inflate(context, R.layout.path_travel_goal, this)
    // Injection is skipped when no injector is available, and the lateinit animator, formatter and
    // toaster stay unset until something else assigns them, so any animating method would throw
    // first.
    PathComponentProvider.injector()?.inject(this)
    initEventHandlers()
  }

  fun setTravelGoalViewModel(viewModel: TravelGoalViewModel) {
    // The cast throws a ClassCastException if the travel projection data is not a
    // TimeOffFacadeProjectionData; the section is always built with the TRAVEL affordability type.
    affordabilitySection.setTimeOffAffordabilitySectionViewModel(
        TimeOffAffordabilitySectionViewModel(
            viewModel.travelFacadeProjectionData as TimeOffFacadeProjectionData,
            viewModel.affordability,
            viewModel.hasWithdrawalInformation,
            viewModel.durationInMonths,
            viewModel.ageAtRetirement,
            viewModel.totalCost,
            viewModel.monthlySpending,
            viewModel.netWorthImpact,
            TimeOffAffordabilityType.TRAVEL))

    // Overlapping goals / retirement
    when {
      // Branch order gives other goals priority over retirement: with 3 overlapping goals and
      // overlapWithRetirement true, the goal texts are used, and the count 3 serves both as the
      // plural quantity and as the format argument.
      viewModel.overlappingGoals.isNotEmpty() -> {
        addOverlappingGoalView(
            titleRes = R.string.path_time_off_overlapping_goal_title,
            descriptionRes = R.string.path_time_off_overlapping_goal_description,
            action = resources.getQuantityString(
                R.plurals.path_time_off_overlapping_goal_action,
                viewModel.overlappingGoals.size,
                viewModel.overlappingGoals.size))
      }
      viewModel.overlapWithRetirement -> {
        addOverlappingGoalView(
            titleRes = R.string.path_time_off_overlapping_retirement_title,
            descriptionRes = R.string.path_time_off_overlapping_retirement_description,
            action = context.getString(R.string.path_time_off_overlapping_retirement_action))
      }
      else -> {
        // With no overlap of either kind, the panel is collapsed with zero margins, which undoes
        // the medium padding that addOverlappingGoalView sets when a later view model has no
        // overlap.
        overlappingGoal.whenMeasured {
          animator.animate(overlappingGoal).collapse().marginTop(0).marginBottom(0).start()
        }
      }
    }

    detailSection.setTimeOffSectionViewModel(
        TimeOffSectionViewModel(
            startYearMonth = viewModel.startYearMonth,
            houseHoldIncome = viewModel.houseHoldIncome,
            spendingTitle = context.getString(R.string.path_travel_goal_spending_title),
            monthlySpending = viewModel.monthlySpending,
            bottomRowDescription = context.getString(R.string.path_travel_goal_spending_learn_more),
            infoText = context.getString(R.string.path_travel_goal_spending_description),
            incomeHeader = context.getString(R.string.path_time_off_income_while_traveling)
        ))

    // The lambda runs per card view to send an impression metric; the !! operators throw if a card
    // lacks a goalId or pathAdviceType.
    adviceCardCarousel.setAdviceCards(viewModel.pathAdvices) { actionCardView ->
      screen.sendMetricsForAdviceCards(
          actionCardView.goalId!!, actionCardView.pathAdviceType!!, "advice-card", "impression")
    }

    // Picks the single primary action: returning to the dashboard, or the first-time
    // review-savings flow; each listener goes through an open method below.
    if (viewModel.shouldShowGoToDashboard) {
      bottomButtons.primaryTextRes = R.string.path_goal_back_to_dashboard_cta
      bottomButtons.setPrimaryOnClickListener { backToDashboardCtaClicked() }
    } else {
      bottomButtons.primaryTextRes = R.string.path_time_off_first_time_cta
      bottomButtons.setPrimaryOnClickListener { reviewSavingsClicked() }
    }
  }

  fun initEventHandlers() {
    // Each callback only forwards to the screen, so the section never changes retirement data
    // itself; cancelLastUpdate and onDurationChanged pass both the new and the old duration
    // through.
    affordabilitySection.setTimeOffAffordabilitySectionEventHandler(object : TimeOffAffordabilitySectionEventHandler {
      override fun onPathImpactClicked() {
        screen.showPathImpact()
      }

      override fun onTimeOffCostClicked() {
        screen.showWhereMoneyIsComingFrom()
      }

      override fun cancelLastUpdate() {
        screen.cancelLastRetirementPlanUpdate()
      }

      override fun onDurationChanged(updatedDurationInMonths: Int, oldDurationInMonths: Int) {
        screen.updateDurationInMonths(updatedDurationInMonths, oldDurationInMonths)
      }
    })

    // The lambdas are passed by position, so their order must match the handler's constructor
    // parameters; the fourth one forwards the new monthly spending value.
    detailSection.setTimeOffEventHandler(TimeOffSectionEventHandler(
        { screen.showStartDateDialog() },
        { screen.editExpectedIncome() },
        { screen.showSpendingDialog() },
        { screen.updateMonthlySpending(it) },
        { screen.showSpendingTooltipDialog() },
        { screen.goToTravelCostDescription() }
    ))
  }

  /**
   * Runs on every setTravelGoalViewModel call that reports an overlap, so the overlap metric is
   * sent each time. The header and body are swapped in rather than appended, and the panel is
   * expanded with medium top and bottom margins.
   */
  fun addOverlappingGoalView(titleRes: Int, descriptionRes: Int, action: String) {
    // send metrics
    screen.sendMetricForOverlappingGoal()
    // Animate some changes
    animator.animate(overlappingGoal).expand()
        .marginTop(resources.getDimensionPixelOffset(com.tortarix.core.R.dimen.mediumPadding))
        .marginBottom(resources.getDimensionPixelOffset(com.tortarix.core.R.dimen.mediumPadding))
        .start()
    // Set the text details
    overlappingGoal.replaceHeaderViewInContainer(createOverlappingHeaderView(titleRes))
    overlappingGoal.replaceViews(listOf(createOverlappingExpandText(descriptionRes, action)))
    overlappingGoal.clearListeners()
    overlappingGoal.addExpandListener {
      screen.sendMetricForOverlappingGoalExpand()
    }
    overlappingGoal.hideDividers()
  }

  private fun createOverlappingHeaderView(res: Int): View {
    // Inflating with this as parent but attachToRoot false gives the header layout params without
    // adding it here, because the expandable container takes ownership of it.
    return (LayoutInflater.from(context).inflate(R.layout.path_overlapping_goal_header, this, false) as ViewGroup).apply {
      findViewById<ToolkitTextView>(R.id.overlappingGoalHeader).textRes = res
    }
  }

  private fun createOverlappingExpandText(descriptionRes: Int, action: String): View {
    return LayoutInflater.from(context).inflate(R.layout.path_overlapping_goal, this, false).apply {
      findViewById<TextView>(R.id.overlappingGoalDescription).setText(descriptionRes)
      findViewById<TextView>(R.id.overlappingGoalAction).setText(action)
    }
  }

  fun setLinkAccountsSectionView(linkAccountsSectionView: LinkAccountsSectionView) {
    // Clearing first keeps at most one section in the container and detaches a previous instance,
    // so passing the same view again does not fail for already having a parent.
    linkAccountsSectionContainer.removeAllViews()
    linkAccountsSectionContainer.addView(linkAccountsSectionView)
  }

  fun showLoading() {
    affordabilitySection.showLoading()
    detailSection.showLoading()
    // While loading, the buttons are hidden with immediate(), but hideLoading brings them back
    // with an animated fade in.
    animator.animate(bottomButtons).fadeOut().immediate().start()
  }

  fun hideLoading() {
    affordabilitySection.hideLoading()
    detailSection.hideLoading()
    animator.animate(bottomButtons).fadeIn().start()
  }

  /**
   * These click targets are open so tests or subclasses can override them, while the default
   * behavior only delegates to the screen.
   */
  open fun reviewSavingsClicked() = screen.reviewSavingsClicked()

  open fun backToDashboardCtaClicked() = screen.backToDashboardClicked()
}
