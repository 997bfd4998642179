/*
 * Shows three paragraphs explaining fund fees, each built from a string resource filled with
 * percentages from the injected money formatter. In onCreate the step first pulls its dependencies
 * from the PassivePlus component and only then configures the toolbar and fills the text, because
 * the lateinit fields used there are unset before injection. The first paragraph always uses the
 * fixed example ratios in the companion object. The other two paragraphs use the risk-parity
 * metrics and advisory fee passed to the constructor.
 */
package com.tortarix.passiveplus

import android.content.Context
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.passiveplus.databinding.PassivePlusFundFeesExplanationBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class FundFeesExplanationStep(
  val wfInvestmentStrategyMetrics: TierUpgradeChecker.TortarixInvestmentStrategyMetrics) :
  Step<PassivePlusFundFeesExplanationBinding>(PassivePlusFundFeesExplanationBinding::inflate) {

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  override fun onCreate(context: Context) { 
    // If the provider holds no component, this call is skipped, the lateinit fields stay unset,
    // and the next line throws UninitializedPropertyAccessException.
    PassivePlusComponentProvider.injector()?.inject(this)
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    // This passes the constructor's metrics. Calling updateCopy later with other metrics rewrites
    // all three paragraphs.
    updateCopy(wfInvestmentStrategyMetrics)
  }

  /**
   * This needs a non-null viewBinding and a non-null wfRiskParityStrategyMetrics. Each !! throws
   * NullPointerException otherwise.
   */
  fun updateCopy(wfInvestmentStrategyMetrics: TierUpgradeChecker.TortarixInvestmentStrategyMetrics) {
    // With the example values, growth 0.06 minus fee 0.005 gives the net 0.055 shown as the third
    // argument.
    viewBinding!!.expenseRatioExplanation.text = viewBinding!!.root.context.getString(
      R.string.passive_plus_tier_selection_sub_headerfund_fees_explanation_expense_ratio_explanation,
      moneyFormatter.unshakablePercentUpToTwoDecimals(FUND_FEE_EXAMPLE_METRICS.exampleFundAnnualGrowthRatio),
      moneyFormatter.unshakablePercentUpToTwoDecimals(FUND_FEE_EXAMPLE_METRICS.exampleAnnualFundFeeRatio),
      moneyFormatter.unshakablePercentUpToTwoDecimals(FUND_FEE_EXAMPLE_METRICS.exampleNetGainRatio)
    )

    viewBinding!!.feeWeightedAverageExplanation.text = viewBinding!!.root.context.getString(
      R.string.passive_plus_tier_selection_sub_headerfund_fees_explanation_fee_weighted_average_explanation,
      moneyFormatter.unshakablePercentUpToTwoDecimals(wfInvestmentStrategyMetrics.wfRiskParityStrategyMetrics!!.weightedAverageFundFeeWithoutRiskParityRatio),
    )

    // The six arguments fill the resource's placeholders in this order, so reordering them here or
    // in the string mismatches the text.
    viewBinding!!.riskParityFeeExplanation.text = viewBinding!!.root.context.getString(
      R.string.passive_plus_tier_selection_sub_headerfund_fees_explanation_risk_parity_fee_explanation,
      moneyFormatter.unshakablePercentUpToTwoDecimals(wfInvestmentStrategyMetrics.wfRiskParityStrategyMetrics!!.riskParityFundFeeRatio),
      moneyFormatter.unshakablePercentUpToTwoDecimals(wfInvestmentStrategyMetrics.wfRiskParityStrategyMetrics!!.approximateRiskParityAllocationRatio),
      moneyFormatter.unshakablePercentUpToTwoDecimals(wfInvestmentStrategyMetrics.wfRiskParityStrategyMetrics!!.riskParityFundFeeDiffRatio),
      moneyFormatter.unshakablePercentUpToTwoDecimals(wfInvestmentStrategyMetrics.wfRiskParityStrategyMetrics!!.weightedAverageFundFeeWithoutRiskParityRatio),
      moneyFormatter.unshakablePercentUpToTwoDecimals(wfInvestmentStrategyMetrics.wfRiskParityStrategyMetrics!!.weightedAverageFundFeeWithRiskParityRatio),
      moneyFormatter.unshakablePercentUpToTwoDecimals(wfInvestmentStrategyMetrics.wfAdvisoryFeeRatio)
    )
  }

  companion object {
    /**
     * The net gain is stored rather than computed. Changing the growth or the fee requires
     * updating it by hand to keep it equal to growth minus fee.
     */
    val FUND_FEE_EXAMPLE_METRICS = FundFeeExplanationMetrics(
      exampleFundAnnualGrowthRatio = BigDecimal(".06"), // 6%
      exampleAnnualFundFeeRatio = BigDecimal(".005"), // .50%
      exampleNetGainRatio = BigDecimal(".055") // 5.5%
    )
  }

  data class FundFeeExplanationMetrics(
    val exampleFundAnnualGrowthRatio: BigDecimal,
    val exampleAnnualFundFeeRatio: BigDecimal,
    val exampleNetGainRatio: BigDecimal,

  )
}
