/*
 * Looks up a transfer status by its transfer id. The first match wins, and the lookup returns null
 * when none matches.
 */
package com.tortarix.model.transfer

import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.AccountTransferStatuses

fun AccountTransferStatuses.getStatusById(accountTransferId: String): AccountTransferStatus? {
  return statuses.firstOrNull {
    it.accountTransferId == accountTransferId
  }
}
