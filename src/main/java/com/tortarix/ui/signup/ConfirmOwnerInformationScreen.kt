package com.tortarix.ui.signup

/**
 * A top-level public constant, so any file can use this settings address.
 */
const val ACCOUNT_OWNER_SETTINGS = "https://www.brand.example/settings/investment-profile"
