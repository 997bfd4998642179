/*
 * Shows a planned-savings summary as up to three text rows: projected current savings, savings
 * required to be on track, and total travel time off. setRetirementPlan derives a
 * PlannedSavingsViewModel from a plan, and setPlannedSavingsViewModel formats and displays it.
 */
package com.tortarix.path.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.PathEvent
import com.tortarix.model.path.PathEventType
import com.tortarix.model.path.TravelGoal
import com.tortarix.model.path.currentSavingsRequiredForOnTrack
import com.tortarix.model.path.toPathEventFacade
import com.tortarix.model.path.toTravelFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class PlannedSavingsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  var plannedSavingsHeader: TextView by bindView<TextView>(R.id.plannedSavingsHeader)
  var plannedSavingsRequired: TextView by bindView<TextView>(R.id.plannedSavingsRequired)
  var plannedSavingsTimeOff: TextView by bindView<TextView>(R.id.plannedSavingsTimeoff)

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var timeOffDateFormatter: TimeOffDateFormatter

  init {
    // The layout is inflated first so the bindView properties can find their child views;
    // injection is skipped in edit mode (layout preview).
    LinearLayout.inflate(context, R.layout.path_planned_savings, this)
    if (!isInEditMode) {
      PathComponentProvider.injector()
        ?.inject(this)
    }
    orientation = VERTICAL
  }

  fun setRetirementPlan(retirementPlan: RetirementPlan) {
    setPlannedSavingsViewModel(
      PlannedSavingsViewModel(
        retirementPlan.retirementSettings.totalCurrentSavings.projected,
        retirementPlan.currentSavingsRequiredForOnTrack,
        retirementPlan.toPathEventFacade()
          .getListOfCertainTypeOfPathEvent(PathEventType.TRAVEL)
      )
    )
  }

  fun setPlannedSavingsViewModel(viewModel: PlannedSavingsViewModel) {
    val header = context.getString(
      R.string.path_planned_savings_header,
      moneyFormatter.moneyOrUnknown(viewModel.projectedTotalCurrentSavings)
    )
    // The required row is built only when the view model has a value, while the header row always
    // shows, using moneyOrUnknown for the projected amount.
    val required: String? = viewModel.currentSavingsRequiredForOnTrack?.run {
      context.getString(R.string.path_planned_savings_required, moneyFormatter.money(this))
    }
    val timeOff = viewModel.listOfTravelGoals.getTotalMonthsOfTimeOffGoals()
      .let {
        when {
          // Zero or negative total months gives no time-off row; for example, an empty travel list
          // sums to 0.
          it <= 0 -> null
          else -> context.getString(
            R.string.path_planned_savings_timeoff,
            timeOffDateFormatter.getDurationForMonths(it)
          )
        }
      }
    plannedSavingsHeader.text = header
    plannedSavingsHeader.isVisible = true
    // These branches only make a row visible; nothing here hides a row when a later view model
    // lacks that value.
    required?.let {
      plannedSavingsRequired.text = required
      plannedSavingsRequired.isVisible = true
    }
    timeOff?.let {
      plannedSavingsTimeOff.text = timeOff
      plannedSavingsTimeOff.isVisible = true
    }
  }

  /**
   * Every event is cast to TravelGoal, since setRetirementPlan passes only PathEventType.TRAVEL
   * events. Each goal's duration comes from a travel facade built from its own plan and ID, and
   * the durations are summed, so trips of 3 and 9 months give 12.
   */
  private fun List<PathEvent>.getTotalMonthsOfTimeOffGoals() =
    map { it as TravelGoal }
      .map { travelGoal -> travelGoal.retirementPlan.toTravelFacade(travelGoal.pathEventId).durationInMonths }
      .sum()
}
