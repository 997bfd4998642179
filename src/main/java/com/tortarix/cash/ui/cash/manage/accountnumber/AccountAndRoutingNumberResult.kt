/*
 * Defines the results the account and routing number step reports to its caller.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber

sealed interface AccountAndRoutingNumberResult {

  object Exit : AccountAndRoutingNumberResult
}
