/*
 * Creates NoOpGlobalBanner instances for Dagger; the object itself is the factory, so create
 * returns it.
 */
package com.tortarix.banner

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object NoOpGlobalBanner_Factory : Factory<NoOpGlobalBanner> {
  /**
   * Builds a new instance on every call.
   */
  override fun get(): NoOpGlobalBanner = newInstance()

  @JvmStatic
  fun create(): NoOpGlobalBanner_Factory = this

  @JvmStatic
  fun newInstance(): NoOpGlobalBanner = NoOpGlobalBanner()
}
