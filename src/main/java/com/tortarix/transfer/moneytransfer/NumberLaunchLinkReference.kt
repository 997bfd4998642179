/*
 * Passes a possibly null link straight to the selector's launchLink.
 */
package com.tortarix.transfer.moneytransfer

internal class NumberLaunchLinkReference(
  private val selector: OneTransferInstructionsSelector
) : (String?) -> Unit {
  override fun invoke(link: String?) = selector.launchLink(link)
}
