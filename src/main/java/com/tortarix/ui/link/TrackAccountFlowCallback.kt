/*
 * Callback for the outcome of an account-tracking flow; the vendor flow may be null, and each flow
 * carries a tracking name.
 */
package com.tortarix.ui.link

interface TrackAccountFlowCallback {
  fun handleFlowResult(trackAccountResult: TrackAccountResult, linkVendorFlow: LinkVendorFlow?)

  enum class LinkVendorFlow(val trackingName: String) {
    YODLEE_CREDENTIALS("yodlee-credentials"),
    YODLEE_FASTLINK("yodlee-fastlink4"),
    YODLEE_OPEN_BANKING("yodlee-open-banking"),
    MICRO_DEPOSIT("micro-deposit");
  }
}
