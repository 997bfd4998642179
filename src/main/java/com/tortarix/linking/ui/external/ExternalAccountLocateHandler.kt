/*
 * Handles a parallel linking result for an external account step by looking for the link status
 * whose link id matches the step's account. If none matches, it clears the loading state and shows
 * a toast. Otherwise it records a click and opens editing.
 */
package com.tortarix.linking.ui.external

import com.tortarix.ui.linkprogress.ParallelLinkingResult

internal class ExternalAccountLocateHandler(private val step: ExternalAccountStep) :
  (ParallelLinkingResult) -> Unit {
  override fun invoke(result: ParallelLinkingResult) {
    val (responses) = result
    val externalAccountLinkStatus = responses.externalAccountLinkStatuses
      .firstOrNull { it.linkId == step.externalAccount.linkId }
    if (externalAccountLinkStatus == null) {
      // Throws if the step's view binding is null at this point.
      step.viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
      step.toaster.showShortInfoToast(com.tortarix.linking.R.string.linking_external_account_cannot_locate_account)
    } else {
      step.productMetricsPublisher.publishClick(
        "external-account-manage",
        "other-cta",
        null,
        step.externalAccountMapForPublishing,
      )
      step.goToEditExternalAccount(externalAccountLinkStatus)
    }
  }
}
