package com.tortarix.investment.ui.account

import com.tortarix.magellan.DialogCreator

/**
 * A reference to the [InvestmentAccountDashboardStep.showDialog] function, which displays a dialog
 * for a given [DialogCreator] on this [InvestmentAccountDashboardStep].
 *
 * @property receiver The [InvestmentAccountDashboardStep] instance containing the
 *  [InvestmentAccountDashboardStep.showDialog] function.
 */
internal class ReloadShowDialogReference(
    private val receiver: InvestmentAccountDashboardStep
) : (DialogCreator) -> Unit {

    /**
     * Calls the [InvestmentAccountDashboardStep.showDialog] function with the specified
     * [DialogCreator].
     *
     * @param dialogCreator The [DialogCreator] to be used for creating the dialog.
     */
    override fun invoke(dialogCreator: DialogCreator) {
        // The dialog creator is passed to the step unchanged, so the step decides how and when the
        // dialog is shown.
        receiver.showDialog(dialogCreator)
    }
}
