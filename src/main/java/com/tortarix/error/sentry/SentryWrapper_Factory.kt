/*
 * Singleton factory whose get and newInstance each build a new SentryWrapper; create returns the
 * object itself.
 */
package com.tortarix.error.sentry

import dagger.internal.Factory

object SentryWrapper_Factory : Factory<SentryWrapper> {
    override fun get(): SentryWrapper = newInstance()

    @JvmStatic
    fun create(): SentryWrapper_Factory = this

    @JvmStatic
    fun newInstance(): SentryWrapper {
        return SentryWrapper()
    }
}
