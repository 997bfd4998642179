/*
 * Declares the same six members as DebitUpgradeMerchandiseEventHandler: click callbacks plus
 * showing a merchandising sheet for a takeover group.
 */
package com.tortarix.cash

import com.tortarix.model.DebitFeaturesTakeoverGroup

interface DebitedAccountMerchandiseEventHandler {
    fun onCloseButtonClicked()
    fun onActivateButtonClicked()
    fun onLearnMoreButtonClicked()
    fun showMerchandisingSheet(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup)
    fun onExpandClicked()
    fun onGreenDotExplanationClicked()
}
