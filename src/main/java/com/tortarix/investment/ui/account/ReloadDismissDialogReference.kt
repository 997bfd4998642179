package com.tortarix.investment.ui.account

/**
 * Provides a reference to the [InvestmentAccountDashboardStep.dismissDialogIfShowing]
 * function, which dismisses the dialog if it is currently being displayed.
 *
 * @param receiver The [InvestmentAccountDashboardStep] instance.
 */
internal class ReloadDismissDialogReference(
    private val receiver: InvestmentAccountDashboardStep
) : () -> Unit {

    /**
     * Calls the [InvestmentAccountDashboardStep.dismissDialogIfShowing] function to close
     * the currently displayed dialog (if any).
     */
    override fun invoke() {
        // This adds no check of its own; any handling of an absent dialog is left to the step.
        receiver.dismissDialogIfShowing()
    }
}
