/*
 * Bundles the inputs for an account-linking flow: the screen to launch, an optional callback,
 * relink and micro-deposit settings, vendor and entry-source hints, and an optional back action.
 * Only launchScreen and linkReason lack defaults; the reason stays private and is read only
 * through isForAddingFunds.
 */
package com.tortarix.linking.ui.link

import com.tortarix.Mockable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.LinkingPortal
import com.tortarix.ui.link.TrackAccountFlowCallback

/**
 * JvmOverloads gives Java callers constructors that omit trailing defaulted parameters in order.
 */
@Mockable
data class TrackAccountFlowData @JvmOverloads constructor(
    val launchScreen: NavigableCompat,
    private val linkReason: LinkReason,
    val trackAccountFlowCallback: TrackAccountFlowCallback? = null,
    val oAuthLinkRelink: String? = null,
    val shouldSupportMicroDepositLink: Boolean = false,
    val microDepositAccountInfo: MicroDepositAccountInfo = MicroDepositAccountInfo(null, null, null),
    val useFastLink: Boolean = false,
    val linkVendorFlow: TrackAccountFlowCallback.LinkVendorFlow? = null,
    val linkingFlowEntrySource: LinkingPortal.LinkingFlowEntrySource? = null,
    val trackAccountScreen: TrackAccountScreen? = null,
    val goBack: (() -> (Unit))? = null,
) {
  /**
   * True only for LinkReason.ADD_FUNDS; every other reason yields false.
   */
  fun isForAddingFunds(): Boolean = linkReason == LinkReason.ADD_FUNDS
}
