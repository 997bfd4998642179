/*
 * Narrows any AbstractAccountDetails to its cash subtype with a plain as cast, which throws
 * ClassCastException for any other subtype.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.model.AbstractAccountDetails

class CashAccountDetailsTransform {
  suspend operator fun invoke(details: AbstractAccountDetails): AbstractAccountDetails.CashAccountDetails {
    return details as AbstractAccountDetails.CashAccountDetails
  }
}
