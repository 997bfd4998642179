/*
 * Assisted factory supplying the base ILogger; the other SentryLogger dependencies are injected.
 */
package com.tortarix.error.sentry

import dagger.assisted.AssistedFactory
import io.sentry.ILogger

@AssistedFactory
interface SentryLoggerFactory {

  fun create(base: ILogger): SentryLogger
}
