/*
 * Draws one column of a dividend history bar chart: a bar split into pending and received
 * sections, a vertical divider, and selection markers. setUpView must run first: it stores the
 * ViewModel, sizes the bar and resets the column to UNSELECTED. Later setBarState calls switch the
 * selection line, background and divider colour for a new ColumnState. Divider colours are read
 * from the theme once, during init, right after injection.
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
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.investment.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentBondPortfolioDividendHistoryBarBinding
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.ColumnState.LEFT_OF_SELECTED
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.ColumnState.SELECTED
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.ColumnState.UNSELECTED
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.DividerState.DASHED
import com.tortarix.theme.Themer

import javax.inject.Inject

@Mockable
open class BondPortfolioDividendHistoryBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * All heights are pixel values assigned straight to layout params or margins; dividerState
     * defaults to DASHED.
     */
    data class ViewModel(
            val barHeight: Int,
            val dividendsPendingHeight: Int,
            val dividendsReceivedHeight: Int,
            val staticHorizontalLineHeight: Int,
            val dividerState: DividerState = DASHED,
            val isPendingMonth: Boolean
    )

    @Inject
    lateinit var themer: Themer

    val binding: InvestmentBondPortfolioDividendHistoryBarBinding =
            InvestmentBondPortfolioDividendHistoryBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the state last passed to setBarState; setUpView resets it to UNSELECTED.
     */
    var columnState: ColumnState = UNSELECTED

    /**
     * Stays null until setUpView runs; setBarState dereferences it with !!, so calling setBarState
     * earlier throws.
     */
    private var viewModel: ViewModel? = null
    private var unselectedDividerLineColor: Int = 0
    private var selectedDividerLineColor: Int = 0

    init {
        // Falls back to fake injection when no component is available
        (InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject())

        // The colours are read only after the injection above, because themer is lateinit and
        // reading it sooner would throw.
        unselectedDividerLineColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, this)
        selectedDividerLineColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, this)
    }

    fun setUpView(viewModel: ViewModel) {
        this.viewModel = viewModel
        // This call also needs the view model stored on the previous line, since setBarState reads
        // it.
        setBarState(UNSELECTED)

        val barSection = binding.dividendBar
        // The height comes from the view model, while the width always comes from the shared bar
        // width dimension.
        val layoutParams = (barSection.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = viewModel.barHeight
            width = barSection.context.resources.getDimensionPixelSize(R.dimen.investment_bond_portfolio_dividend_history_bar_width)
        }

        barSection.layoutParams = layoutParams
        setColumnDividerState(viewModel.dividerState, UNSELECTED)
    }

    /**
     * Builds LinearLayout params for a bar section, with the shared bar width and the given pixel
     * height.
     */
    private fun getBarLayoutParams(height: Int) = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.investment_bond_portfolio_dividend_history_bar_width),
            height
    )

    fun setBarState(columnState: ColumnState) {
        this.columnState = columnState
        val viewModel = this.viewModel!!
        val dividendsPendingHeight = viewModel.dividendsPendingHeight
        val dividendsReceivedHeight = viewModel.dividendsReceivedHeight

        applyBarStyling(dividendsPendingHeight, dividendsReceivedHeight)
        setColumnDividerState(viewModel.dividerState, columnState)

        binding.selectedVerticalLine.visibility = when (columnState) {
            UNSELECTED -> View.GONE
            LEFT_OF_SELECTED -> View.GONE
            SELECTED -> View.VISIBLE
        }

        binding.selectedBackground.visibility = when (columnState) {
            UNSELECTED -> View.GONE
            LEFT_OF_SELECTED -> View.GONE
            SELECTED -> View.VISIBLE
        }

        binding.selectedHorizontalLine.run {
            with(layoutParams as ConstraintLayout.LayoutParams) {
                // The bottom margin lifts the horizontal line to the top of the bar: barHeight 40
                // gives a margin of 40. With barHeight 0 in a pending month it uses
                // staticHorizontalLineHeight, and otherwise it uses 0.
                setMargins(0, 0, 0, when {
                    viewModel.barHeight > 0 -> viewModel.barHeight
                    viewModel.isPendingMonth -> viewModel.staticHorizontalLineHeight
                    else -> 0
                })
                // Assigning the params back to the view makes the margin change take effect.
                this@run.layoutParams = this
            }

            visibility = when (columnState) {
                UNSELECTED -> View.GONE
                LEFT_OF_SELECTED -> View.GONE
                SELECTED -> View.VISIBLE
            }
        }
    }

    /**
     * Picks the bar sections from the two heights. If only pending is non-zero, the single pending
     * bar is shown, and if only received is non-zero, the single received bar is shown. Any other
     * case, including both being 0, shows both split sections with pending on top. For example,
     * pending 0 and received 0 gives two split sections of height 0.
     */
    private fun applyBarStyling(dividendsPendingHeight: Int, dividendsReceivedHeight: Int) {
        when {
            dividendsReceivedHeight == 0 && dividendsPendingHeight != 0 ->
                binding.singleBarPending.apply {
                    layoutParams = getBarLayoutParams(dividendsPendingHeight)
                    visibility = View.VISIBLE
                }

            dividendsPendingHeight == 0 && dividendsReceivedHeight != 0 ->
                binding.singleBarReceived.apply {
                    layoutParams = getBarLayoutParams(dividendsReceivedHeight)
                    visibility = View.VISIBLE
                }

            else ->
                binding.apply {
                    splitBarTopSection.apply {
                        layoutParams = getBarLayoutParams(dividendsPendingHeight)
                        visibility = View.VISIBLE
                    }

                    splitBarBottomSection.apply {
                        layoutParams = getBarLayoutParams(dividendsReceivedHeight)
                        visibility = View.VISIBLE
                    }
                }
        }
    }

    fun setColumnDividerState(dividerState: DividerState, columnState: ColumnState) {
        // LEFT_OF_SELECTED shares the selected colour, so the divider beside the selected column
        // is highlighted as well.
        val dividerLineColor = when (columnState) {
            UNSELECTED -> unselectedDividerLineColor
            SELECTED, LEFT_OF_SELECTED -> selectedDividerLineColor
        }

        when (dividerState) {
            // HIDDEN only hides the divider and does not recolour it.
            DividerState.HIDDEN -> {
                binding.dashedVerticalDivider.visibility = View.GONE
            }

            DividerState.DASHED -> binding.dashedVerticalDivider
                    .apply {
                        background = updateColumnDividerBackground(
                                R.drawable.investment_bond_portfolio_dividend_history_chart_dashed_column_separator,
                                dividerLineColor)

                        visibility = View.VISIBLE
                    }

            // SOLID styles the same dashedVerticalDivider view as DASHED, with a different
            // drawable.
            DividerState.SOLID -> binding.dashedVerticalDivider
                    .apply {
                        background = updateColumnDividerBackground(
                                R.drawable.investment_bond_portfolio_dividend_history_chart_solid_column_separator,
                                dividerLineColor)

                        visibility = View.VISIBLE
                    }
        }
    }

    private fun updateColumnDividerBackground(drawableRes: Int, strokeColor: Int): Drawable {
        // mutate() keeps the stroke change from reaching other drawables loaded from the same
        // resource. The casts expect a layer list whose lineStroke layer is a GradientDrawable;
        // anything else throws.
        val layerDrawable = AppCompatResources.getDrawable(context, drawableRes)?.mutate() as LayerDrawable
        val renderedDrawable = layerDrawable.findDrawableByLayerId(R.id.lineStroke) as GradientDrawable
        // Sets the line thickness, colour, dash width and dash gap, each taken from a dimension
        // resource.
        renderedDrawable.setStroke(
                context.resources.getDimensionPixelSize(R.dimen.investment_bond_portfolio_dividend_history_chart_line_thickness),
                strokeColor,
                context.resources.getDimensionPixelSize(R.dimen.investment_bond_portfolio_dividend_history_bar_divider_dash_width).toFloat(),
                context.resources.getDimensionPixelSize(R.dimen.investment_bond_portfolio_dividend_history_bar_divider_dash_gap).toFloat()
        )

        return layerDrawable
    }
}
