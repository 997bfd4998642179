/*
 * Wraps one AuthSession, read from or written to JSON under the key session.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class LogIn2(@JsonProperty("session") val session: AuthSession)
