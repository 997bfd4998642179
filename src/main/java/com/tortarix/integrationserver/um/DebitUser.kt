/*
 * Holds a user ID and a password as plain strings.
 */
package com.tortarix.integrationserver.um

data class DebitUser(val userId: String, val password: String)
