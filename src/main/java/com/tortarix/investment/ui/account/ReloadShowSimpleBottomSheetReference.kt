package com.tortarix.investment.ui.account

/**
 * A reference to the [InvestmentAccountDashboardStep.showSimpleBottomSheet] function, which
 * displays a simple bottom sheet with the specified title and message on this
 * [InvestmentAccountDashboardStep].
 *
 * @property receiver The [InvestmentAccountDashboardStep] instance containing the
 *  [InvestmentAccountDashboardStep.showSimpleBottomSheet] function.
 */
internal class ReloadShowSimpleBottomSheetReference(
    private val receiver: InvestmentAccountDashboardStep
) : (String, String) -> Unit {

    /**
     * Calls the [InvestmentAccountDashboardStep.showSimpleBottomSheet] function with the specified
     * [title] and [message].
     *
     * @param title The title of the bottom sheet.
     * @param message The message of the bottom sheet.
     */
    override fun invoke(title: String, message: String) {
        // Keep the title first and the message second. Both are Strings, so swapping them would
        // still compile and show the text in the wrong places.
        receiver.showSimpleBottomSheet(title, message)
    }
}
