package com.tortarix.cash.ui.cash.dashboard

/**
 * Opens the support article linked from the send check bottom sheet.
 */
internal class SendCheckLinkAction(private val step: CashAccountDetailStep) : () -> Unit {
  /**
   * Every tap opens this fixed article through the step's link launcher.
   */
  override fun invoke() = step.linkLauncher.launchLink("https://support.example/hc/en-us/articles/360048011352")
}
