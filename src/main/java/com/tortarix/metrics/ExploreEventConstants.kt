/*
 * String constants for explore analytics: key names such as context, origin, id, symbol and
 * account-id, the context values dashboard and explore, and a category string.
 */
package com.tortarix.metrics

@Suppress("MatchingDeclarationName")
object ExploreEventConstants {

    const val CONTEXT = "context"
    const val ORIGIN = "origin"
    const val PORTFOLIO_FLAVOR = "portfolio-flavor"
    const val ID = "id"
    const val SYMBOL = "symbol"
    const val ASSET_CATEGORY_NAME = "categoryName"
    const val ASSET_CATEGORY_IDENTIFIER = "categoryIdentifier"
    const val CONTEXT_TBYB = "dashboard"
    const val CONTEXT_EXPLORE = "explore"
    const val ACCOUNT_ID = "account-id"
    const val CATEGORY = "managed-portfolios-explore"
}
