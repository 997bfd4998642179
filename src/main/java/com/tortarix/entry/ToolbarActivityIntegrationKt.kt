/*
 * Holds the help-center address opened from the toolbar's help item.
 */
@file:JvmName("ToolbarActivityIntegrationKt")

package com.tortarix.entry

internal const val SUPPORT_URL: String = "https://support.example/"
