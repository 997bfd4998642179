/*
 * Account destination: external bank account, used via its ACH relationship id, or internal
 * account, used via its account id.
 */
package com.tortarix.transfer

import com.tortarix.model.CrossAccountTransferFundingSource

sealed class WithdrawalTarget {
    data class BankAccount(val externalAccount: com.tortarix.model.BankAccount) :
            WithdrawalTarget()

    data class TortarixAccount(val internalAccount: CrossAccountTransferFundingSource) :
            WithdrawalTarget()
}
