/*
 * Jackson-mapped withdrawal payload holding one account id, which must be non-null.
 */
package com.tortarix.transfer.withdrawal

import com.fasterxml.jackson.annotation.JsonProperty

data class WithdrawalTortarixAccountPayload(
    @JsonProperty val accountId: String,
)
