/*
 * Shows one label-value row per retirement account contribution, with the account's display name
 * and its fee-adjusted geometric mean return as a percent of up to one decimal.
 */
package com.tortarix.path.ui.retirement

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.colorsystem.R
import com.tortarix.model.RetirementAccountContributionSummary
import com.tortarix.path.databinding.PathInvestmentGrowthViewBinding
import com.tortarix.text.MoneyFormat
import com.tortarix.views.LabelValueRowView

class RetirementInvestmentGrowthView(context: Context) : LinearLayout(context) {
  private val binding: PathInvestmentGrowthViewBinding =
    PathInvestmentGrowthViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Each call appends rows to whatever accountContainer already holds and removes nothing first,
   * in the summary's list order; an empty list adds no rows.
   */
  fun setRetirementAccountContribution(retirementAccountContribution: RetirementAccountContributionSummary) {
    retirementAccountContribution.retirementAccountContributions.forEach { contribution ->

      val view = LabelValueRowView(context)
        .apply {
          setInformationLabel(contribution.displayName)
          setInformationValue(
            MoneyFormat.percentUpToOneDecimal(contribution.geometricMeanWithFees)
          )
          setValueColor(R.attr.colorToolkitContentPrimary)
        }
      binding.accountContainer.addView(view)
    }
  }
}
