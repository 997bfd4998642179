/*
 * Jackson-mapped withdrawal payload holding two optional bank account identifiers, each null by
 * default.
 */
package com.tortarix.transfer.withdrawal

import com.fasterxml.jackson.annotation.JsonProperty

data class WithdrawalBankAccountPayload(
    @JsonProperty val externalAccountId: String? = null,
    @JsonProperty val achRelationshipId: String? = null,
)
