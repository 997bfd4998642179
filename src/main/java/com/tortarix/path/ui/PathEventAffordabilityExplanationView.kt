/*
 * Builds a vertical list of affordability cards, one per path event, for college, home and travel
 * goals. replaceListOfPathEvents clears the layout and passes each PathEvent through a visitor.
 * The visitor builds an ImpactDescriptionView from the event's affordability data and the injected
 * formatters. Each card's button passes its event context to the PathEventAffordabilityHandler
 * stored in a field, and that field is read when the button is tapped. Windfall, retirement and
 * future expense events throw, so callers must remove them first.
 */
package com.tortarix.path.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.model.Windfall
import com.tortarix.model.path.getColorAttr
import com.tortarix.model.path.getPhraseStringRes
import com.tortarix.model.path.PathEvent
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter
import com.tortarix.views.ImpactDescriptionView
import javax.inject.Inject

@Mockable
open class PathEventAffordabilityExplanationView : LinearLayout {

  /**
   * Nullable and read only at tap time, so a handler set after the cards are built is still used,
   * and taps do nothing while it is null.
   */
  private var eventAffordabilityHandler: PathEventAffordabilityHandler? = null

  /**
   * Both formatters are lateinit and are assigned only by the injection in init; reading them
   * before that throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var moneyFormatter: MoneyFormatter
  @Inject
  lateinit var timeOffDateFormatter: TimeOffDateFormatter

  constructor(context: Context) : this(context, null) {}

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
  
  init {
    // Injection is skipped in the layout editor preview and when injector() returns null, which
    // leaves the formatters unset; the vertical orientation is still applied.
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }
    orientation = VERTICAL
  }

  /**
   * Replaces any earlier handler, and cards that are already built send their taps to the new one.
   */
  fun setPathEventAffordabilityEventHandler(eventAffordabilityHandler: PathEventAffordabilityHandler) {
    this.eventAffordabilityHandler = eventAffordabilityHandler
  }

  /**
   * Rebuilds the children from scratch in list order, and an empty list leaves the view empty.
   * Every event must be a college, home or travel goal, because the other branches throw; cards
   * added before a throwing event stay attached.
   */
  fun replaceListOfPathEvents(lisOfPathEvents: List<PathEvent>) {
    removeAllViews()
    for (pathEvent in lisOfPathEvents) {
      addView(pathEvent.visit(object : PathEvent.Visitor<ImpactDescriptionView> {
        override fun visitCollegeGoal(collegeContext: CollegeContext): ImpactDescriptionView {
          val collegeImpactDescription = ImpactDescriptionView(context)
          // The colour and the phrase inside the title both come from the same projected
          // affordability value, so they match.
          collegeImpactDescription.setColor(collegeContext.collegeProjectionData.projectedAffordability.getColorAttr())
          collegeImpactDescription.setText(collegeImpactDescription.context.getString(R.string.path_event_college_title,
              collegeImpactDescription.context.getString(collegeContext.collegeProjectionData.projectedAffordability.getPhraseStringRes())))
          // The arguments are, in order: the uncapped contribution ratio as a percent without
          // decimals, the child's first name or a fallback string when there is no child, and the
          // college start year.
          collegeImpactDescription.setDescription(collegeImpactDescription.context.getString(R.string.path_event_college_description,
              moneyFormatter.percentNoDecimal(collegeContext.collegeProjectionData.projectedUncappedContributionRatio),
              collegeContext.child?.firstName ?: collegeImpactDescription.context.getString(R.string.path_college_child_not_found),
              collegeContext.collegeGoal.collegeStartYear))
          collegeImpactDescription.setCta(R.string.path_event_view)
          collegeImpactDescription.setBodyBoldTitle()
          // The handler gets the same context that was used to fill this card.
          collegeImpactDescription.setCtaListener {
            eventAffordabilityHandler?.goToCollegePlanning(collegeContext)
          }
          return collegeImpactDescription
        }

        // The return type is Nothing, so any windfall in the list stops the rebuild with
        // IllegalStateException.
        override fun visitWindfall(windfall: Windfall): Nothing {
          throw IllegalStateException("Filter out windfall since we dont have copy for now")
        }

        override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): ImpactDescriptionView {
          val homeImpactDescription = ImpactDescriptionView(context)
          homeImpactDescription.setColor(homePlanningContext.homeProjectionData.projectedAffordability.getColorAttr())
          homeImpactDescription.setText(homeImpactDescription.context.getString(R.string.path_event_home_title,
              homeImpactDescription.context.getString(homePlanningContext.homeProjectionData.projectedAffordability.getPhraseStringRes())))
          when {
            // With no home selected, the text uses the current home price and no place. Otherwise
            // it uses the projected home value and the search address, and both prices go through
            // moneyInK.
            homePlanningContext.isHomeNotSelected -> {
              homeImpactDescription.setDescription(homeImpactDescription.context.getString(R.string.path_event_home_description,
                  moneyFormatter.moneyInK(homePlanningContext.currentHomePrice),
                  homePlanningContext.planningHomeGoal.homePurchaseYear))
            }
            else -> {
              homeImpactDescription.setDescription(homeImpactDescription.context.getString(R.string.path_event_home_description_with_destination,
                  moneyFormatter.moneyInK(homePlanningContext.homeProjectionData.projectedHomeValue),
                  homePlanningContext.homeGoalTarget.searchAddress,
                  homePlanningContext.planningHomeGoal.homePurchaseYear))
            }
          }
          homeImpactDescription.setCta(R.string.path_event_view)
          homeImpactDescription.setBodyBoldTitle()
          homeImpactDescription.setCtaListener {
            eventAffordabilityHandler?.goToHomePlanning(homePlanningContext)
          }
          return homeImpactDescription
        }

        // Retirement events also throw, so they must be filtered out before the call.
        override fun visitRetirementGoal(retirementFacade: RetirementFacade): Nothing {
          throw IllegalStateException("Filter out retirement goal since we dont have copy now")
        }

        override fun visitTravelGoal(travelFacade: TravelFacade): ImpactDescriptionView {
          val travelImpactDescription = ImpactDescriptionView(context)
          travelImpactDescription.setColor(travelFacade.affordability.getColorAttr())
          travelImpactDescription.setText(travelImpactDescription.context.getString(R.string.path_event_travel_title,
              travelImpactDescription.context.getString(travelFacade.affordability.getPhraseStringRes())))
          // Only the year of startYearMonth is shown, and timeOffDateFormatter turns the month
          // count into duration text.
          travelImpactDescription.setDescription(travelImpactDescription.context.getString(R.string.path_event_travel_description,
              moneyFormatter.moneyInK(travelFacade.totalCost),
              timeOffDateFormatter.getDurationForMonths(travelFacade.durationInMonths),
              travelFacade.startYearMonth.year))
          travelImpactDescription.setCta(R.string.path_event_view)
          travelImpactDescription.setBodyBoldTitle()
          travelImpactDescription.setCtaListener {
            eventAffordabilityHandler?.goToTravelPlanning(travelFacade)
          }
          return travelImpactDescription
        }

        // Declared to return a card, but throws like the windfall and retirement branches.
        override fun visitFutureExpense(futureExpenseFacade: FutureExpenseFacade): ImpactDescriptionView {
          throw IllegalStateException("Filter out future expense goal since we dont have copy now")
        }
      }))
    }
  }
}
