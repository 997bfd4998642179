/*
 * Supplies SentryRateLimiter instances: get resolves a Clock from its Provider and passes it to
 * newInstance, which calls the constructor; create just wraps the Provider.
 */
package com.tortarix.error.sentry

import com.tortarix.time.Clock
import dagger.internal.Factory
import javax.inject.Provider

class SentryRateLimiter_Factory(private val clock: Provider<Clock>) : Factory<SentryRateLimiter> {
    override fun get(): SentryRateLimiter = newInstance(clock.get())

    companion object {
        @JvmStatic
        fun create(clock: Provider<Clock>): SentryRateLimiter_Factory {
            return SentryRateLimiter_Factory(clock)
        }

        @JvmStatic
        fun newInstance(clock: Clock): SentryRateLimiter {
            return SentryRateLimiter(clock)
        }
    }
}
