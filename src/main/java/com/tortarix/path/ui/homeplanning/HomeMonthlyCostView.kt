/*
 * Shows a home's projected total monthly cost and splits it into rows for mortgage principal and
 * interest, property taxes, homeowners insurance and maintenance, plus an optional estimated
 * tax-credit line. The layout is inflated into this view during construction and the formatter is
 * injected in init. After that, setMonthlyCost reads every value from the context's home
 * projection data and pairs each part with the shared total.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathHomeMonthlyCostBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import javax.inject.Inject

class HomeMonthlyCostView(context: Context) : LinearLayout(context) {
    /**
     * Set only by the injector in init, so it must be filled before setMonthlyCost runs; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    /**
     * Inflating with attachToParent set to true makes the layout's views children of this
     * LinearLayout as soon as the view is built, and binding gives typed access to them.
     */
    private val binding = PathHomeMonthlyCostBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Layout previews run in edit mode and skip injection, and the safe call also skips it
        // when no injector exists; in both cases the formatter stays unset.
        if (!isInEditMode) {
            PathComponentProvider.injector()?.inject(this)
        }
    }

    fun setMonthlyCost(homePlanningContext: HomePlanningContext) {
        binding.apply {
            // The total is read once and passed to each row, so all four bars are measured against
            // the same amount.
            val projectedTotalCost = homePlanningContext.homeProjectionData.projectedTotalCost.value
            totalMonthlyCost.text = moneyFormatter.moneyOrUnknown(projectedTotalCost)
            // Each progress row gets the total and its own part, and the label beside it shows
            // that part formatted by moneyFormatter.
            mortgageDetailMortgagePaymentProgress.setProgressValue(
                projectedTotalCost,
                homePlanningContext.homeProjectionData.projectedMortgagePrincipalAndInterest.value
            )
            mortgageDetailMortgagePaymentProgress.setLeftLabel(
                moneyFormatter.moneyOrUnknown(
                    homePlanningContext.homeProjectionData.projectedMortgagePrincipalAndInterest.value
                )
            )
            mortgageDetailPropertyTaxesProgress.setProgressValue(
                projectedTotalCost,
                homePlanningContext.homeProjectionData.projectedPropertyTaxes.value
            )
            mortgageDetailPropertyTaxesProgress.setLeftLabel(
                moneyFormatter.moneyOrUnknown(
                    homePlanningContext.homeProjectionData.projectedPropertyTaxes.value
                )
            )
            mortgageDetailHomeownersInsuranceProgress.setProgressValue(
                projectedTotalCost,
                homePlanningContext.homeProjectionData.projectedHomeownersInsurance.value
            )
            mortgageDetailHomeownersInsuranceProgress.setLeftLabel(
                moneyFormatter.moneyOrUnknown(
                    homePlanningContext.homeProjectionData.projectedHomeownersInsurance.value
                )
            )
            // projectedMaintenance is nullable. When it is null the maintenance value is
            // treated as unknown.
            mortgageDetailMaintenanceProgress.setProgressValue(
                projectedTotalCost,
                homePlanningContext.homeProjectionData.projectedMaintenance?.value
            )
            mortgageDetailMaintenanceProgress.setLeftLabel(
                moneyFormatter.moneyOrUnknown(
                    homePlanningContext.homeProjectionData.projectedMaintenance?.value
                )
            )
            // The credit line is made VISIBLE for a positive credit and hidden for a zero or
            // negative credit.
            if (homePlanningContext.homeProjectionData.projectedTaxCredits.value.isStrictlyPositive()) {
                // The string resource takes the formatted credit as its single format argument.
                mortgageDetailEstimatedTaxCredit.text = resources.getString(
                    R.string.path_home_detail_section_mortgage_detail_custom_header_estimated_tax_credit,
                    moneyFormatter.moneyOrUnknown(homePlanningContext.homeProjectionData.projectedTaxCredits.value)
                )
                mortgageDetailEstimatedTaxCredit.visibility = VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden credit line takes no space in the
                // layout.
                mortgageDetailEstimatedTaxCredit.visibility = GONE
            }
        }
    }
}
