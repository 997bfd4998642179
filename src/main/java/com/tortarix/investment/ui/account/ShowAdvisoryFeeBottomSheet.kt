package com.tortarix.investment.ui.account

/**
 * Click action that shows the advisory fee sheet through the step's dialog component.
 */
internal class ShowAdvisoryFeeBottomSheet(private val step: InvestmentAccountDashboardStep) :
  () -> Unit {
  override fun invoke() {
    step.dialogComponent.showDialog(AdvisoryFeeBottomSheetBuilder)
  }
}
