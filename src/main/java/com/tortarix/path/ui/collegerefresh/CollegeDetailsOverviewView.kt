/*
 * Android view that shows a college's cost breakdown as labelled money rows, followed by a
 * projected total-cost sentence. The binding inflates and attaches the layout as the object is
 * built. Injection then fills moneyFormatter, except in the layout editor. Callers use
 * setCollegeBreakdownData, which rebuilds every row on each call and formats the amounts through
 * moneyFormatter.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.model.CollegeData
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathCollegeDetailsOverviewBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.LabelValueRowView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class CollegeDetailsOverviewView(context: Context) : LinearLayout(context) {

  /**
   * Set only by the injector in init, so if injection is skipped (edit mode or a null injector),
   * building a row throws on first access.
   */
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  internal val binding: PathCollegeDetailsOverviewBinding =
    PathCollegeDetailsOverviewBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }
  }

  fun setCollegeBreakdownData(collegeData: CollegeData, startYear: Int, endYear: Int) {
    // Clearing first makes repeated calls replace the four rows instead of appending duplicates.
    binding.collegeBreakdownItems.removeAllViews()
    binding.collegeBreakdownItems.addView(
      createLabelValueRowForBreakdownView(
        R.string.path_college_cost_breakdown_tuition_and_fee,
        collegeData.tuition
      )
    )
    binding.collegeBreakdownItems.addView(
      createLabelValueRowForBreakdownView(
        R.string.path_college_cost_breakdown_room_and_board,
        collegeData.roomAndBoard
      )
    )
    binding.collegeBreakdownItems.addView(
      createLabelValueRowForBreakdownView(
        R.string.path_college_cost_breakdown_books_and_supplies,
        collegeData.booksAndSupplies
      )
    )
    binding.collegeBreakdownItems.addView(
      createLabelValueRowForBreakdownView(
        R.string.path_college_cost_breakdown_other_expenses,
        collegeData.otherExpenses
      )
    )
    // The template takes the college name, startYear and endYear as its arguments in that order.
    binding.totalCostDetails.text = getContext().getString(
      R.string.path_assumptions_projected_total_cost_description,
      collegeData.name,
      startYear,
      endYear
    )
  }

  /**
   * Builds one label/value row, with the label taken from a string resource and the amount
   * formatted by moneyFormatter.
   */
  private fun createLabelValueRowForBreakdownView(
    @StringRes stringRes: Int,
    labelValue: BigDecimal?
  ): LabelValueRowView =
    LabelValueRowView(context).also {
      it.setInformationLabel(it.resources.getString(stringRes))
      // A null amount goes straight to moneyOrUnknown, which decides what to show for it.
      it.setInformationValue(moneyFormatter.moneyOrUnknown(labelValue))
      // Uses a theme attribute id from the colour system for the label colour, not a resolved
      // colour value.
      it.setLabelColor(
        com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary)
    }
}
