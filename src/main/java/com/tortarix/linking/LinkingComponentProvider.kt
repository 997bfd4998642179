/*
 * Holds one global, settable LinkingComponent; injector() returns null until it is assigned.
 */
package com.tortarix.linking

object LinkingComponentProvider {
    @set:JvmStatic
    var linkingComponent: LinkingComponent? = null

    @JvmStatic
    fun injector(): LinkingComponent? = linkingComponent
}
