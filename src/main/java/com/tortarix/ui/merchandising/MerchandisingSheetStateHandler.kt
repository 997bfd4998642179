/*
 * Receives the collapsed, expanded and hidden states that the crossfade callback reports.
 */
package com.tortarix.ui.merchandising

interface MerchandisingSheetStateHandler {
  fun onCollapsed()

  fun onExpanded()

  fun onHidden()
}
