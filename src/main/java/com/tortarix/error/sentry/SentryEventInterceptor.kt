/*
 * Declares a hook that takes a Sentry event with its hint and returns an event or null.
 */
package com.tortarix.error.sentry

import io.sentry.Hint
import io.sentry.SentryEvent

interface SentryEventInterceptor {

  fun intercept(event: SentryEvent, hint: Hint): SentryEvent?
}
