/*
 * Shows a portfolio transition's tax estimate in a scrolling bottom-sheet view: a body text, one
 * row for short-term and one for long-term tax, hidden-until-requested disclosures and a dismiss
 * button. Construction first inflates the binding into the view and then the init block injects
 * moneyFormatter, so both are ready before any caller can reach setUpView. setUpView fills the
 * static text and wires both buttons, and it passes each EstimatedTaxInfo to bindTaxInformation,
 * which formats money and rates into the four slots of a list row.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.annotation.StringRes
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentTaxCalculationsBottomSheetBinding
import com.tortarix.model.EstimatedTaxInfo
import com.tortarix.model.PortfolioTransitionTaxCalculations
import com.tortarix.text.MoneyFormatter
import javax.inject.Inject

@Mockable
class TaxCalculationsBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    /**
     * Read only inside bindTaxInformation; if the init block leaves it unset, setUpView throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var moneyFormatter: MoneyFormatter

    /**
     * Inflated with attachToParent true, so the layout becomes this ScrollView's child; property
     * initializers run before the init block.
     */
    val binding =
        InvestmentTaxCalculationsBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Uses the real component when injector() returns non-null, otherwise falls back to
     * fakeInject.
     */
    init {
        InvestmentComponentProvider.injector()
            ?.inject(this)
            ?: fakeInject()
    }

    fun setUpView(
        taxCalculations: PortfolioTransitionTaxCalculations,
        dismissAction: () -> Unit
    ) {
        binding.taxCalculationsBody.text = taxCalculations.body
        bindTaxInformation(
            taxCalculations.shortTermTaxInfo, binding.shortTermTaxInfo, R.string.investment_short_term
        )
        bindTaxInformation(
            taxCalculations.longTermTaxInfo, binding.longTermTaxInfo, R.string.investment_long_term
        )
        binding.disclosuresBody.text = taxCalculations.disclosures
        // One-way reveal: the button hides itself with GONE and nothing here restores it or hides
        // the disclosures again.
        binding.seeDisclosuresButton.setOnClickListener {
            binding.disclosuresDivider.visibility = View.VISIBLE
            binding.disclosuresBody.visibility = View.VISIBLE
            binding.seeDisclosuresButton.visibility = View.GONE
        }
        // The view never dismisses itself; closing is left entirely to the caller's callback.
        binding.gotItButton.setOnClickListener { dismissAction() }
    }

    /**
     * Maps one tax category onto a row: primary content is the category label and primary value
     * the estimated tax due, while secondary content is the min–max rate range and secondary value
     * the taxable gains.
     */
    private fun bindTaxInformation(
        taxInfo: EstimatedTaxInfo,
        itemView: ToolkitListItemView,
        @StringRes categoryStringRes: Int
    ) {
        itemView.setPrimaryContent(context.getString(categoryStringRes))
        itemView.setPrimaryValue(
            ToolkitListItemView.Value.Text(
                context.getString(
                    R.string.investment_tax_calculations_bottom_sheet_estimated_tax_due,
                    moneyFormatter.moneyWithCents(taxInfo.taxDue)
                )
            )
        )
        itemView.setSecondaryContent(
            context.getString(
                R.string.investment_tax_calculations_bottom_sheet_estimated_tax_rate,
                moneyFormatter.percentRangeNoDecimal(taxInfo.minTaxRate, taxInfo.maxTaxRate)
            )
        )
        itemView.setSecondaryValue(
            ToolkitListItemView.Value.Text(
                context.getString(
                    R.string.investment_tax_calculations_bottom_sheet_gains,
                    moneyFormatter.moneyWithCents(taxInfo.taxableGains)
                )
            )
        )
    }
}
