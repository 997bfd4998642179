/*
 * Dagger subcomponent with a single injection target; its Factory takes no arguments, so every
 * binding it injects must come from the parent graph.
 */
package com.tortarix

import dagger.Subcomponent

/**
 * Injects the trade rows of the account activity's trade info dialog.
 */
@Subcomponent
interface TradeInfoComponent {
  fun inject(view: AccountActivityTradeInfoItem)

  @Subcomponent.Factory
  interface Factory {
    fun create(): TradeInfoComponent
  }
}

