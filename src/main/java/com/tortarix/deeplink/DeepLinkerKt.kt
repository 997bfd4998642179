/*
 * Shared deep link keys, categories and path patterns.
 */
@file:JvmName("DeepLinkerKt")

package com.tortarix.deeplink

const val FLAG_INTENT_ALREADY_USED_KEY = "intent_already_used"
const val DEEPLINK_CATEGORY_THROUGH_BROWSER = "AndroidDeepLinkBrowser"
const val DEEPLINK_CATEGORY = "AndroidDeepLink"
const val EXPLORE_ASSET_CATEGORY_DEEPLINK_KEY = "investment-categories"
const val EXPLORE_ASSET_PORTFOLIOS_DEEPLINK_KEY = "portfolios"
const val EXPLORE_STOCK_COLLECTIONS_DEEPLINK_KEY = "collections"
const val EXTERNALIZED_ID_STRING_LENGTH = 19
/**
 * The capture is greedy and may include slashes: /accounts/abc/interest captures abc/interest
 * here, while ACCOUNT_INTEREST_PATH_REGEX captures abc.
 */
val MANAGE_CASH_ACCOUNT_PATH_REGEX = Regex("/accounts/(.+)")
val ACCOUNT_INTEREST_PATH_REGEX = Regex("accounts/(.*)/interest")
