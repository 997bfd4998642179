/*
 * Reason a flow exited: the default case, or because the account was closed.
 */
package com.tortarix.navigation

sealed interface ExitCondition {
  object Default : ExitCondition
  object AccountClosed : ExitCondition
}
