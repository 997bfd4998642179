/*
 * Inflates a layout into this LinearLayout and fills its inner container with one tappable row per
 * financial institution. setFinancialInstitutions rebuilds the rows, and
 * createFinancialInstitutionView builds each row with a logo and a name. Each row reports taps
 * back to the step held in screen.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.linking.R
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.link.getLogoRes

@Mockable
class TrackAccountTypeSelectionView(context: Context, val screen: TrackAccountTypeSelectionStep) : LinearLayout(context) {
    /**
     * View.inflate with this as root attaches the layout to this view and returns this, so
     * findViewById searches the inflated children.
     */
    val financialInstitutionsContainer: ViewGroup = inflate(context, R.layout.linking_track_account_type_selection, this)
            .findViewById<ViewGroup>(R.id.financialInstitutionsContainer)

    private val layoutInflater = LayoutInflater.from(context)

    fun setFinancialInstitutions(financialInstitutions: List<FinancialInstitution>) {
        // Clearing first means a repeat call replaces the rows instead of appending to them, and
        // an empty list leaves the container empty.
        financialInstitutionsContainer.removeAllViews()
        for (financialInstitution in financialInstitutions) {
            val financialInstitutionView = createFinancialInstitutionView(financialInstitution)
            financialInstitutionsContainer.addView(financialInstitutionView)
        }
    }

    private fun createFinancialInstitutionView(financialInstitution: FinancialInstitution): View {
        // Passing the container with attachToRoot false gives the row the container's layout
        // params, while setFinancialInstitutions does the adding; the cast requires the layout's
        // root to be a TextView.
        val financialInstitutionView = layoutInflater.inflate(
                R.layout.linking_financial_institution, financialInstitutionsContainer, false) as TextView
        // The logo goes in the start (left) slot, and 0 leaves the other three sides without a
        // drawable.
        financialInstitutionView.setCompoundDrawablesWithIntrinsicBounds(
                financialInstitution.institutionLogoIdentifier.getLogoRes(), 0, 0, 0)
        financialInstitutionView.text = financialInstitution.institutionName
        // The lambda captures this row's institution, so each row reports its own institution.
        financialInstitutionView.setOnClickListener { _ -> screen.financialInstitutionClicked(financialInstitution) }
        return financialInstitutionView
    }
}
