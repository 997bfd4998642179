/*
 * Process-wide holder: setInvestmentComponent replaces the one stored InvestmentComponent, null
 * included, and injector() hands back whatever was set last, so readers always see the most recent
 * publication.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

/**
 * Holds the InvestmentComponent that AppComponentManager publishes. injector() is null before the app
 * component is built and after it is torn down, so callers inject only when it is set.
 */
internal object InvestmentComponentProvider {
  private var component: InvestmentComponent? = null

  @JvmStatic
  fun injector(): InvestmentComponent? {
    return component
  }

  @JvmStatic
  fun setInvestmentComponent(component: InvestmentComponent?) {
    this.component = component
  }
}
