/*
 * Shows progress toward one savings goal: a header, a goal icon, and a thick progress bar that
 * carries an on-track value, its affordability, and a matching label. Each public setter reads its
 * own goal model for an on-track ratio and an affordability, builds the header from that model,
 * and picks the icon. All four then pass through setProgress and setAffordabilityLabel, so every
 * goal type draws the bar the same way. The money formatter is injected in init, and only when the
 * view is not in edit mode.
 */
package com.tortarix.path.ui.savingsplan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.model.AffordabilityType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.getNounStringRes
import com.tortarix.model.path.projectionDataAtRetirement
import com.tortarix.model.path.retirementAge
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathSavingsProgressBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.ProgressBarVariant
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class SavingsProgressView(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * Inflated with attachToParent true, so the layout's children are added to this view during
   * construction, before the init block runs.
   */
  private val binding = PathSavingsProgressBinding.inflate(LayoutInflater.from(context), this, true)

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  init {
    // In the layout editor nothing is injected; moneyFormatter is also left unset when injector()
    // returns null, and reading it would then throw.
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }
  }

  fun setRetirementGoalProgress(retirementPlan: RetirementPlan) = with(binding) {
    val projectionData = retirementPlan.projectionDataAtRetirement
    val projectedAffordability = projectionData.projectedAffordability
    // Both !! throw a NullPointerException when the plan has no retirement projection or that
    // projection has no on-track ratio.
    val retirementProgress = retirementPlan.retirementProjection!!.retirementOnTrackRatio!!
    goalHeader.text =
        context.getString(R.string.path_savings_plan_retirement_header, retirementPlan.retirementAge);
    goalIcon.imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_retirement_sm_singlecolor);
    setProgress(retirementProgress, projectedAffordability)
    setAffordabilityLabel(projectedAffordability)
  }

  fun setCollegeGoalProgress(collegeContext: CollegeContext) = with(binding) {
    val projectedAffordability = collegeContext.collegeProjectionData.projectedAffordability
    val collegeProgress = collegeContext.collegeProjectionData.onTrackRatio
    goalHeader.text = context.getString(
        R.string.path_savings_plan_college_header,
        collegeContext.child!!.firstName,
        collegeContext.collegeData.name
    )
    goalIcon.imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_college_sm_singlecolor)
    setProgress(collegeProgress, projectedAffordability)
    setAffordabilityLabel(projectedAffordability)
  }

  fun setHomePlanningGoalProgress(homePlanningContext: HomePlanningContext) = with(binding) {
    val homePlanningProjection = homePlanningContext.homeProjectionData.projectedAffordability
    val homePlanningProgress = homePlanningContext.homeProjectionData.onTrackRatio
    // With a bedroom count the header names bedrooms, search address and purchase year. Without
    // one it falls back to a header that takes only the purchase year.
    goalHeader.text =
      if (homePlanningContext.homeGoalTarget.numBedrooms != null) context.getString(
        R.string.path_savings_plan_home_header,
        homePlanningContext.homeGoalTarget.numBedrooms,
        homePlanningContext.homeGoalTarget.searchAddress,
        homePlanningContext.planningHomeGoal.homePurchaseYear
      )
      else context.getString(
        R.string.path_savings_plan_home_location_header,
        homePlanningContext.planningHomeGoal.homePurchaseYear
      )
    goalIcon.imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_home_sm_singlecolor)
    setProgress(homePlanningProgress, homePlanningProjection)
    setAffordabilityLabel(homePlanningProjection)
  }

  fun setTravelGoalProgress(travelFacade: TravelFacade) = with(binding) {
    val travelAffordability = travelFacade.affordability
    val travelRatio = travelFacade.onTrackRatio
    // The month count picks the plural form and also fills the format argument; in English 1 gives
    // the singular string and 6 the plural one.
    goalHeader.text = resources.getQuantityString(
        R.plurals.path_savings_plan_travel_header,
        travelFacade.durationInMonths,
        travelFacade.durationInMonths
    )
    goalIcon.imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_timeoff_sm_singlecolor)
    setProgress(travelRatio, travelAffordability)
    setAffordabilityLabel(travelAffordability)
  }

  /**
   * Gets the affordability of whichever goal called it, not only retirement; the BigDecimal ratio
   * is narrowed to Float for the bar.
   */
  private fun setProgress(progressValue: BigDecimal, retirementAffordability: AffordabilityType) {
    with(binding) {
      // The thick variant is set again on each call, before the value, so the bar looks the same
      // whichever setter ran.
      goalProgress.setVariant(ProgressBarVariant.THICK)
      goalProgress.setProgressValueWithAffordability(
          progressValue.toFloat(), retirementAffordability
      )
    }
  }

  private fun setAffordabilityLabel(retirementAffordability: AffordabilityType) {
    // The label is the string resource that getNounStringRes maps from the affordability, so the
    // text follows the same value that drives the bar.
    binding.goalProgress.setLabel(retirementAffordability.getNounStringRes());
  }
}
