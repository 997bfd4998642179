/*
 * Returns a user id, password and account id, all as strings.
 */
package com.tortarix.integrationserver.um

data class CreateUserWithAccountResult(val userId: String, val password: String, val accountId: String)
