package com.tortarix.cash.debit

/**
 * Top-level constant, visible to every file in this package.
 */
const val WEB_URL = "https://www.invest-app.example/"
