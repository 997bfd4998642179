/*
 * Opens a fixed bond ladder white paper link through the model's link launcher.
 */
package com.tortarix.investment.ui.account.bondladders

internal class WhitePaperLinkAction(
  private val model: BondLadderDashboardViewModel
) : () -> Unit {
  override fun invoke() {
    model.linkLauncher.launchLink("https://research.example/whitepapers/automated-bond-ladder/")
  }
}
