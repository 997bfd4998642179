/*
 * Wraps only a setup context; unlike MfaSetupArgs, it has no result callback.
 */
package com.tortarix.navigation

data class MfaStatusArgs(val context: MfaSetupContext)
