/*
 * Setup outcome; Success is a singleton object because it carries no data.
 */
package com.tortarix.navigation

sealed interface MfaSetupResult {
  object Success : MfaSetupResult
}
