package com.tortarix.dashboard.ui.dashboard.merchandising

/**
 * Handles the user interactions with the add-on investment account merchandise.
 */
interface AddonInvestmentAccountMerchandiseEventHandler {
  /**
   * Each callback takes no arguments, so implementers must read any state they need themselves.
   */
  fun onPrimaryButtonClicked()
  fun onExpandButtonClicked()
  fun onSecondaryButtonClicked()
  fun onCloseButtonClicked()
}
