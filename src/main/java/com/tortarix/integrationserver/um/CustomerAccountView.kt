/*
 * Links account, customer and customer-account ids, each held as a Long.
 */
package com.tortarix.integrationserver.um

data class CustomerAccountView(val accountId: Long, val customerId: Long, val customerAccountId: Long)
