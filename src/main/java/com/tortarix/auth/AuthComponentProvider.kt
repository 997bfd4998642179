/*
 * Holds one shared AuthComponent, null until assigned, which injector() returns.
 */
package com.tortarix.auth

object AuthComponentProvider {
    var authComponent: AuthComponent? = null
        @JvmStatic set

    @JvmStatic
    fun injector(): AuthComponent? = authComponent
}
