/*
 * Jackson-mapped record naming a vendor, an identifier and whether the link uses OAuth.
 */
package com.tortarix.linking.ui.link

import com.fasterxml.jackson.annotation.JsonProperty

data class TrackAccountPayload(
    @JsonProperty val vendor: String,
    @JsonProperty val identifier: String,
    @JsonProperty val isOAuth: Boolean
)
