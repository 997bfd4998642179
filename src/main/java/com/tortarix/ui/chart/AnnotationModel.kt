/*
 * Turns one path event into the marker drawn on the path chart. The event's type picks the
 * single-color goal icon and the click callback. Its affordability picks the theme attribute used
 * to tint the marker's border. Affordability is read through a visitor: retirement, college, home
 * and travel goals report their own value, while windfalls and future expenses fall back to the
 * default value. createAnnotationViewHolder combines these into a view holder, sizes it to the
 * minimum touch target and attaches click handling. It loads the icon from a URL for future
 * expenses and from a resource for every other type.
 */
package com.tortarix.ui.chart

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.model.AffordabilityType
import com.tortarix.model.AffordabilityType.COMFORTABLE
import com.tortarix.model.AffordabilityType.ENUM_DEFAULT_VALUE
import com.tortarix.model.AffordabilityType.MANAGEABLE
import com.tortarix.model.AffordabilityType.STRETCH
import com.tortarix.model.AffordabilityType.UNAFFORDABLE
import com.tortarix.model.Windfall
import com.tortarix.model.path.FutureExpenseEvent
import com.tortarix.model.path.PathEvent
import com.tortarix.model.path.PathEventType.COLLEGE
import com.tortarix.model.path.PathEventType.FUTURE_EXPENSE
import com.tortarix.model.path.PathEventType.HOME
import com.tortarix.model.path.PathEventType.RETIREMENT
import com.tortarix.model.path.PathEventType.TRAVEL
import com.tortarix.model.path.PathEventType.WINDFALL
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.chart.AnnotationViewHolder.IconFromResource
import com.tortarix.ui.chart.AnnotationViewHolder.IconFromUrl
import com.tortarix.ui.chart.PathChartView.PathEventClickedListener
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable

@Mockable
data class AnnotationModel(
  private val pathEvent: PathEvent,
  private val clickListener: PathEventClickedListener,
) {
  /**
   * The when has no else branch, so each event type must be listed with its own icon resource.
   */
  val iconDrawable = SingleColorDrawable(
    when (pathEvent.pathEventType) {
      RETIREMENT -> R.drawable.ui_toolkit_goal_retirement_sm_singlecolor
      COLLEGE -> R.drawable.ui_toolkit_goal_college_sm_singlecolor
      HOME -> R.drawable.ui_toolkit_goal_home_sm_singlecolor
      TRAVEL -> R.drawable.ui_toolkit_goal_timeoff_sm_singlecolor
      WINDFALL -> R.drawable.ui_toolkit_goal_windfall_sm_singlecolor
      FUTURE_EXPENSE -> R.drawable.ui_toolkit_goal_future_expense_sm_singlecolor
    }
  )

  @AttrRes
  val borderColorAttr: Int = when (affordabilityType) {
    COMFORTABLE -> com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable
    MANAGEABLE -> com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityManageable
    STRETCH -> com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityStretch
    UNAFFORDABLE -> com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityUnaffordable
    AffordabilityType.ENUM_DEFAULT_VALUE -> com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
  }

  val pathEventId: String
    get() = pathEvent.pathEventId
  val ageAtEvent: Int
    get() = pathEvent.ageAtEvent

  /**
   * Retirement needs a lambda because retirementClicked takes no argument, so the event id is
   * dropped. Every other type forwards the id to a method reference that takes a String.
   */
  fun getClickListener(): (String) -> Unit =
    when (pathEvent.pathEventType) {
      RETIREMENT -> { _: String -> clickListener.retirementClicked() }
      COLLEGE -> clickListener::collegeClicked
      HOME -> clickListener::homeClicked
      TRAVEL -> clickListener::travelClicked
      WINDFALL -> clickListener::windfallClicked
      FUTURE_EXPENSE -> clickListener::futureExpenseClicked
    }

  fun createAnnotationViewHolder(context: Context, animator: JavaBlend): AnnotationViewHolder {
    // The same pixel size is used for both width and height below, so each marker is a square of
    // at least the minimum touch target.
    val touchTargetSize = context.getResources().getDimensionPixelSize(com.tortarix.core.R.dimen.base_minimumTouchTarget)
    val annotationView = when (pathEvent.pathEventType) {
      RETIREMENT -> IconFromResource(context, animator, iconDrawable, borderColorAttr, pathEventId, ageAtEvent)
      COLLEGE -> IconFromResource(context, animator, iconDrawable, borderColorAttr, pathEventId, ageAtEvent)
      HOME -> IconFromResource(context, animator, iconDrawable, borderColorAttr, pathEventId, ageAtEvent)
      TRAVEL -> IconFromResource(context, animator, iconDrawable, borderColorAttr, pathEventId, ageAtEvent)
      WINDFALL -> IconFromResource(context, animator, iconDrawable, borderColorAttr, pathEventId, ageAtEvent)
      // This requires every FUTURE_EXPENSE event to be a FutureExpenseEvent, because any other
      // class makes the cast throw ClassCastException.
      FUTURE_EXPENSE -> IconFromUrl(
        context,
        animator,
        (pathEvent as FutureExpenseEvent).futureExpenseFacade.iconUrl,
        borderColorAttr,
        pathEventId,
        ageAtEvent,
      )
    }
    return annotationView.apply {
      setLayoutParams(FrameLayout.LayoutParams(touchTargetSize, touchTargetSize))
      // getClickListener is resolved when the click happens, not when the holder is built, and it
      // receives this event's id.
      setOnClickListener { getClickListener()(pathEvent.pathEventId) }
    }
  }

  /**
   * The value is recomputed on each read by dispatching to the visitor method for the event's
   * concrete kind. In the shown code, only borderColorAttr reads it, during construction.
   */
  private val affordabilityType: AffordabilityType
    get() = pathEvent.visit(
      object : PathEvent.Visitor<AffordabilityType> {
        override fun visitRetirementGoal(retirementFacade: RetirementFacade): AffordabilityType {
          return retirementFacade.affordability
        }

        override fun visitCollegeGoal(collegeContext: CollegeContext): AffordabilityType {
          return collegeContext.collegeProjectionData.projectedAffordability
        }

        override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): AffordabilityType {
          return homePlanningContext.homeProjectionData.projectedAffordability
        }

        // Windfalls and future expenses report no affordability of their own, so both return the
        // default value, which gives the neutral border color.
        override fun visitWindfall(windfall: Windfall): AffordabilityType {
          return ENUM_DEFAULT_VALUE
        }

        override fun visitFutureExpense(futureExpenseFacade: FutureExpenseFacade): AffordabilityType {
          return ENUM_DEFAULT_VALUE
        }

        override fun visitTravelGoal(travelFacade: TravelFacade): AffordabilityType {
          return travelFacade.affordability
        }
      },
    )
}
