/*
 * Flattens the accounts of every link status into one list, then keeps only the accounts that at
 * least one transfer guidance targets by id and marks as visible.
 */
package com.tortarix.model.external

import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.ExternalAccountTransferGuidances

val ExternalAccountLinkStatuses.externalAccounts: List<ExternalAccount> get() =
  externalAccountLinkStatuses.flatMap { it.accounts }

fun ExternalAccountLinkStatuses.filterByTransferGuidancesWithVisibility(
  transferGuidances: ExternalAccountTransferGuidances
): List<ExternalAccount> =
    externalAccounts.filter { externalAccount ->
      transferGuidances.guidances.any { transferGuidance ->
        transferGuidance.externalAccountId == externalAccount.id &&
            transferGuidance.visible!!
      }
    }
