/*
 * Lets crash code refer to Sentry's severity level by a package-local name.
 */
package com.tortarix.crash

typealias SentryLevel = io.sentry.SentryLevel
