/*
 * Pairs an account ID with its customer view fields.
 */
package com.tortarix.integrationserver.um

data class CustomerView(val accountId: Long, val fields: CustomerViewFields)
