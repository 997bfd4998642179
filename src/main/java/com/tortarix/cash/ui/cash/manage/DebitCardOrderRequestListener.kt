/*
 * Callbacks for a debit card order: success with account status, failure with a description, or
 * address confirmation.
 */
package com.tortarix.cash.ui.cash.manage

import com.tortarix.model.DomesticAddress
import com.tortarix.model.MutationResponse

interface DebitCardOrderRequestListener {
  fun onCardRequestComplete(
    accountStatus: MutationResponse.DebitAccountStatusResponse)

  fun onCardRequestException(description: Int)

  fun showDebitCardConfirmBottomSheet(addressToConfirm: DomesticAddress)
}
