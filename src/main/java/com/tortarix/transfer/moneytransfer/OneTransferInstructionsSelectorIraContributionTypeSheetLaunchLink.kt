/*
 * Invoking this callback casts the stored object to OneTransferInstructionsSelector, throwing if
 * it is null or another type, then passes the link to launchLink.
 */
package com.tortarix.transfer.moneytransfer


internal class OneTransferInstructionsSelectorIraContributionTypeSheetLaunchLink(
  private val obj: Any?,
) : (String?) -> Unit {  override fun invoke(link: String?) { (this.obj as OneTransferInstructionsSelector).launchLink(link) } 
}
