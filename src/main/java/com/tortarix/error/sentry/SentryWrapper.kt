/*
 * Forwards user, breadcrumb, message and exception calls unchanged to the static Sentry methods;
 * it holds no state, so any instance behaves the same.
 */
package com.tortarix.error.sentry

import com.tortarix.Mockable
import dagger.Reusable
import io.sentry.Breadcrumb
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.User
import javax.inject.Inject

/**
 * Thin wrapper around the static Sentry API so that it can be mocked.
 */
@Reusable
@Mockable
open class SentryWrapper @Inject constructor() {
    open fun setUser(user: User) {
        Sentry.setUser(user)
    }
    open fun addBreadcrumb(sentryBreadCrumb: Breadcrumb) {
        Sentry.addBreadcrumb(sentryBreadCrumb)
    }
    open fun captureMessage(message: String, level: SentryLevel) {
        Sentry.captureMessage(message, level)
    }
    /**
     * Takes the callback before the level, while the Sentry call takes the level first, so the
     * arguments are reordered here.
     */
    open fun captureMessage(message: String, callback: ScopeCallback, level: SentryLevel) {
        Sentry.captureMessage(message, level, callback)
    }
    open fun clearBreadcrumbs() {
        Sentry.clearBreadcrumbs()
    }
    open fun captureException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }
    /**
     * The callback configures the scope for this capture only.
     */
    open fun captureException(throwable: Throwable, callback: ScopeCallback) {
        Sentry.captureException(throwable, callback)
    }
}
