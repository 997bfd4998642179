/*
 * Jackson-mapped joint account id with non-null flags for synchronization and for an active
 * invitation.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class JointAccessConfiguration(
    @JsonProperty val jointAccountId: Long,
    @JsonProperty val shouldSynchronize: Boolean,
    @JsonProperty val hasActiveInvitation: Boolean
)
