/*
 * Holds the FAQ address that ExternalAccountLinksScreen.showUnsupportedTooltip launches.
 */
package com.tortarix.linking.ui.link

internal const val UNSUPPORTED_TOOLTIP_FAQ_LINK =
  "https://support.example/hc/en-us/articles/360052562711"
