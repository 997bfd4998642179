/*
 * Process-wide holder: setTradeInfoComponent replaces the one stored TradeInfoComponent, null
 * included, and injector() returns whatever was set last.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

/**
 * Holds the TradeInfoComponent that AppComponentManager publishes. injector() is null before the app
 * component is built and after it is torn down, so callers inject only when it is set.
 */
object TradeInfoComponentProvider {
  private var component: TradeInfoComponent? = null

  @JvmStatic
  fun injector(): TradeInfoComponent? {
    return component
  }

  @JvmStatic
  fun setTradeInfoComponent(component: TradeInfoComponent?) {
    this.component = component
  }
}
