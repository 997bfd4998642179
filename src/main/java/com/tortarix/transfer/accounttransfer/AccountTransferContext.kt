package com.tortarix.transfer.accounttransfer

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.AccountTransferResult
import com.tortarix.model.ExternalAccount
import com.tortarix.model.TransferRecommendations

/**
 * Holds stateful information about an account transfer during the steps of an account transfer flow.
 */
data class AccountTransferContext(
    val sourceAccount: ExternalAccount? = null,
    val targetAccount: AbstractAccountOverview? = null,
    val transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance? = null,
    val currentTransferRecommendations: TransferRecommendations? = null,
    val originalTransferRecommendations: TransferRecommendations? = null,
    val warningsSeen: Boolean = false,
    val submissionResult: AccountTransferResult? = null
)
