/*
 * Contract for a lifecycle-aware crash reporter: install with a context and DSN, then capture
 * messages or exceptions with filter tags and keep breadcrumbs.
 */
package com.tortarix.crash

import android.content.Context
import com.tortarix.magellan.lifecycle.LifecycleAware
import io.sentry.SentryLevel

interface CrashReporter : LifecycleAware {
  fun install(context: Context, dsn: String)

  fun captureMessage(
    message: String,
    filterTags: List<FilterTag> = emptyList(),
    level: SentryLevel = SentryLevel.INFO
  )

  fun sendException(
    throwable: Throwable,
    filterTags: List<FilterTag> = emptyList()
  )

  fun recordBreadcrumb(breadcrumb: Breadcrumb)
  fun clearBreadcrumbs()
}
