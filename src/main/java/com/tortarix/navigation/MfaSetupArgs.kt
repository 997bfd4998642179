/*
 * Pairs a setup context with the callback that receives the setup result.
 */
package com.tortarix.navigation

data class MfaSetupArgs(val context: MfaSetupContext, val onResult: (MfaSetupResult) -> Unit)
