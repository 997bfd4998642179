/*
 * Pairs a numeric account id with its state, kept as free-form text.
 */
package com.tortarix.integrationserver.um

data class AccountOverview(val accountId: Int, val state: String)
