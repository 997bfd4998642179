/*
 * Declares the click callbacks that ExternalAccountListItem dispatches to, one per account type.
 * Only the generic external-account callback also receives the link status.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus

interface ExternalAccountArgs {

  fun mortgageClicked(externalAccount: ExternalAccount)

  fun realEstateClicked(externalAccount: ExternalAccount)

  fun tortarixExternalAccountClicked(externalAccount: ExternalAccount)

  /**
   * The only callback given the link status, so a handler can react differently to broken links.
   */
  fun externalAccountClicked(externalAccount: ExternalAccount, linkStatus: ExternalAccountLinkStatus)
}
