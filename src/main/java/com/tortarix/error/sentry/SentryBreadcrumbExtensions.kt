/*
 * Maps the app's breadcrumb subtypes onto Sentry breadcrumbs, one branch each; the when has no
 * else, so a new subtype must be mapped here before this compiles.
 */
package com.tortarix.error.sentry

import com.tortarix.crash.Breadcrumb
import io.sentry.Breadcrumb as SentryBreadcrumb

fun Breadcrumb.toSentryBreadcrumb(): SentryBreadcrumb {
    return when (this) {
        is Breadcrumb.Debug -> {
            // this@toSentryBreadcrumb is needed because inside apply, category names the Sentry
            // breadcrumb's own field; Error and Info copy it the same way.
            SentryBreadcrumb.debug(message).apply { category = this@toSentryBreadcrumb.category }
        }

        is Breadcrumb.Default -> {
            val additionalData = this.additionalData
            SentryBreadcrumb(message).apply {
                type = "default"
                category = this@toSentryBreadcrumb.category
                // Each entry becomes one Sentry data key; an empty map adds none.
                additionalData.forEach {
                    setData(it.key, it.value)
                }
            }
        }

        is Breadcrumb.Error -> {
            SentryBreadcrumb.error(message).apply { category = this@toSentryBreadcrumb.category }
        }

        is Breadcrumb.Http -> {
            // From here on each subtype goes through a Sentry factory method, and only Ui and User
            // hand over the app's category.
            SentryBreadcrumb.http(url, method, code)
        }

        is Breadcrumb.Info -> {
            SentryBreadcrumb.info(message).apply { category = this@toSentryBreadcrumb.category }
        }

        is Breadcrumb.Navigation -> {
            SentryBreadcrumb.navigation(from, to)
        }

        is Breadcrumb.Query -> {
            SentryBreadcrumb.query(message)
        }

        is Breadcrumb.Transaction -> {
            SentryBreadcrumb.transaction(message)
        }

        is Breadcrumb.Ui -> {
            SentryBreadcrumb.ui(category, message)
        }

        is Breadcrumb.User -> {
            SentryBreadcrumb.user(category, message)
        }

        is Breadcrumb.UserInteraction -> {
            SentryBreadcrumb.userInteraction(subCategory, viewId, viewClass, additionalData)
        }
    }
}
