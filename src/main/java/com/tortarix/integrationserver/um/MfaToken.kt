package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The MFA code that the integration server holds for a test user.
 */
data class MfaToken(@JsonProperty val token: String)
