/*
 * Shows a home's projected cost header and a chart of projected values, both drawn through an
 * inflated binding. The formatters are injected at construction, except in layout-editor preview.
 * setHeader depends on them, while setHomeProjectedValues passes the value series straight to the
 * chart.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathHomeProjectionCostBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText

import java.math.BigDecimal

import javax.inject.Inject

class HomeProjectedCostView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

  /**
   * Inflated and attached to this view during construction, before the init block runs.
   */
  private val binding: PathHomeProjectionCostBinding =
      PathHomeProjectionCostBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    if (!isInEditMode) {
      // If the injector is null, the lateinit fields stay unset and setHeader throws
      // UninitializedPropertyAccessException.
      PathComponentProvider.injector()?.inject(this)
    }
  }

  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var markupText: MarkupText

  fun setHeader(viewModel: HomeProjectedCostViewModel) {
    binding.totalProjectedCost.text = moneyFormatter.money(viewModel.currentHomeValue)
    // A non-null displayAddress selects the string that names the address; both variants include
    // the appreciation rate, formatted to at most one decimal.
    binding.projectedCostDescription.text = if (viewModel.displayAddress != null) {
      markupText
          .parse(context.getText(
              R.string.path_home_projected_cost_description,
              viewModel.displayAddress,
              moneyFormatter.percentUpToOneDecimal(viewModel.homeAppreciationRate)))
          .toSpannableString()
    } else {
      markupText
          .parse(context.getText(
              R.string.path_home_projected_cost_description_without_address,
              moneyFormatter.percentUpToOneDecimal(viewModel.homeAppreciationRate)))
          .toSpannableString()
    }
  }

  fun setHomeProjectedValues(projectedHomeValuesOverTime: List<BigDecimal>) {
    binding.homeCostChart.updateChart(projectedHomeValuesOverTime)
  }
}
