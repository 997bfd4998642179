/*
 * Records every message, breadcrumb and exception passed to this CrashReporter in in-memory lists
 * instead of sending it anywhere, so callers can read back what was reported. Install does
 * nothing. Filter tags and levels are dropped. Each last getter throws NoSuchElementException when
 * its list is empty.
 */
package com.tortarix.crash

import android.content.Context
import io.sentry.SentryLevel

class FakeCrashReporter : CrashReporter {
    private val mutableMessages = ArrayList<String>()
    val lastMessage get() = mutableMessages.last()

    private val mutableBreadcrumbs = ArrayList<Breadcrumb>()
    val lastBreadcrumb get() = mutableBreadcrumbs.last()
    private val mutableExceptions = ArrayList<Throwable>()
    val lastException get() = mutableExceptions.last()
    /**
     * toList returns a new list each read, so later reports do not change a snapshot already
     * taken.
     */
    val breadcrumbs get() = mutableBreadcrumbs.toList()
    val exceptions get() = mutableExceptions.toList()

    override fun install(context: Context, dsn: String) {}

    override fun recordBreadcrumb(breadcrumb: Breadcrumb) {
        mutableBreadcrumbs.add(breadcrumb)
    }

    override fun clearBreadcrumbs() {
        mutableBreadcrumbs.clear()
    }

    override fun captureMessage(
        message: String,
        filterTags: List<FilterTag>,
        level: SentryLevel
    ) {
        // Only the text is kept; filterTags and level are not stored.
        mutableMessages.add(message)
    }

    override fun sendException(
        throwable: Throwable,
        filterTags: List<FilterTag>
    ) {
        mutableExceptions.add(throwable)
    }
}
