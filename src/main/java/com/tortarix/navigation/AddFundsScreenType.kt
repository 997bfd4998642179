/*
 * The two variants of the add-funds screen that callers choose between.
 */
package com.tortarix.navigation

enum class AddFundsScreenType {
    NORMAL_ADD_FUNDS,
    NAO_APPLICATION,
}
