/*
 * Builds a bar chart of projected yearly returns: setUpView turns each data point into a
 * RiskReturnBarView and places it in one of four containers. The containers are split by the bad,
 * typical and great year thresholds. The bar height comes from the point's probability, and the
 * colour comes from the sign of its return. clearChart resets the containers and labels, and
 * setUpView calls it first, so repeated calls redraw the chart instead of adding to it. The
 * moneyFormatter is injected in the constructor and is needed before the labels can be set.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.StockPortfolioProjectedReturns
import com.tortarix.numbers.isLessThanIgnoringScale
import com.tortarix.stockinvesting.databinding.StockPortfolioRiskReturnChartBinding
import com.tortarix.text.MoneyFormatter

import java.math.BigDecimal

import javax.inject.Inject

@Mockable
open class RiskReturnChartView : FrameLayout {
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @JvmOverloads
  constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
  ) : super(context, attributeSet, defStyleAttr, defStyleRes) {
    // The component is null until StockInvestingComponentProvider has been given one, and in that
    // case the view falls back to fakeInject().
    val component = StockInvestingComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    } else {
      fakeInject()
    }
  }

  val binding =
    StockPortfolioRiskReturnChartBinding.inflate(LayoutInflater.from(context), this, true)

  fun setUpView(projectedReturns: StockPortfolioProjectedReturns) {
    // Without this step, bars from an earlier call would stay in the containers next to the new
    // ones.
    clearChart()
    val containerHeight = context.resources
      .getDimensionPixelSize(R.dimen.stock_portfolio_risk_return_bar_chart_height)
    val containerHeightDecimal = BigDecimal(containerHeight)
    with(projectedReturns) {
      for (returnsDataPoint in returnsDataPoints) {
        val projectedReturnPercentage = returnsDataPoint.projectedReturnPercentage
        // The probability scales the chart height. For example, 0.25 × 400 px = 100 px. toInt()
        // truncates, so 0.002 × 400 = 0.8 gives a bar of height 0.
        val barHeight =
          returnsDataPoint.projectedReturnProbability.multiply(containerHeightDecimal).toInt()
        // Points whose percentage is not less than zero, including zero itself, get the positive
        // bar.
        val barState =
          if (projectedReturnPercentage.isLessThanIgnoringScale(BigDecimal.ZERO)) {
            RiskReturnBarView.BarState.NEGATIVE
          } else {
            RiskReturnBarView.BarState.POSITIVE
          }

        val bar = RiskReturnBarView(context)
        bar.setUpView(RiskReturnBarView.ViewModel(barHeight = barHeight, barState = barState))
        // Each upper bound is inclusive. With bad -10, typical 5 and great 20, a return of -10
        // goes to the first container, 5 to the second, 6 to the third and 25 to the last.
        // BigDecimal comparison with <= uses compareTo, so 5.0 and 5.00 land in the same
        // container.
        when {
          projectedReturnPercentage <= badYearReturns ->
            binding.lowerThanTypicalBadYearBarDataContainer.addView(bar)
          projectedReturnPercentage > badYearReturns && projectedReturnPercentage <= typicalYearReturns ->
            binding.lowerThanTypicalBarDataContainer.addView(bar)
          projectedReturnPercentage > typicalYearReturns && projectedReturnPercentage <= greatYearReturns ->
            binding.moreThanTypicalBarDataContainer.addView(bar)
          else ->
            binding.moreThanTypicalGreatYearBarDataContainer.addView(bar)
        }
      }

      // The bad and great labels show only when the container next to them holds at least four
      // bars. The typical label keeps the visibility that clearChart gave it.
      binding.badLabel.isVisible = binding.lowerThanTypicalBarDataContainer.childCount >= 4
      binding.badLabel.text = moneyFormatter.signedPercentNoDecimal(badYearReturns)
      binding.typicalLabel.text = moneyFormatter.signedPercentNoDecimal(typicalYearReturns)
      binding.greatLabel.isVisible = binding.moreThanTypicalBarDataContainer.childCount >= 4
      binding.greatLabel.text = moneyFormatter.signedPercentNoDecimal(greatYearReturns)
    }
  }

  /**
   * Empties all four containers, blanks the three labels and makes them visible again, so each
   * setUpView starts from the same state.
   */
  internal fun clearChart() {
    binding.lowerThanTypicalBadYearBarDataContainer.removeAllViews()
    binding.lowerThanTypicalBarDataContainer.removeAllViews()
    binding.moreThanTypicalBarDataContainer.removeAllViews()
    binding.moreThanTypicalGreatYearBarDataContainer.removeAllViews()

    binding.badLabel.text = ""
    binding.badLabel.visibility = VISIBLE
    binding.typicalLabel.text = ""
    binding.typicalLabel.visibility = VISIBLE
    binding.greatLabel.text = ""
    binding.greatLabel.visibility = VISIBLE
  }
}
