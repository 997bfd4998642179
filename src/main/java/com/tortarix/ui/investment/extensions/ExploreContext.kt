/*
 * Explore entry points, each carrying the string sent as analytics context.
 */
package com.tortarix.ui.investment.extensions

enum class ExploreContext(val analyticsValue: String) {
    ONBOARDING("onboarding"),
    EXPLORE("explore"),
    ACCOUNT("account")
}
