/*
 * Action that opens the given trust document URL through the link launcher.
 */
package com.tortarix.prefunded

import com.tortarix.links.LinkLauncher

internal class TrustDocumentLinkAction(
  private val linkLauncher: LinkLauncher,
  private val url: String
) : () -> Unit {
  override fun invoke() {
    linkLauncher.launchLink(url)
  }
}
