/*
 * Global holder for the promos component, and injector() returns null until it is set.
 */
package com.tortarix.promos

object PromosComponentProvider {

  var promosComponent: PromosComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): PromosComponent? = promosComponent
}
