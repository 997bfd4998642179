/*
 * Holds an account's cash balance as a BigDecimal and its start-date string.
 */
package com.tortarix.integrationserver.um

import java.math.BigDecimal

data class AccountDetails(val cash: BigDecimal, val startDate: String)
