/*
 * Static, mutable slot for the shared component; null until assigned.
 */
package com.tortarix

internal object CommonComponentProvider {
  var commonComponent: CommonComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector() = commonComponent
}
