/*
 * Describes which account, account request or application an ACH details record is linked to,
 * checking them in that order.
 */
package com.tortarix.model.account

import com.tortarix.model.AccountAchDetails2

fun AccountAchDetails2.getRelationshipDescription() =
    when {
      forAccount != null -> "For account ID: ${forAccount!!.accountId}"
      forAccountRequest != null -> "For account request ID: ${forAccountRequest!!.accountRequestId}"
      forAccountApplication != null -> "For application ID: ${forAccountApplication!!.accountApplicationId}"
      else -> "Unrecognized accountDetails object."
    }
