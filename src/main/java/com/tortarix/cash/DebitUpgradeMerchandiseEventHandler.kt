/*
 * Declares six callbacks: close, activate, learn more and expand clicks, an explanation click, and
 * showing a merchandising sheet for a takeover group.
 */
package com.tortarix.cash

import com.tortarix.model.DebitFeaturesTakeoverGroup

interface DebitUpgradeMerchandiseEventHandler {
    fun onCloseButtonClicked()
    fun onActivateButtonClicked()
    fun onLearnMoreButtonClicked()
    fun showMerchandisingSheet(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup)
    fun onExpandClicked()
    fun onGreenDotExplanationClicked()
}
