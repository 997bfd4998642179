/*
 * Wires help article address, visible anywhere within this module.
 */
package com.tortarix.cash.ui.cash.manage

internal const val WIRES_FAQ = "https://support.savings-portal.example/hc/en-us/articles/15967641307924-Send-or-receive-money-with-wires"
