/*
 * Builds the content view for the add-portfolio bottom sheet. It is used as an (Activity) -> View
 * factory and wires both of the sheet's buttons back to the given step.
 */
package com.tortarix.explore

import android.app.Activity
import android.view.View
import com.tortarix.model.CompatibleAccounts

internal class AddNewPortfolioSheetBuilder(
    private val compatibleAccounts: CompatibleAccounts,
    private val step: PortfolioDetailStep
) : (Activity) -> View {
    override fun invoke(activity: Activity): View {
        return AddNewPortfolioBottomSheet(activity).apply {
            setupView(
                compatibleAccounts,
                newPortfolioAction = AddNewPortfolioClickHandler(step, this@apply),
                existingAccountAction = AddExistingPortfolioClickHandler(step, this@apply)
            )
        }
    }
}
