/*
 * Acts as the callback for choosing a new account: it records the click, dismisses the dialog, and
 * then starts opening a new account with the flavor set.
 */
package com.tortarix.explore

import com.tortarix.ui.investment.extensions.flavorForAmplitude

internal class AddNewPortfolioClickHandler(
  private val step: PortfolioDetailStep,
  private val sheet: AddNewPortfolioBottomSheet
) : () -> Unit {
  override fun invoke() {
    val buttonText = sheet.binding.addToNewButton.text
    // This is the same click event as the existing-account handler, told apart only by the
    // selection value.
    step.productMetricsPublisher.publishClick(
      "add-managed-portfolio-selection",
      "submit",
      buttonText ?: "",
      step.generateBaseAnalyticsProperties() +
        mapOf(
          "portfolio_flavor" to step.portfolio.flavorForAmplitude,
          "selection" to "new-portfolio"
        )
    )
    step.sendExploreMetric("add-new-managed-portfolio")
    step.dialogComponent.dialog?.dismiss()
    step.openNewAccountAndSetFlavor()
  }
}
