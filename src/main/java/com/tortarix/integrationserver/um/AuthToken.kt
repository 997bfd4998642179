package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A session token that the integration server made for a test user.
 */
data class AuthToken(@JsonProperty val token: String)
