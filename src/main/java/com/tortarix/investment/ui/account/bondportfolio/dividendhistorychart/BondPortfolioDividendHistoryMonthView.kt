/*
 * Draws one month column of the bond portfolio dividend history chart: a FrameLayout with a month
 * label and a vertical divider that follow the column's selection state. setUpView must run first
 * to store the ViewModel and reset the column to UNSELECTED. Later setMonthSelectedState calls
 * recolor the label and redraw the divider from the stored view model's DividerState. Divider
 * colors are read from the injected themer once in init, while label colors are looked up on every
 * state change.
 */
package com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.colorsystem.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentBondPortfolioDividendHistoryMonthBinding
import com.tortarix.theme.Themer
import javax.inject.Inject

@Mockable
open class BondPortfolioDividendHistoryMonthView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  @Inject lateinit var themer: Themer

  // Null until setUpView runs; setMonthSelectedState dereferences it with !!, so calling that
  // first throws a NullPointerException.
  private var viewModel: ViewModel? = null
  val binding =
    InvestmentBondPortfolioDividendHistoryMonthBinding.inflate(LayoutInflater.from(context), this, true)
  // setColumnDividerState reads this to pick the divider color, so it must hold the new state
  // before the divider is redrawn.
  var columnState = ColumnState.UNSELECTED
  private var unselectedDividerLineColor = 0
  private var selectedDividerLineColor = 0

  init {
    // Injection must finish before the color lookups below, which use themer; when injector()
    // yields null the elvis falls back to fakeInject().
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
    unselectedDividerLineColor =
      themer.getColor(R.attr.colorToolkitContentDisabled, this)
    selectedDividerLineColor =
      themer.getColor(R.attr.colorToolkitContentSecondary, this)
  }

  fun setUpView(viewModel: ViewModel) {
    this.viewModel = viewModel
    binding.monthLabel.text = viewModel.monthString
    setMonthSelectedState(ColumnState.UNSELECTED)
  }

  fun setMonthSelectedState(monthState: ColumnState) {
    this.columnState = monthState

    // UNSELECTED and LEFT_OF_SELECTED share the secondary content color; only SELECTED gets the
    // positive color.
    binding.monthLabel.textColor = (
      when (monthState) {
        ColumnState.UNSELECTED, ColumnState.LEFT_OF_SELECTED -> themer.getColor(R.attr.colorToolkitContentSecondary, this)
        ColumnState.SELECTED -> themer.getColor(R.attr.colorToolkitContentPositive, this)
      }
    )
    // Runs after columnState is assigned, so the divider color matches the new state.
    setColumnDividerState(viewModel!!.dividerState)
  }

  fun setColumnDividerState(dividerState: DividerState) {
    // Unlike the label, LEFT_OF_SELECTED takes the same secondary color as SELECTED here, and only
    // UNSELECTED uses the disabled color.
    val dividerLineColor =
      when (columnState) {
        ColumnState.UNSELECTED -> unselectedDividerLineColor
        ColumnState.LEFT_OF_SELECTED, ColumnState.SELECTED -> selectedDividerLineColor
      }

    when (dividerState) {
      DividerState.HIDDEN -> {
        // Hiding leaves the previous background in place; a later DASHED or SOLID call replaces
        // it.
        binding.dashedVerticalDivider.visibility = View.GONE
      }
      DividerState.DASHED -> {
        binding.dashedVerticalDivider.apply {
          background =
            updateColumnDividerBackground(
              com.tortarix.investment.R.drawable
                .investment_bond_portfolio_dividend_history_chart_dashed_column_separator,
              dividerLineColor
            )
          visibility = View.VISIBLE
        }
      }
      DividerState.SOLID -> {
        binding.dashedVerticalDivider.apply {
          background =
            updateColumnDividerBackground(
              com.tortarix.investment.R.drawable
                .investment_bond_portfolio_dividend_history_chart_solid_column_separator,
              dividerLineColor
            )
          visibility = View.VISIBLE
        }
      }
    }
  }

  // Recolors the stroke layer of the divider drawable and applies the chart's line and dash sizes.
  private fun updateColumnDividerBackground(drawableRes: Int, strokeColor: Int): Drawable? {
    // Fetches the drawable on every call, then casts it. The resource must be a LayerDrawable
    // whose lineStroke layer is a GradientDrawable, or the cast fails, and a missing resource
    // fails at the !!. Thickness, dash width and dash gap come from dimension resources as whole
    // pixels.
    return AppCompatResources.getDrawable(context, drawableRes)!!
      .also { drawable ->
        (drawable as LayerDrawable).findDrawableByLayerId(com.tortarix.investment.R.id.lineStroke).apply {
          (this as GradientDrawable).setStroke(
            context
              .resources
              .getDimensionPixelSize(
                com.tortarix.investment.R.dimen
                  .investment_bond_portfolio_dividend_history_chart_line_thickness
              ),
            strokeColor,
            context
              .resources
              .getDimensionPixelSize(
                com.tortarix.investment.R.dimen
                  .investment_bond_portfolio_dividend_history_bar_divider_dash_width
              ).toFloat(),
            context
              .resources
              .getDimensionPixelSize(
                com.tortarix.investment.R.dimen
                  .investment_bond_portfolio_dividend_history_bar_divider_dash_gap
              ).toFloat()
          )
        }
      }
  }

  // Holds the label text and divider style for one column; the divider style is reapplied on each
  // selection change.
  data class ViewModel(
    val monthString: String,
    val dividerState: DividerState
  )
}
