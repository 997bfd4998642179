/*
 * Acts as the callback for choosing an existing account: it records the click with the step's base
 * analytics properties, dismisses the dialog, and then passes the received accounts to the
 * portfolio selection sheet.
 */
package com.tortarix.explore

import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.ui.investment.extensions.flavorForAmplitude

internal class AddExistingPortfolioClickHandler(
  private val step: PortfolioDetailStep,
  private val sheet: AddNewPortfolioBottomSheet
) : (List<AbstractCompatibleAccountDetails>) -> Unit {
  override fun invoke(it: List<AbstractCompatibleAccountDetails>) {
    // A null button label is reported as an empty string, and the selection value marks this as
    // the switch-existing path.
    val buttonText = sheet.binding.addToExistingButton.text
    step.productMetricsPublisher.publishClick(
      "add-managed-portfolio-selection",
      "submit",
      buttonText ?: "",
      step.generateBaseAnalyticsProperties() +
        mapOf(
          "portfolio_flavor" to step.portfolio.flavorForAmplitude,
          "selection" to "switch-existing-portfolio"
        )
    )
    step.sendExploreMetric("switch-existing-managed-portfolio")
    step.dialogComponent.dialog?.dismiss()
    step.openPortfolioSelectionBottomSheet(it)
  }
}
