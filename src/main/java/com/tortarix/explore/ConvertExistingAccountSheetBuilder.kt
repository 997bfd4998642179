/*
 * Builds the view for the convert-existing-account bottom sheet. It turns each compatible account
 * into a list row that, when clicked, asks the step to convert that account to the portfolio shown
 * on screen.
 */
package com.tortarix.explore

import android.app.Activity
import android.view.View
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.ui.investment.extensions.toListItem

internal class ConvertExistingAccountSheetBuilder(
    private val compatibleAccounts: List<AbstractCompatibleAccountDetails>,
    private val step: PortfolioDetailStep
) : (Activity) -> View {
    override fun invoke(activity: Activity): View {
        return ConvertExistingAccountAllocationToPortfolioBottomSheet(activity).apply {
            populateCompatibleAccountsList(
                compatibleAccounts
                    .map {
                        // Each row's context comes from the step's view binding, not from the
                        // activity passed in. The step's view must therefore still be bound when
                        // the sheet is built, or the !! throws.
                        it.toListItem(
                            step.viewBinding!!.root.context
                        ) { step.convertAccountToSelectedPortfolio(it) }
                    }
            )
        }
    }
}
