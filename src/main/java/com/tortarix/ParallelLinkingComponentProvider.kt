/*
 * Holds a settable, nullable ParallelLinkingComponent; injector returns null until one is
 * assigned.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

object ParallelLinkingComponentProvider {
    var parallelLinkingComponent: ParallelLinkingComponent? = null
        @JvmStatic set

    @JvmStatic
    fun injector() = parallelLinkingComponent
}
