/*
 * External funding account, identified by nullable ACH relationship and external account ids.
 */
package com.tortarix.transfer.editrecurring.editrecurring

data class ExternalRecurringTransferSource(
        val achRelationshipId: String?,
        val externalAccountId: String?
)
