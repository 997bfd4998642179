/*
 * Holds a user's names and isCapybara flag, with userId mapped to the JSON key id.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class IkqUser(
    @JsonProperty("id") val userId: String,
    val isCapybara: Boolean,
    val firstName: String,
    val lastName: String
)
